package app.ui;

import android.view.KeyEvent;
import android.view.View;

import com.melnerio.ui.WebPageView;

import runtime.KotlinIntrinsics;

/**
 * Hooks the WebView's keys. Back does not arrive here from the screen: WebPageView.dispatchKeyEvent
 * handles it itself (once, on the key down) and does not pass it on to the views.
 */
public final class WebPageKeyListener implements View.OnKeyListener {
    public final WebPageView webView;

    public WebPageKeyListener(WebPageView view) {
        this.webView = view;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        WebPageView webPageView = this.webView;
        KotlinIntrinsics.checkParameterNotNull(webPageView, "this$0");
        // Back only arrives if a back event is sent to the WebView directly; then only the key up
        // reaches handleBack, and both up and down are consumed.
        if (i == KeyEvent.KEYCODE_BACK) {
            if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                webPageView.handleBack();
            }
            return true;
        }
        // Returning false leaves other key events unconsumed, so their default handling still runs.
        return false;
    }
}
