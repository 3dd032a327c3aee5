/*
 * Activity that lists countries for offline calling and does its own Hilt setup: it extends
 * AppCompatActivity directly and implements GeneratedComponentManager. Its
 * ActivityComponentManager is created lazily under a lock, and the default view model factory and
 * creation extras are replaced with Hilt-aware ones. onCreate first runs inject, which calls
 * super.onCreate and prepares the saved-state holder, then inflates a layout that must contain a
 * description text and a RecyclerView, and launches OfflineCountriesLoader on the main dispatcher.
 * onDestroy undoes the setup through clearInjection. Like OfflineCalling, it logs a screen view on
 * resume and keeps MainActivity.startedCount balanced.
 */
package com.melnerio.ui;

import we.k0_2;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.analytics2.GtmUtils;
import app.auth.ui.ActivityLambdaProvider;
import com.globotel123.ui.databinding.OfflineCallingCountriesBinding;
import callbacks.OfflineCallingCallback;
import appcompat.ContextAvailableListener;
import app.ui.OfflineCountriesLoader;
import app.auth.ui.StoreProviderLambda;

import com.globotel123.ui.R;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.model.OfflineCallingCountry;
import com.melnerio.ui.viewmodels.SpeedDialViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;


import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class OfflineCallingCountries extends AppCompatActivity implements OfflineCallingCallback, GeneratedComponentManager {
    public OfflineCallingCountry[] countries;
    public ManageOfflineCalls offlineCallsManager;
    public OfflineCallingCountriesBinding binding;
    public GtmUtils gtmUtils;
    public RecyclerView countriesList;
    public final ViewModelLazy speedDialViewModel;
    /**
     * volatile so that the double-checked locking in getComponentManager never hands another
     * thread a manager that is not fully constructed.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    /**
     * Stays null unless inject runs while the application is a GeneratedComponentManager.
     * clearInjection skips the clear call while this is null.
     */
    public SavedStateHandleHolder injectHelper;

    public OfflineCallingCountries() {
        this.componentLock = new Object();
        this.injected = false;
        // The registered listener runs when the context becomes available, which happens inside
        // super.onCreate. That call is made by inject before any layout work.
        addOnContextAvailableListener(new ContextAvailableListener(this, 23));
        StoreProviderLambda function0 = new StoreProviderLambda(this, 2);
        this.speedDialViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SpeedDialViewModel.class), new StoreProviderLambda(this, 3), function0, new ActivityLambdaProvider(this, 16));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory, so Hilt-annotated view models
        // are built by injection and other view models fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The creation extras that Hilt's view-model factory reads (saved-state owner, application,
     * intent extras), as InjectableActivity gives them; AppCompatActivity's default has none.
     */
    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return app.ui.ViewModelExtras.creationExtras(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must stay first, because inject is where super.onCreate is called. Calling
        // setContentView or getSupportActionBar before it would run against an activity that has
        // not been created.
        inject(savedInstanceState);
        View viewInflate = getLayoutInflater().inflate(R.layout.offline_calling_countries, (ViewGroup) null, false);
        int i = R.id.oc_country_selector_description;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.oc_country_selector_description);
        if (textView != null) {
            i = R.id.oc_country_selector_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.oc_country_selector_list);
            if (recyclerView != null) {
                this.binding = new OfflineCallingCountriesBinding((RelativeLayout) viewInflate, textView, recyclerView);
                setContentView((RelativeLayout) viewInflate);
                OfflineCallingCountriesBinding processOrderBinding = this.binding;
                k0_2.f(processOrderBinding);
                RecyclerView recyclerView2 = (RecyclerView) processOrderBinding.ocCountrySelectorList;
                k0_2.h(recyclerView2, "ocCountrySelectorList");
                this.countriesList = recyclerView2;
                ActionBar supportActionBar = getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setDisplayHomeAsUpEnabled(true);
                    supportActionBar.setTitle(getString(R.string.select_your_country));
                }
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // launch returns at once. The list is filled later by OfflineCountriesLoader,
                // which runs on the main dispatcher.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OfflineCountriesLoader(this, null));
                return;
            }
        }
        // Names the view whose lookup failed. i holds either the description id or the list id.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs inside clearInjection. Removing this call would skip it, and
        // Android throws SuperNotCalledException when an activity's onDestroy does not reach the
        // superclass.
        clearInjection();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        k0_2.i(item, "item");
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public final void onStart() {
        super.onStart();
        MainActivity.startedCount++;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // gtmUtils must be set before the first resume, or onResume throws after super.onResume
        // has already run.
        if (this.gtmUtils == null) {
            k0_2.E("gtmUtils");
            throw null;
        }
        GtmUtils.logScreenView(this, "offline_calling_countries", false);
    }

    @Override
    public final void onStop() {
        super.onStop();
        MainActivity.startedCount--;
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads from each
     * creating a manager, and later calls skip the lock completely.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void inject(Bundle bundle) {
        super.onCreate(bundle);
        // The && means the holder is fetched only when the application is a
        // GeneratedComponentManager, and extras are set only while the holder reports itself
        // invalid.
        if (getApplication() instanceof GeneratedComponentManager
                && (this.injectHelper = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            // hands the view model creation extras to the holder
            this.injectHelper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    /**
     * Runs super.onDestroy first and then clears the holder, if one was assigned in inject.
     */
    public final void clearInjection() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.injectHelper;
        if (holder != null) {
            holder.clear();
        }
    }
}
