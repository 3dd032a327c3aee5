package app.data;

import com.melnerio.model.CallLog;

/**
 * Stores a call log in one transaction.
 */
public final class InsertCallLogJob2 extends ig.i_2
    implements og.p_2 {
  public final ContactRepository dao;
  public final CallLog callLog;

  public InsertCallLogJob2(ContactRepository repository,
      CallLog callLog, gg.g_2 continuation) {
    super(2, continuation);
    this.dao = repository;
    this.callLog = callLog;
  }

  @Override
  public final gg.g_2 a(Object scope, gg.g_2 attachedContinuation) {
    return new InsertCallLogJob2(dao, callLog, attachedContinuation);
  }

  @Override
  public final Object h(Object obj, Object obj2) {
    return ((InsertCallLogJob2) a((yg.y_2) obj,
        (gg.g_2) obj2)).o(cg.k_2.a);
  }

  @Override
  public final Object o(Object result) {
    z6.a_2.M(result);
    CallDao dao2 = dao.database;
    CallLog callLog = this.callLog;
    c2.e0_2 database = dao2.database;
    // This check runs before the transaction begins.
    database.b();
    database.c();
    try {
      // The row goes through the callLogDeleter handler, and the transaction is marked successful
      // only if that call returns.
      dao2.callLogDeleter.r(callLog);
      database.o();
      return cg.k_2.a;
    } finally {
      // This always ends the transaction, so an exception rolls the change back.
      database.j();
    }
  }
}
