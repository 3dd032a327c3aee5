/*
 * One Room adapter serves ten statements picked by the kind set at construction: createQuery gives
 * the SQL and bind fills its placeholders for each entity Room hands it, and both switch on the
 * same kind, so they must stay in step. The update kinds borrow the insert adapters held by the
 * CallDao, whose bind has to fill exactly the SET placeholders, in order, ahead of the key.
 */
package app.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnerio.model.CallLog;
import com.melnerio.model.CountryCodeClass;
import com.melnerio.model.RecentCall;
import com.melnerio.model.SmsClass;
import com.melnerio.model.SmsThread;
import com.melnerio.model.SpeedDialClass;

/**
 * Deletes (kinds 0 to 4) or updates (kinds 5 to 9) one row, found by its key. An update sets the
 * columns in the order of the table's insert adapter, so that adapter binds them; the key follows.
 */
public final class UpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Values 0 to 8 have their own cases; every other value, 9 included, takes the sms_threads
     * update in both switches.
     */
    public final int kind;
    /**
     * Read only by the update kinds, for the insert adapters that bind their SET columns.
     */
    public final CallDao dao;

    public UpdateAdapter(CallDao dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // A delete has a single placeholder, the key; an update has one per SET column and the key
        // last, in WHERE.
        switch (kind) {
            case 0:
                return "DELETE FROM `countries` WHERE `id` = ?";
            case 1:
                return "DELETE FROM `speed_dials` WHERE `id` = ?";
            case 2:
                return "DELETE FROM `call_logs` WHERE `id` = ?";
            case 3:
                return "DELETE FROM `recent_calls` WHERE `recent_call_id` = ?";
            case 4:
                return "DELETE FROM `sms` WHERE `id` = ?";
            case 5:
                return "UPDATE OR ABORT `call_logs` SET `id` = ?,`recentCallId` = ?,`number` = ?,`displayed_number` = ?,`name` = ?,`contact_id` = ?,`country` = ?,`flag` = ?,`call_type` = ?,`duration` = ?,`start_date` = ?,`count` = ?,`access_number` = ? WHERE `id` = ?";
            case 6:
                return "UPDATE OR ABORT `recent_calls` SET `recent_call_id` = ?,`number` = ?,`displayed_number` = ?,`name` = ?,`contact_id` = ?,`country` = ?,`flag` = ?,`call_type` = ?,`start_date` = ?,`count` = ? WHERE `recent_call_id` = ?";
            case 7:
                return "UPDATE OR ABORT `speed_dials` SET `id` = ?,`digit` = ?,`name` = ?,`number` = ?,`displayedNumber` = ?,`callRate` = ?,`smsRate` = ?,`flag` = ? WHERE `id` = ?";
            case 8:
                return "UPDATE OR ABORT `sms` SET `id` = ?,`number` = ?,`date` = ?,`sms_text` = ?,`status` = ?,`message` = ?,`platform_id` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `sms_threads` SET `id` = ?,`number` = ?,`name` = ?,`last_date` = ?,`last_sms_text` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The entity is cast to the class the kind expects, so an entity of another class throws
        // ClassCastException before anything is bound.
        switch (kind) {
            case 0:
                // The countries key is taken from the entity's rank field.
                statement.bindLong(1, ((CountryCodeClass) entity).rank);
                return;
            case 1:
                statement.bindLong(1, ((SpeedDialClass) entity).getId());
                return;
            case 2:
                statement.bindLong(1, ((CallLog) entity).id);
                return;
            case 3:
                statement.bindLong(1, ((RecentCall) entity).id);
                return;
            case 4:
                statement.bindLong(1, ((SmsClass) entity).id);
                return;
            case 5:
                // Placeholders 1 to 13 come from the insert adapter and the key goes to 14; since
                // SET id and WHERE id get the same value, the row keeps its key.
                dao.callLogAdapter.bind(statement, entity);
                statement.bindLong(14, ((CallLog) entity).id);
                return;
            case 6:
                // Ten SET columns, so the key is placeholder 11.
                dao.recentCallAdapter.bind(statement, entity);
                statement.bindLong(11, ((RecentCall) entity).id);
                return;
            case 7:
                dao.speedDialAdapter.bind(statement, entity);
                statement.bindLong(9, ((SpeedDialClass) entity).getId());
                return;
            case 8:
                // The sms table's seven SET columns are bound by countryDataAdapter, and the key
                // is placeholder 8.
                dao.countryDataAdapter.bind(statement, entity);
                statement.bindLong(8, ((SmsClass) entity).id);
                return;
            default:
                // countryAdapter binds the five sms_threads columns; threadId goes to placeholder
                // 6.
                dao.countryAdapter.bind(statement, entity);
                statement.bindLong(6, ((SmsThread) entity).threadId);
        }
    }
}
