/*
 * Updates the stored call-count entry for an SMS thread with its id, phone number, contact name
 * and latest message text. The repository comes from the SMS view model. The last text is read
 * from a shared ObjectRef when invokeSuspend runs, so the caller can set it after building the
 * lambda but before it executes.
 */
package app.tasks;

import com.melnerio.model.SmsThread;
import com.melnerio.ui.viewmodels.SmsViewModel;

import app.data.ContactRepository;
import continuations.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import helpers.KotlinIntrinsics;
import refs.ObjectRef;
import results.ResultKt;
import runtime.Unit;

public final class UpdateSmsThread extends SuspendLambda implements Function2 {
    public final ObjectRef $lastText;
    public final SmsThread $thread;
    public final SmsViewModel viewModel;

    public UpdateSmsThread(SmsViewModel $this, SmsThread $thread, ObjectRef $lastText, Continuation $completion) {
        super(2, $completion);
        this.viewModel = $this;
        this.$thread = $thread;
        this.$lastText = $lastText;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new UpdateSmsThread(this.viewModel, this.$thread, this.$lastText, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UpdateSmsThread) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ContactRepository contactRepository = this.viewModel.contactRepository;
        long threadId = this.$thread.threadId;
        String contactName = this.$thread.contactName;
        // The contact name and the last text both go through checkNotNull before use. The phone
        // number does not, and is passed on as it stands.
        KotlinIntrinsics.checkNotNull(contactName);
        Object element = this.$lastText.element;
        KotlinIntrinsics.checkNotNull(element);
        // element must hold a String; any other type makes this cast throw.
        String lastText = (String) element;
        contactRepository.updateCallCount(threadId, this.$thread.phoneNumber, contactName, lastText);
        return Unit.INSTANCE;
    }
}
