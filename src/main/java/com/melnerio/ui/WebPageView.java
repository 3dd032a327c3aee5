/*
 * Shows one page, whose address comes from the intent extras, in a WebView with JavaScript, DOM
 * storage and a script bridge named "Android". The back key and the up button both go through
 * handleBack when the view has history, and finish the activity otherwise. Either way they set
 * finishing first. onDestroy then reports to a login or startup Handler: for an "apple" login that
 * the user did not close, it sends resultMessage. onStart and onStop keep
 * MainActivity.startedCount balanced.
 */
package com.melnerio.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import app.auth.ui.InjectableActivity;

import app.clicks.MultiWebViewClient;

import com.globotel123.ui.R;
import com.melnerio.managers.ManageUI;
import com.melnerio.retrofit.ApiCallsRef;
import com.melnerio.tools.BaseClass;

import app.analytics2.GtmUtils;

import androidx.appcompat.app.ActionBar;

import app.core.NetworkUtils;

import app.ui.WebPageKeyListener;
import app.ui.WebPageJsInterface;
import app.ui.TitleChromeClient;

import java.net.MalformedURLException;
import java.net.URL;

import logging.WriteLog;

import runtime.KotlinIntrinsics;

public final class WebPageView extends InjectableActivity {

    public ApiCallsRef apiCalls;

    public BaseClass baseClass;

    public ManageUI uiManager;

    public GtmUtils gtmUtils;

    public NetworkUtils connectivity;

    public WebView webView;

    /**
     * Starts as the empty string; onCreate may replace it with the "url" extra, and an empty or
     * null value closes the activity.
     */
    public String url = "";

    /**
     * True once the user left through back or up; onDestroy uses it to decide whether to forward
     * resultMessage.
     */
    public boolean finishing;

    /**
     * Sent as the message object to the login or startup handler in onDestroy; this class never
     * assigns it.
     */
    public String resultMessage;

    public String loginType;

    /**
     * Set when the options menu is inflated; null before onCreateOptionsMenu runs.
     */
    public MenuItem progressBarItem;
    public static final int INITIAL_FLAG = 0;


    public WriteLog writeLog;

    public WebPageView() {
        super(22);
    }

    /**
     * Throws through throwUninitialized when injection has not set the field; the throw null after
     * it is never reached.
     */
    public final GtmUtils getGtmUtils() {
        GtmUtils utils = this.gtmUtils;
        if (utils != null) {
            return utils;
        } else {
            KotlinIntrinsics.throwUninitialized("gtmUtils");
            throw null;
        }
    }

    public final WebView getWebView() {
        WebView view = this.webView;
        if (view != null) {
            return view;
        } else {
            KotlinIntrinsics.throwUninitialized("mWebView");
            throw null;
        }
    }

    /**
     * Compares the host of the starting url with the host of the page now shown. When they differ,
     * the WebView's own history is popped. When they match, or either address cannot be parsed,
     * the page script is asked to go back. It returns true when one of these actions ran.
     */
    public final boolean handleBack() {
        // Called only for its check; it throws if the WebView was never bound.
        this.getWebView();

        // Pages outside the main domain are left through the history, others handle back themselves
        try {
            String mainDomain = (new URL(this.url)).getHost();
            String hostUrl = (new URL(this.getWebView().getUrl())).getHost();
            if (!KotlinIntrinsics.areEqual(hostUrl, mainDomain)) {
                this.getWebView().goBack();
                return true;
            }
        } catch (MalformedURLException e) {
            if (this.writeLog == null) {
                KotlinIntrinsics.throwUninitialized("writeLog");
                throw null;
            }

            // A parse failure is logged and not rethrown, so control continues to the history
            // check below.
            String error = String.valueOf(e);
            WriteLog.write(this, WebPageView.class, "can't get host: " + error);
        }

        // With history, the page's app_interface.go_back script decides where to go; with none,
        // false is returned and nothing is loaded.
        if (this.getWebView().canGoBack()) {
            this.getWebView().loadUrl("javascript:app_interface.go_back();");
            return true;
        } else {
            return false;
        }

    }

