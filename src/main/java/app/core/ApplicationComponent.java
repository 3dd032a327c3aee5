/*
 * Fragment-level component of the Hilt graph. ViewModelComponent hands out its Builder, whose
 * build() makes an instance holding the app component and that activity-level component. Fragments
 * get the UI helper from the app component and the view model factory from the activity-level
 * component, so a fragment and its activity draw on the same set of injectable view models.
 */
package app.core;

import androidx.fragment.app.Fragment;

import app.auth.ui.SearchFragmentInjector;
import app.contacts.support.ContactsListInjector;
import app.ui.RechargeWebFragmentInjector;
import com.melnerio.managers.ManageUI;
import com.melnerio.ui.SlideFragmentInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ApplicationComponent extends AppEntryPoints implements SlideFragmentInjector, SearchFragmentInjector,
        ContactsListInjector, RechargeWebFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint {

    public final AppComponent appComponent;

    public final ViewModelComponent viewModelComponent;

    public ApplicationComponent(AppComponent appComponent, ViewModelComponent viewModelComponent) {
        this.appComponent = appComponent;
        this.viewModelComponent = viewModelComponent;
    }

    /** The app's UI helper, for fragments that inject through this component. */
    public final ManageUI manageUI() {
        return appComponent.getUiManager();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call goes to ViewModelComponent, which rebuilds the key map and factory.
        return viewModelComponent.getHiltInternalFactoryFactory();
    }

    /**
     * Builds the fragment component of one fragment of the activity component.
     */
    public static final class Builder implements FragmentComponentBuilder {
        public final AppComponent appComponent;
        public final ViewModelComponent viewModelComponent;
        public Fragment fragment;

        public Builder(AppComponent appComponent, ViewModelComponent viewModelComponent) {
            this.appComponent = appComponent;
            this.viewModelComponent = viewModelComponent;
        }

        @Override
        public Builder fragment(Fragment fragment) {
            // The fragment is kept in the builder only. build() does not pass it on, so every
            // component built has the same two fields.
            this.fragment = fragment;
            return this;
        }

        @Override
        public FragmentComponent build() {
            return new ApplicationComponent(appComponent, viewModelComponent);
        }
    }
}
