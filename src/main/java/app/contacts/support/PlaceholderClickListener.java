package app.contacts.support;

import android.os.Handler;
import android.view.View;

import com.melnerio.ui.contact.ContactsList;

/**
 * Click listener that performs no action besides reading the shared handler.
 */
public final class PlaceholderClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Reads the list's shared handler and does nothing else.
        Handler handler = ContactsList.messageHandler;
    }
}
