package app.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Passes each page title received by the web view on to an optional listener.
 */
public final class TitleChromeClient extends WebChromeClient {
    public final v4.j_2 titleListener;

    public TitleChromeClient(h.x0_2 titleListener) {
        super();
        this.titleListener = titleListener;
    }

    @Override // android.webkit.WebChromeClient
    public final void onReceivedTitle(WebView view, String title) {
        we.k0_2.i(view, "view");
        we.k0_2.i(title, "title");
        super.onReceivedTitle(view, title);
        v4.j_2 titleCallback = this.titleListener;
        // The listener may be null, in which case titles are only handled by the base client.
        if (titleCallback != null) {
            titleCallback.y(title);
        }
    }
}
