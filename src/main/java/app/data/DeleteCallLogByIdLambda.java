package app.data;

/**
 * Coroutine body that deletes call logs through the statement bound to a single id parameter.
 */
public final class DeleteCallLogByIdLambda extends ig.i_2 implements og.p_2 {

    public final ContactRepository repository;
    public final long id;

    public DeleteCallLogByIdLambda(
            final ContactRepository repository,
            final long id,
            final gg.g_2 continuation
    ) {
        super(2, continuation);
        this.repository = repository;
        this.id = id;
    }

    @Override
    public final gg.g_2 a(final Object value, final gg.g_2 continuation) {
        return new DeleteCallLogByIdLambda(
                repository, id, continuation);
    }

    @Override
    public final Object h(final Object scope, final Object it) {
        final gg.g_2 continuation = (gg.g_2) it;
        return ((DeleteCallLogByIdLambda) a((yg.y_2) scope, continuation)).o(cg.k_2.a);
    }

    @Override
    public final Object o(final Object value) {
        // Rethrows a failure carried in the resumed value before any database work starts.
        z6.a_2.M(value);
        final AppDatabase _this_updateAdapter = (repository.database);
        c2.e0_2 database = _this_updateAdapter.database;
        database.b();
        m.d_2 sharedStatement;
        g2.h_2 stmt = (sharedStatement = (_this_updateAdapter).deleteCallLogByIdStatement).c();
        // The id is bound before the transaction opens, and the statement is released in the outer
        // finally.
        stmt.U(1, id);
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
