/*
 * Inserts one call log through the DAO's callLogAdapter inside a transaction and returns the new
 * row id, boxed as a Long, as the coroutine's result. create and invoke carry the repository and
 * log into a fresh copy before invokeSuspend runs, and nothing suspends.
 */
package app.data;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.melnerio.model.CallLog;

import androidx.room.RoomDatabase;

public final class InsertCallLogJob extends SuspendLambda implements Function2<Object, Object, Object> {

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
        CallDao callDao = this.repository.getDao();
        CallLog callLog = this.callLog;
        RoomDatabase database = callDao.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // insertAndReturnId reports the row id of the written row. The transaction is marked
            // successful only after it returns, so an exception rolls the insert back.
            long insertAndReturnId = callDao.callLogAdapter.insertAndReturnId(callLog);
            database.setTransactionSuccessful();
            return new Long(insertAndReturnId);
        } finally {
            database.endTransaction();
        }
    }
}
