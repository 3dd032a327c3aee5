package app.data;

import android.database.Cursor;

import com.melnerio.managers.ManageNumbers;
import com.melnerio.model.CountryCodeClass;

/**
 * Finds the country whose platform prefix is the longest match for the normalized phone number.
 */
public final class FindCountryByNumberJob extends ig.i_2
    implements og.p_2 {
  public final ContactRepository dao;
  public final String phoneNumber;

  public FindCountryByNumberJob(ContactRepository repository,
      String str, gg.g_2 continuation) {
    super(2, continuation);
    this.dao = repository;
    this.phoneNumber = str;
  }

  @Override
  public final gg.g_2 a(Object obj, gg.g_2 continuation) {
    return new FindCountryByNumberJob(dao, phoneNumber, continuation);
  }

  @Override
  public final Object h(Object obj, Object obj2) {
    return ((FindCountryByNumberJob) a((yg.y_2) obj,
        (gg.g_2) obj2)).o(cg.k_2.a);
  }

  @Override
  public final Object o(Object result) {
    // A failed earlier step rethrows here before the number is normalized.
    z6.a_2.M(result);
    ContactRepository contactRepository2 = dao;
    contactRepository2.getNumbersManager();
    // The number is normalized first so its format matches the stored platform prefixes.
    String normalizeNumber = ManageNumbers.normalizeNumber(phoneNumber);
    CallDao dao2 = contactRepository2.database;
    dao2.getClass();
    // The query keeps each row whose platform_prefix is a prefix of the number, and the longest
    // one wins. For example, with the number 447700 and the prefixes 4 and 44, the row with 44 is
    // returned.
    c2.i0_2 acquire = c2.i0_2.a(
        1,
        "SELECT * FROM countries WHERE ?  LIKE  platform_prefix || '%'  ORDER BY LENGTH(platform_prefix) DESC LIMIT 1 ");
    // The normalized number is always bound as a string, with no null branch here.
    acquire.s(1, normalizeNumber);
    c2.e0_2 database = dao2.database;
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
      // No prefix match leaves the cursor empty, so the result is null.
      if (performQuery.moveToFirst()) {
        String string = performQuery.isNull(columnIndexOrThrow) ? null : performQuery.getString(columnIndexOrThrow);
        String string2 = performQuery.isNull(columnIndexOrThrow2) ? null : performQuery.getString(columnIndexOrThrow2);
        String string3 = performQuery.isNull(columnIndexOrThrow3) ? null : performQuery.getString(columnIndexOrThrow3);
        String string4 = performQuery.isNull(columnIndexOrThrow5) ? null : performQuery.getString(columnIndexOrThrow5);
        CountryCodeClass textField = new CountryCodeClass(string, string2, string3, string4);
        textField.setPlatformPrefix(performQuery.isNull(columnIndexOrThrow4) ? null : performQuery.getString(columnIndexOrThrow4));
        textField.setFlag(performQuery.isNull(columnIndexOrThrow6) ? null : performQuery.getString(columnIndexOrThrow6));
        // is_default is read into sortOrder, with a NULL value read as 0.
        textField.sortOrder = performQuery.getInt(columnIndexOrThrow7);
        textField.rank = performQuery.getInt(columnIndexOrThrow8);
        fromJson = textField;
      } else {
        fromJson = null;
      }
      return fromJson;
    } finally {
      // The cursor and the query are released even when a column lookup throws.
      performQuery.close();
      acquire.j();
    }
  }
}
