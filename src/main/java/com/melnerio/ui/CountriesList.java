/*
 * Hosts the default-country picker: sets up Hilt injection by hand, shows an action bar with an up
 * button and a title, and puts a new CountriesListFragment into the fragment container. onCreate
 * must go through initInjection, which makes the super.onCreate call. onDestroy goes through
 * releaseInjection, which makes the super.onDestroy call and then clears the saved-state holder.
 * onStart and onStop move the counter shared with MainActivity, and each resume logs the screen.
 */
package com.melnerio.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProvider;

import com.globotel123.ui.R;

import app.analytics2.GtmUtils;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import appcompat.ContextAvailableListener;

import app.ui.CountriesListFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class CountriesList extends AppCompatActivity implements GeneratedComponentManager {
    public GtmUtils gtmUtils;

    public final Object componentLock = new Object();
    /**
     * Volatile, so a thread that sees a non-null value in componentManager() also sees a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public boolean injected = false;

    public SavedStateHandleHolder componentHolder;

    public CountriesList() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 7));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * The default view-model factory is passed through Hilt's factories, so view models created here get what
     * that wrapper supplies.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.initInjection(savedInstanceState);
        this.setContentView(R.layout.fragment_parent);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(this.getString(R.string.select_def_country));
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container, so a re-created activity ends up
        // with one fresh fragment rather than two.
        transaction.replace(R.id.fragment_container, new CountriesListFragment(), null);
        transaction.commit();
    }

    @Override
    public final void onDestroy() {
        this.releaseInjection();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return true;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Shares the start counter with the other screens: it rises in onStart and falls in
        // onStop.
        MainActivity.startedCount++;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This logs countries_list on each resume, including returns from other screens.
        GtmUtils.logScreen(this, "countries_list", false);
    }

    @Override
    public final void onStop() {
        super.onStop();
        MainActivity.startedCount--;
    }

    // Created once, guarded by double-checked locking
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check, made under the lock, ensures that two threads which both
                // passed the first check still create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    public final void initInjection(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application is a generated component manager, and
        // the creation extras are set only when that holder reports itself invalid.
        if (this.getApplication() instanceof GeneratedComponentManager && (this.componentHolder = this.componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.componentHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    public final void releaseInjection() {
        super.onDestroy();
        // The holder stays null when initInjection skipped the fetch, hence the null check.
        SavedStateHandleHolder holder = this.componentHolder;
        if (holder != null) {
            holder.clear();
        }
    }

}
