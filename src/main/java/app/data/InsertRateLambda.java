/*
 * Inserts one captured RatesClass through the DAO's rateAdapter within a Room transaction and
 * completes with Unit, as a suspend lambda. invoke builds a fresh instance via create and calls
 * invokeSuspend.
 */
package app.data;

import androidx.room.RoomDatabase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.melnerio.model.RatesClass;

public final class InsertRateLambda extends
        SuspendLambda implements
        Function2<Object, Object, Object> {

    public final ContactRepository repository;
    public final RatesClass rate;

    public InsertRateLambda(
            final ContactRepository repository,
            final RatesClass rate,
            final Continuation continuation
    ) {
        super(2, continuation);
        this.repository = repository;
        this.rate = rate;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new InsertRateLambda(
                repository, rate, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object it) {
        final Continuation continuation = (Continuation) it;
        return ((InsertRateLambda) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        ResultKt.throwOnFailure(value);
        final CallDao _this_insertAdapter =
                repository.getDao();
        final RatesClass vararg = (rate);
        final RoomDatabase database =
                (_this_insertAdapter).database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // insertAndReturnId yields the new row id, but the id is not kept, so callers of this
            // lambda receive Unit.
            _this_insertAdapter.rateAdapter.insertAndReturnId(vararg);
            database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only because setTransactionSuccessful ran first. If the
            // insert throws, it rolls back instead.
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
