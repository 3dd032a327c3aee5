/*
 * Delivers observed values to the offline calling confirmation screen: index 0 stores a list as
 * its pending items, and any other index hands a ResultAddPinlessNumber to a coroutine on the main
 * dispatcher.
 */
package app.ui;

import com.melnerio.model.ResultAddPinlessNumber;
import com.melnerio.ui.OfflineCallingConfirmation;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import runtime.KotlinIntrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.List;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class OfflineCallingObserver extends Lambda implements Function1 {
    public final int caseIndex;
    public final OfflineCallingConfirmation confirmation;

    public OfflineCallingObserver(OfflineCallingConfirmation offlineCallingConfirmation, int i) {
        super(1);
        this.caseIndex = i;
        this.confirmation = offlineCallingConfirmation;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        OfflineCallingConfirmation offlineCallingConfirmation = this.confirmation;
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                List list = (List) obj;
                // A null list is rejected rather than stored, so pendingItems is replaced only by
                // a non-null list.
                KotlinIntrinsics.checkNotNull(list);
                offlineCallingConfirmation.getClass();
                offlineCallingConfirmation.pendingItems = list;
                return unit;
            default:
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Each result gets its own new scope on the main dispatcher, started immediately
                // with CoroutineStart.DEFAULT, so OfflineCallingResultContinuation works with the
                // screen and the result on the UI thread.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OfflineCallingResultContinuation(offlineCallingConfirmation, (ResultAddPinlessNumber) obj, null));
                return unit;
        }
    }
}
