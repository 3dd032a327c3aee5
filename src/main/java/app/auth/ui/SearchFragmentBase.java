/*
 * Fragment base that manages its own Hilt-style injection and wires a search bar. On attach it
 * builds a context wrapper and injects once from a lazily created component manager. onCreateView
 * asks the subclass for the root layout, finds the search icon, close button and input, and gives
 * each a handler bound to this fragment. getContext and onGetLayoutInflater return the wrapper, so
 * views inflated here get a context tied to this fragment. Subclasses supply the layout and the
 * reaction to search text.
 */
package app.auth.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import app.clicks.ClickHandler;
import app.core.ApplicationComponent;

import checks.StateChecks;

import com.globotel123.ui.R;
import com.melnerio.managers.ManageUI;

import compat.HiltContextCheck;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import listeners.FocusChangeHandler;

import managers.ActivityComponentManager2;
import managers.HiltContextWrapper;

import runtime.KotlinIntrinsics;

import support.ViewModelFactories;

/**
 * Base fragment whose layout holds a search field with a search icon and a close button.
 */
public abstract class SearchFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Assigned by inject during attach, so it is null until the fragment has been attached.
     */
    public ManageUI uiManager;

    public View rootView;
    public ImageView searchIcon;
    public ImageView closeSearchIcon;
    public EditText searchInput;

    /**
     * Volatile so that generatedComponent's double-checked locking never lets a thread see a
     * half-built manager.
     */
    public volatile ActivityComponentManager2 componentManager;

    public final Object lock = new Object();

    /**
     * Makes inject run once, even though both onAttach overloads and the framework's own chaining
     * between them call it.
     */
    public boolean injected = false;

    public HiltContextWrapper injectedContext;

    /**
     * Records whether the original context was already a Hilt context. getContext then returns the
     * wrapper even while detached.
     */
    public boolean usesHiltContext;

    public Context attachedContext;

    public FragmentActivity hostActivity;

    public final String searchTag = "no_one";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContext = this.injectedContext;
        // On the first attach there is no wrapper yet. Afterwards the new activity must be the one
        // behind the existing wrapper; otherwise the state check fails.
        boolean isSameActivity = hiltContext == null || ActivityComponentManager2.findActivity(hiltContext) == activity;
        StateChecks.checkState(isSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initInjection();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The framework's onAttach(Context) also calls the Activity overload. initInjection and
        // inject do nothing after their first run, so the second call is a no-op.
        initInjection();
        inject();
        this.attachedContext = context;
        // Throws if the fragment is not hosted by an activity at this point.
        this.hostActivity = requireActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
        // A null container throws here, so this fragment cannot be created without a parent view
        // group.
        KotlinIntrinsics.checkNotNull(container);
        RelativeLayout inflateLayout = inflateLayout(inflater, container);
        this.rootView = inflateLayout;
        // inflateLayout returning null is the only way this check fails. Later re-reads of
        // rootView repeat the same null check.
        if (inflateLayout == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("indexView");
            throw null;
        }
        View searchIconView = inflateLayout.findViewById(R.id.search_icon);
        KotlinIntrinsics.checkNotNullExpressionValue(searchIconView, "findViewById(...)");
        this.searchIcon = (ImageView) searchIconView;
        View rootForClose = this.rootView;
        if (rootForClose == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("indexView");
            throw null;
        }
        View closeSearchView = rootForClose.findViewById(R.id.close_search);
        KotlinIntrinsics.checkNotNullExpressionValue(closeSearchView, "findViewById(...)");
        this.closeSearchIcon = (ImageView) closeSearchView;
        View rootForInput = this.rootView;
        if (rootForInput == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("indexView");
            throw null;
        }
        View searchInputView = rootForInput.findViewById(R.id.search_input);
        KotlinIntrinsics.checkNotNullExpressionValue(searchInputView, "findViewById(...)");
        this.searchInput = (EditText) searchInputView;
        View closeIcon = this.closeSearchIcon;
        if (closeIcon == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("closeIconImg");
            throw null;
        }
        // ClickHandler mode 6 serves the close icon of this search bar.
        closeIcon.setOnClickListener(new ClickHandler(this, 6));
        getSearchInput().setOnFocusChangeListener(new FocusChangeHandler(this, 2));
        // Watcher mode 0. ComposeSmsActivityBase uses mode 1 for its message field.
        getSearchInput().addTextChangedListener(new TextChangeWatcher(this, 0));
        getSearchInput().setOnEditorActionListener(new EditorActionHandler(this, 0));
        View root = this.rootView;
        if (root == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("indexView");
            throw null;
        }
        return root;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with the wrapper as its context, so views inflated for this fragment
        // see the wrapper.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The check before the lock skips synchronisation once the manager exists. The check
        // inside the lock makes sure only one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final EditText getSearchInput() {
        EditText editText = this.searchInput;
        if (editText != null) {
            return editText;
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("inputSearchET");
        throw null;
    }

    public final void initInjection() {
        if (this.injectedContext == null) {
            // Uses super.getContext because the overridden getContext calls initInjection, and
            // going through it here would recurse.
            this.injectedContext = new HiltContextWrapper(super.getContext(), this);
            this.usesHiltContext = HiltContextCheck.usesHiltContext(super.getContext());
        }
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Assumes the generated component implements SearchFragmentInjector and is an
        // ApplicationComponent; otherwise the casts throw ClassCastException.
        this.uiManager = ((ApplicationComponent) ((SearchFragmentInjector) generatedComponent())).appComponent.manageUI();
        // The country picker's own member, which its list reads before it checks the network.
        if (this instanceof app.ui.CountriesListFragment) {
            ((app.ui.CountriesListFragment) this).connectivity = ((ApplicationComponent) ((SearchFragmentInjector) generatedComponent())).appComponent.createSessionTracker();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested from this fragment go through the
        // injection-aware factory.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The creation extras that Hilt's view-model factory reads (this fragment as owner, the
     * application, the arguments); fragment 1.3.6 gives none.
     */
    @Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return app.ui.ViewModelExtras.creationExtras(this);
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment is detached and the original context was not a Hilt
        // context. Otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.usesHiltContext) {
            return null;
        }
        initInjection();
        return this.injectedContext;
    }

    /** Inflates the fragment's root layout (containing the search widget). */
    public abstract RelativeLayout inflateLayout(LayoutInflater inflater, ViewGroup container);

    public abstract void onSearchTextChanged(String text);

    public static final int DEFAULT_FLAGS = 0;
}
