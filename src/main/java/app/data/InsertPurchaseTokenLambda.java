package app.data;

import com.melnerio.model.PurchaseTokenObject;

/**
 * Coroutine body that stores one purchase token in its own transaction.
 */
public final class InsertPurchaseTokenLambda extends
        ig.i_2 implements
        og.p_2 {

    public final ContactRepository repository;
    public final PurchaseTokenObject purchaseToken;

    public InsertPurchaseTokenLambda(
            final ContactRepository repository,
            final PurchaseTokenObject purchaseToken,
            final gg.g_2 continuation
    ) {
        super(2, continuation);
        this.repository = repository;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public final gg.g_2 a(final Object value, final gg.g_2 continuation) {
        return new InsertPurchaseTokenLambda(
                repository, purchaseToken, continuation);
    }

    @Override
    public final Object h(final Object scope, final Object it) {
        final gg.g_2 continuation = (gg.g_2) it;
        return ((InsertPurchaseTokenLambda) a((yg.y_2) scope, continuation)).o(cg.k_2.a);
    }

    @Override
    public final Object o(final Object value) {
        z6.a_2.M(value);
        final AppDatabase _this_insertAdapter = (repository.database);
        final PurchaseTokenObject vararg = (purchaseToken);
        final c2.e0_2 database = _this_insertAdapter.database;
        database.b();
        database.c();
        try {
            // The outcome of s is discarded. Only a thrown exception stops the commit.
            _this_insertAdapter.purchaseTokenAdapter.s(vararg);
            database.o();
        } finally {
            database.j();
        }
        return cg.k_2.a;
    }
}
