package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.MoreMenuAdapter;
import adapters.SubscriptionsAdapter;
import app.auth.ui.ObserverAdapter;
import app.auth.ui.Refreshable;
import app.core.ApplicationComponent;
import app.core.FragmentComponent;
import app.tasks.UpdateNotificationCount;
import com.globotel123.ui.R;
import com.google.gson.Gson;
import com.melnerio.managers.ManageMoreMenu;
import com.melnerio.managers.ManageMoreMenu$getMoreMenu$type$1;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageSubscriptions;
import com.melnerio.managers.ManageSubscriptions$getSubscriptions$type$1;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.MoreMenuClass;
import com.melnerio.model.Subscription;
import com.melnerio.tools.BaseClass;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.viewmodels.MainActivityViewModel;
import databinding.MoreMenuBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * Menu screen listing the customer's subscriptions and a sectioned menu built from stored JSON.
 */
public final class MoreMenuFragment extends l1.a0_2 implements Refreshable, ue.b_2 {
    public static final int INITIAL_STATE;
    public ListView subscriptionLV;
    public RecyclerView moreMenuLV;
    public ManageMoreMenu moreMenuManager;
    public ManageSubscriptions subscriptionsManager;
    public ManageUI UIManager;
    public BaseClass baseClass;
    public se.l_2 componentContext;
    public boolean disableGetContextFix;
    public volatile se.g_2 componentManager;
    public Context mContext;
    public MainActivity mActivity;
    public MoreMenuBinding binding;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * The view model is scoped to the hosting activity, so its data is shared with other screens
     * there.
     */
    public final androidx.lifecycle.o1_2 mainViewModel = z6.a_2.l(this, pg.r_2.a(MainActivityViewModel.class),
            new l1.m1_2(6, this), new DefaultFactorySupplier(this, 1), new l1.m1_2(7, this));

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final void A(Activity activity) {
        Y = true;
        se.l_2 contextWrapper = this.componentContext;
        // The fragment must not be reattached to another activity once its component context
        // exists.
        wb.m_2.a(contextWrapper == null || se.g_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void B(Context context) {
        we.k0_2.i(context, "context");
        super.B(context);
        initializeComponentContext();
        inject();
        mContext = context;
        // The host must be a MainActivity; any other host fails this cast.
        mActivity = (MainActivity) context;
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        we.k0_2.i(inflater, "inflater");
        View view = inflater.inflate(R.layout.more_menu, group, false);
        int missingId = R.id.more_menu_list;
        RecyclerView recyclerView = (RecyclerView) md.h_2.j(view, R.id.more_menu_list);
        // Both the menu list and the subscriptions list are required; the first one missing is
        // named in the thrown exception.
        if (recyclerView != null) {
            NestedScrollView scrollView = (NestedScrollView) view;
            ListView listView = (ListView) md.h_2.j(view, R.id.subscriptions);
            if (listView != null) {
                this.binding = new MoreMenuBinding(scrollView, recyclerView, scrollView, listView);
                we.k0_2.h(scrollView, "getRoot(...)");
                MoreMenuBinding moreMenuBinding = this.binding;
                we.k0_2.f(moreMenuBinding);
                ListView subscriptions = (ListView) moreMenuBinding.subscriptions;
                we.k0_2.h(subscriptions, "subscriptions");
                subscriptionLV = subscriptions;
                MoreMenuBinding moreMenuBinding2 = this.binding;
                we.k0_2.f(moreMenuBinding2);
                RecyclerView moreMenuList = (RecyclerView) moreMenuBinding2.moreMenuList;
                we.k0_2.h(moreMenuList, "moreMenuList");
                moreMenuLV = moreMenuList;
                if (UIManager == null) {
                    we.k0_2.E("UIManager");
                    throw null;
                }
                l1.d0_2 activity = S();
                ViewGroup parentContainer = ((MainActivity) getMContext()).parentContainer;
                if (parentContainer == null) {
                    we.k0_2.E("parentContainer");
                    throw null;
                }
                ManageUI.showOnBoardingTips(activity, "more_menu", parentContainer);
                androidx.lifecycle.o1_2 viewModelLazy = mainViewModel;
                androidx.lifecycle.k0_2 subscriptionsChanged = ((MainActivityViewModel) viewModelLazy.getValue()).subscriptionsChanged;
                l1.l1_2 lifecycleOwner = s();
                MoreMenuObserver subscriptionsObserver = new MoreMenuObserver(this, 0);
                // Both observers are bound to the view lifecycle so they stop when the view is
                // destroyed.
                subscriptionsChanged.d(lifecycleOwner, new ObserverAdapter(15, subscriptionsObserver));
                androidx.lifecycle.k0_2 moreMenuChanged = ((MainActivityViewModel) viewModelLazy.getValue()).moreMenuChanged;
                l1.l1_2 lifecycleOwner2 = s();
                MoreMenuObserver moreMenuObserver = new MoreMenuObserver(this, 1);
                moreMenuChanged.d(lifecycleOwner2, new ObserverAdapter(15, moreMenuObserver));
                return scrollView;
            }
            missingId = R.id.subscriptions;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater inflater = super.H(bundle);
        return inflater.cloneInContext(new se.l_2(inflater, this));
    }

    @Override
    public final void K() {
        Y = true;
        if (baseClass == null) {
            we.k0_2.E("baseClass");
            throw null;
        }
        String loginToken = BaseClass.loginToken;
        androidx.lifecycle.o1_2 viewModelLazy = mainViewModel;
        // Data is fetched only with a login token; the lists are still drawn from stored values
        // either way.
        if (loginToken != null) {
            MainActivityViewModel mainActivityViewModel = (MainActivityViewModel) viewModelLazy.getValue();
            if (baseClass == null) {
                we.k0_2.E("baseClass");
                throw null;
            }
            String loginToken2 = BaseClass.loginToken;
            we.k0_2.f(loginToken2);
            mainActivityViewModel.fetchData(getMContext(), loginToken2);
        }
        initSubscriptionsListView();
        initRecyclerView();
        MainActivityViewModel mainActivityViewModel2 = (MainActivityViewModel) viewModelLazy.getValue();
        Context context = getMContext();
        we.a_2.u(we.k0_2.a(yg.i0_2.b), null, new UpdateNotificationCount(mainActivityViewModel2, context, null), 3);
    }

    @Override
    public final Object b() {
        // Double-checked locking on a volatile field builds the component manager once even with
        // concurrent calls.
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new se.g_2(this);
                }
            }
        }
        return componentManager.b();
    }

