/*
 * Runs on the main dispatcher after rates arrive: it pushes the contact's current numbers list
 * into the view model's numbers LiveData, then marks loading as finished. create and invoke start
 * a new copy holding the same view model and contact, and invokeSuspend completes without
 * suspending.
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

public final class ResetContactCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactClass contact;
    public final ContactInfoViewModel viewModel;

    public ResetContactCoroutine(ContactInfoViewModel contactInfoViewModel, ContactClass contactClass,
                                 Continuation initial) {
        super(2, initial);
        this.contact = contactClass;
        this.viewModel = contactInfoViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation initial) {
        return new ResetContactCoroutine(viewModel, contact, initial);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetContactCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure, so neither LiveData changes after an error.
        ResultKt.throwOnFailure(obj);
        // Must run on the main thread because LiveData.setValue rejects other threads; the numbers
        // are set before loading goes false.
        viewModel.getNumbersLiveData().setValue(contact.numbers);
        viewModel.isLoading().setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
