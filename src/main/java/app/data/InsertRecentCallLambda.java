package app.data;

import com.melnerio.model.RecentCall;

/**
 * Coroutine body that inserts one RecentCall and returns its new row id.
 */
public final class InsertRecentCallLambda extends ig.i_2 implements og.p_2 {

    public final ContactRepository repository;
    public final RecentCall call;

    public InsertRecentCallLambda(
            final ContactRepository repository,
            final RecentCall call,
            final gg.g_2 continuation
    ) {
        super(2, continuation);
        this.repository = repository;
        this.call = call;
    }

    @Override
    public final gg.g_2 a(final Object value, final gg.g_2 continuation) {
        return new InsertRecentCallLambda(
                repository, call, continuation);
    }

    @Override
    public final Object h(final Object scope, final Object it) {
        final gg.g_2 continuation = (gg.g_2) it;
        return ((InsertRecentCallLambda) a((yg.y_2) scope, continuation)).o(cg.k_2.a);
    }

    @Override
    public final Object o(final Object value) {
        z6.a_2.M(value);
        final AppDatabase _this_insertAndReturnId =
                (repository.database);
        final RecentCall vararg = (call);
        final c2.e0_2 database =
                (_this_insertAndReturnId).database;
        database.b();
        database.c();
        try {
            // This id is what callers can store as recentCallId on call log rows.
            long id = ((_this_insertAndReturnId).recentCallAdapter.t(vararg));
            database.o();
            return id;
        } finally {
            // If the insert throws, the transaction is ended without o(), so no row persists.
            database.j();
        }
    }
}
