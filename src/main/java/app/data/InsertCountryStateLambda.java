package app.data;

import com.melnerio.model.CountryStates;

/**
 * Coroutine body that inserts one CountryStates row in its own transaction and returns the unit
 * value, not an id.
 */
public final class InsertCountryStateLambda extends ig.i_2 implements og.p_2 {

    public final ContactRepository repository;
    public final CountryStates states;

    public InsertCountryStateLambda(
            final ContactRepository repository,
            final CountryStates states,
            final gg.g_2 continuation
    ) {
        super(2, continuation);
        this.repository = repository;
        this.states = states;
    }

    @Override
    public final gg.g_2 a(final Object value, final gg.g_2 continuation) {
        return new InsertCountryStateLambda(
                repository, states, continuation);
    }

    @Override
    public final Object h(final Object scope, final Object it) {
        final gg.g_2 continuation = (gg.g_2) it;
        return ((InsertCountryStateLambda) a((yg.y_2) scope, continuation)).o(cg.k_2.a);
    }

    @Override
    public final Object o(final Object value) {
        // A failure passed in on resume is rethrown here, so the insert never runs.
        z6.a_2.M(value);
        final AppDatabase _this_insertAdapter = (repository.database);
        final CountryStates vararg = (states);
        final c2.e0_2 database = _this_insertAdapter.database;
        database.b();
        database.c();
        try {
            _this_insertAdapter.countryStateAdapter.s(vararg);
            database.o();
        } finally {
            database.j();
        }
        return cg.k_2.a;
    }
}
