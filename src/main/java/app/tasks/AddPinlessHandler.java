package app.tasks;

import android.content.Context;

import app.logging.Logger2;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.model.ResultAddPinlessNumber;
import com.melnerio.retrofit.ApiCallsRef;
import com.melnerio.ui.viewmodels.OfflineCallingViewModel;

/**
 * Applies an add-pinless response to the stored offline-call pinless list, then logs the API call.
 */
public final class AddPinlessHandler extends ig.i_2 implements og.p_2 {
    public Object result;
    public final OfflineCallingViewModel viewModel;
    public final Context context;
    public final String methodName;

    public AddPinlessHandler(OfflineCallingViewModel viewModel, Context context, String methodName, gg.g_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
        this.methodName = methodName;
    }

    /**
     * Copies the response into a new instance so concurrent results do not overwrite each other.
     */
    public final gg.g_2 a(Object obj, gg.g_2 continuation) {
        Context context = this.context;
        String str = this.methodName;
        OfflineCallingViewModel offlineCallingViewModel = this.viewModel;
        AddPinlessHandler addPinlessHandler = new AddPinlessHandler(offlineCallingViewModel, context, str, continuation);
        addPinlessHandler.result = obj;
        return addPinlessHandler;
    }

    public final Object h(Object obj, Object obj2) {
        AddPinlessHandler iVar = (AddPinlessHandler) a((ResultAddPinlessNumber) obj, (gg.g_2) obj2);
        cg.k_2 unit = cg.k_2.a;
        iVar.o(unit);
        return unit;
    }

    public final Object o(Object obj) {
        z6.a_2.M(obj);
        ResultAddPinlessNumber result = (ResultAddPinlessNumber) this.result;
        OfflineCallingViewModel viewModel = this.viewModel;
        viewModel.manageOfflineCalls.getClass();
        Context context = this.context;
        // The result is passed as received, so updatePinlessList has to cope with null.
        ManageOfflineCalls.updatePinlessList(result, context);
        viewModel.logger.getClass();
        Logger2.log(context, ApiCallsRef.class, "Api method called " + methodName + '.');
        return cg.k_2.a;
    }
}
