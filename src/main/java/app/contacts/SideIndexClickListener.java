/*
 * Its onClick has an empty body, so a view it is set on does nothing on click beyond taking the
 * tap.
 */
package app.contacts;

import android.view.View;

/**
 * Click listener of the contacts A-Z side index. Letters are picked by touch (ContactsScrollListener);
 * the click itself only keeps taps from reaching the list below.
 */
public final class SideIndexClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
