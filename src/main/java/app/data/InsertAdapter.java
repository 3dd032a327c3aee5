/*
 * Writes model objects into Room tables: one adapter class serves ten tables, and the tableIndex
 * fixed at construction picks both the INSERT text in createQuery and the field-to-placeholder
 * mapping in bind. Room's EntityInsertionAdapter compiles the query and calls bind for each entity
 * before executing it. The case numbers in the two switches must therefore stay paired, and each
 * bind must fill placeholders in the same order as its column list. Any index outside 0 to 8 falls
 * to the country_states case in both methods.
 */
package app.data;

import com.google.gson.Gson;
import com.melnerio.model.BillingInfo;
import com.melnerio.model.CallLog;
import com.melnerio.model.CountryCodeClass;
import com.melnerio.model.CountryData;
import com.melnerio.model.CountryStates;
import com.melnerio.model.PurchaseTokenObject;
import com.melnerio.model.RatesClass;
import com.melnerio.model.RecentCall;
import com.melnerio.model.SmsClass;
import com.melnerio.model.SmsThread;
import com.melnerio.model.SpeedDialClass;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class InsertAdapter extends EntityInsertionAdapter {
    // Selects which entity table this adapter writes to.
    public final int tableIndex;
    public final CallDao database;

    /**
     * tableIndex must match the entity type later passed to insert: bind casts the entity to the
     * class for that index, so a mismatch fails with ClassCastException.
     */
    public InsertAdapter(CallDao callDao, RoomDatabase database, int tableIndex) {
        super(database);
        this.tableIndex = tableIndex;
        this.database = callDao;
    }

    /**
     * Room asks for this text when it compiles the statement; the result depends only on
     * tableIndex, which never changes, so a cached compiled statement stays valid.
     */
    @Override
    public final String createQuery() {
        // INSERT OR IGNORE in case 0 keeps an existing purchase_token row when a new one conflicts
        // with a key or unique constraint. Every other case uses INSERT OR REPLACE, which deletes
        // the conflicting row and writes the new one.
        switch (tableIndex) {
            case 0:
                return "INSERT OR IGNORE INTO `purchase_token` (`purchaseToken`,`productId`,`timeSaved`,`wasSentToServer`,`setToServerTime`,`customerId`,`storeId`,`appVersion`,`billingInfo`,`sessionToken`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // nullif(?, 0) turns a bound 0 into NULL, so an entity whose key is still 0 is
                // written with a NULL key and SQLite picks one. In countries the wrapped
                // placeholder is the last one, id; in speed_dials, call_logs, recent_calls, sms
                // and sms_threads it is the first.
                return "INSERT OR REPLACE INTO `countries` (`name`,`code`,`prefix`,`platform_prefix`,`shortest_prefix`,`flag`,`is_default`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            case 2:
                return "INSERT OR REPLACE INTO `speed_dials` (`id`,`digit`,`name`,`number`,`displayedNumber`,`callRate`,`smsRate`,`flag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `call_logs` (`id`,`recentCallId`,`number`,`displayed_number`,`name`,`contact_id`,`country`,`flag`,`call_type`,`duration`,`start_date`,`count`,`access_number`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `recent_calls` (`recent_call_id`,`number`,`displayed_number`,`name`,`contact_id`,`country`,`flag`,`call_type`,`start_date`,`count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `sms` (`id`,`number`,`date`,`sms_text`,`status`,`message`,`platform_id`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `sms_threads` (`id`,`number`,`name`,`last_date`,`last_sms_text`) VALUES (nullif(?, 0),?,?,?,?)";
            case 7:
                // The last three inserts bind every value as given, without the 0-to-NULL step.
                return "INSERT OR REPLACE INTO `rates_cache` (`number`,`call_rate`,`sms_rate`,`last_update`) VALUES (?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `countries_data` (`countryId`,`countryName`,`shortCode`) VALUES (?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `country_states` (`stateId`,`countryId`,`stateName`,`stateCode`) VALUES (?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object entity) {
        // Holds the 1 or 0 that case 0 stores for wasSentToServer.
        Integer num = null;
        // Each case casts entity to its own model class and binds 1-based positions in the order
        // of the matching column list. Each case ends in a return after its last bind, because the
        // cases have no break and would otherwise fall into the next one.
        switch (tableIndex) {
            case 0:
                PurchaseTokenObject purchaseTokenObject = (PurchaseTokenObject) entity;
                // Android's SQLite bindString rejects null, so every nullable field is sent to
                // bindNull instead; the same check repeats for each such field below.
                if (purchaseTokenObject.purchaseToken == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, purchaseTokenObject.purchaseToken);
                }
                if (purchaseTokenObject.productId == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, purchaseTokenObject.productId);
                }
                if (purchaseTokenObject.timeSaved == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindLong(3, purchaseTokenObject.timeSaved.longValue());
                }
                Boolean wasSentToServer = purchaseTokenObject.wasSentToServer;
                if (wasSentToServer == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    // SQLite has no boolean type, so true is stored as 1 and false as 0; for
                    // example, wasSentToServer = true binds 1 at position 4, and a null Boolean
                    // stays NULL.
                    if (wasSentToServer.booleanValue()) {
                        num = Integer.valueOf(1);
                    } else {
                        num = Integer.valueOf(0);
                    }
                    sqliteStatement.bindLong(4, (long) num.intValue());
                }
                if (purchaseTokenObject.setToServerTime == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindLong(5, purchaseTokenObject.setToServerTime.longValue());
                }
                if (purchaseTokenObject.customerId == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, purchaseTokenObject.customerId);
                }
                if (purchaseTokenObject.storeId == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, purchaseTokenObject.storeId);
                }
                if (purchaseTokenObject.appVersion == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindString(8, purchaseTokenObject.appVersion);
                }
                BillingInfo billingInfo = purchaseTokenObject.billingInfo;
                // billingInfo is stored as a JSON string built by Gson. Gson writes a null
                // billingInfo as the text null, so position 9 then holds that string rather than
                // SQL NULL.
                String billingJson = new Gson().toJson(billingInfo);
                if (billingJson == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, billingJson);
                }
                if (purchaseTokenObject.sessionToken == null) {
                    sqliteStatement.bindNull(10);
                    return;
                } else {
                    sqliteStatement.bindString(10, purchaseTokenObject.sessionToken);
                    return;
                }
            case 1:
                CountryCodeClass countryCodeClass = (CountryCodeClass) entity;
                if (countryCodeClass.getName() == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, countryCodeClass.getName());
                }
                if (countryCodeClass.getCode() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, countryCodeClass.getCode());
                }
                if (countryCodeClass.getPrefix() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, countryCodeClass.getPrefix());
                }
                if (countryCodeClass.getPlatformPrefix() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, countryCodeClass.getPlatformPrefix());
                }
                if (countryCodeClass.getShortestPrefix() == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, countryCodeClass.getShortestPrefix());
                }
                if (countryCodeClass.getFlag() == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, countryCodeClass.getFlag());
                }
                // Positions 7 and 8 are is_default and id in the column list, so they take
                // sortOrder and rank. Position 8 is the value wrapped by nullif, so a rank of 0
                // becomes a NULL id.
                sqliteStatement.bindLong(7, (long) countryCodeClass.sortOrder);
                sqliteStatement.bindLong(8, (long) countryCodeClass.rank);
                return;
            case 2:
                SpeedDialClass speedDialClass = (SpeedDialClass) entity;
                // The int id is widened to long and always bound; a 0 becomes NULL through the
                // nullif in the query.
                sqliteStatement.bindLong(1, (long) speedDialClass.getId());
                if (speedDialClass.getDigit() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, speedDialClass.getDigit());
                }
                if (speedDialClass.getName() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, speedDialClass.getName());
                }
                // getPhone fills the number column at position 4.
                if (speedDialClass.getPhone() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, speedDialClass.getPhone());
                }
                if (speedDialClass.getDisplayedNumber() == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, speedDialClass.getDisplayedNumber());
                }
                if (speedDialClass.getCallRate() == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, speedDialClass.getCallRate());
                }
                if (speedDialClass.getSmsRate() == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, speedDialClass.getSmsRate());
                }
                if (speedDialClass.getFlag() == null) {
                    sqliteStatement.bindNull(8);
                    return;
                } else {
                    sqliteStatement.bindString(8, speedDialClass.getFlag());
                    return;
                }
            case 3:
                CallLog callLog = (CallLog) entity;
                // call_logs takes 13 values. The primitive fields (id, recentCallId, callType,
                // duration, startDate, count) are always bound and never NULL; the string fields
                // go through the null check.
                sqliteStatement.bindLong(1, (long) callLog.id);
                sqliteStatement.bindLong(2, (long) callLog.recentCallId);
                if (callLog.number == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, callLog.number);
                }
                if (callLog.displayedNumber == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, callLog.displayedNumber);
                }
                if (callLog.name == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, callLog.name);
                }
                if (callLog.contactId == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, callLog.contactId);
                }
                if (callLog.country == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, callLog.country);
                }
                if (callLog.flag == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindString(8, callLog.flag);
                }
                sqliteStatement.bindLong(9, (long) callLog.callType);
                sqliteStatement.bindLong(10, (long) callLog.duration);
                sqliteStatement.bindLong(11, callLog.startDate);
                sqliteStatement.bindLong(12, (long) callLog.count);
                if (callLog.accessNumber == null) {
                    sqliteStatement.bindNull(13);
                    return;
                } else {
                    sqliteStatement.bindString(13, callLog.accessNumber);
                    return;
                }
            case 4:
                RecentCall recentCall = (RecentCall) entity;
                // Fields are placed by position, not by name: contactName goes to
                // displayed_number, region to name, country to contact_id, carrier to country,
                // location to flag, durationSeconds to call_type, timestamp to start_date and
                // callType to count. Reading a row back into RecentCall needs the reverse of this
                // pairing to recover the same fields.
                sqliteStatement.bindLong(1, (long) recentCall.id);
                if (recentCall.number == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, recentCall.number);
                }
                if (recentCall.contactName == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, recentCall.contactName);
                }
                if (recentCall.region == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, recentCall.region);
                }
                if (recentCall.country == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, recentCall.country);
                }
                if (recentCall.carrier == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, recentCall.carrier);
                }
                if (recentCall.location == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, recentCall.location);
                }
                sqliteStatement.bindLong(8, (long) recentCall.durationSeconds);
                sqliteStatement.bindLong(9, recentCall.timestamp);
                sqliteStatement.bindLong(10, (long) recentCall.callType);
                return;
            case 5:
                SmsClass smsClass = (SmsClass) entity;
                // Values go by position here too: address goes to number, body to sms_text,
                // contactName to status, threadKey to message and the int dateSent to platform_id.
                // id and date land in the columns of the same name.
                sqliteStatement.bindLong(1, (long) smsClass.id);
                if (smsClass.address == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, smsClass.address);
                }
                sqliteStatement.bindLong(3, (long) smsClass.date);
                if (smsClass.body == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, smsClass.body);
                }
                if (smsClass.contactName == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, smsClass.contactName);
                }
                if (smsClass.threadKey == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, smsClass.threadKey);
                }
                sqliteStatement.bindLong(7, (long) smsClass.dateSent);
                return;
            case 6:
                SmsThread smsThread = (SmsThread) entity;
                // contactName fills the name column and snippet fills last_sms_text, as the thread
                // reads (QueryTask kind 9) map them back.
                sqliteStatement.bindLong(1, (long) smsThread.threadId);
                if (smsThread.address == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, smsThread.address);
                }
                if (smsThread.contactName == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, smsThread.contactName);
                }
                // date is an int widened to long for last_date; threadId at position 1 passes
                // through nullif, so a thread id of 0 gets a new key.
                sqliteStatement.bindLong(4, (long) smsThread.date);
                if (smsThread.snippet == null) {
                    sqliteStatement.bindNull(5);
                    return;
                } else {
                    sqliteStatement.bindString(5, smsThread.snippet);
                    return;
                }
            case 7:
                RatesClass ratesClass = (RatesClass) entity;
                if (ratesClass.getNumber() == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, ratesClass.getNumber());
                }
                if (ratesClass.getCallRate() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, ratesClass.getCallRate());
                }
                if (ratesClass.getSmsRate() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, ratesClass.getSmsRate());
                }
                // getLastUpdate is widened to long and always bound, while the three strings
                // before it may be NULL.
                sqliteStatement.bindLong(4, (long) ratesClass.getLastUpdate());
                return;
            case 8:
                CountryData countryData = (CountryData) entity;
                // The ids of CountryData and CountryStates are boxed Longs, so an unset id is
                // written as NULL rather than 0.
                if (countryData.id == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindLong(1, countryData.id.longValue());
                }
                if (countryData.getName() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, countryData.getName());
                }
                if (countryData.getCode() == null) {
                    sqliteStatement.bindNull(3);
                    return;
                } else {
                    sqliteStatement.bindString(3, countryData.getCode());
                    return;
                }
            default:
                // Serves every tableIndex other than 0 to 8, so any unexpected index casts the
                // entity to CountryStates.
                CountryStates countryStates = (CountryStates) entity;
                if (countryStates.id == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindLong(1, countryStates.id.longValue());
                }
                // countryId is also a boxed Long; null gives a state row with a NULL countryId.
                if (countryStates.countryId == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindLong(2, countryStates.countryId.longValue());
                }
                if (countryStates.getName() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, countryStates.getName());
                }
                if (countryStates.getCode() == null) {
                    sqliteStatement.bindNull(4);
                    return;
                } else {
                    sqliteStatement.bindString(4, countryStates.getCode());
                    return;
                }
        }
    }
}
