/*
 * Deletes rows through the DAO's shared clearCallLogsStatement as a coroutine body, giving back
 * Unit. create rebuilds the lambda around the same repository for a new continuation, and invoke
 * executes it immediately. The write is wrapped in a transaction, and the statement is returned to
 * its shared holder in a finally block whatever the outcome.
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

public final class DeleteAllRates extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactRepository database;

    public DeleteAllRates(ContactRepository repository, Continuation continuation) {
        super(2, continuation);
        this.database = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteAllRates(this.database, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DeleteAllRates) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        // A failed resume value is rethrown here, so no statement is acquired in that case.
        ResultKt.throwOnFailure(obj);
        CallDao dao = this.database.getDao();
        RoomDatabase db = dao.database;
        // Room throws here if a suspending transaction is already open on this thread, because
        // this is a blocking write.
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement clearCallLogsStatement = dao.clearCallLogsStatement;
        // The statement is borrowed from a shared holder and must be released exactly once, which
        // the outer finally ensures.
        SupportSQLiteStatement statement = clearCallLogsStatement.acquire();
        // Runs the shared statement inside a transaction, then hands it back.
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // If the delete throws, this line is skipped and endTransaction rolls the change
                // back.
                db.setTransactionSuccessful();
                unit = Unit.INSTANCE;
            } finally {
                // Ends the transaction on success or failure.
                db.endTransaction();
            }
        } finally {
            clearCallLogsStatement.release(statement);
        }
        return unit;
    }
}
