/*
 * onClick builds an explicit intent with the list screen as its context and starts it from that
 * screen; the clicked view is not consulted.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.melnerio.ui.MainSmsList;
import com.melnerio.ui.NewSms;

/**
 * Clicks of MainSmsList: kind 0 the new-SMS button, kind 1 the empty-list card; both open NewSms.
 */
public final class SmsClickListener implements View.OnClickListener {
    public final MainSmsList screen;
    public final int kind;

    public SmsClickListener(MainSmsList screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        screen.startActivity(new Intent(screen, NewSms.class));
    }
}
