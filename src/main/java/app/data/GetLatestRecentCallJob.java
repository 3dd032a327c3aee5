package app.data;

import android.database.Cursor;

import com.melnerio.model.RecentCall;

/**
 * Gets the recent call with the latest start date.
 */
public final class GetLatestRecentCallJob extends ig.i_2
    implements og.p_2 {
  public final ContactRepository dao;

  public GetLatestRecentCallJob(ContactRepository repository,
      gg.g_2 continuation) {
    super(2, continuation);
    this.dao = repository;
  }

  @Override
  public final gg.g_2 a(Object obj, gg.g_2 continuation) {
    return new GetLatestRecentCallJob(dao, continuation);
  }

  @Override
  public final Object h(Object obj, Object obj2) {
    return ((GetLatestRecentCallJob) a((yg.y_2) obj,
        (gg.g_2) obj2)).o(cg.k_2.a);
  }

  @Override
  public final Object o(Object result) {
    // A failed earlier step rethrows here before any query runs.
    z6.a_2.M(result);
    CallDao dao2 = dao.database;
    dao2.getClass();
    // Only the newest call by start_date is fetched; an empty table gives null.
    c2.i0_2 acquire = c2.i0_2.a(0, "SELECT * FROM recent_calls ORDER BY start_date DESC LIMIT 1");
    c2.e0_2 database = dao2.database;
    database.b();
    Cursor performQuery = y2.f_2.t(database, acquire, false);
    try {
      int columnIndexOrThrow = q2.h0_2.j(performQuery, "recent_call_id");
      int columnIndexOrThrow2 = q2.h0_2.j(performQuery, "number");
      int columnIndexOrThrow3 = q2.h0_2.j(performQuery, "displayed_number");
      int columnIndexOrThrow4 = q2.h0_2.j(performQuery, "name");
      int columnIndexOrThrow5 = q2.h0_2.j(performQuery, "contact_id");
      int columnIndexOrThrow6 = q2.h0_2.j(performQuery, "country");
      int columnIndexOrThrow7 = q2.h0_2.j(performQuery, "flag");
      int columnIndexOrThrow8 = q2.h0_2.j(performQuery, "call_type");
      int columnIndexOrThrow9 = q2.h0_2.j(performQuery, "start_date");
      int columnIndexOrThrow10 = q2.h0_2.j(performQuery, "count");
      RecentCall fromJson;
      if (performQuery.moveToFirst()) {
        // recent_call_id is read as a primitive long, so a NULL value becomes 0.
        long j = performQuery.getLong(columnIndexOrThrow);
        String string = performQuery.isNull(columnIndexOrThrow2) ? null : performQuery.getString(columnIndexOrThrow2);
        String string2 = performQuery.isNull(columnIndexOrThrow3) ? null : performQuery.getString(columnIndexOrThrow3);
        String string3 = performQuery.isNull(columnIndexOrThrow4) ? null : performQuery.getString(columnIndexOrThrow4);
        String string4 = performQuery.isNull(columnIndexOrThrow5) ? null : performQuery.getString(columnIndexOrThrow5);
        String string5 = performQuery.isNull(columnIndexOrThrow6) ? null : performQuery.getString(columnIndexOrThrow6);
        String string6 = performQuery.isNull(columnIndexOrThrow7) ? null : performQuery.getString(columnIndexOrThrow7);
        // call_type and count are read as ints and start_date as a long; NULL values in them
        // become 0.
        fromJson = new RecentCall(j, string, string2, string3, string4, string5, string6, performQuery.getInt(columnIndexOrThrow8), performQuery.getLong(columnIndexOrThrow9), performQuery.getInt(columnIndexOrThrow10));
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
