/*
 * Runs the shared statement that the repository's DAO holds in deleteCountryStatesStatement once,
 * inside a database transaction, as a coroutine body. create copies the job for a new
 * continuation, and invoke runs that copy with Unit. invokeSuspend never suspends, so one call
 * does all the work and returns Unit.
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


public final class ClearAllTablesJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContactRepository repository;

    public ClearAllTablesJob(ContactRepository contactRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = contactRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearAllTablesJob(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearAllTablesJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any database work starts.
        ResultKt.throwOnFailure(obj);
        CallDao callDao = this.repository.getDao();
        RoomDatabase database = callDao.database;
        // Room throws here if a suspending transaction is open on another thread, so this blocking
        // write cannot run outside it.
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = callDao.deleteCountryStatesStatement;
        // The outer finally releases this statement even if beginTransaction throws, so its shared
        // slot can be reused.
        SupportSQLiteStatement acquire = statement.acquire();
        try {
            database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // If executeUpdateDelete throws, this mark is skipped and endTransaction rolls the
                // write back.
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
