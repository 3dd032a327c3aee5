/*
 * Builds the country list screen and filters it as the user types. inflateLayout inflates and
 * binds the layout and sets up a RecyclerView with a linear layout and a divider. It then backs a
 * DefaultCountryAdapter with a new empty list, observes the view model's countries LiveData, and
 * starts a loader coroutine on the IO dispatcher. When the device is offline, the list is hidden
 * and a no-internet message is shown in its place. onSearchTextChanged forwards each search string
 * to the adapter's filter, so inflateLayout must have run first to create the adapter.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calls.ui.DefaultCountryAdapter;
import app.auth.ui.ObserverAdapter;
import androidx.core.content.ContextCompat;
import app.core.NetworkUtils;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.fragment.app.Fragment;
import com.globotel123.ui.databinding.CountriesListFragmentBinding;
import app.callbacks.CallbackDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import app.util.KotlinIntrinsics;
import app.tasks.CountriesListLoaderKt;
import androidx.viewbinding.ViewBindings;

import com.globotel123.ui.R;
import com.melnerio.managers.ManageCountries;
import com.melnerio.ui.viewmodels.CountriesListFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import app.auth.ui.SearchFragmentBase;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Overrides the inflateLayout and onSearchTextChanged hooks of SearchFragmentBase, and the adapter
 * that the second hook needs is created in the first.
 */
public final class CountriesListFragment extends SearchFragmentBase {
    /**
     * Null until inflateLayout binds the inflated root.
     */
    public CountriesListFragmentBinding binding;

    /**
     * Created in inflateLayout, and if a search change arrives before then, onSearchTextChanged
     * throws an uninitialized-property error.
     */
    public DefaultCountryAdapter countriesAdapter;

    /**
     * Made visible, with the no-internet text, only when inflateLayout finds no connection.
     */
    public TextView emptyView;

    public RecyclerView recyclerView;

    /**
     * The same list instance is handed to the adapter, so the adapter and this field share one
     * backing list.
     */
    public List countries;

    /**
     * Must be assigned before inflateLayout reaches the connectivity check, or that check throws,
     * even though the connection test itself is a static call.
     */
    public NetworkUtils connectivity;

    public final ManageCountries countriesManager = new ManageCountries();

    public final ViewModelLazy viewModel$delegate;

    public CountriesListFragment() {
        Function0<Fragment> ownerProducer = () -> this;
        Lazy lazyVar = LazyKt.lazy(() -> ownerProducer.invoke());
        // The fragment itself is the owner, so the view model is created on the first getValue and
        // then reused, and both reads in inflateLayout get the same instance.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CountriesListFragmentViewModel.class), new ViewModelStoreProducer(lazyVar, 0), new ViewModelFactoryProducer(this, lazyVar, 0), new CreationExtrasProducer(lazyVar, 0));
    }

