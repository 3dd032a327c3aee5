package app.data;

import android.database.Cursor;

import com.melnerio.model.CountryCodeClass;

import java.util.ArrayList;

/**
 * Gets all distinct countries ordered by name.
 */
public final class GetAllCountriesJob extends ig.i_2
    implements og.p_2 {
  public final ContactRepository dao;

  public GetAllCountriesJob(ContactRepository repository, gg.g_2 continuation) {
    super(2, continuation);
    this.dao = repository;
  }

  @Override
  public final gg.g_2 a(Object obj,
      gg.g_2 continuation) {
    return new GetAllCountriesJob(dao, continuation);
  }

  @Override
  public final Object h(Object obj, Object obj2) {
    return ((GetAllCountriesJob) a((yg.y_2) obj,
        (gg.g_2) obj2)).o(cg.k_2.a);
  }

  @Override
  public final Object o(Object result) {
    // A failed earlier step rethrows here before the query runs.
    z6.a_2.M(result);
    CallDao dao2 = dao.database;
    dao2.getClass();
    c2.i0_2 acquire = c2.i0_2.a(
        0,
        "SELECT DISTINCT * FROM countries ORDER BY name");
    c2.e0_2 database = dao2.database;
    database.b();
    Cursor performQuery = y2.f_2.t(database, acquire, false);
    try {
      int columnIndexOrThrow = q2.h0_2.j(performQuery, "name");
      int columnIndexOrThrow2 = q2.h0_2.j(performQuery, "code");
      int columnIndexOrThrow3 = q2.h0_2.j(performQuery, "prefix");
      int columnIndexOrThrow4 = q2.h0_2.j(performQuery, "platform_prefix");
      int columnIndexOrThrow5 = q2.h0_2.j(performQuery,
          "shortest_prefix");
      int columnIndexOrThrow6 = q2.h0_2.j(performQuery, "flag");
      int columnIndexOrThrow7 = q2.h0_2.j(performQuery, "is_default");
      int columnIndexOrThrow8 = q2.h0_2.j(performQuery, "id");
      // The list is sized from the row count, so an empty table returns an empty list and never
      // null.
      ArrayList arrayList = new ArrayList(performQuery.getCount());
      while (performQuery.moveToNext()) {
        String string = performQuery.isNull(columnIndexOrThrow) ? null : performQuery.getString(columnIndexOrThrow);
        String string2 = performQuery.isNull(columnIndexOrThrow2) ? null : performQuery.getString(columnIndexOrThrow2);
        String string3 = performQuery.isNull(columnIndexOrThrow3) ? null : performQuery.getString(columnIndexOrThrow3);
        String string4 = null;
        if (!performQuery.isNull(columnIndexOrThrow5)) {
          string4 = performQuery.getString(columnIndexOrThrow5);
        }
        CountryCodeClass textField = new CountryCodeClass(string, string2, string3, string4);
        textField.setPlatformPrefix(performQuery.isNull(columnIndexOrThrow4) ? null : performQuery.getString(columnIndexOrThrow4));
        textField.setFlag(performQuery.isNull(columnIndexOrThrow6) ? null : performQuery.getString(columnIndexOrThrow6));
        // is_default goes into sortOrder, with NULL read as 0.
        textField.sortOrder = performQuery.getInt(columnIndexOrThrow7);
        textField.rank = performQuery.getInt(columnIndexOrThrow8);
        arrayList.add(textField);
      }
      return arrayList;
    } finally {
      // The cursor and the query are released on every path.
      performQuery.close();
      acquire.j();
    }
  }
}
