/*
 * Shows the more-menu tab of MainActivity. It holds a list of the customer's subscriptions and a
 * sectioned menu, both parsed with Gson from JSON kept in shared preferences, followed by fixed
 * Settings and Log out rows. Attaching builds the Hilt component context and injects the managers
 * once. onCreateView binds the two lists and observes the MainActivityViewModel. onResume asks
 * that view model to fetch data when a login token exists, rebuilds both lists, and starts a
 * notification-count update on the IO dispatcher. Most methods use getMContext or injected fields,
 * so they need onAttach(Context) and injection to have run first.
 */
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

import app.calls.ui.MoreMenuAdapter;
import app.calls.ui.SubscriptionsAdapter;
import app.auth.ui.ObserverAdapter;
import app.auth.ui.Refreshable;
import app.core.ApplicationComponent;
import app.core.AppComponent;
import app.tasks.UpdateNotificationCountKt;
import com.globotel123.ui.R;
import com.google.gson.Gson;
import com.melnerio.managers.ManageMoreMenu;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageSubscriptions;
import com.melnerio.managers.ManageSubscriptions$getSubscriptions$type$1;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.MoreMenuClass;
import com.melnerio.model.Subscription;
import com.melnerio.tools.BaseClass;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.viewmodels.MainActivityViewModel;
import com.globotel123.ui.databinding.MoreMenuBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;
import app.reflect.TypeTokenHolder;
import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import android.content.ContextWrapper;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MoreMenuFragment extends Fragment implements Refreshable, GeneratedComponentManager<Object> {
    public static final int INITIAL_STATE;
    /**
     * Both list views are set in onCreateView, and the list builders throw if they run before
     * that.
     */
    public ListView subscriptionLV;
    public RecyclerView moreMenuLV;
    public ManageMoreMenu moreMenuManager;
    public ManageSubscriptions subscriptionsManager;
    public ManageUI UIManager;
    public BaseClass baseClass;
    /**
     * Created once by initializeComponentContext and returned by getContext while the fragment
     * still has a base context.
     */
    public ContextWrapper componentContext;
    /**
     * Read together with componentContext; when true, getContext keeps returning the wrapper even
     * after the base context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a manager published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set only in onAttach(Context); the cast to MainActivity there throws ClassCastException for
     * any other host.
     */
    public Context mContext;
    public MainActivity mActivity;
    public MoreMenuBinding binding;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject, because both onAttach overloads call it and the managers must be created only
     * once.
     */
    public boolean injected = false;
    /**
     * Scoped to the activity's ViewModelStore, so this fragment gets the same
     * MainActivityViewModel instance the activity holds; the factory comes from
     * DefaultFactorySupplier with index 1.
     */
    public final Lazy mainViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainActivityViewModel.class),
            () -> requireActivity().getViewModelStore(), new DefaultFactorySupplier(this, 1), () -> requireActivity().getDefaultViewModelCreationExtras());

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A second attach is allowed only to the activity the existing wrapper was built for; any
        // other activity throws IllegalStateException with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        we.k0_2.i(context, "context");
        super.onAttach(context);
        initializeComponentContext();
        inject();
        mContext = context;
        mActivity = (MainActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        we.k0_2.i(inflater, "inflater");
        View view = inflater.inflate(R.layout.more_menu, group, false);
        // Holds the id to report if a required child is missing. It starts as the menu list id and
        // switches to the subscriptions id when the list exists but the ListView does not.
        int missingId = R.id.more_menu_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.more_menu_list);
        if (recyclerView != null) {
            NestedScrollView scrollView = (NestedScrollView) view;
            ListView listView = (ListView) ViewBindings.findChildViewById(view, R.id.subscriptions);
            if (listView != null) {
                // Binding happens only after both children were found, so the fields read below
                // are present.
                this.binding = MoreMenuBinding.bind(scrollView);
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
                // Only checks that injection ran; the onboarding call below goes through the
                // class, not this instance.
                if (UIManager == null) {
                    we.k0_2.E("UIManager");
                    throw null;
                }
                FragmentActivity activity = requireActivity();
                ViewGroup parentContainer = ((MainActivity) getMContext()).parentContainer;
                if (parentContainer == null) {
                    we.k0_2.E("parentContainer");
                    throw null;
                }
                // The pager makes every tab at start: the tip shows once this is the page shown (refresh).
                if (isMenuVisible()) ManageUI.showOnBoardingTips(activity, "more_menu", parentContainer);
                Lazy viewModelLazy = mainViewModel;
                LiveData subscriptionsChanged = ((MainActivityViewModel) viewModelLazy.getValue()).subscriptionsChanged;
                LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                MoreMenuObserver subscriptionsObserver = new MoreMenuObserver(this, 0);
                // The observers are bound to the view lifecycle. They are removed when this view
                // is destroyed, so a recreated view registers fresh ones without stacking old
                // ones.
                subscriptionsChanged.observe(lifecycleOwner, new ObserverAdapter(15, subscriptionsObserver));
                LiveData moreMenuChanged = ((MainActivityViewModel) viewModelLazy.getValue()).moreMenuChanged;
                LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
                MoreMenuObserver moreMenuObserver = new MoreMenuObserver(this, 1);
                moreMenuChanged.observe(lifecycleOwner2, new ObserverAdapter(15, moreMenuObserver));
                return scrollView;
            }
            missingId = R.id.subscriptions;
        }
        // Reached only when one of the two required children is missing, and the exception names
        // its resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped with this fragment's Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (baseClass == null) {
            we.k0_2.E("baseClass");
            throw null;
        }
        String loginToken = BaseClass.loginToken;
        Lazy viewModelLazy = mainViewModel;
        // The fetch runs only with a non-null static login token. Both lists are rebuilt below in
        // every case, from whatever JSON the preferences hold at this moment.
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
        // The view model and context are captured before launch. The coroutine runs in a new IO
        // scope that is not cancelled together with this fragment.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UpdateNotificationCountKt.updateNotificationCount(mainActivityViewModel2, context, (Continuation) continuation));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the manager is built at most once under componentManagerLock,
        // and the second null check stops a thread that waited on the lock from replacing it.
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Fails with an exception if onAttach(Context) has not yet stored a context.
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
        // Unlike onCreateView, this shows the onboarding tips without checking menu visibility and
        // passes parentContainer even when it is null.
        ManageUI.showOnBoardingTips(requireActivity(), "more_menu", ((MainActivity) getMContext()).parentContainer);
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext because the overridden getContext calls back into this method;
            // the null guard turns later calls into no-ops.
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The menu manager comes from the component's provider, while the subscriptions
            // manager and BaseClass are constructed directly here.
            AppComponent component = ((ApplicationComponent) generatedComponent()).appComponent;
            component.getClass();
            moreMenuManager = (ManageMoreMenu) component.manageMoreMenuProvider.get();
            subscriptionsManager = new ManageSubscriptions();
            UIManager = component.manageUI();
            baseClass = new BaseClass();
        }
    }

    public final void initRecyclerView() {
        // Returns without changes while detached; otherwise it builds a new list and adapter on
        // every call.
        if (isDetached()) {
            return;
        }
        ManageMoreMenu manageMoreMenu = moreMenuManager;
        if (manageMoreMenu == null) {
            we.k0_2.E("moreMenuManager");
            throw null;
        }
        String json = manageMoreMenu.moreMenuPrefs.getString("more_menu_list", "");
        TypeTokenHolder typeToken = new TypeTokenHolder<MoreMenuClass[]>() {};
        // When the stored JSON yields no array, items is null and only the fixed section 99 rows
        // are added.
        MoreMenuClass[] items = (MoreMenuClass[]) new Gson().fromJson(json, typeToken.type);
        ManageMoreMenu manageMoreMenu2 = moreMenuManager;
        if (manageMoreMenu2 == null) {
            we.k0_2.E("moreMenuManager");
            throw null;
        }
        Context context = getMContext();
        ArrayList list = new ArrayList<>();
        if (items != null) {
            Iterator iterator = ArrayIteratorKt.iterator(items);
            // Headers rely on group ids rising through the array. For example, ids 1, 1, 2 with
            // titles A, A, B give header(1, A), item, item, header(2, B), item. A later item with
            // id 1 gets no new header, and an id of 0 or below never gets one.
            int lastSection = 0;
            while (iterator.hasNext()) {
                MoreMenuClass item = (MoreMenuClass) iterator.next();
                boolean showDivider;
                // a new section starts with its own header entry
                if (item.getGroupId() > lastSection) {
                    lastSection = item.getGroupId();
                    int sectionId = item.getGroupId();
                    String sectionTitle = item.getGroupTitle();
                    list.add(new MoreMenuClass(sectionId, sectionTitle));
                    // The first item of a section has a divider only when its section has a title;
                    // later items in the same section always have one.
                    showDivider = item.getGroupTitle() != null;
                } else {
                    showDivider = true;
                }
                String title = item.getText();
                String link = item.getUrl();
                String action = item.getType();
                int notifications = item.getNotification();
                int itemSection = item.getGroupId();
                list.add(new MoreMenuClass(notifications, itemSection, title, link, action, showDivider));
            }
        }
        // The closing section 99 starts with an untitled header and always holds Settings, then
        // Log out.
        list.add(new MoreMenuClass(99, null));
        manageMoreMenu2.offlineCalls.getClass();
        // 1 while offline calling is available and its notification has not been shown yet
        int settingsNotifications = (!ManageOfflineCalls.isOfflineCallingAvailable(context) ? 1
                : context.getSharedPreferences("offline_calling", 0).getBoolean("notification_displayed", false) ? 1 : 0)
                ^ 1;
        String settingsTitle = context.getString(R.string.settings);
        we.k0_2.f(settingsTitle);
        // The Settings row carries the count above and no divider; Log out has a divider and a
        // count of 0. Worked values: available and not yet displayed gives 0 ^ 1 = 1; unavailable
        // or already displayed gives 1 ^ 1 = 0.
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
        recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView recyclerView3 = moreMenuLV;
        if (recyclerView3 == null) {
            we.k0_2.E("moreMenuLV");
            throw null;
        }
        // Nested scrolling is off, so this list scrolls together with the enclosing
        // NestedScrollView rather than on its own.
        recyclerView3.setNestedScrollingEnabled(false);
    }

    public final void initSubscriptionsListView() {
        // Does nothing while detached, or when the stored JSON yields no array; in both cases any
        // earlier adapter stays in place.
        if (isDetached()) {
            return;
        }
        // Only checks that injection ran; the JSON is read straight from the preferences below.
        if (subscriptionsManager == null) {
            we.k0_2.E("subscriptionsManager");
            throw null;
        }
        String json = getMContext().getSharedPreferences("customer_subscriptions", 0)
                .getString("customer_subscriptions_result", "");
        TypeTokenHolder typeToken = new ManageSubscriptions$getSubscriptions$type$1();
        Subscription[] subscriptions = (Subscription[]) new Gson().fromJson(json, typeToken.type);
        if (subscriptions == null) {
            return;
        }
        // Copies the parsed array into an ArrayList that the adapter receives.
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
        // Called after the adapter is set, so it works on the new rows.
        ManageUI.fitListViewHeight(listView2);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the fragment's default factory so that injected view models can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        ContextWrapper contextWrapper;
        // Returns null once the base context is gone, unless the fix is disabled. Otherwise it
        // returns the Hilt wrapper, creating it on first use.
        if (super.getContext() == null && !disableGetContextFix) {
            contextWrapper = null;
        } else {
            initializeComponentContext();
            contextWrapper = componentContext;
        }
        return contextWrapper;
    }
}
