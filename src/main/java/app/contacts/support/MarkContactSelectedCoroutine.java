/*
 * Publishes a contact's numbers list to the view model's numbers LiveData and then clears the
 * loading flag. create and invoke build and start a fresh copy holding the same view model and
 * contact, and invokeSuspend does the work without suspending.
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

public final class MarkContactSelectedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactClass contact;
    public final ContactInfoViewModel viewModel;

    public MarkContactSelectedCoroutine(ContactInfoViewModel contactInfoViewModel, ContactClass contactClass,
                                        Continuation initial) {
        super(2, initial);
        this.contact = contactClass;
        this.viewModel = contactInfoViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation initial) {
        return new MarkContactSelectedCoroutine(viewModel, contact, initial);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MarkContactSelectedCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // LiveData.setValue only works on the main thread, so this must be launched on a main
        // dispatcher.
        viewModel.getNumbersLiveData().setValue(contact.numbers);
        // Numbers are set before loading turns false, so observers of the loading flag see the new
        // list already published.
        viewModel.isLoading().setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
