package app.data;

import com.melnerio.model.CallLog;

import c2.DatabaseTransaction;
import cg.Unit;
import gg.Continuation;
import ig.SuspendLambda;
import og.Function2;
import yg.CoroutineScope;
import z6.ResultKt;

/**
 * Coroutine body that inserts one call log through callLogAdapter and returns the new row id.
 */
public final class InsertCallLogJob extends SuspendLambda implements Function2 {

    public final ContactRepository repository;

    public final CallLog callLog;

    public InsertCallLogJob(ContactRepository contactRepository, CallLog callLog, Continuation continuation) {
        super(2, continuation);
        this.repository = contactRepository;
        this.callLog = callLog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertCallLogJob(this.repository, this.callLog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InsertCallLogJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CallDao callDao = this.repository.callDao;
        CallLog callLog = this.callLog;
        DatabaseTransaction database = callDao.database;
        // Checked before beginTransaction so a misuse fails without opening a transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // With an id of 0 the adapter's query lets SQLite pick the id; the value returned is
            // the id SQLite reports.
            long insertAndReturnId = callDao.callLogAdapter.insertAndReturnId(callLog);
            database.setTransactionSuccessful();
            // The boxed Long is the coroutine's result, handed back to whoever awaits this job.
            return new Long(insertAndReturnId);
        } finally {
            database.endTransaction();
        }
    }
}
