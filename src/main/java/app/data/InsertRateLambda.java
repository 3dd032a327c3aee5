package app.data;

import com.melnerio.model.RatesClass;

/**
 * Coroutine body that inserts one rate row in its own transaction.
 */
public final class InsertRateLambda extends
        ig.i_2 implements
        og.p_2 {

    public final ContactRepository repository;
    public final RatesClass rate;

    public InsertRateLambda(
            final ContactRepository repository,
            final RatesClass rate,
            final gg.g_2 continuation
    ) {
        super(2, continuation);
        this.repository = repository;
        this.rate = rate;
    }

    @Override
    public final gg.g_2 a(final Object value, final gg.g_2 continuation) {
        return new InsertRateLambda(
                repository, rate, continuation);
    }

    @Override
    public final Object h(final Object scope, final Object it) {
        final gg.g_2 continuation = (gg.g_2) it;
        return ((InsertRateLambda) a((yg.y_2) scope, continuation)).o(cg.k_2.a);
    }

    @Override
    public final Object o(final Object value) {
        z6.a_2.M(value);
        final AppDatabase _this_insertAdapter =
                (repository.database);
        final RatesClass vararg = (rate);
        final c2.e0_2 database =
                (_this_insertAdapter).database;
        database.b();
        database.c();
        try {
            // Calls t instead of s, but the returned value is ignored and the unit value is
            // returned.
            _this_insertAdapter.rateAdapter.t(vararg);
            database.o();
        } finally {
            database.j();
        }
        return cg.k_2.a;
    }
}
