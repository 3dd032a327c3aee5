/*
 * Runs the DAO's shared deleteRecentCallsStatement as a suspend lambda that captures only the
 * repository. invoke builds a fresh instance through create and calls invokeSuspend. That method
 * executes the statement inside a Room transaction and completes with Unit. The body has no
 * suspension point, so it runs to the end on the calling thread.
 */
package app.data;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteAllCountryStatesLambda extends
        SuspendLambda implements
        Function2<Object, Object, Object> {

    public final ContactRepository repository;

    public DeleteAllCountryStatesLambda(
            final ContactRepository repository,
            final Continuation continuation
    ) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new DeleteAllCountryStatesLambda(
                repository, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object it) {
        final Continuation continuation = (Continuation) it;
        return ((DeleteAllCountryStatesLambda) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        ResultKt.throwOnFailure(value);
        final CallDao _this_deleteAdapter = repository.getDao();
        RoomDatabase database = _this_deleteAdapter.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement;
        // The shared statement is compiled once and handed out by acquire. It must go back through
        // release, and the outer finally does that even when the transaction throws.
        SupportSQLiteStatement stmt = (sharedStatement = (_this_deleteAdapter).deleteRecentCallsStatement).acquire();
        try {
            database.beginTransaction();
            try {
                // The affected row count is discarded. If this throws, setTransactionSuccessful is
                // skipped and endTransaction rolls the delete back.
                stmt.executeUpdateDelete();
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
