/*
 * Publishes a contact's numbers list to the view model's numbers LiveData. Unlike
 * ResetContactCoroutine and MarkContactSelectedCoroutine, it leaves the loading flag untouched.
 * create and invoke start a fresh copy holding the same view model and contact.
 */
package app.contacts.support;

import com.melnerio.model.ContactClass;
import com.melnerio.ui.contact.ContactInfoViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SelectContactCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactClass contact;
    public final ContactInfoViewModel viewModel;

    public SelectContactCoroutine(ContactInfoViewModel contactInfoViewModel, ContactClass contactClass,
                                  Continuation initialContinuation) {
        super(2, initialContinuation);
        this.contact = contactClass;
        this.viewModel = contactInfoViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SelectContactCoroutine(viewModel, contact, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SelectContactCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resumption before any LiveData is touched.
        ResultKt.throwOnFailure(obj);
        // setValue is a main-thread call, so this coroutine must be launched on a main dispatcher.
        viewModel.getNumbersLiveData().setValue(contact.numbers);
        return Unit.INSTANCE;
    }
}
