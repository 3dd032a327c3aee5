/*
 * Finds the country whose platform_prefix is the longest leading match of a phone number and maps
 * that row to a CountryCodeClass, or returns null when none matches. The number is first passed
 * through ManageNumbers.normalizeNumber. The query then runs synchronously on the calling thread
 * inside invokeSuspend, which invoke reaches after building a fresh instance through create.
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

import com.melnerio.managers.ManageNumbers;
import com.melnerio.model.CountryCodeClass;

/**
 * Finds the country whose platform prefix is the longest match for the normalized phone number.
 */
public final class FindCountryByNumberJob extends SuspendLambda
    implements Function2<Object, Object, Object> {
  public final ContactRepository dao;
  public final String phoneNumber;

  public FindCountryByNumberJob(ContactRepository repository,
      String str, Continuation continuation) {
    super(2, continuation);
    this.dao = repository;
    this.phoneNumber = str;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new FindCountryByNumberJob(dao, phoneNumber, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((FindCountryByNumberJob) create((CoroutineScope) obj,
        (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    ContactRepository contactRepository2 = dao;
    contactRepository2.getNumbersManager();
    // Matching uses the normalized form, so stored platform_prefix values only match when they are
    // written in that same form.
    String normalizeNumber = ManageNumbers.normalizeNumber(phoneNumber);
    CallDao dao2 = contactRepository2.getDao();
    dao2.getClass();
    // A row matches when the number starts with its platform_prefix, and sorting by prefix length,
    // longest first, with LIMIT 1 picks the most specific one. Example: with prefixes 1 and 12,
    // the number 12345 matches both and 12 wins; an empty prefix matches every number but loses to
    // any longer match. A NULL prefix makes the concatenation NULL, so that row never matches, and
    // % or _ inside a prefix act as LIKE wildcards.
    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM countries WHERE ?  LIKE  platform_prefix || '%'  ORDER BY LENGTH(platform_prefix) DESC LIMIT 1 ", 1);
    acquire.bindString(1, normalizeNumber);
    RoomDatabase database = dao2.database;
    database.assertNotSuspendingTransaction();
    Cursor performQuery = DBUtil.query(database, acquire, false);
    try {
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(performQuery, "name");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(performQuery, "code");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(performQuery, "prefix");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(performQuery, "platform_prefix");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(performQuery, "shortest_prefix");
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(performQuery, "flag");
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(performQuery, "is_default");
      int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(performQuery, "id");
      CountryCodeClass fromJson;
      // Mapping matches the by-code lookup: shortest_prefix is the fourth constructor argument,
      // platform_prefix and flag are set afterwards, is_default goes to sortOrder and id to rank.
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
