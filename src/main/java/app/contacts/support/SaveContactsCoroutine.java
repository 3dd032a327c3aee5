package app.contacts.support;

import com.melnerio.ui.contact.ContactsViewModel;

import java.util.ArrayList;

/**
 * Coroutine body that publishes a prepared contact list to the view model; it holds no state
 * beyond the list and model it was built with.
 */
public final class SaveContactsCoroutine extends ig.i_2 implements og.p_2 {
    public final ArrayList contacts;
    public final ContactsViewModel viewModel;

    public SaveContactsCoroutine(ContactsViewModel contactsViewModel, ArrayList contactList,
                                 gg.g_2 initialContinuation) {
        super(2, initialContinuation);
        this.contacts = contactList;
        this.viewModel = contactsViewModel;
    }

    @Override
    public final gg.g_2 a(Object value, gg.g_2 continuation) {
        // Builds a fresh copy bound to the new continuation; the value argument is ignored.
        return new SaveContactsCoroutine(viewModel, contacts, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((SaveContactsCoroutine) a((yg.y_2) scope, (gg.g_2) continuation)).o(cg.k_2.a);
    }

    @Override
    public final Object o(Object obj) {
        // Rethrows a failure result passed in before any work runs.
        z6.a_2.M(obj);
        // Posts the very list reference given at construction, not a copy.
        viewModel.contacts.j(contacts);
        return cg.k_2.a;
    }
}
