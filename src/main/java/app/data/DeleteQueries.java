/*
 * Supplies the SQL for Room's shared, reusable write statements: each instance is built with a
 * queryIndex that fixes which DELETE or UPDATE it compiles. Indexes 0 through 17 each pick one
 * statement, and any other value, negative included, selects the country_states delete.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteQueries extends SharedSQLiteStatement {
    public final int queryIndex;

    public DeleteQueries(RoomDatabase database, int index) {
        super(database);
        this.queryIndex = index;
    }

    @Override
    public final String createQuery() {
        // Statements with ? placeholders must be bound by the caller in written order; for
        // example, index 9 takes status, message, platform_id and then id, and index 8 takes
        // recentCallId and then id.
        switch (this.queryIndex) {
            case 0:
                return "DELETE FROM countries";
            case 1:
                return "DELETE  FROM speed_dials";
            case 2:
                return "DELETE FROM call_logs WHERE recentCallId=?";
            case 3:
                return "DELETE FROM recent_calls WHERE recent_call_id=?";
            case 4:
                return "DELETE FROM recent_calls";
            case 5:
                return "DELETE FROM call_logs";
            case 6:
                return "UPDATE call_logs SET name=?, contact_id=? WHERE displayed_number=?";
            case 7:
                return "UPDATE recent_calls SET name=?, contact_id=? WHERE displayed_number=?";
            case 8:
                return "UPDATE call_logs SET recentCallId=? WHERE id=?";
            case 9:
                return "UPDATE sms SET status=?, message=?, platform_id=? WHERE id=?";
            case 10:
                return "UPDATE sms SET status=?, message=? WHERE platform_id=?";
            case 11:
                return "UPDATE sms_threads SET name=?, last_sms_text=?, last_date=? WHERE id=?";
            case 12:
                return "DELETE FROM sms WHERE number=?";
            case 13:
                return "DELETE FROM sms";
            case 14:
                return "DELETE FROM sms_threads";
            case 15:
                return "DELETE FROM sms_threads WHERE number=?";
            case 16:
                return "DELETE FROM rates_cache";
            case 17:
                return "DELETE FROM countries_data";
            // For example, queryIndex 18 and queryIndex -1 both return DELETE FROM country_states.
            default:
                return "DELETE FROM country_states";
        }
    }
}
