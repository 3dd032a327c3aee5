/*
 * Inserts one captured RecentCall through the DAO's recentCallAdapter in a Room transaction and
 * completes with the new row id, as a suspend lambda. invoke creates a fresh instance via create,
 * copying repository and call, and then calls invokeSuspend.
 */
package app.data;

import androidx.room.RoomDatabase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.melnerio.model.RecentCall;

public final class InsertRecentCallLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContactRepository repository;
    public final RecentCall call;

    public InsertRecentCallLambda(
            final ContactRepository repository,
            final RecentCall call,
            final Continuation continuation
    ) {
        super(2, continuation);
        this.repository = repository;
        this.call = call;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new InsertRecentCallLambda(
                repository, call, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object it) {
        final Continuation continuation = (Continuation) it;
        return ((InsertRecentCallLambda) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        ResultKt.throwOnFailure(value);
        final CallDao _this_insertAndReturnId =
                repository.getDao();
        final RecentCall vararg = (call);
        final RoomDatabase database =
                (_this_insertAndReturnId).database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The long row id is boxed to Long as the lambda's Object result.
            long id = ((_this_insertAndReturnId).recentCallAdapter.insertAndReturnId(vararg));
            database.setTransactionSuccessful();
            // Returning from try still runs finally, so the transaction is committed before the id
            // reaches the caller. A failed insert is rolled back and throws instead.
            return id;
        } finally {
            database.endTransaction();
        }
    }
}
