/*
 * Stores received provisioning info in the static BaseClass.provisioningInfo, then publishes a
 * session value and writes a log entry. The info arrives as create's first argument and is kept in
 * the info field. The ObjectRef is shared with PostSessionToken, which is launched on the view
 * model's scope to post the ref's element. The log line names the method and that element, with
 * the info attached.
 */
package app.tasks;

import android.content.Context;

import com.melnerio.model.ProvisioningInfo;
import com.melnerio.tools.BaseClass;
import com.melnerio.ui.viewmodels.MainActivityViewModel;

import androidx.lifecycle.ViewModelKt;
import logging.WriteLog;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import helpers.BuildersKt;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SaveProvisioningInfo extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object info;
    public final String methodName;
    public final ObjectRef ref;
    public final Context $context;
    public final MainActivityViewModel viewModel;

    public SaveProvisioningInfo(MainActivityViewModel model, Context $context, String methodName, ObjectRef ref, Continuation $completion) {
        super(2, $completion);
        this.viewModel = model;
        this.$context = $context;
        this.methodName = methodName;
        this.ref = ref;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        SaveProvisioningInfo $result = new SaveProvisioningInfo(this.viewModel, this.$context, this.methodName, this.ref, $completion);
        // invoke passes its first argument here, so it must be a ProvisioningInfo or null, or the
        // cast in invokeSuspend throws.
        $result.info = value;
        return $result;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SaveProvisioningInfo) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ProvisioningInfo info = (ProvisioningInfo) this.info;
        // The info is assigned before PostSessionToken is launched, so the static field already
        // holds it when the session value is posted. A null info clears it.
        BaseClass.provisioningInfo = info;
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this.viewModel), null, new PostSessionToken(this.viewModel, this.ref, null), 3);
        WriteLog.logProvisioning(this.$context, "Method call " + this.methodName + " " + this.ref.element, info);
        return Unit.INSTANCE;
    }
}
