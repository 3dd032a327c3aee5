package app.ui;

import com.melnerio.model.ResultAddPinlessNumber;
import com.melnerio.ui.OfflineCallingConfirmation;
import core.Unit;
import dispatch.MainDispatcher;
import functions.OneArgFunction;
import lambdas.LambdaBase;
import runtime.CoroutineBuilders;
import runtime.KotlinIntrinsics;
import scheduling.BackgroundDispatcher;
import support.CoroutineDispatchers;

import java.util.List;

/**
 * Case 0 stores the pending list, and a null list fails checkNotNull. Every other index handles a
 * pinless-number result.
 */
public final class OfflineCallingObserver extends LambdaBase implements OneArgFunction {
    public final int caseIndex;
    public final OfflineCallingConfirmation confirmation;

    public OfflineCallingObserver(OfflineCallingConfirmation offlineCallingConfirmation, int i) {
        super(1);
        this.caseIndex = i;
        this.confirmation = offlineCallingConfirmation;
    }

    @Override // OneArgFunction
    public final Object invoke(Object obj) {
        OfflineCallingConfirmation offlineCallingConfirmation = this.confirmation;
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                List list = (List) obj;
                KotlinIntrinsics.checkNotNull(list);
                offlineCallingConfirmation.getClass();
                offlineCallingConfirmation.pendingItems = list;
                return unit;
            default:
                BackgroundDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                // The result is handled on the main dispatcher so the continuation can touch UI.
                // The defaultDispatcher read above is not used.
                CoroutineBuilders.launch(KotlinIntrinsics.scopeOf(MainDispatcher.main), null, new OfflineCallingResultContinuation(offlineCallingConfirmation, (ResultAddPinlessNumber) obj, null), 3);
                return unit;
        }
    }
}
