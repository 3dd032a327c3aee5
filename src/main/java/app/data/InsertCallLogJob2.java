/*
 * Passes one CallLog to the DAO's callLogDeleter.handle inside a database transaction, as a
 * coroutine body; invoke builds a fresh instance through create and runs it straight away,
 * returning Unit once the transaction commits.
 */
package app.data;

import androidx.room.RoomDatabase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.melnerio.model.CallLog;

/**
 * Stores a call log in one transaction.
 */
public final class InsertCallLogJob2 extends SuspendLambda
    implements Function2<Object, Object, Object> {
  public final ContactRepository dao;
  public final CallLog callLog;

  public InsertCallLogJob2(ContactRepository repository,
      CallLog callLog, Continuation continuation) {
    super(2, continuation);
    this.dao = repository;
    this.callLog = callLog;
  }

  @Override
  public final Continuation create(Object scope, Continuation attachedContinuation) {
    return new InsertCallLogJob2(dao, callLog, attachedContinuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((InsertCallLogJob2) create((CoroutineScope) obj,
        (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // throwOnFailure rethrows if the resumed value carries a failure, before any database work
    // starts.
    ResultKt.throwOnFailure(result);
    CallDao dao2 = dao.getDao();
    CallLog callLog = this.callLog;
    RoomDatabase database = dao2.database;
    database.assertNotSuspendingTransaction();
    // If handle throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the change back; the exception then propagates to the caller.
    database.beginTransaction();
    try {
      dao2.callLogDeleter.handle(callLog);
      database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.endTransaction();
    }
  }
}
