/*
 * Gives the ContactsList fragment its Hilt wiring: a context wrapper tied to the fragment's
 * component, a component manager built on first use, and one-time field injection. Both onAttach
 * overloads create the wrapper before injecting. Injection copies the session store, contacts
 * manager, UI manager and more-menu manager from the application component into ContactsList
 * fields. Layout inflation and getContext both hand out the wrapper, so inflated views and callers
 * see the component context.
 */
package app.contacts.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.melnerio.managers.ManageMoreMenu;
import com.melnerio.ui.contact.ContactsList;

import app.core.AppComponent;
import app.core.ApplicationComponent;
import androidx.fragment.app.Fragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

public abstract class ContactsListFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * volatile lets the double-checked creation in generatedComponent publish a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    /**
     * Holds the Hilt getContext flag read in ensureContextWrapper; when that flag reports
     * disabled, getContext keeps returning the wrapper after the fragment's own context is gone.
     */
    public boolean isContextAvailable;
    public final Object componentLock = new Object();
    /**
     * Stops injectFields from assigning twice, even though every onAttach call reaches it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The first attach passes because no wrapper exists yet. Later attaches must come from the
        // same activity, since the wrapper was built around the earlier one.
        boolean sameContext = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(sameContext,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFields();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper makes every view inflated by this fragment see the component
        // context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context and the flag does not report
        // disabled.
        if (super.getContext() == null && !isContextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second null test under componentLock stops two threads that both saw null from
            // each building a manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        // Built once; later calls, including a second onAttach, reuse the same wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFields() {
        if (!injected) {
            // The flag is set before the assignments, so if one of them throws, later attaches do
            // not try again.
            injected = true;
            ApplicationComponent applicationComponent = (ApplicationComponent)
                    ((ContactsListInjector) generatedComponent());
            // This cast means the base works only when the concrete fragment is ContactsList; any
            // other subclass throws ClassCastException here.
            ContactsList contactsList = (ContactsList) this;
            AppComponent appComponent = applicationComponent.appComponent;
            contactsList.writeLog = appComponent.getSessionStore();
            contactsList.manageContacts = appComponent.getContactsManager();
            contactsList.UIManage = appComponent.getUiManager();
            contactsList.manageMoreMenu = (ManageMoreMenu) appComponent.moreMenuProvider.get();
        }
    }
}
