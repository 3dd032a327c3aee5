package app.ui;

import android.util.Log;

import com.melnerio.ui.OfflineCallingConfirmation;

/**
 * Coroutine step that logs the pending number and list size, then starts the confirmation work on
 * another dispatcher.
 */
public final class OfflineConfirmationInit extends ig.i_2 implements og.p_2 {
    public final OfflineCallingConfirmation confirmation;

    public OfflineConfirmationInit(OfflineCallingConfirmation offlineCallingConfirmation, gg.g_2 continuation) {
        super(2, continuation);
        this.confirmation = offlineCallingConfirmation;
    }

    @Override
    public final gg.g_2 a(Object obj, gg.g_2 continuation) {
        return new OfflineConfirmationInit(this.confirmation, continuation);
    }

    @Override // og.p_2
    public final Object h(Object obj, Object obj2) {
        // Creates a fresh instance per run so each invocation has its own continuation.
        OfflineConfirmationInit init = (OfflineConfirmationInit) a((yg.y_2) obj, (gg.g_2) obj2);
        cg.k_2 unit = cg.k_2.a;
        init.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        z6.a_2.M(obj);
        OfflineCallingConfirmation offlineCallingConfirmation = this.confirmation;
        Log.d("OfflineCallingConfirmat", "onCreate: Number is " + offlineCallingConfirmation.dialNumber);
        Log.d("OfflineCallingConfirmat", "onCreate: SpeedDial list size is " + offlineCallingConfirmation.pendingItems.size());
        eh.e_2 dispatcher = yg.i0_2.a;
        // The follow-up coroutine is launched independently and not awaited, so this step returns
        // at once.
        we.a_2.u(we.k0_2.a(dh.o_2.a), null, new OfflineConfirmationCoroutine(offlineCallingConfirmation, null), 3);
        return cg.k_2.a;
    }
}
