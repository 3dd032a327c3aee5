package app.data;

import android.database.Cursor;

/**
 * Counts the rows of the countries table as a coroutine body; returns zero when the cursor has no
 * row.
 */
public final class CountCountries extends ig.i_2 implements og.p_2 {
    public final ContactRepository database;

    public CountCountries(ContactRepository repository, gg.g_2 continuation) {
        super(2, continuation);
        this.database = repository;
    }

    @Override
    public final gg.g_2 a(Object obj, gg.g_2 completion) {
        return new app.data.CountCountries(this.database, completion);
    }

    @Override
    public final Object h(Object obj, Object p1) {
        // Builds a fresh instance for this completion and runs it at once with the unit value.
        return ((app.data.CountCountries) a((yg.y_2) obj, (gg.g_2) p1)).o(cg.k_2.a);
    }

    @Override
    public final Object o(Object obj) {
        int i;
        z6.a_2.M(obj);
        CallDao dao = this.database.database;
        int i2 = 0;
        c2.i0_2 call = c2.i0_2.a(i2, "SELECT COUNT(*) FROM countries");
        c2.e0_2 db = dao.database;
        db.b();
        Cursor cursor = y2.f_2.t(db, call, false);
        try {
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            } else {
                i = i2;
            }
            // The count is boxed because the coroutine body must return an Object.
            Integer num = new Integer(i);
            cursor.close();
            call.j();
            return num;
        } catch (Throwable th) {
            cursor.close();
            call.j();
            throw th;
        }
    }
}
