/*
 * Reacts to a failed API call for MainActivityViewModel, with the state field choosing one of four
 * reactions: 0 reports the error through apiCallsRef and logs it, 1 launches MainRandomCodePoster,
 * 2 launches MainActivityNotifyJob, and any other value only logs. invoke takes a collector, a
 * Throwable and a Continuation and always goes through resumeWithError, which builds a new handler
 * with the same state, stores the Throwable in error and runs invokeSuspend on it at once; the
 * collector argument is never read.
 */
package app.tasks;

import android.content.Context;

import logging.WriteLog;
import com.melnerio.retrofit.ApiCallsRef;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.viewmodels.MainActivityViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

public final class OnErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set only by resumeWithError, before invokeSuspend runs; a handler built straight from a
     * constructor has it null, and case 0 would then fail on getMessage().
     */
    public Throwable error;
    // Selects which error reaction this handler runs.
    public final int state;
    public final MainActivityViewModel viewModel;
    public final String methodName;
    public final Context context;

    /**
     * This constructor always yields state 0; the five-argument one takes the state explicitly.
     */
    public OnErrorHandler(Context context, MainActivityViewModel viewModel, String methodName, Continuation continuation) {
        super(3, continuation);
        this.state = 0;
        this.viewModel = viewModel;
        this.methodName = methodName;
        this.context = context;
    }

    public OnErrorHandler(MainActivityViewModel viewModel, Context context, String methodName, Continuation continuation, int state) {
        super(3, continuation);
        this.state = state;
        this.viewModel = viewModel;
        this.context = context;
        this.methodName = methodName;
    }

    public final Object resumeWithError(Throwable th, Continuation continuation) {
        OnErrorHandler iVar;
        Unit ca = Unit.INSTANCE;
        switch (state) {
            case 0:
                iVar = new OnErrorHandler(context, viewModel, methodName, continuation);
                break;
            case 1:
                iVar = new OnErrorHandler(viewModel, context, methodName, continuation, 1);
                break;
            case 2:
                iVar = new OnErrorHandler(viewModel, context, methodName, continuation, 2);
                break;
            // Every state above 2 or below 0 is rebuilt as 3, which invokeSuspend handles in its
            // default branch the same way.
            default:
                iVar = new OnErrorHandler(viewModel, context, methodName, continuation, 3);
        }
        iVar.error = th;
        iVar.invokeSuspend(ca);
        return ca;
    }

    public final Object invoke(Object collector, Object th, Object continuation) {
        switch (state) {
            case 0:
                return this.resumeWithError((Throwable) th, (Continuation) continuation);
            case 1:
                return this.resumeWithError((Throwable) th, (Continuation) continuation);
            case 2:
                return this.resumeWithError((Throwable) th, (Continuation) continuation);
            default:
                return this.resumeWithError((Throwable) th, (Continuation) continuation);
        }
    }

    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (state) {
            case 0:
                ResultKt.throwOnFailure(obj);

                Throwable th = error;
                // Case 0 reports the message, or the Throwable's description when it has none.
                String message = th.getMessage() != null ? th.getMessage() : th.toString();
                // message cannot be null here, since toString() is used whenever getMessage() is
                // null.
                Intrinsics.checkNotNull(message);
                viewModel.apiCallsRef.reportError(context, methodName, message);
                viewModel.logger.getClass();
                // The log uses getMessage() directly, so an error without a message is logged as
                // 'null' even though the report above got the toString() text.
                WriteLog.log(context, MainActivity.class, "OnError called for " + methodName + " with error " + th.getMessage());
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                Throwable th2 = error;
                // The job runs in viewModelScope, so it is cancelled when the view model is
                // cleared; launch returns at once and the log line below does not wait for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainRandomCodePoster(viewModel, null));
                viewModel.logger.getClass();
                // The Throwable is concatenated through toString() and followed by the literal
                // text '.message', e.g. an IOException with message 'timeout' logs
                // 'java.io.IOException: timeout.message'.
                WriteLog.log(context, ApiCallsRef.class, "OnError called for method " + methodName + ",with error " + th2 + ".message");
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                Throwable th3 = error;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivityNotifyJob(viewModel, null));
                viewModel.logger.getClass();
                WriteLog.log(context, ApiCallsRef.class, "OnError called for method " + methodName + ",with error " + th3 + ".message");
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                Throwable th4 = error;
                WriteLog logger2 = viewModel.logger;
                logger2.getClass();
                WriteLog.log(context, ApiCallsRef.class, "OnError called for method " + methodName + ",with error " + th4 + ".message");
                return unit;
        }
    }
}
