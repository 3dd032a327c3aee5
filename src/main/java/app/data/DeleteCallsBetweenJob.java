package app.data;

/**
 * Runs the pooled delete statement for the given start and end values in one transaction.
 */
public final class DeleteCallsBetweenJob extends ig.i_2
    implements og.p_2 {
  public final ContactRepository dao;
  public final long endTime;
  public final long startTime;

  public DeleteCallsBetweenJob(ContactRepository repository,
      long timestamp, long j, gg.g_2 continuation) {
    super(2, continuation);
    this.dao = repository;
    // The first long is bound as parameter 1 and the second as parameter 2; swapping them changes
    // which rows the statement touches.
    this.startTime = timestamp;
    this.endTime = j;
  }

  @Override
  public final gg.g_2 a(Object scope, gg.g_2 attachedContinuation) {
    return new DeleteCallsBetweenJob(dao, startTime, endTime, attachedContinuation);
  }

  @Override
  public final Object h(Object obj, Object obj2) {
    return ((DeleteCallsBetweenJob) a((yg.y_2) obj,
        (gg.g_2) obj2)).o(cg.k_2.a);
  }

  @Override
  public final Object o(Object result) {
    z6.a_2.M(result);
    CallDao dao2 = dao.database;
    c2.e0_2 database = dao2.database;
    database.b();
    m.d_2 statementPool = dao2.deleteCountryDataStatement;
    // A pooled statement is borrowed here; it must be returned through n in the outer finally.
    g2.h_2 acquire = statementPool.c();
    acquire.U(1, this.startTime);
    acquire.U(2, this.endTime);
    try {
      database.c();
      try {
        // The transaction is marked successful only if the statement runs without throwing.
        acquire.u();
        database.o();
        return cg.k_2.a;
      } finally {
        database.j();
      }
    } finally {
      // The statement goes back to the pool even when the transaction fails.
      statementPool.n(acquire);
    }
  }
}
