package app.data;

/**
 * Clears through the DAO's deleteRatesStatement, despite the class name, and returns unit.
 */
public final class DeleteAllCountries extends ig.i_2 implements og.p_2 {
    public final ContactRepository database;

    public DeleteAllCountries(ContactRepository repository, gg.g_2 continuation) {
        super(2, continuation);
        this.database = repository;
    }

    @Override
    public final gg.g_2 a(Object obj, gg.g_2 continuation) {
        return new DeleteAllCountries(this.database, continuation);
    }

    @Override
    public final Object h(Object obj, Object continuation) {
        return ((DeleteAllCountries) a((yg.y_2) obj, (gg.g_2) continuation)).o(cg.k_2.a);
    }

    @Override
    public final Object o(Object obj) {
        cg.k_2 unit;
        z6.a_2.M(obj);
        CallDao dao = this.database.database;
        c2.e0_2 db = dao.database;
        db.b();
        m.d_2 deleteRatesStatement = dao.deleteRatesStatement;
        // The statement is borrowed from the shared holder and must be returned in the outer
        // finally.
        g2.h_2 statement = deleteRatesStatement.c();
        // Runs the shared statement inside a transaction, then hands it back.
        try {
            db.c();
            try {
                statement.u();
                // Marks the transaction successful; if the statement throws, this is skipped and
                // the end call below rolls back.
                db.o();
                unit = cg.k_2.a;
            } finally {
                // Always ends the transaction, whether it commits or not.
                db.j();
            }
        } finally {
            deleteRatesStatement.n(statement);
        }
        return unit;
    }
}
