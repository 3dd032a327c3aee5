package app.data;

import com.melnerio.model.RecentCall;

/**
 * Stores a recent call in one transaction.
 */
public final class InsertRecentCallJob extends ig.i_2
    implements og.p_2 {
  public final ContactRepository dao;
  public final RecentCall recentCall;

  public InsertRecentCallJob(ContactRepository repository,
      RecentCall recentCall, gg.g_2 continuation) {
    super(2, continuation);
    this.dao = repository;
    this.recentCall = recentCall;
  }

  @Override
  public final gg.g_2 a(Object scope, gg.g_2 attachedContinuation) {
    return new InsertRecentCallJob(dao, recentCall, attachedContinuation);
  }

  @Override
  public final Object h(Object obj, Object obj2) {
    return ((InsertRecentCallJob) a((yg.y_2) obj,
        (gg.g_2) obj2)).o(cg.k_2.a);
  }

  @Override
  public final Object o(Object result) {
    z6.a_2.M(result);
    CallDao dao2 = dao.database;
    RecentCall recentCall = this.recentCall;
    c2.e0_2 database = dao2.database;
    // This check runs before the transaction opens.
    database.b();
    database.c();
    try {
      // The recent call goes through the speedDialDeleter handler; the commit is marked only if
      // that call returns.
      dao2.speedDialDeleter.r(recentCall);
      database.o();
      return cg.k_2.a;
    } finally {
      // This always ends the transaction, so an exception rolls the change back.
      database.j();
    }
  }
}