    @Override
    public final RelativeLayout inflateLayout(final LayoutInflater inflater, ViewGroup parent) {
        KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
        KotlinIntrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching to the parent, and the root is returned to the caller to
        // attach.
        View view = inflater.inflate(R.layout.countries_list_fragment, parent, false);
        // Tracks which required child is being looked up, so that the error after the nested
        // checks can name the first one that is missing.
        int id = R.id.countries_lv_empty;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.countries_lv_empty);
        if (textView != null) {
            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
            if (recycler != null) {
                id = R.id.search_bar;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.search_bar);
                if (relativeLayout != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    binding = CountriesListFragmentBinding.bind(root);
                    KotlinIntrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    CountriesListFragmentBinding binding = this.binding;
                    KotlinIntrinsics.checkNotNull(binding);
                    emptyView = (TextView) binding.countriesLvEmpty;
                    CountriesListFragmentBinding binding2 = this.binding;
                    KotlinIntrinsics.checkNotNull(binding2);
                    RecyclerView recyclerView2 = (RecyclerView) binding2.recycler;
                    KotlinIntrinsics.checkNotNullExpressionValue(recyclerView2, "recycler");
                    this.recyclerView = recyclerView2;
                    // The RecyclerView is told that item changes do not alter its own size, which
                    // allows it to skip relayout on adapter updates.
                    recyclerView2.setHasFixedSize(true);
                    RecyclerView recyclerView3 = this.recyclerView;
                    if (recyclerView3 == null) {
                        Intrinsics.throwUninitializedProperty("recyclerView");
                        throw null;
                    }
                    getContext();
                    recyclerView3.setLayoutManager(new LinearLayoutManager(getContext()));
                    View dividerHost = this.recyclerView;
                    if (dividerHost == null) {
                        Intrinsics.throwUninitializedProperty("recyclerView");
                        throw null;
                    }
                    Context dividerContext = dividerHost.getContext();
                    getContext();
                    // The orientation comes from a fresh LinearLayoutManager, which is vertical by
                    // default, so the divider matches the vertical list set just above.
                    int orientation = new LinearLayoutManager(getContext()).getOrientation();
                    DividerItemDecoration divider = new DividerItemDecoration(dividerContext, orientation);
                    // The new list is stored in countries and passed to the adapter in one step,
                    // so both refer to the same instance.
                    ArrayList list = (ArrayList) (countries = new ArrayList<>());
                    FragmentActivity hostActivity = this.hostActivity;
                    // The host activity must be present, because the adapter is built with it.
                    KotlinIntrinsics.checkNotNull(hostActivity);
                    countriesAdapter = new DefaultCountryAdapter(list, hostActivity);
                    RecyclerView recyclerView4 = this.recyclerView;
                    if (recyclerView4 == null) {
                        Intrinsics.throwUninitializedProperty("recyclerView");
                        throw null;
                    }
                    recyclerView4.addItemDecoration(divider);
                    FragmentActivity activity = requireActivity();
                    Drawable drawableB = ContextCompat.getDrawable(activity, R.drawable.new_divider);
                    // The custom divider drawable replaces the default only when the resource
                    // resolves, and otherwise the decoration keeps its default drawable.
                    if (drawableB != null) {
                        divider.setDrawable(drawableB);
                    }
                    LiveData countriesLiveData = ((CountriesListFragmentViewModel) viewModel$delegate.getValue()).countriesLiveData;
                    CallbackDispatcher callback = new CallbackDispatcher(this, 6);
                    // Observed with the fragment as the lifecycle owner, and each emitted value
                    // goes through ObserverAdapter mode 4 to CallbackDispatcher mode 6.
                    countriesLiveData.observe(this, new ObserverAdapter(4, callback));
                    CountriesListFragmentViewModel countriesListFragmentViewModel = (CountriesListFragmentViewModel) viewModel$delegate.getValue();
                    // The loader runs in a newly created scope on the IO dispatcher, so it is not
                    // tied to the fragment's lifecycle, and it works on the view model instance
                    // read just above.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CountriesListLoaderKt.countriesListLoader(countriesListFragmentViewModel, (Continuation) continuation));
                    if (connectivity == null) {
                        Intrinsics.throwUninitializedProperty("connectivity");
                        throw null;
                    }
                    Context context = this.attachedContext;
                    KotlinIntrinsics.checkNotNull(context);
                    // When offline, the list is set to GONE (8) and the empty view to VISIBLE (0)
                    // with the no-internet text; when online, visibility is left as inflated.
                    if (!NetworkUtils.isConnected(context)) {
                        View recyclerView5 = this.recyclerView;
                        if (recyclerView5 == null) {
                            Intrinsics.throwUninitializedProperty("recyclerView");
                            throw null;
                        }
                        recyclerView5.setVisibility(8);
                        View textView2 = emptyView;
                        KotlinIntrinsics.checkNotNull(textView2);
                        textView2.setVisibility(0);
                        TextView textView3 = emptyView;
                        KotlinIntrinsics.checkNotNull(textView3);
                        textView3.setText(R.string.no_internet_msg);
                    }
                    return root;
                }
            }
        }
        // Reached when any required child is missing, for example if the recycler is absent, id
        // still holds R.id.recycler, and the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }

    @Override
    public final void onSearchTextChanged(String searchString) {
        // Passes the text to the adapter's Filter, which filters asynchronously and publishes the
        // result to the adapter.
        KotlinIntrinsics.checkNotNullParameter(searchString, "searchString");
        DefaultCountryAdapter countriesAdapter = this.countriesAdapter;
        if (countriesAdapter == null) {
            Intrinsics.throwUninitializedProperty("countriesAdapter");
            throw null;
        }
        if (countriesAdapter != null) {
            countriesAdapter.getFilter().filter(searchString);
        } else {
            Intrinsics.throwUninitializedProperty("countriesAdapter");
            throw null;
        }
    }
}
