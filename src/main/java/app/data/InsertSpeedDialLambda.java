/*
 * Inserts one captured SpeedDialClass through the DAO's speedDialAdapter inside a Room transaction
 * and completes with Unit, as a suspend lambda. invoke makes a new instance via create and runs
 * invokeSuspend. invokeSuspend has no suspension point, so it finishes on the calling thread.
 */
package app.data;

import androidx.room.RoomDatabase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.melnerio.model.SpeedDialClass;

public final class InsertSpeedDialLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContactRepository repository;
    public final SpeedDialClass speedDial;

    public InsertSpeedDialLambda(
            final ContactRepository repository,
            final SpeedDialClass speedDial,
            final Continuation continuation
    ) {
        super(2, continuation);
        this.repository = repository;
        this.speedDial = speedDial;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new InsertSpeedDialLambda(
                repository, speedDial, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object it) {
        final Continuation continuation = (Continuation) it;
        // create ignores the scope argument and only threads the continuation into the copy, so
        // every call runs on fresh lambda state.
        return ((InsertSpeedDialLambda) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        ResultKt.throwOnFailure(value);
        final CallDao _this_insertAdapter =
                repository.getDao();
        final SpeedDialClass vararg = (speedDial);
        final RoomDatabase database = _this_insertAdapter.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A thrown insert skips setTransactionSuccessful, so endTransaction rolls back and the
            // exception propagates to the caller.
            _this_insertAdapter.speedDialAdapter.insert(vararg);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
