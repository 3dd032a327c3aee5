package app.data;

import com.melnerio.model.SpeedDialClass;

/**
 * Coroutine body that inserts one speed dial entry in its own transaction.
 */
public final class InsertSpeedDialLambda extends ig.i_2 implements og.p_2 {

    public final ContactRepository repository;
    public final SpeedDialClass speedDial;

    public InsertSpeedDialLambda(
            final ContactRepository repository,
            final SpeedDialClass speedDial,
            final gg.g_2 continuation
    ) {
        super(2, continuation);
        this.repository = repository;
        this.speedDial = speedDial;
    }

    @Override
    public final gg.g_2 a(final Object value, final gg.g_2 continuation) {
        return new InsertSpeedDialLambda(
                repository, speedDial, continuation);
    }

    @Override
    public final Object h(final Object scope, final Object it) {
        final gg.g_2 continuation = (gg.g_2) it;
        return ((InsertSpeedDialLambda) a((yg.y_2) scope, continuation)).o(cg.k_2.a);
    }

    @Override
    public final Object o(final Object value) {
        z6.a_2.M(value);
        final AppDatabase _this_insertAdapter =
                (repository.database);
        final SpeedDialClass vararg = (speedDial);
        final c2.e0_2 database = _this_insertAdapter.database;
        database.b();
        database.c();
        try {
            // Nothing is returned from this insert. Callers receive only the unit value after the
            // commit.
            _this_insertAdapter.speedDialAdapter.s(vararg);
            database.o();
        } finally {
            database.j();
        }
        return cg.k_2.a;
    }
}
