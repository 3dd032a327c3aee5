/*
 * A coroutine body that looks up NewSms's SmsViewModel and launches sendSmsCoroutine with the
 * captured number and message on a new scope backed by Dispatchers.IO. It returns Unit at once
 * without waiting for the send. create copies the captured fields into a new instance for each
 * start, and invoke chains create and invokeSuspend.
 */
package app.ui;

import app.tasks.SendSmsCoroutineKt;

import com.melnerio.ui.NewSms;
import com.melnerio.ui.viewmodels.SmsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SmsSendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // --- Captured fields ---
    public final NewSms sms;
    /**
     * Recipient number and message text, passed unchanged to sendSmsCoroutine.
     */
    public final String number;
    public final String message;

    public SmsSendCoroutine(NewSms sms, String number, String message, Continuation continuation) {
        super(2, continuation);
        this.sms = sms;
        this.number = number;
        this.message = message;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        String number = this.number;
        String message = this.message;
        return new SmsSendCoroutine(this.sms, number, message, continuation);
    }

    @Override
    public final Object invoke(Object coroutineWrapper, Object body) {
        // Each invoke builds a new instance bound to the given continuation and runs it with Unit.
        return ((SmsSendCoroutine) create((CoroutineScope) coroutineWrapper, (Continuation) body)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before anything is launched.
        ResultKt.throwOnFailure(obj);
        NewSms sms = this.sms;
        // The view model is resolved on the thread running this body, before the launch hands work
        // to IO.
        SmsViewModel viewModel = (SmsViewModel) sms.viewModelDelegate.getValue();
        String number = this.number;
        String message = this.message;
        // A new standalone scope is made on every run, and the returned Job is not kept. The send
        // is therefore not cancelled with NewSms and cannot be cancelled from here.
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> SendSmsCoroutineKt.sendSmsCoroutine(viewModel, number, sms, message, (Continuation) continuation)
        );
        return Unit.INSTANCE;
    }
}
