package app.data;

/**
 * Coroutine body that runs the deleteRecentCallsStatement statement, with no bound parameters, in
 * one transaction.
 */
public final class DeleteAllCountryStatesLambda extends
        ig.i_2 implements
        og.p_2 {

    public final ContactRepository repository;

    public DeleteAllCountryStatesLambda(
            final ContactRepository repository,
            final gg.g_2 continuation
    ) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final gg.g_2 a(final Object value, final gg.g_2 continuation) {
        return new DeleteAllCountryStatesLambda(
                repository, continuation);
    }

    @Override
    public final Object h(final Object scope, final Object it) {
        final gg.g_2 continuation = (gg.g_2) it;
        return ((DeleteAllCountryStatesLambda) a((yg.y_2) scope, continuation)).o(cg.k_2.a);
    }

    @Override
    public final Object o(final Object value) {
        z6.a_2.M(value);
        final AppDatabase _this_deleteAdapter = (repository.database);
        c2.e0_2 database = _this_deleteAdapter.database;
        database.b();
        m.d_2 sharedStatement;
        // The statement is acquired before the try, so n releases it whether or not the
        // transaction succeeds.
        g2.h_2 stmt = (sharedStatement = (_this_deleteAdapter).deleteRecentCallsStatement).c();
        try {
            database.c();
            try {
                stmt.u();
                database.o();
            } finally {
                database.j();
            }
        } finally {
            sharedStatement.n(stmt);
        }
        return cg.k_2.a;
    }
}
