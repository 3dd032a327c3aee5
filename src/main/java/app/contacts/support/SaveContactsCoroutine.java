/*
 * Coroutine step that hands a prepared contact list to ContactsViewModel by setting its contacts
 * value. create and invoke start a fresh copy per run with the same list and view model; the list
 * reference is kept exactly as the constructor received it.
 */
package app.contacts.support;

import com.melnerio.ui.contact.ContactsViewModel;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveContactsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList contacts;
    public final ContactsViewModel viewModel;

    public SaveContactsCoroutine(ContactsViewModel contactsViewModel, ArrayList contactList,
                                 Continuation initialContinuation) {
        super(2, initialContinuation);
        this.contacts = contactList;
        this.viewModel = contactsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveContactsCoroutine(viewModel, contacts, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveContactsCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption rethrows here and the list is never published.
        ResultKt.throwOnFailure(obj);
        // Replaces the view model's contacts value with the captured list in one step and then
        // finishes without suspending.
        viewModel.contacts.setValue(contacts);
        return Unit.INSTANCE;
    }
}
