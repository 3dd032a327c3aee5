/*
 * Reads every row of the countries table, ordered by name, into an ArrayList of CountryCodeClass,
 * on the calling thread within invokeSuspend. invoke builds a fresh instance through create and
 * runs it immediately. The cursor and the pooled Room query are freed in a finally block whatever
 * happens.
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

import com.melnerio.model.CountryCodeClass;

import java.util.ArrayList;

/**
 * Gets all distinct countries ordered by name.
 */
public final class GetAllCountriesJob extends SuspendLambda
    implements Function2<Object, Object, Object> {
  public final ContactRepository dao;

  public GetAllCountriesJob(ContactRepository repository, Continuation continuation) {
    super(2, continuation);
    this.dao = repository;
  }

  @Override
  public final Continuation create(Object obj,
      Continuation continuation) {
    return new GetAllCountriesJob(dao, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((GetAllCountriesJob) create((CoroutineScope) obj,
        (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    CallDao dao2 = dao.getDao();
    dao2.getClass();
    // DISTINCT compares whole rows, id included, so two rows differing only in id both come back;
    // the query has no parameters, hence a bind count of 0.
    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT DISTINCT * FROM countries ORDER BY name", 0);
    RoomDatabase database = dao2.database;
    database.assertNotSuspendingTransaction();
    Cursor performQuery = DBUtil.query(database, acquire, false);
    try {
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(performQuery, "name");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(performQuery, "code");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(performQuery, "prefix");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(performQuery, "platform_prefix");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(performQuery,
          "shortest_prefix");
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(performQuery, "flag");
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(performQuery, "is_default");
      int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(performQuery, "id");
      // getCount sizes the list up front; an empty table yields an empty list rather than null.
      ArrayList arrayList = new ArrayList(performQuery.getCount());
      // moveToNext starts from before the first row, so the loop visits every row once, in name
      // order.
      while (performQuery.moveToNext()) {
        String string = performQuery.isNull(columnIndexOrThrow) ? null : performQuery.getString(columnIndexOrThrow);
        String string2 = performQuery.isNull(columnIndexOrThrow2) ? null : performQuery.getString(columnIndexOrThrow2);
        String string3 = performQuery.isNull(columnIndexOrThrow3) ? null : performQuery.getString(columnIndexOrThrow3);
        // shortest_prefix follows the same SQL NULL to null rule as the other text columns, just
        // written as an if.
        String string4 = null;
        if (!performQuery.isNull(columnIndexOrThrow5)) {
          string4 = performQuery.getString(columnIndexOrThrow5);
        }
        // The constructor gets name, code, prefix and shortest_prefix; platform_prefix and flag
        // are set after it, is_default lands in sortOrder and id in rank.
        CountryCodeClass textField = new CountryCodeClass(string, string2, string3, string4);
        textField.setPlatformPrefix(performQuery.isNull(columnIndexOrThrow4) ? null : performQuery.getString(columnIndexOrThrow4));
        textField.setFlag(performQuery.isNull(columnIndexOrThrow6) ? null : performQuery.getString(columnIndexOrThrow6));
        textField.sortOrder = performQuery.getInt(columnIndexOrThrow7);
        textField.rank = performQuery.getInt(columnIndexOrThrow8);
        arrayList.add(textField);
      }
      return arrayList;
    } finally {
      performQuery.close();
      acquire.release();
    }
  }
}
