/*
 * Turns a DAO relation loader into a one-argument Kotlin function. The constructor fixes a kind,
 * and each invoke passes the given LongSparseArray to one of two DAO fetch methods and returns
 * Unit.
 */
package app.data;

import androidx.collection.LongSparseArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConsumerDispatch implements Function1 {
    // Selects which relation loader of the DAO this callback runs.
    public final int kind;
    public final CallDao dao;

    public ConsumerDispatch(CallDao callLogDao, int i) {
        this.kind = i;
        this.dao = callLogDao;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.dao.fetchCallLogsByRecentIds((LongSparseArray) obj);
                return unit;
            // Every kind other than 0 lands here, so any nonzero value loads country states by
            // country IDs.
            default:
                this.dao.fetchCountryStatesByCountryIds((LongSparseArray) obj);
                return unit;
        }
    }
}
