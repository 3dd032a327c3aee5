/*
 * Coroutine body that loads one contact's details by id through the view model's repository and
 * returns that result as the coroutine's value. create builds a new instance with the same id,
 * context and view model for each continuation, and invoke starts that copy with Unit.
 */
package app.contacts.support;

import android.content.Context;

import com.melnerio.ui.contact.ContactInfoViewModel;

public final class LoadContactNumbersCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long contactId;
    public final Context context;
    public final ContactInfoViewModel viewModel;

    public LoadContactNumbersCoroutine(long contactId, Context appContext,
                                       ContactInfoViewModel contactInfoViewModel, kotlin.coroutines.Continuation initialContinuation) {
        super(2, initialContinuation);
        this.viewModel = contactInfoViewModel;
        this.contactId = contactId;
        this.context = appContext;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new LoadContactNumbersCoroutine(contactId, context, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadContactNumbersCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption rethrows here, so the repository is never called after an error.
        kotlin.ResultKt.throwOnFailure(obj);
        // Runs on whatever dispatcher the launcher chose; this body does not switch dispatchers.
        return viewModel.repository.getContactDetailsById(contactId, context);
    }
}
