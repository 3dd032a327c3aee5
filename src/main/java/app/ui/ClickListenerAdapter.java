/*
 * Click listener that starts the offline call flow for the number held by the
 * SuggestOfflineCalling screen.
 */
package app.ui;

import android.view.View;

import com.melnerio.ui.SuggestOfflineCalling;

/**
 * Yes button of SuggestOfflineCalling (kind 0): starts the offline call of the suggested number.
 */
public final class ClickListenerAdapter implements View.OnClickListener {
    public final SuggestOfflineCalling screen;
    public final int kind;

    public ClickListenerAdapter(SuggestOfflineCalling screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The number is read at click time, so any later change on the screen is used.
        screen.offlineCallsManager.startOfflineCallFlow(screen, screen.number);
    }
}
