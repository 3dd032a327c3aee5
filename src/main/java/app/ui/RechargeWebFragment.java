/*
 * Shows a mobile recharge web page inside a fragment that Hilt injects. The inflated layout is
 * checked view by view before binding, then the toolbar is set up and the WebView gets a
 * RechargePurchaseBridge that page scripts can reach. On API 24 and up, the fragment's
 * RechargeViewModel state is observed. handleBackNavigation decides how a back press is handled:
 * it uses WebView history when the page has left the host of currentUrl, and otherwise asks the
 * page's own script to go back. The other members follow Hilt's fragment pattern: a lazily built
 * component manager, a wrapped context and one-time field injection on attach.
 */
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

import app.analytics2.GtmUtils;
import app.auth.ui.ObserverAdapter;
import app.auth.ui.Refreshable;
import app.callbacks.CallbackDispatcher;
import app.clicks.ClickHandler;
import app.core.AppComponent;
import app.core.ApplicationComponent;
import com.globotel123.ui.databinding.RechargeWebviewBinding;
import logging.WriteLog;

import com.globotel123.ui.R;
import com.melnerio.managers.ManageMoreMenu;
import com.melnerio.ui.viewmodels.RechargeViewModel;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelLazy;

/**
 * Hilt reaches this fragment's component through generatedComponent(), which injectFragment also
 * uses to fetch its dependencies.
 */
public final class RechargeWebFragment extends Fragment implements Refreshable, GeneratedComponentManager<Object> {
    public static final int DEFAULT_CODE = 0;

    public GtmUtils eventTracker;

    public ManageMoreMenu moreMenuManager;

    public WriteLog writeLog;
    public RechargeWebviewBinding binding;
    /**
     * Marked volatile so the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Created once by ensureComponentManager and returned by getContext for as long as the
     * fragment lives.
     */
    public ContextWrapper componentContext;
    /**
     * Holds whether Hilt's getContext fix is disabled. When false, getContext returns null while
     * the fragment has no base context.
     */
    public boolean contextReady;
    /**
     * The host that handleBackNavigation compares against. While it is empty or not a valid URL,
     * parsing throws and the method goes straight to the history check.
     */
    public String currentUrl = "";
    public WebView webView;
    public final Object lock = new Object();
    /**
     * Guards injectFragment so field injection happens only once, even when both onAttach
     * overloads call it.
     */
    public boolean injected = false;
    public Toolbar toolbar;
    public final ArrayList pendingItems = new ArrayList();
    /**
     * Resolved on the first getValue, which happens in onCreateView on API 24 and up. The owner
     * producer returns this fragment, so the ViewModel is scoped to the fragment rather than to
     * its activity.
     */
    public final Lazy rechargeViewModel;

