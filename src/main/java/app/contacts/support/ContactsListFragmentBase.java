package app.contacts.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q1_2;

import com.melnerio.managers.ManageMoreMenu;
import com.melnerio.ui.contact.ContactsList;

import app.core.AppComponent;
import app.core.ApplicationComponent;

/**
 * Base fragment that wires a component context and performs field injection once per instance.
 */
public abstract class ContactsListFragmentBase extends l1.a0_2 implements ue.b_2 {
    public volatile se.g_2 componentManager;
    public se.l_2 componentContext;
    public boolean isContextAvailable;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void A(Activity activity) {
        Y = true;
        se.l_2 wrapper = componentContext;
        // A null wrapper means first attach; otherwise the wrapped context must be this same
        // activity, or the assertion fails.
        boolean sameContext = wrapper == null || se.g_2.c(wrapper) == activity;
        wb.m_2.a(sameContext,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Injection is guarded by a flag, so repeated attach calls do not inject twice.
        injectFields();
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        ensureContextWrapper();
        injectFields();
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.H(savedInstanceState);
        // Inflater is cloned over the component context so inflated views resolve it instead of
        // the bare one.
        return baseInflater.cloneInContext(new se.l_2(baseInflater, this));
    }

    @Override
    public final Context n() {
        // Returns null only while there is no base context and it was never recorded as available.
        if (super.n() == null && !isContextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final q1_2 g() {
        return v4.h_2.h(this, super.g());
    }

    @Override
    public final Object b() {
        // Double-checked creation; the field is volatile so other threads see a fully built
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new se.g_2(this);
                }
            }
        }
        return componentManager.b();
    }

    public final void ensureContextWrapper() {
        // Wrapper is created once and reused; availability is sampled only at that moment.
        if (componentContext == null) {
            componentContext = new se.l_2(super.n(), this);
            isContextAvailable = b5.l_2.n(super.n());
        }
    }

    public final void injectFields() {
        // Flag is set before the work so a reentrant call does nothing.
        if (!injected) {
            injected = true;
            ApplicationComponent applicationComponent = (ApplicationComponent)
                    ((ContactsListInjector) b());
            // Assumes the concrete subclass is ContactsList; any other subclass fails this cast.
            ContactsList contactsList = (ContactsList) this;
            AppComponent appComponent = applicationComponent.appComponent;
            appComponent.provideContactsListDependency();
            contactsList.writeLog = appComponent.getSessionStore();
            contactsList.manageContacts = appComponent.getContactsManager();
            appComponent.provideUiDependency();
            contactsList.uiManager = appComponent.getUiManager();
            contactsList.moreMenuManager = (ManageMoreMenu) appComponent.moreMenuProvider.get();
        }
    }
}
