/*
 * Room's open helper calls this delegate to build, drop, check and open the KcDatabase file:
 * createAllTables issues one CREATE per table, dropAllTables walks TABLES, onValidateSchema
 * accepts any file, and onOpen hands the open database back to KcDatabase_Impl. TABLES and the
 * CREATE statements must name the same tables, or a drop leaves a table behind.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.melnerio.database.KcDatabase_Impl;

/**
 * Creates, drops and opens the tables of KcDatabase at its schema version.
 */
public final class SchemaCallback extends RoomOpenHelper.Delegate {
    /**
     * This order is only the drop order; no table declares a foreign key, so any order works.
     */
    private static final String[] TABLES = {"countries", "speed_dials", "call_logs", "recent_calls", "sms",
            "sms_threads", "rates_cache", "countries_data", "country_states", "purchase_token"};

    public final KcDatabase_Impl database;
    public final int kind;

    public SchemaCallback(KcDatabase_Impl database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS leaves an existing table and its rows untouched when this runs on a file
        // that already has it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `countries` (`name` TEXT, `code` TEXT, `prefix` TEXT, `platform_prefix` TEXT, `shortest_prefix` TEXT, `flag` TEXT, `is_default` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `speed_dials` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `digit` TEXT, `name` TEXT, `number` TEXT, `displayedNumber` TEXT, `callRate` TEXT, `smsRate` TEXT, `flag` TEXT)");
        // recentCallId is a plain column; no foreign key ties it to recent_calls, so deleting a
        // recent call leaves its call_logs rows in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `call_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recentCallId` INTEGER NOT NULL, `number` TEXT, `displayed_number` TEXT, `name` TEXT, `contact_id` TEXT, `country` TEXT, `flag` TEXT, `call_type` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `start_date` INTEGER NOT NULL, `count` INTEGER NOT NULL, `access_number` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_calls` (`recent_call_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT, `displayed_number` TEXT, `name` TEXT, `contact_id` TEXT, `country` TEXT, `flag` TEXT, `call_type` INTEGER NOT NULL, `start_date` INTEGER NOT NULL, `count` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT, `date` INTEGER NOT NULL, `sms_text` TEXT, `status` TEXT, `message` TEXT, `platform_id` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sms_threads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT, `name` TEXT, `last_date` INTEGER NOT NULL, `last_sms_text` TEXT)");
        // rates_cache is keyed on number, so there is one cached rate row per number, and
        // inserting the same number again conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `rates_cache` (`number` TEXT NOT NULL, `call_rate` TEXT, `sms_rate` TEXT, `last_update` INTEGER NOT NULL, PRIMARY KEY(`number`))");
        // A nullable INTEGER PRIMARY KEY is SQLite's rowid alias, so a row inserted with a null
        // countryId gets the next rowid; stateId in country_states works the same way.
        db.execSQL("CREATE TABLE IF NOT EXISTS `countries_data` (`countryId` INTEGER, `countryName` TEXT, `shortCode` TEXT, PRIMARY KEY(`countryId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `country_states` (`stateId` INTEGER, `countryId` INTEGER, `stateName` TEXT, `stateCode` TEXT, PRIMARY KEY(`stateId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_token` (`purchaseToken` TEXT NOT NULL, `productId` TEXT, `timeSaved` INTEGER, `wasSentToServer` INTEGER, `setToServerTime` INTEGER, `customerId` TEXT, `storeId` TEXT, `appVersion` TEXT, `billingInfo` TEXT, `sessionToken` TEXT, PRIMARY KEY(`purchaseToken`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            // IF EXISTS makes dropping a table the file never had a no-op.
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    /** Run after the migrations of an older file: the tables they create are taken as they are. */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Every file passes, with no message, so Room never reports a schema mismatch from here.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Lets KcDatabase_Impl run its own handling of the opened file.
        database.onDatabaseOpened(db);
    }
}
