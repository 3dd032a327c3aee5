/*
 * Acts on a server reply for adding a pinless number. invoke takes the reply as its first
 * argument, create stores it in the result field of a fresh task, and invokeSuspend branches on
 * its status. A "successful" reply saves the returned numbers through ManageOfflineCalls, records
 * an analytics event and launches SetPinlessSuccessTask. Any other reply records a different
 * event, logs the error and launches PostPinlessErrorTask, and both UI updates run on the
 * ViewModel's scope.
 */
package app.tasks;

import android.content.Context;

import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.model.ResultAddPinlessNumber;
import com.melnerio.ui.viewmodels.AddNewPinlessViewModel;

import androidx.lifecycle.ViewModelKt;

import text.StringFormat;
import kotlin.Unit;
import app.analytics2.GtmUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.constraints.Logger2;
import runtime.BuildersKt;
import runtime.KotlinIntrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Persists a saved pinless number and posts success/error UI state.
 */
public final class PinlessNumberSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddNewPinlessViewModel addNewPinlessViewModel;
    public final Context context;
    /**
     * Used only for its class, which is passed to Logger2 alongside each log message.
     */
    public final CoroutineScope scope;
    /**
     * The server reply, set by create; it is separate from the invokeSuspend parameter of the same
     * name, which is the coroutine's resumption value.
     */
    public Object result;

    public PinlessNumberSaveTask(AddNewPinlessViewModel addNewPinlessViewModel, Context context, CoroutineScope scope, Continuation continuation) {
        super(2, continuation);
        this.addNewPinlessViewModel = addNewPinlessViewModel;
        this.context = context;
        this.scope = scope;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unlike most tasks here, the first argument is cast to ResultAddPinlessNumber rather than
        // to a CoroutineScope.
        PinlessNumberSaveTask task = (PinlessNumberSaveTask) create((ResultAddPinlessNumber) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object result, Continuation continuation) {
        PinlessNumberSaveTask task = new PinlessNumberSaveTask(this.addNewPinlessViewModel, this.context, this.scope, continuation);
        task.result = result;
        return task;
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ResultAddPinlessNumber resultAddPinlessNumber = (ResultAddPinlessNumber) this.result;
        // A null reply yields a null status here and is routed to the error branch, where every
        // use of the reply is again null-guarded.
        if (KotlinIntrinsics.areEqual(resultAddPinlessNumber != null ? resultAddPinlessNumber.getStatus() : null, "successful")) {
            String[] pinlessNumbers = resultAddPinlessNumber.getPinlessNumbers();
            ManageOfflineCalls.savePinlessNumbers(this.context, pinlessNumbers);
            GtmUtils.pushEvent(this.context, "oc_added_number");
            Class<?> cls = this.scope.getClass();
            Logger2.log(this.context, cls, "The pinless number was successfully saved on server");
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.addNewPinlessViewModel), null, new SetPinlessSuccessTask(this.addNewPinlessViewModel, null), 3);
        } else {
            GtmUtils.pushEvent(this.context, "oc_cannot_save_number");
            String message = StringFormat.format("OnError called for: handleMessage with error: ", resultAddPinlessNumber != null ? resultAddPinlessNumber.getErrorMessage() : null);
            Class<?> cls2 = this.scope.getClass();
            Logger2.log(this.context, cls2, message);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.addNewPinlessViewModel), null, new PostPinlessErrorTask(this.addNewPinlessViewModel, resultAddPinlessNumber, null), 3);
        }
        return Unit.INSTANCE;
    }
}
