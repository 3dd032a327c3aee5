package app.data;

import c2.DatabaseTransaction;
import cg.Unit;
import g2.SqliteStatement;
import gg.Continuation;
import ig.SuspendLambda;
import m.SharedStatement;
import og.Function2;
import yg.CoroutineScope;
import z6.ResultKt;

/**
 * Coroutine body that clears the table behind deleteCountryStatesStatement inside one transaction.
 */
public final class ClearAllTablesJob extends SuspendLambda implements Function2 {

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
        // Rethrows the failure carried in the resume value before any database work starts.
        ResultKt.throwOnFailure(obj);
        CallDao callDao = this.repository.callDao;
        DatabaseTransaction database = callDao.database;
        // Run this outside a suspending transaction; the check is made before the statement is
        // acquired.
        database.assertNotSuspendingTransaction();
        SharedStatement statement = callDao.deleteCountryStatesStatement;
        SqliteStatement acquire = statement.acquire();
        // The outer finally always returns the shared statement, even when the transaction fails.
        try {
            database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // Commits only when executeUpdateDelete returns without throwing; otherwise
                // endTransaction rolls back.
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
