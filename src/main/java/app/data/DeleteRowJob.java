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
 * Coroutine body that runs deleteSpeedDialsStatement with id bound to its first placeholder,
 * inside a transaction.
 */
public final class DeleteRowJob extends SuspendLambda implements Function2 {

    public final ContactRepository repository;

    public final long id;

    public DeleteRowJob(ContactRepository contactRepository, long j, Continuation continuation) {
        super(2, continuation);
        this.repository = contactRepository;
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
        CallDao callDao = this.repository.callDao;
        DatabaseTransaction database = callDao.database;
        database.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the try, so a bind failure skips the release
        // in the finally.
        SharedStatement statement = callDao.deleteSpeedDialsStatement;
        SqliteStatement acquire = statement.acquire();
        // The id goes into the single placeholder; the statement's SQL decides which rows that
        // matches.
        acquire.bindLong(1, this.id);
        try {
            database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // Without this call, endTransaction rolls the delete back.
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
