package app.ui;

import android.view.KeyEvent;
import android.view.View;

import com.melnerio.ui.WebPageView;

import runtime.KotlinIntrinsics;

/**
 * Hooks the hardware back key into the web page's own back handling.
 */
public final class WebPageKeyListener implements View.OnKeyListener {
    public final WebPageView webView;

    public WebPageKeyListener(WebPageView view) {
        this.webView = view;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        WebPageView webPageView = this.webView;
        int initialState = WebPageView.INITIAL_FLAG;
        KotlinIntrinsics.checkParameterNotNull(webPageView, "this$0");
        // Key code 4 is KEYCODE_BACK; every key event, the up and the down, reaches handleBack.
        if (i == 4) {
            webPageView.handleBack();
        }
        // Returning false leaves the event unconsumed, so default back handling still runs after
        // handleBack.
        return false;
    }
}
