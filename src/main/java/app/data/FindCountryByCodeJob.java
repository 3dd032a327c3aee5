package app.data;

import android.database.Cursor;

import com.melnerio.model.CountryCodeClass;

/**
 * Finds a country by code.
 */
public final class FindCountryByCodeJob extends ig.i_2
    implements og.p_2 {
  public final ContactRepository dao;
  public final String countryCode;

  public FindCountryByCodeJob(ContactRepository repository,
      String str, gg.g_2 continuation) {
    super(2, continuation);
    this.dao = repository;
    this.countryCode = str;
  }

  @Override
  public final gg.g_2 a(Object obj, gg.g_2 continuation) {
    return new FindCountryByCodeJob(dao, countryCode, continuation);
  }

  @Override
  public final Object h(Object obj, Object obj2) {
    return ((FindCountryByCodeJob) a((yg.y_2) obj,
        (gg.g_2) obj2)).o(cg.k_2.a);
  }

  @Override
  public final Object o(Object result) {
    // This must run first so that a failed earlier step rethrows its error before any query is
    // made.
    z6.a_2.M(result);
    CallDao dao2 = dao.database;
    dao2.getClass();
    c2.i0_2 acquire = c2.i0_2.a(1, "SELECT * FROM countries WHERE code=?");
    String str = this.countryCode;
    // A null code binds SQL NULL, and code=NULL never matches, so the result is null.
    if (str == null) {
      acquire.C(1);
    } else {
      acquire.s(1, str);
    }
    c2.e0_2 database = dao2.database;
    // This check runs before the query is built into a cursor.
    database.b();
    Cursor performQuery = y2.f_2.t(database, acquire, false);
    try {
      int columnIndexOrThrow = q2.h0_2.j(performQuery, "name");
      int columnIndexOrThrow2 = q2.h0_2.j(performQuery, "code");
      int columnIndexOrThrow3 = q2.h0_2.j(performQuery, "prefix");
      int columnIndexOrThrow4 = q2.h0_2.j(performQuery, "platform_prefix");
      int columnIndexOrThrow5 = q2.h0_2.j(performQuery, "shortest_prefix");
      int columnIndexOrThrow6 = q2.h0_2.j(performQuery, "flag");
      int columnIndexOrThrow7 = q2.h0_2.j(performQuery, "is_default");
      int columnIndexOrThrow8 = q2.h0_2.j(performQuery, "id");
      CountryCodeClass fromJson;
      // Only the first matching row is read; if more rows share the code, the others are ignored.
      if (performQuery.moveToFirst()) {
        String string = performQuery.isNull(columnIndexOrThrow) ? null : performQuery.getString(columnIndexOrThrow);
        String string2 = performQuery.isNull(columnIndexOrThrow2) ? null : performQuery.getString(columnIndexOrThrow2);
        String string3 = performQuery.isNull(columnIndexOrThrow3) ? null : performQuery.getString(columnIndexOrThrow3);
        // The constructor takes shortest_prefix as its fourth argument, while platform_prefix is
        // set separately below.
        String string4 = performQuery.isNull(columnIndexOrThrow5) ? null : performQuery.getString(columnIndexOrThrow5);
        CountryCodeClass textField = new CountryCodeClass(string, string2, string3, string4);
        textField.setPlatformPrefix(performQuery.isNull(columnIndexOrThrow4) ? null : performQuery.getString(columnIndexOrThrow4));
        textField.setFlag(performQuery.isNull(columnIndexOrThrow6) ? null : performQuery.getString(columnIndexOrThrow6));
        // is_default is read as an int into sortOrder, and a NULL in that column comes back as 0.
        textField.sortOrder = performQuery.getInt(columnIndexOrThrow7);
        textField.rank = performQuery.getInt(columnIndexOrThrow8);
        fromJson = textField;
      } else {
        fromJson = null;
      }
      return fromJson;
    } finally {
      // The cursor and the query are both released on every path, including when a column lookup
      // throws.
      performQuery.close();
      acquire.j();
    }
  }
}
