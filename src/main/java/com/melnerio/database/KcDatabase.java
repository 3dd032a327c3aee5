package com.melnerio.database;

import c2.e0_2;

import app.data.CallDao;

/**
 * Abstract database that hands out a single CallDao; the generated subclass supplies it.
 */
public abstract class KcDatabase extends e0_2 {
    public abstract CallDao getDao();
}
