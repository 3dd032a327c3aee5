/*
 * Hands one RecentCall to the DAO's speedDialDeleter.handle inside a single database transaction
 * and returns Unit once it commits; invoke builds a fresh instance through create and runs
 * invokeSuspend immediately.
 */
package app.data;

import androidx.room.RoomDatabase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.melnerio.model.RecentCall;

/**
 * Stores a recent call in one transaction.
 */
public final class InsertRecentCallJob extends SuspendLambda
    implements Function2<Object, Object, Object> {
  public final ContactRepository dao;
  public final RecentCall recentCall;

  public InsertRecentCallJob(ContactRepository repository,
      RecentCall recentCall, Continuation continuation) {
    super(2, continuation);
    this.dao = repository;
    this.recentCall = recentCall;
  }

  @Override
  public final Continuation create(Object scope, Continuation attachedContinuation) {
    return new InsertRecentCallJob(dao, recentCall, attachedContinuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((InsertRecentCallJob) create((CoroutineScope) obj,
        (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // throwOnFailure rethrows a failure carried by the incoming value, so no transaction is opened
    // in that case.
    ResultKt.throwOnFailure(result);
    CallDao dao2 = dao.getDao();
    RecentCall recentCall = this.recentCall;
    RoomDatabase database = dao2.database;
    database.assertNotSuspendingTransaction();
    // Any exception from handle skips setTransactionSuccessful, so the finally block's
    // endTransaction rolls back and the exception reaches the caller.
    database.beginTransaction();
    try {
      dao2.speedDialDeleter.handle(recentCall);
      database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.endTransaction();
    }
  }
}
