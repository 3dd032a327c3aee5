/*
 * Concrete Room database: it builds the SQLite open helper, watches ten app tables for change
 * notifications, lazily creates one shared CallDao and can wipe every table. Room calls
 * createOpenHelper and createInvalidationTracker while it initialises the database. The helper
 * passes file events to SchemaCallback, which in turn calls back into onDatabaseOpened, so
 * mDatabase and the tracker are only ready once the file has been opened. getDao and
 * clearAllTables both rely on that open connection.
 */
package com.melnerio.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.CallDao;


import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import schema.SchemaCallback;

public final class KcDatabase_Impl extends KcDatabase {
    /**
     * Volatile so that a DAO built under the lock in getDao is fully visible to threads that read
     * it without the lock.
     */
    public volatile CallDao dao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // These are the same ten table names that clearAllTables deletes from; a table added to
        // one list needs adding to the other, or its changes go unobserved or uncleared.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "countries", "speed_dials", "call_logs", "recent_calls", "sms", "sms_threads", "rates_cache", "countries_data", "country_states", "purchase_token");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper forwards create, open and version-change events to SchemaCallback and
        // compares the schema identity stored in the file against these two hash strings.
        RoomOpenHelper callback = new RoomOpenHelper(config, new SchemaCallback(this, 6, 1), "d3d5c7326716c1c0fc43f920a0be7728", "8e0c2a87e3be0e6a453e8b8aa8c5730d");
        Context context = config.context;
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(context);
        builder.name(config.name);
        builder.callback(callback);
        SupportSQLiteOpenHelper.Configuration configuration = builder.build();
        // The factory carried in the configuration builds the actual SQLite helper, with the
        // database file named by config.name.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final CallDao getDao() {
        CallDao callDao;
        // Double-checked locking: once the DAO exists, the fast path skips the lock, and the
        // second null check inside the lock stops two threads from each creating one.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new CallDao(this);
            }
            callDao = this.dao;
        }
        return callDao;
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // CallDao needs no type converters, so it maps to an empty list.
        hashMap.put(CallDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No automatic migrations are declared; each call returns a new empty list.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /** Empties every table in one transaction, then reclaims the file space. */
    @Override
    public final void clearAllTables() {
        // Room throws here on the main thread, unless main-thread queries were allowed, because
        // the deletes block on disk I/O.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            for (String table : new String[]{"countries", "speed_dials", "call_logs", "recent_calls", "sms", "sms_threads", "rates_cache", "countries_data", "country_states", "purchase_token"}) {
                // Every DELETE runs inside the one transaction, so a failure part way through
                // rolls back all the tables.
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The checkpoint copies write-ahead-log pages into the main file before VACUUM, and
            // the cursor is closed at once because only the side effect matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while the caller still
            // holds an outer one.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** Called by the schema callback when the file is open: starts watching the tables. */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