    public RechargeWebFragment() {
        Function0<Fragment> ownerProducer = () -> this;
        Lazy ownerLazy = LazyKt.lazy(() -> ownerProducer.invoke());
        this.rechargeViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RechargeViewModel.class), new ViewModelStoreProducer(ownerLazy, 4), new ViewModelFactoryProducer(this, ownerLazy, 4), new CreationExtrasProducer(ownerLazy, 4));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // Fails when the fragment is attached to a different activity while the wrapped context
        // from an earlier attach is kept, because that wrapper belongs to the first activity.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach(Context) also calls the Activity overload when the host is an activity,
        // so injectFragment can run twice per attach; its flag makes the second call return at
        // once.
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        we.k0_2.i(inflater, "inflater");
        // Inflated without attaching to the container, which only supplies layout params.
        View inflate = inflater.inflate(R.layout.recharge_webview, container, false);
        // missingId always names the view about to be looked up, so the exception below reports
        // the first required child that is absent.
        int missingId = R.id.image_no_session;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_no_session);
        if (imageView != null) {
            missingId = R.id.my_toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.my_toolbar);
            if (toolbar != null) {
                missingId = R.id.no_internet_tv;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.no_internet_tv);
                if (textView != null) {
                    missingId = R.id.no_working_card;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.no_working_card);
                    if (cardView != null) {
                        missingId = R.id.recharge_web;
                        WebView webView = (WebView) ViewBindings.findChildViewById(inflate, R.id.recharge_web);
                        if (webView != null) {
                            // The binding is created only after all five required children were
                            // found.
                            this.binding = RechargeWebviewBinding.bind(inflate);
                            this.webView = webView;
                            RechargeWebviewBinding inAppPurchaseBinding = this.binding;
                            we.k0_2.f(inAppPurchaseBinding);
                            Toolbar toolbar2 = (Toolbar) inAppPurchaseBinding.myToolbar;
                            we.k0_2.h(toolbar2, "myToolbar");
                            this.toolbar = toolbar2;
                            toolbar2.setTitle(R.string.recharge_nav_tab_name);
                            Toolbar toolbar3 = this.toolbar;
                            if (toolbar3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                                throw null;
                            }
                            Context contextT = requireContext();
                            toolbar3.setTitleTextAppearance(contextT, R.style.AppBarTitleAppearance);
                            Toolbar toolbar4 = this.toolbar;
                            if (toolbar4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                                throw null;
                            }
                            toolbar4.setNavigationOnClickListener(new ClickHandler(this, 18));
                            WebView webView2 = this.webView;
                            if (webView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("webView");
                                throw null;
                            }
                            // Page scripts can call RechargePurchaseBridge, which is built with
                            // the hosting activity, through the global object named Android.
                            webView2.addJavascriptInterface(new RechargePurchaseBridge(this, requireActivity()), "Android");
                            int SDK_INT = Build.VERSION.SDK_INT;
                            if (SDK_INT >= 23) {
                                Object systemService = requireActivity().getSystemService(ConnectivityManager.class);
                                we.k0_2.h(systemService, "getSystemService(...)");
                                ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                            }
                            // Live data is observed only on API 24 and up, tied to the fragment
                            // view's lifecycle.
                            if (SDK_INT >= 24) {
                                RechargeViewModel rechargeViewModel = (RechargeViewModel) this.rechargeViewModel.getValue();
                                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 14);
                                // ObserverAdapter forwards each state value to a
                                // CallbackDispatcher bound to this fragment.
                                ObserverAdapter observerAdapter = new ObserverAdapter(21, callbackDispatcher);
                                rechargeViewModel.state.observe(getViewLifecycleOwner(), observerAdapter);
                            }
                            RechargeWebviewBinding inAppPurchaseBinding2 = this.binding;
                            we.k0_2.f(inAppPurchaseBinding2);
                            return inAppPurchaseBinding2.getRoot();
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; the resource name of missingId goes into
        // the exception message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a Hilt context wrapper, so views that need
        // injection find the fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on lock builds the manager at most once, and later calls skip
        // synchronization entirely.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Returns true when it handled the back press itself, and false only when the WebView has no
     * history to go back to.
     */
    public final boolean handleBackNavigation() {
        try {
            URL url = new URL(this.currentUrl);
            String host = url.getHost();
            WebView webView = this.webView;
            if (webView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            URL url2 = new URL(webView.getUrl());
            // Compares hosts only, ignoring scheme, port and path. Once the loaded page's host
            // differs from currentUrl's host, plain WebView history is used.
            if (!we.k0_2.b(url2.getHost(), host)) {
                WebView webView2 = this.webView;
                if (webView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webView");
                    throw null;
                }
                webView2.goBack();
                return true;
            }
        } catch (MalformedURLException e) {
            if (this.writeLog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("writeLog");
                throw null;
            }
            Context contextT = requireContext();
            String string = String.valueOf(e);
            WriteLog.log(contextT, RechargeWebFragment.class, "can't get host: " + string);
        }
        WebView webView3 = this.webView;
        if (webView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        // With empty history the fragment does not handle the back press.
        if (!webView3.canGoBack()) {
            return false;
        }
        WebView webView4 = this.webView;
        if (webView4 != null) {
            // On the same host, navigation is left to the page: the script function
            // app_buy_mobile_recharge.go_back runs instead of WebView history, and true is
            // returned without waiting for it.
            webView4.loadUrl("javascript:app_buy_mobile_recharge.go_back();");
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("webView");
        throw null;
    }

    @Override
    public final void refresh() {
    }

    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            // Wraps the base context only once, so a second attach reuses the first wrapper; the
            // check in onAttach(Activity) relies on this.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // generatedComponent builds the component on first use, and the three services below are
        // taken from the application-level component.
        AppComponent appComponent = ((ApplicationComponent) ((RechargeWebFragmentInjector) this.generatedComponent())).appComponent;
        this.eventTracker = appComponent.gtmUtils();
        this.moreMenuManager = (ManageMoreMenu) appComponent.manageMoreMenuProvider.get();
        this.writeLog = appComponent.writeLog();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so the ViewModelLazy built in the constructor can
        // create Hilt-injected ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, and after detach unless the fix is disabled, matching a
        // plain fragment. Otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }
}
