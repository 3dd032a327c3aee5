/*
 * Runs the DAO's deleteSpeedDialsStatement with the job's id bound to its first placeholder,
 * inside a transaction, as a coroutine body. It returns Unit whether or not a row matched, because
 * the update count is ignored.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


public final class DeleteRowJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContactRepository repository;

    public final long id;

    public DeleteRowJob(ContactRepository contactRepository, long j, Continuation continuation) {
        super(2, continuation);
        this.repository = contactRepository;
        // create copies id into each fresh instance, so every run binds the same value.
        this.id = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteRowJob(this.repository, this.id, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteRowJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CallDao callDao = this.repository.getDao();
        RoomDatabase database = callDao.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = callDao.deleteSpeedDialsStatement;
        SupportSQLiteStatement acquire = statement.acquire();
        // The id is bound at position 1 before the transaction opens; if no row matches,
        // executeUpdateDelete returns 0 and nothing fails.
        acquire.bindLong(1, this.id);
        try {
            database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // Marked successful only after the delete completes; if the delete throws,
                // endTransaction rolls it back.
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }
}
