/*
 * Declares a Room database that hands out a single CallDao through getDao.
 */
package com.melnerio.database;

import androidx.room.RoomDatabase;

import app.data.CallDao;

public abstract class KcDatabase extends RoomDatabase {
    public abstract CallDao getDao();
}
