/*
 * A fragment that lists recent calls in a RecyclerView and wires itself into Hilt's fragment
 * component. onCreateView inflates the layout, checks that its three required child views exist,
 * sets up the toolbar and a RecentCallsController adapter over recentCalls, and observes the view
 * model's recentCalls LiveData on the view lifecycle. The view model is built lazily through
 * ViewModelLazy, using this fragment as the store owner and Hilt's factory. getContext and
 * onGetLayoutInflater both hand out a context wrapped by FragmentComponentManager.
 * generatedComponent creates the component manager lazily under a lock.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.calls.ui.RecentCallsController;
import app.auth.ui.ObserverAdapter;
import app.auth.ui.Refreshable;
import app.callbacks.CallbackDispatcher;
import app.core.ApplicationComponent;
import com.globotel123.ui.databinding.RecentCallsBinding;

import com.globotel123.ui.R;
import com.melnerio.ui.viewmodels.RecentCallsViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;

public final class RecentCallsFragment extends Fragment implements Refreshable, GeneratedComponentManager<Object> {
    public RecyclerView recentCallsList;
    public View emptyView;
    public RecentCallsController recentCallsAdapter;
    public Toolbar toolbar;
    public RecentCallsBinding binding;

    /**
     * Created once by initializeComponentContext and reused afterwards; getContext returns this
     * wrapper instead of the raw host context.
     */
    public ContextWrapper componentContext;
    /**
     * Read once with the wrapper. While false, getContext returns null whenever the fragment has
     * no host context.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Shared by both onAttach overloads so the injection step runs at most once per fragment
     * instance.
     */
    public boolean injected;

    /**
     * Replaced by a new list in every onCreateView, and the adapter built there receives that new
     * list.
     */
    public ArrayList recentCalls = new ArrayList();
    public final Lazy viewModel$delegate;

    public RecentCallsFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
        Function0<Fragment> ownerProducer = () -> this;
        // Resolves the owner, which is this fragment, on first use without synchronization
        // (LazyThreadSafetyMode.NONE).
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> ownerProducer.invoke());
        // No view model exists until viewModel$delegate.getValue() is first called in
        // onCreateView. Its store, factory and creation extras all come from the same lazily
        // resolved owner.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RecentCallsViewModel.class), new ViewModelStoreProducer(lazy, 3), new ViewModelFactoryProducer(this, lazy, 3), new CreationExtrasProducer(lazy, 3));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Once a component context exists, attaching to a different activity fails with
        // IllegalStateException, because the wrapper is bound to the first host.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is set before the casts, so a later attach skips this step. The casts fail with
        // ClassCastException if the component is not an ApplicationComponent.
        if (!injected) {
            injected = true;
            ((ApplicationComponent) (HiltFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same steps as the Activity overload, but without the same-activity check.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ApplicationComponent) (HiltFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // manager adds the view itself.
        View view = inflater.inflate(R.layout.recent_calls, container, false);
        // id tracks the view being looked up, so the exception at the end names the first missing
        // one. If empty exists but my_toolbar does not, id is R.id.my_toolbar when the lookups
        // stop.
        int id = R.id.empty;
        TextView emptyText = (TextView) ViewBindings.findChildViewById(view, R.id.empty);
        if (emptyText != null) {
            id = R.id.my_toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.my_toolbar);
            if (toolbar != null) {
                id = R.id.recent_calls_list;
                RecyclerView recentCallsList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recent_calls_list);
                if (recentCallsList != null) {
                    // The layout's root is expected to be a RelativeLayout; the binding is built
                    // from it.
                    RelativeLayout root = (RelativeLayout) view;
                    RecentCallsBinding binding = RecentCallsBinding.bind(root);
                    this.binding = binding;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    emptyView = (TextView) binding.empty;
                    RecyclerView recentListView = (RecyclerView) binding.recentCallsList;
                    Intrinsics.checkNotNullExpressionValue(recentListView, "recentCallsList");
                    this.recentCallsList = recentListView;
                    Toolbar toolbar2 = (Toolbar) binding.myToolbar;
                    Intrinsics.checkNotNullExpressionValue(toolbar2, "myToolbar");
                    this.toolbar = toolbar2;
                    toolbar2.setTitle(R.string.tab_title_recent_calls);
                    // toolbar is read back through the field, so it throws if that field is
                    // somehow unset.
                    Toolbar toolbar3 = this.toolbar;
                    if (toolbar3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                        throw null;
                    }
                    Context requireContext = requireContext();
                    toolbar3.setTitleTextAppearance(requireContext, R.style.AppBarTitleAppearance);
                    // A fresh list for each view creation, shared with the adapter built on the
                    // next lines.
                    recentCalls = new ArrayList();
                    FragmentActivity requireActivity = requireActivity();
                    this.recentCallsAdapter = new RecentCallsController(requireActivity, recentCalls);
                    // Lets RecyclerView skip re-measuring its own size when adapter contents
                    // change.
                    getRecentCallsList().setHasFixedSize(true);
                    LinearLayoutManager recentCallsManager = new LinearLayoutManager(getActivity());
                    getRecentCallsList().setLayoutManager(recentCallsManager);
                    // The divider follows the layout manager's orientation, which is vertical by
                    // default for a LinearLayoutManager.
                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getRecentCallsList().getContext(), recentCallsManager.getOrientation());
                    getRecentCallsList().addItemDecoration(dividerItemDecoration);
                    RecyclerView recentList2 = getRecentCallsList();
                    RecentCallsController recentCallsAdapter2 = this.recentCallsAdapter;
                    if (recentCallsAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recentCallsAdapter");
                        throw null;
                    }
                    // The adapter is set before the recentCalls observer is registered with
                    // getViewLifecycleOwner, which drops that observer when the view is destroyed.
                    recentList2.setAdapter(recentCallsAdapter2);
                    ((RecentCallsViewModel) viewModel$delegate.getValue()).recentCalls.observe(getViewLifecycleOwner(), new ObserverAdapter(20, new CallbackDispatcher(this, 13)));
                    return root;
                }
            }
        }
        // Reached when any of the three required child views is absent; the message carries the
        // resource name of the first one not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a component context wrapper means views inflated by this
        // fragment get the Hilt-wrapped context.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read is the fast path, and the second check under
        // the lock ensures only one manager is ever created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final RecyclerView getRecentCallsList() {
        RecyclerView recentCallsList = this.recentCallsList;
        if (recentCallsList != null) {
            return recentCallsList;
        }
        // Throws if the list is read before onCreateView has assigned it.
        Intrinsics.throwUninitializedPropertyAccessException("recentCallsLV");
        throw null;
    }

    @Override
    public final void refresh() {}

    public final void initializeComponentContext() {
        // Runs only the first time; later calls keep the existing wrapper even if the underlying
        // context has changed.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory in Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        ContextWrapper context;
        // Returns null only when there is no host context and the fix is not disabled. Otherwise
        // it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !disableGetContextFix) {
            context = null;
        } else {
            initializeComponentContext();
            context = componentContext;
        }
        return context;
    }
}
