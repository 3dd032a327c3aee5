package app.ui;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.GtmUtils;
import app.auth.ui.ObserverAdapter;
import app.auth.ui.Refreshable;
import app.callbacks.CallbackDispatcher;
import app.clicks.ClickHandler;
import app.core.AppComponent;
import app.core.ApplicationComponent;
import app.databinding.InAppPurchaseBinding;
import app.logging.Logger2;

import com.globotel123.ui.R;
import com.melnerio.managers.ManageMoreMenu;
import com.melnerio.ui.viewmodels.RechargeViewModel;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

/**
 * Hilt-injected fragment that hosts the recharge web page and exposes a JavaScript bridge named
 * "Android" to it.
 */
public final class RechargeWebFragment extends l1.a0_2 implements Refreshable, ue.b_2 {
    public static final int DEFAULT_CODE = 0;

    public GtmUtils eventTracker;

    public ManageMoreMenu moreMenuManager;

    public Logger2 writeLog;
    public InAppPurchaseBinding binding;
    public volatile se.g_2 componentManager;
    public se.l_2 componentContext;
    public boolean contextReady;
    public String currentUrl = "";
    public WebView webView;
    public final Object lock = new Object();
    public boolean injected = false;
    public Toolbar toolbar;
    public final ArrayList pendingItems = new ArrayList();
    public final androidx.lifecycle.o1_2 rechargeViewModel;

    public RechargeWebFragment() {
        l1.m1_2 ownerProducer = new l1.m1_2(9, this);
        cg.d_2 ownerLazy = we.e0_2.x(new f1.e_2(ownerProducer, 5));
        this.rechargeViewModel = z6.a_2.l(this, pg.r_2.a(RechargeViewModel.class), new ViewModelStoreProducer(ownerLazy, 4), new CreationExtrasProducer(ownerLazy, 4), new ViewModelFactoryProducer(this, ownerLazy, 4));
    }

