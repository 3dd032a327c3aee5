/*
 * Looks up one country row by its code on the calling thread and maps it to a CountryCodeClass, or
 * returns null when no row matches. invoke builds a fresh instance through create and runs
 * invokeSuspend directly. That method takes the DAO's database, runs a pooled Room query and reads
 * the first row, then closes the cursor and releases the query.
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

/**
 * Finds a country by code.
 */
public final class FindCountryByCodeJob extends SuspendLambda
    implements Function2<Object, Object, Object> {
  public final ContactRepository dao;
  public final String countryCode;

  public FindCountryByCodeJob(ContactRepository repository,
      String str, Continuation continuation) {
    super(2, continuation);
    this.dao = repository;
    this.countryCode = str;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new FindCountryByCodeJob(dao, countryCode, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((FindCountryByCodeJob) create((CoroutineScope) obj,
        (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    CallDao dao2 = dao.getDao();
    // getClass() throws NullPointerException here if getDao() returned null, before a pooled query
    // is taken.
    dao2.getClass();
    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM countries WHERE code=?", 1);
    String str = this.countryCode;
    // A null code binds SQL NULL, and code=NULL is never true, so that case finds no row and the
    // job returns null.
    if (str == null) {
      acquire.bindNull(1);
    } else {
      acquire.bindString(1, str);
    }
    RoomDatabase database = dao2.database;
    database.assertNotSuspendingTransaction();
    Cursor performQuery = DBUtil.query(database, acquire, false);
    try {
      // Column indexes are looked up by name, so the column order in the table does not matter; a
      // missing column throws before any row is read.
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(performQuery, "name");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(performQuery, "code");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(performQuery, "prefix");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(performQuery, "platform_prefix");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(performQuery, "shortest_prefix");
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(performQuery, "flag");
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(performQuery, "is_default");
      int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(performQuery, "id");
      CountryCodeClass fromJson;
      // Only the first row is read; the constructor takes name, code, prefix and shortest_prefix,
      // while platform_prefix and flag go through setters, is_default into sortOrder and id into
      // rank.
      if (performQuery.moveToFirst()) {
        String string = performQuery.isNull(columnIndexOrThrow) ? null : performQuery.getString(columnIndexOrThrow);
        String string2 = performQuery.isNull(columnIndexOrThrow2) ? null : performQuery.getString(columnIndexOrThrow2);
        String string3 = performQuery.isNull(columnIndexOrThrow3) ? null : performQuery.getString(columnIndexOrThrow3);
        String string4 = performQuery.isNull(columnIndexOrThrow5) ? null : performQuery.getString(columnIndexOrThrow5);
        CountryCodeClass textField = new CountryCodeClass(string, string2, string3, string4);
        textField.setPlatformPrefix(performQuery.isNull(columnIndexOrThrow4) ? null : performQuery.getString(columnIndexOrThrow4));
        textField.setFlag(performQuery.isNull(columnIndexOrThrow6) ? null : performQuery.getString(columnIndexOrThrow6));
        textField.sortOrder = performQuery.getInt(columnIndexOrThrow7);
        textField.rank = performQuery.getInt(columnIndexOrThrow8);
        fromJson = textField;
      } else {
        fromJson = null;
      }
      return fromJson;
    } finally {
      performQuery.close();
      acquire.release();
    }
  }
}
