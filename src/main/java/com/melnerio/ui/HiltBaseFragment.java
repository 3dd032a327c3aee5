package com.melnerio.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q1_2;

import app.core.ApplicationComponent;

import fragments.SliderBaseFragment;

import hiltsupport.ActivityComponentManager2;
import hiltsupport.HiltContextWrapper;

import v4.ViewModelFactories;

import checks.StateChecks;

import components.ComponentProvider;

import contextfix.ContextFix;

public abstract class HiltBaseFragment extends SliderBaseFragment implements ComponentProvider {

    public volatile ActivityComponentManager2 cachedComponent;

    public final Object componentLock = new Object();

    public HiltContextWrapper componentManager;

    public boolean hasContext;

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        this.superCalled = true;
        HiltContextWrapper wrapper = this.componentManager;
        boolean sameActivity;
        if (wrapper != null && ActivityComponentManager2.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        StateChecks.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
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
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.cachedComponent == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.cachedComponent == null) {
                    this.cachedComponent = new ActivityComponentManager2(this);
                }
            }
        }

        return this.cachedComponent.generatedComponent();
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new HiltContextWrapper(context, this);
            this.hasContext = ContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public final q1_2 getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        this.initComponentManager();
        return this.componentManager;
    }
}
