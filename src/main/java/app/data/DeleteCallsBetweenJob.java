/*
 * Deletes rows through the DAO's pooled deleteCountryDataStatement, with the job's start and end
 * values bound as its two parameters, inside one database transaction. invoke builds a fresh
 * instance through create and runs invokeSuspend at once, which returns Unit when the delete
 * commits.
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

/**
 * Runs the pooled delete statement for the given start and end values in one transaction.
 */
public final class DeleteCallsBetweenJob extends SuspendLambda
    implements Function2<Object, Object, Object> {
  public final ContactRepository dao;
  public final long endTime;
  public final long startTime;

  public DeleteCallsBetweenJob(ContactRepository repository,
      long timestamp, long j, Continuation continuation) {
    super(2, continuation);
    this.dao = repository;
    this.startTime = timestamp;
    this.endTime = j;
  }

  @Override
  public final Continuation create(Object scope, Continuation attachedContinuation) {
    return new DeleteCallsBetweenJob(dao, startTime, endTime, attachedContinuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((DeleteCallsBetweenJob) create((CoroutineScope) obj,
        (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    CallDao dao2 = dao.getDao();
    RoomDatabase database = dao2.database;
    database.assertNotSuspendingTransaction();
    SharedSQLiteStatement statementPool = dao2.deleteCountryDataStatement;
    SupportSQLiteStatement acquire = statementPool.acquire();
    // The timestamp constructor argument is bound to parameter 1 and j to parameter 2.
    acquire.bindLong(1, this.startTime);
    acquire.bindLong(2, this.endTime);
    // The outer finally returns the statement to the pool even when beginTransaction or the delete
    // throws; the inner one always ends the transaction, which commits only if
    // setTransactionSuccessful was reached, so a failing delete is rolled back.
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
      statementPool.release(acquire);
    }
  }
}