    /**
     * Throws if called before the fragment was attached to a context.
     */
    public final Context getMContext() {
        Context context = this.mContext;
        if (context == null) {
            we.k0_2.E("mContext");
            throw null;
        }
        return context;
    }

    @Override
    public final void refresh() {
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.n();
            componentContext = new se.l_2(context, this);
            disableGetContextFix = b5.l_2.n(super.n());
        }
    }

    public final void inject() {
        // Injection happens at most once, although both attach callbacks call this.
        if (!injected) {
            injected = true;
            ApplicationComponent component = ((FragmentComponent) (ActivityEntryPoint) b()).applicationComponent;
            component.ensureInitialized();
            moreMenuManager = (ManageMoreMenu) component.manageMoreMenuProvider.get();
            subscriptionsManager = new ManageSubscriptions();
            UIManager = component.manageUI();
            baseClass = new BaseClass();
        }
    }

    public final void initRecyclerView() {
        // Skips rebuilding when this flag is set.
        if (T) {
            return;
        }
        ManageMoreMenu manageMoreMenu = moreMenuManager;
        if (manageMoreMenu == null) {
            we.k0_2.E("moreMenuManager");
            throw null;
        }
        // An empty stored string parses to null, giving a menu with only the fixed settings and
        // log out entries.
        String json = manageMoreMenu.preferences.getString("more_menu_list", "");
        fd.a_2 typeToken = new ManageMoreMenu$getMoreMenu$type$1();
        MoreMenuClass[] items = (MoreMenuClass[]) new Gson().fromJson(json, typeToken.b);
        ManageMoreMenu manageMoreMenu2 = moreMenuManager;
        if (manageMoreMenu2 == null) {
            we.k0_2.E("moreMenuManager");
            throw null;
        }
        Context context = getMContext();
        ArrayList list = new ArrayList<>();
        if (items != null) {
            t0.d1_2 iterator = we.g_2.n(items);
            int lastSection = 0;
            while (iterator.hasNext()) {
                MoreMenuClass item = (MoreMenuClass) iterator.next();
                boolean showDivider;
                // a new section starts with its own header entry
                if (item.getSection() > lastSection) {
                    lastSection = item.getSection();
                    int sectionId = item.getSection();
                    String sectionTitle = item.getSectionTitle();
                    list.add(new MoreMenuClass(sectionId, sectionTitle));
                    // The first item of a section gets a divider only when the section has a
                    // title.
                    showDivider = item.getSectionTitle() != null;
                } else {
                    showDivider = true;
                }
                String title = item.getTitle();
                String link = item.getLink();
                String action = item.getAction();
                int notifications = item.getNotifications();
                int itemSection = item.getSection();
                list.add(new MoreMenuClass(notifications, itemSection, title, link, action, showDivider));
            }
        }
        // Section 99 holds the fixed entries, which always come after every stored section.
        list.add(new MoreMenuClass(99, null));
        manageMoreMenu2.offlineCallsManager.getClass();
        // 1 while offline calling is available and its notification has not been shown yet
        int settingsNotifications = (!ManageOfflineCalls.isOfflineCallingAvailable(context) ? 1
                : context.getSharedPreferences("offline_calling", 0).getBoolean("notification_displayed", false) ? 1 : 0)
                ^ 1;
        String settingsTitle = context.getString(R.string.settings);
        we.k0_2.f(settingsTitle);
        list.add(new MoreMenuClass(settingsNotifications, 99, settingsTitle, "", "settings", false));
        String logOutTitle = context.getString(R.string.log_out);
        we.k0_2.h(logOutTitle, "getString(...)");
        list.add(new MoreMenuClass(0, 99, logOutTitle, "", "log_out", true));
        RecyclerView recyclerView = moreMenuLV;
        if (recyclerView == null) {
            we.k0_2.E("moreMenuLV");
            throw null;
        }
        MainActivity mainActivity = this.mActivity;
        if (mainActivity == null) {
            we.k0_2.E("mActivity");
            throw null;
        }
        recyclerView.setAdapter(new MoreMenuAdapter(mainActivity, list));
        RecyclerView recyclerView2 = moreMenuLV;
        if (recyclerView2 == null) {
            we.k0_2.E("moreMenuLV");
            throw null;
        }
        j();
        // Vertical list that scrolls with the enclosing scroll view rather than on its own.
        recyclerView2.setLayoutManager(new LinearLayoutManager(1));
        RecyclerView recyclerView3 = moreMenuLV;
        if (recyclerView3 == null) {
            we.k0_2.E("moreMenuLV");
            throw null;
        }
        recyclerView3.setNestedScrollingEnabled(false);
    }

    public final void initSubscriptionsListView() {
        if (T) {
            return;
        }
        if (subscriptionsManager == null) {
            we.k0_2.E("subscriptionsManager");
            throw null;
        }
        String json = getMContext().getSharedPreferences("customer_subscriptions", 0)
                .getString("customer_subscriptions_result", "");
        fd.a_2 typeToken = new ManageSubscriptions$getSubscriptions$type$1();
        Subscription[] subscriptions = (Subscription[]) new Gson().fromJson(json, typeToken.b);
        // No stored subscriptions leaves the list without an adapter.
        if (subscriptions == null) {
            return;
        }
        ArrayList list = new ArrayList<>((Collection) Arrays.asList(Arrays.copyOf(subscriptions, subscriptions.length)));
        ListView listView = subscriptionLV;
        if (listView == null) {
            we.k0_2.E("subscriptionLV");
            throw null;
        }
        listView.setAdapter(new SubscriptionsAdapter(getMContext(), list));
        if (UIManager == null) {
            we.k0_2.E("UIManager");
            throw null;
        }
        ListView listView2 = subscriptionLV;
        if (listView2 == null) {
            we.k0_2.E("subscriptionLV");
            throw null;
        }
        // Height is fitted to all rows because the list sits inside a scroll view.
        ManageUI.fitListViewHeight(listView2);
    }

    @Override
    public final androidx.lifecycle.q1_2 g() {
        return v4.h_2.h(this, super.g());
    }

    @Override
    public final Context n() {
        se.l_2 contextWrapper;
        // With no host context and the fix not disabled, null is returned instead of the wrapper.
        if (super.n() == null && !disableGetContextFix) {
            contextWrapper = null;
        } else {
            initializeComponentContext();
            contextWrapper = componentContext;
        }
        return contextWrapper;
    }
}