    @Override
    public final void A(Activity activity) {
        this.Y = true;
        se.l_2 context = this.componentContext;
        // A retained fragment reattached to a different activity would keep a stale component
        // context, so this check fails fast instead.
        wb.m_2.a(context == null || se.g_2.c(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        we.k0_2.i(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.recharge_webview, container, false);
        // missingId tracks the view being looked up, so the exception below names the first
        // required view that is absent.
        int missingId = R.id_2.image_no_session;
        ImageView imageView = (ImageView) md.h_2.j(inflate, R.id_2.image_no_session);
        if (imageView != null) {
            missingId = R.id_2.my_toolbar;
            Toolbar toolbar = (Toolbar) md.h_2.j(inflate, R.id_2.my_toolbar);
            if (toolbar != null) {
                missingId = R.id_2.no_internet_tv;
                TextView textView = (TextView) md.h_2.j(inflate, R.id_2.no_internet_tv);
                if (textView != null) {
                    missingId = R.id_2.no_working_card;
                    CardView cardView = (CardView) md.h_2.j(inflate, R.id_2.no_working_card);
                    if (cardView != null) {
                        missingId = R.id_2.recharge_web;
                        WebView webView = (WebView) md.h_2.j(inflate, R.id_2.recharge_web);
                        if (webView != null) {
                            this.binding = new InAppPurchaseBinding((ConstraintLayout) inflate, imageView, toolbar, textView, cardView, webView, 10);
                            this.webView = webView;
                            InAppPurchaseBinding inAppPurchaseBinding = this.binding;
                            we.k0_2.f(inAppPurchaseBinding);
                            Toolbar toolbar2 = (Toolbar) inAppPurchaseBinding.myToolbar;
                            we.k0_2.h(toolbar2, "myToolbar");
                            this.toolbar = toolbar2;
                            toolbar2.setTitle(R.string.recharge_nav_tab_name);
                            Toolbar toolbar3 = this.toolbar;
                            if (toolbar3 == null) {
                                we.k0_2.E("toolbar");
                                throw null;
                            }
                            Context contextT = T();
                            // The title style is set on both the field and the current title view,
                            // so a title view created later picks it up as well.
                            toolbar3.E = R.style.AppBarTitleAppearance;
                            n.i1_2 titleView = toolbar3.u;
                            if (titleView != null) {
                                titleView.setTextAppearance(contextT, R.style.AppBarTitleAppearance);
                            }
                            Toolbar toolbar4 = this.toolbar;
                            if (toolbar4 == null) {
                                we.k0_2.E("toolbar");
                                throw null;
                            }
                            toolbar4.setNavigationOnClickListener(new ClickHandler(this, 18));
                            WebView webView2 = this.webView;
                            if (webView2 == null) {
                                we.k0_2.E("webView");
                                throw null;
                            }
                            // The page can call into RechargePurchaseBridge through the global
                            // "Android" object.
                            webView2.addJavascriptInterface(new RechargePurchaseBridge(this, S()), "Android");
                            y9.d_2.a();
                            int SDK_INT = Build.VERSION.SDK_INT;
                            if (SDK_INT >= 23) {
                                Object systemService = android.support.v4.media.c_2.m(S());
                                we.k0_2.h(systemService, "getSystemService(...)");
                                ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                            }
                            // Live data is observed only on API 24 and up, tied to the host
                            // activity's lifecycle rather than the fragment view.
                            if (SDK_INT >= 24) {
                                RechargeViewModel rechargeViewModel = (RechargeViewModel) this.rechargeViewModel.getValue();
                                l1.d0_2 activity = S();
                                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 14);
                                ObserverAdapter observerAdapter = new ObserverAdapter(21, callbackDispatcher);
                                rechargeViewModel.liveData.d(activity, observerAdapter);
                            }
                            InAppPurchaseBinding inAppPurchaseBinding2 = this.binding;
                            we.k0_2.f(inAppPurchaseBinding2);
                            return inAppPurchaseBinding2.getRoot();
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void F() {
        this.Y = true;
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.H(savedInstanceState);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new se.l_2(layoutInflaterOnGetLayoutInflater, this));
    }

    /**
     * Double-checked locking; componentManager is volatile so other threads see a fully built
     * instance.
     */
    @Override
    public final Object b() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new se.g_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    /**
     * Returns true when back was consumed by the web page. If the page has left the host of
     * currentUrl, the WebView steps back in history; otherwise the page's own go_back() script
     * handles it, if there is history.
     */
    public final boolean handleBackNavigation() {
        try {
            // An empty or invalid currentUrl or current page URL throws MalformedURLException,
            // which is logged, and the method falls through to the history check.
            URL url = new URL(this.currentUrl);
            String host = url.getHost();
            WebView webView = this.webView;
            if (webView == null) {
                we.k0_2.E("webView");
                throw null;
            }
            URL url2 = new URL(webView.getUrl());
            if (!we.k0_2.b(url2.getHost(), host)) {
                WebView webView2 = this.webView;
                if (webView2 == null) {
                    we.k0_2.E("webView");
                    throw null;
                }
                webView2.goBack();
                return true;
            }
        } catch (MalformedURLException e) {
            if (this.writeLog == null) {
                we.k0_2.E("writeLog");
                throw null;
            }
            Context contextT = T();
            String string = String.valueOf(e);
            Logger2.log(contextT, RechargeWebFragment.class, "can't get host: " + string);
        }
        WebView webView3 = this.webView;
        if (webView3 == null) {
            we.k0_2.E("webView");
            throw null;
        }
        if (!webView3.canGoBack()) {
            return false;
        }
        WebView webView4 = this.webView;
        if (webView4 != null) {
            webView4.loadUrl("javascript:app_buy_mobile_recharge.go_back();");
            return true;
        }
        we.k0_2.E("webView");
        throw null;
    }

    @Override
    public final void refresh() {
    }

    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = new se.l_2(super.n(), this);
            this.contextReady = b5.l_2.n(super.n());
        }
    }

    public final void injectFragment() {
        // Guard so injection runs once even though both attach callbacks call it.
        if (this.injected) {
            return;
        }
        this.injected = true;
        AppComponent appComponent = ((ApplicationComponent) ((RechargeWebFragmentInjector) this.b())).appComponent;
        this.eventTracker = appComponent.gtmUtils();
        appComponent.injectedHelper();
        appComponent.injectedManager();
        this.moreMenuManager = (ManageMoreMenu) appComponent.manageMoreMenuProvider.get();
        this.writeLog = appComponent.writeLog();
    }

    @Override
    public final androidx.lifecycle.q1_2 g() {
        return v4.h_2.h(this, super.g());
    }

    @Override
    public final Context n() {
        // Returns null only before attach; once the wrapped context exists it is returned even if
        // the base context is gone.
        if (super.n() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }
}
