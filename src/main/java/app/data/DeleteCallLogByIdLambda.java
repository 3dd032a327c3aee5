/*
 * Deletes the rows matched by the DAO's deleteCallLogByIdStatement for one captured id, as a
 * suspend lambda. invoke delegates to create, which copies repository and id into a new instance,
 * and then calls invokeSuspend. invokeSuspend binds the id, runs the statement in a transaction
 * and completes with Unit.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteCallLogByIdLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContactRepository repository;
    public final long id;

    public DeleteCallLogByIdLambda(
            final ContactRepository repository,
            final long id,
            final Continuation continuation
    ) {
        super(2, continuation);
        this.repository = repository;
        this.id = id;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new DeleteCallLogByIdLambda(
                repository, id, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object it) {
        final Continuation continuation = (Continuation) it;
        return ((DeleteCallLogByIdLambda) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        // When entered from invoke, the value is Unit.INSTANCE, so this passes. It rethrows only
        // if the coroutine is resumed with a failed Result.
        ResultKt.throwOnFailure(value);
        final CallDao _this_updateAdapter = repository.getDao();
        RoomDatabase database = _this_updateAdapter.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement;
        SupportSQLiteStatement stmt = (sharedStatement = (_this_updateAdapter).deleteCallLogByIdStatement).acquire();
        // SQLite parameters are 1-based, so index 1 is the statement's first placeholder.
        stmt.bindLong(1, id);
        try {
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                // Marking success before endTransaction is what commits. An exception from
                // executeUpdateDelete skips this step, and the delete is rolled back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(stmt);
        }
        return Unit.INSTANCE;
    }
}
