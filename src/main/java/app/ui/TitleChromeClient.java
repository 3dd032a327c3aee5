/*
 * Copies each page title reported by a WebView into an ActionBar's title.
 */
package app.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import androidx.appcompat.app.ActionBar;
import kotlin.jvm.internal.Intrinsics;

public final class TitleChromeClient extends WebChromeClient {
    public final ActionBar titleListener;

    public TitleChromeClient(ActionBar titleListener) {
        super();
        this.titleListener = titleListener;
    }

    @Override // android.webkit.WebChromeClient
    public final void onReceivedTitle(WebView view, String title) {
        // Both checks throw when the WebView or the title is null.
        Intrinsics.checkNotNullParameter(view, "view");
        we.k0_2.i(title, "title");
        super.onReceivedTitle(view, title);
        ActionBar titleCallback = this.titleListener;
        // With no action bar, the title is only passed on to the base class.
        if (titleCallback != null) {
            titleCallback.setTitle(title);
        }
    }
}
