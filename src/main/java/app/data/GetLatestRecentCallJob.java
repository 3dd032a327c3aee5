/*
 * Fetches the single recent_calls row with the greatest start_date and builds a RecentCall from
 * it, or returns null when the table is empty. invoke builds a fresh instance through create and
 * runs invokeSuspend at once. The query runs synchronously, and the cursor and the pooled query
 * are freed in finally.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.database.Cursor;

import com.melnerio.model.RecentCall;

/**
 * Gets the recent call with the latest start date.
 */
public final class GetLatestRecentCallJob extends SuspendLambda
    implements Function2<Object, Object, Object> {
  public final ContactRepository dao;

  public GetLatestRecentCallJob(ContactRepository repository,
      Continuation continuation) {
    super(2, continuation);
    this.dao = repository;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new GetLatestRecentCallJob(dao, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((GetLatestRecentCallJob) create((CoroutineScope) obj,
        (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    CallDao dao2 = dao.getDao();
    dao2.getClass();
    // Rows tied on start_date have no defined order here, so which of them comes back is up to
    // SQLite.
    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM recent_calls ORDER BY start_date DESC LIMIT 1", 0);
    RoomDatabase database = dao2.database;
    database.assertNotSuspendingTransaction();
    Cursor performQuery = DBUtil.query(database, acquire, false);
    try {
      // Ten columns are resolved by name; a missing one throws before any row is read.
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(performQuery, "recent_call_id");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(performQuery, "number");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(performQuery, "displayed_number");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(performQuery, "name");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(performQuery, "contact_id");
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(performQuery, "country");
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(performQuery, "flag");
      int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(performQuery, "call_type");
      int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(performQuery, "start_date");
      int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(performQuery, "count");
      RecentCall fromJson;
      if (performQuery.moveToFirst()) {
        // recent_call_id, call_type, start_date and count are read as numbers with no null check,
        // while the six text columns, contact_id among them, map SQL NULL to null.
        long j = performQuery.getLong(columnIndexOrThrow);
        String string = performQuery.isNull(columnIndexOrThrow2) ? null : performQuery.getString(columnIndexOrThrow2);
        String string2 = performQuery.isNull(columnIndexOrThrow3) ? null : performQuery.getString(columnIndexOrThrow3);
        String string3 = performQuery.isNull(columnIndexOrThrow4) ? null : performQuery.getString(columnIndexOrThrow4);
        String string4 = performQuery.isNull(columnIndexOrThrow5) ? null : performQuery.getString(columnIndexOrThrow5);
        String string5 = performQuery.isNull(columnIndexOrThrow6) ? null : performQuery.getString(columnIndexOrThrow6);
        String string6 = performQuery.isNull(columnIndexOrThrow7) ? null : performQuery.getString(columnIndexOrThrow7);
        // Arguments follow the column order above: id, number, displayed number, name, contact id,
        // country, flag, call type, start date, count.
        fromJson = new RecentCall(j, string, string2, string3, string4, string5, string6, performQuery.getInt(columnIndexOrThrow8), performQuery.getLong(columnIndexOrThrow9), performQuery.getInt(columnIndexOrThrow10));
      } else {
        fromJson = null;
      }
      return fromJson;
    } finally {
      // Closing the cursor and releasing the query run even if a read throws; release hands the
      // query back to Room's pool.
      performQuery.close();
      acquire.release();
    }
  }
}