    /**
     * Sends both down and up back-key events straight to onKeyDown; only the down event is acted
     * on there, and the up event falls through to super.onKeyDown.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        KotlinIntrinsics.checkNotNullParameter(event, "event");
        int keycode = event.getKeyCode();
        if (keycode == KeyEvent.KEYCODE_BACK) {
            return this.onKeyDown(keycode, event);
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * The content view must be set before findViewById, and url must be checked before any network
     * work. Without extras, url stays empty and the activity finishes at once.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.web_page_view);
        Intent intent = this.getIntent();
        String name = "";
        Bundle extras = intent.getExtras();
        if (extras != null) {
            this.url = extras.getString("url");
            name = extras.getString("name");
            this.loginType = extras.getString("login_type");
        }

        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(name);
        }

        View found = this.findViewById(R.id.my_web_view);
        KotlinIntrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.webView = (WebView) found;
        // Returns right after finish() so that no WebView setup or loading happens on an activity
        // that is closing.
        if (this.url == null || KotlinIntrinsics.areEqual(this.url, "")) {
            this.finish();
            return;
        }

        // The injected field must be present even though the connectivity check itself is static.
        if (this.connectivity == null) {
            KotlinIntrinsics.throwUninitialized("connectivity");
            throw null;
        } else if (NetworkUtils.isConnected(this)) {
            this.getGtmUtils();
            GtmUtils.logNamedEvent(this, "Connected to Internet!");
            this.getWebView().getSettings().setJavaScriptEnabled(true);
            this.getWebView().requestFocusFromTouch();
            // 130 is View.FOCUS_DOWN.
            this.getWebView().requestFocus(130);
            // The chrome client gets the action bar, which may be null when the theme has none.
            this.getWebView().setWebChromeClient(new TitleChromeClient(actionBar));
            WebView mWebView = this.getWebView();
            WebPageJsInterface javaScriptInterface = new WebPageJsInterface(this, this);
            // Page scripts can reach this activity through the object named "Android".
            mWebView.addJavascriptInterface(javaScriptInterface, "Android");
            this.getWebView().getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            this.getWebView().getSettings().setDomStorageEnabled(true);
            WebView pageView = this.getWebView();
            String pageUrl = this.url;
            // Cannot fail here, because the null and empty cases returned earlier.
            KotlinIntrinsics.checkNotNull(pageUrl);
            pageView.loadUrl(pageUrl);
            if (this.writeLog == null) {
                KotlinIntrinsics.throwUninitialized("writeLog");
                throw null;
            } else {
                String loadedUrl = this.url;
                WriteLog.write(this, WebPageView.class, "Url is " + loadedUrl);
                this.getWebView().setOnKeyListener(new WebPageKeyListener(this));
                // The key listener and the WebView client are attached only on this connected
                // path; the offline path shows a dialog and leaves the activity open with an empty
                // WebView.
                this.getWebView().setWebViewClient(new MultiWebViewClient(this, 2));
            }
        } else {
            this.getGtmUtils();
            GtmUtils.logNamedEvent(this, "No internet connection!");
            ManageUI manager = this.uiManager;
            if (manager != null) {
                String message = this.getString(R.string.no_internet_msg);
                String details = this.getString(R.string.internet_connection_problems_login);
                ManageUI.showCustomDialog(manager, this, message, details, null, false, false, null, true, null, 30706);
            } else {
                KotlinIntrinsics.throwUninitialized("UIManager");
                throw null;
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        KotlinIntrinsics.checkNotNullParameter(menu, "menu");
        MenuInflater inflater = this.getMenuInflater();
        KotlinIntrinsics.checkNotNullExpressionValue(inflater, "getMenuInflater(...)");
        inflater.inflate(R.menu.progress_bar_menu, menu);
        this.progressBarItem = menu.findItem(R.id.menu_item_progress_bar);
        return true;
    }

    /**
     * An "apple" login that the user did not close sends what 1 with resultMessage. The Login
     * handler is preferred, and StartUp's handler is used when Login has none. Every other exit
     * sends a bare what 1 to StartUp's handler only. A missing handler means nothing is sent.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (!this.finishing && this.loginType != null && KotlinIntrinsics.areEqual(this.loginType, "apple")) {
            Message message;
            Handler loginHandler = Login.handler;
            if (loginHandler != null) {
                message = Message.obtain(loginHandler, 1);
                message.obj = this.resultMessage;
                message.sendToTarget();
            } else if (StartUp.Companion.getHandler() != null) {
                message = Message.obtain(StartUp.Companion.getHandler(), 1);
                message.obj = this.resultMessage;
                message.sendToTarget();
            }
        } else if (StartUp.Companion.getHandler() != null) {
            Message.obtain(StartUp.Companion.getHandler(), 1).sendToTarget();
        }

    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        KotlinIntrinsics.checkNotNullParameter(event, "event");
        // Acts only on the down event of the back key and consumes it; every other key goes to the
        // default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.getWebView().canGoBack()) {
                this.finishing = true;
                this.handleBack();
            } else {
                this.finishing = true;
                this.finish();
            }

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        KotlinIntrinsics.checkNotNullParameter(item, "item");
        // 16908332 is android.R.id.home, the action-bar up button, handled like the back key;
        // every item returns true, so no selection reaches the default handling.
        if (item.getItemId() == 16908332) {
            if (this.getWebView().canGoBack()) {
                this.finishing = true;
                this.handleBack();
            } else {
                this.finishing = true;
                this.finish();
            }
        }

        return true;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with the decrement in onStop so the shared counter counts started screens.
        MainActivity.startedCount++;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
        MainActivity.startedCount--;
    }
}
