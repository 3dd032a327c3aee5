package app.data;

import android.database.Cursor;

/**
 * Counts the rows of the countries_data table; a cursor with no row gives zero.
 */
public final class CountCountriesData extends ig.i_2 implements og.p_2 {
    public final ContactRepository database;

    public CountCountriesData(ContactRepository contactRepository, gg.g_2 continuation) {
        super(2, continuation);
        this.database = contactRepository;
    }

    @Override
    public final gg.g_2 a(Object obj, gg.g_2 continuation) {
        return new CountCountriesData(this.database, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((CountCountriesData) a((yg.y_2) obj, (gg.g_2) obj2)).o(cg.k_2.a);
    }

    @Override
    public final Object o(Object obj) {
        int i;
        z6.a_2.M(obj);
        CallDao dao = this.database.database;
        c2.i0_2 call = c2.i0_2.a(0, "SELECT COUNT(*) FROM countries_data");
        c2.e0_2 db = dao.database;
        db.b();
        Cursor cursor = y2.f_2.t(db, call, false);
        try {
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            } else {
                i = 0;
            }
            // The finally block closes the cursor and releases the query on both the return and
            // throw paths.
            return new Integer(i);
        } finally {
            cursor.close();
            call.j();
        }
    }
}
