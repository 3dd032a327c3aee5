/*
 * Runs the DAO's clearCountryStatesStatement, a shared statement with no bound values, once in a
 * transaction as a coroutine body, and returns Unit. The job never suspends, so one call to
 * invokeSuspend does all the work.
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


public final class DeleteAllJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContactRepository repository;

    public DeleteAllJob(ContactRepository contactRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = contactRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteAllJob(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the work runs on a fresh copy that create builds with
        // the same repository.
        return ((DeleteAllJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CallDao callDao = this.repository.getDao();
        RoomDatabase database = callDao.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = callDao.clearCountryStatesStatement;
        SupportSQLiteStatement acquire = statement.acquire();
        // The transaction ends in the inner finally before the outer finally releases the
        // statement, so the statement returns to its shared slot even when beginTransaction or the
        // update throws.
        try {
            database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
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
