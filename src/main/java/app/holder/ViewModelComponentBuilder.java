/*
 * Collects what Hilt's view model factory supplies through the chained setters, then build creates
 * the component from the app component and the stored state handle.
 */
package app.holder;

import androidx.lifecycle.SavedStateHandle;

import app.core.ActivityComponent;
import app.core.AppComponent;
import app.core.ViewModelFactories;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Builds the view model component for one view model, from the state handle the factory passes.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    /**
     * No setter assigns this, so it has to be set directly before build is called.
     */
    public AppComponent appComponent;
    public ActivityComponent activityComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Returning this lets the factory chain the setters before build.
        savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelFactories(appComponent, savedStateHandle);
    }
}
