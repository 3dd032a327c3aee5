/*
 * Dialog click handler that, for any button and any which value, asks the screen's usefulHelper to
 * log out, passing the screen itself.
 */
package app.listeners;

import android.content.DialogInterface;

import com.melnerio.ui.OrderStatus;

/**
 * OK button of the log-out question on OrderStatus (kind 2): logs the user out.
 */
public final class LogoutClickListener implements DialogInterface.OnClickListener {
    public final OrderStatus screen;
    public final int kind;

    public LogoutClickListener(OrderStatus screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        screen.usefulHelper.logOut(screen);
    }
}
