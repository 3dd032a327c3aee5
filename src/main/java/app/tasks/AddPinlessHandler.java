/*
 * Handles a successful add-pinless API response. create stores the response passed to invoke on a
 * new instance, and invokeSuspend hands it with the context to
 * ManageOfflineCalls.updatePinlessList before writing a log line naming methodName. The instance
 * built by the constructor serves as a template: each call to invoke works on its own copy, so two
 * responses never share the result field.
 */
package app.tasks;

import android.content.Context;

import logging.WriteLog;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.model.ResultAddPinlessNumber;
import com.melnerio.retrofit.ApiCallsRef;
import com.melnerio.ui.viewmodels.OfflineCallingViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AddPinlessHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final OfflineCallingViewModel viewModel;
    public final Context context;
    public final String methodName;

    public AddPinlessHandler(OfflineCallingViewModel viewModel, Context context, String methodName, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
        this.methodName = methodName;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.context;
        String str = this.methodName;
        OfflineCallingViewModel offlineCallingViewModel = this.viewModel;
        AddPinlessHandler addPinlessHandler = new AddPinlessHandler(offlineCallingViewModel, context, str, continuation);
        addPinlessHandler.result = obj;
        return addPinlessHandler;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ResultAddPinlessNumber or the cast throws
        // ClassCastException; null passes the cast and is handed on to updatePinlessList as it is.
        AddPinlessHandler iVar = (AddPinlessHandler) create((ResultAddPinlessNumber) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        iVar.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ResultAddPinlessNumber result = (ResultAddPinlessNumber) this.result;
        OfflineCallingViewModel viewModel = this.viewModel;
        // getClass() on offlineCalls throws NullPointerException if that field is null, even
        // though the call that follows is static and needs no instance.
        viewModel.offlineCalls.getClass();
        Context context = this.context;
        ManageOfflineCalls.updatePinlessList(result, context);
        viewModel.logger.getClass();
        WriteLog.log(context, ApiCallsRef.class, "Api method called " + methodName + '.');
        return Unit.INSTANCE;
    }
}
