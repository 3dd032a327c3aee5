/*
 * Gives a fragment a Hilt component and a wrapped context, and injects a text formatter into it.
 * Both onAttach overloads call initComponentManager to wrap the host context once. Then, only on
 * the first attach, they take the generated component and set usefulTextFormatter on the subclass.
 * getContext and onGetLayoutInflater hand out the wrapped context so inflated views resolve
 * against the component. generatedComponent builds its FragmentComponentManager lazily under
 * componentLock and reuses it afterwards.
 */
package com.melnerio.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.core.ApplicationComponent;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Null until the first generatedComponent call; volatile so a thread that reads it as non-null
     * outside the lock also sees it fully built.
     */
    public volatile FragmentComponentManager cachedComponent;

    public final Object componentLock = new Object();

    /**
     * Host context wrapped by FragmentComponentManager. It is created once by initComponentManager
     * and returned by getContext.
     */
    public ContextWrapper componentManager;

    public boolean hasContext;

    /**
     * Set before injecting, so later onAttach calls (for example after re-attach) skip the
     * injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentManager;
        boolean sameActivity;
        // Only a wrapper left from an earlier attach is checked; it must belong to the same
        // activity, otherwise checkState throws with the message below.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Assumes this instance is a Tutorial.FifthSlideFragment; the cast throws
            // ClassCastException for any other subclass.
            SlideFragmentInjector injector = (SlideFragmentInjector) this.generatedComponent();
            ((Tutorial.FifthSlideFragment) this).usefulTextFormatter = ((ApplicationComponent) injector).appComponent.provideTextFormat();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            SlideFragmentInjector injector = (SlideFragmentInjector) this.generatedComponent();
            ((Tutorial.FifthSlideFragment) this).usefulTextFormatter = ((ApplicationComponent) injector).appComponent.provideTextFormat();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked creation: the second null test inside the lock stops two racing threads from
     * each building a manager.
     */
    @Override
    public final Object generatedComponent() {
        if (this.cachedComponent == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.cachedComponent == null) {
                    this.cachedComponent = new FragmentComponentManager(this);
                }
            }
        }

        return this.cachedComponent.generatedComponent();
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // Records the flag once, together with the wrapper, and getContext reads it on every
            // call.
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no host context and the flag was false;
        // otherwise the wrapper is built on demand and returned in place of the raw context.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        this.initComponentManager();
        return this.componentManager;
    }
}
