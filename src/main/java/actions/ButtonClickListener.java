/*
 * Sends a tap on a server-defined button to one of three screens, chosen by the button's type
 * string. onClick builds an Intent from the held CustomButton and starts it from the held Welcome
 * activity. That activity is both the Context for the explicit intents and the component that
 * launches them.
 */
package actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melnerio.model.CustomButton;
import com.melnerio.ui.InAppPurchaseActivity;
import com.melnerio.ui.WebPageView;
import com.melnerio.ui.Welcome;

/**
 * Click on a server-defined Welcome button (kind 4). The button types are those of the server's
 * custom messages: open_url_browser opens the url in the browser, open_url_webview opens it in
 * WebPageView; any other button opens the in-app purchase screen, the way to buy a first plan.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Welcome welcome;
    public final CustomButton button;
    public final int kind;

    public ButtonClickListener(Welcome welcome, CustomButton button, int kind) {
        this.welcome = welcome;
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Comparing against the literal with equals means a null type never throws and falls
        // through to the purchase screen. For example, type "open_url_webview" with url U and text
        // T starts WebPageView with extras url=U and name=T.
        if ("open_url_browser".equals(button.getType())) {
            // ACTION_VIEW with a parsed Uri leaves the choice of the handling app to the system,
            // and Uri.parse does not check that the url is well formed.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(button.getUrl()));
        } else if ("open_url_webview".equals(button.getType())) {
            intent = new Intent(welcome, WebPageView.class);
            intent.putExtra("url", button.getUrl());
            intent.putExtra("name", button.getText());
        } else {
            intent = new Intent(welcome, InAppPurchaseActivity.class);
        }
        // Every branch assigns intent, so this single startActivity call serves all three cases.
        welcome.startActivity(intent);
    }
}
