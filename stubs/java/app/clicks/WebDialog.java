// Compile stand-in for com.facebook.internal.WebDialog (facebook-common) as the library copy in
// MultiWebViewClient (mode 0, never created by the app) reaches it: its private members under the names
// that copy uses. Nothing in the app creates one.
package app.clicks;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

public abstract class WebDialog extends Dialog {
    public String expectedRedirectUrl;
    public LoginCallback loginCallback;
    public boolean listenerNotified;
    public boolean isDetached;
    public boolean isPageFinished;
    public ProgressDialog spinner;
    public WebView webView;
    public View contentContainer;
    public ImageView crossImageView;

    protected WebDialog(Context context) {
        super(context);
    }

    public abstract Bundle parseResponseUri(String url);

    public abstract void onError(Throwable error);

    public interface LoginCallback {
        void onCompleted(Bundle values, Exception error);
    }
}
