package app.data;

import android.database.Cursor;
import com.melnerio.model.RatesClass;

/**
 * Looks up the cached rates for one number that were updated after the given time.
 */
public final class GetCachedRates extends ig.i_2 implements og.p_2 {
    public final ContactRepository database;
    public final String number;
    public final long lastUpdate;

    public GetCachedRates(ContactRepository contactRepository, String str, long j, gg.g_2 continuation) {
        super(2, continuation);
        this.database = contactRepository;
        this.number = str;
        this.lastUpdate = j;
    }

    @Override
    public final gg.g_2 a(Object obj, gg.g_2 continuation) {
        return new GetCachedRates(this.database, this.number, this.lastUpdate, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((GetCachedRates) a((yg.y_2) obj, (gg.g_2) obj2)).o(cg.k_2.a);
    }

    @Override
    public final Object o(Object obj) {
        RatesClass ratesClass;
        String string;
        String string2;
        z6.a_2.M(obj);
        CallDao dao = this.database.database;
        String str = this.number;
        long j2 = this.lastUpdate;
        // The 2 is the bind argument count, matching the two placeholders in the query.
        c2.i0_2 call = c2.i0_2.a(2, "SELECT * FROM rates_cache WHERE number=? AND last_update > ?");
        if (str == null) {
            // A null number is bound as SQL NULL, and number=NULL matches no row, so null comes
            // back.
            call.C(1);
        } else {
            call.s(1, str);
        }
        // Strictly greater than: a row whose last_update equals the cutoff counts as stale.
        call.U(2, j2);
        c2.e0_2 db = dao.database;
        db.b();
        Cursor cursor = y2.f_2.t(db, call, false);
        try {
            // Each lookup throws if the named column is missing from the result set.
            int columnIndexOrThrow = q2.h0_2.j(cursor, "number");
            int columnIndexOrThrow2 = q2.h0_2.j(cursor, "call_rate");
            int columnIndexOrThrow3 = q2.h0_2.j(cursor, "sms_rate");
            int columnIndexOrThrow4 = q2.h0_2.j(cursor, "last_update");
            // Only the first matching row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                ratesClass = new RatesClass();
                if (cursor.isNull(columnIndexOrThrow)) {
                    string = null;
                } else {
                    string = cursor.getString(columnIndexOrThrow);
                }
                ratesClass.setNumber(string);
                if (cursor.isNull(columnIndexOrThrow2)) {
                    string2 = null;
                } else {
                    string2 = cursor.getString(columnIndexOrThrow2);
                }
                ratesClass.setCallRate(string2);
                String string3 = null;
                if (!cursor.isNull(columnIndexOrThrow3)) {
                    string3 = cursor.getString(columnIndexOrThrow3);
                }
                ratesClass.setSmsRate(string3);
                // last_update is read as a long with no null check, unlike the text columns.
                ratesClass.setLastUpdate(cursor.getLong(columnIndexOrThrow4));
            } else {
                // No fresh cached row, so the caller gets null.
                ratesClass = null;
            }
            return ratesClass;
        } finally {
            cursor.close();
            call.j();
        }
    }
}
