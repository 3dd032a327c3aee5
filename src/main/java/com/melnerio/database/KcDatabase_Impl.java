package com.melnerio.database;

import android.content.Context;

import c2.h0_2;
import c2.i_2;
import c2.t_2;

import app.data.CallDao;

import g2.c_2;
import g2.e_2;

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
    public volatile CallDao dao;

    @Override
    public final t_2 d() {
        // Lists the ten table names this database tracks; a table left out here is not watched for
        // changes.
        return new t_2(this, new HashMap(0), new HashMap(0), "countries", "speed_dials", "call_logs", "recent_calls", "sms", "sms_threads", "rates_cache", "countries_data", "country_states", "purchase_token");
    }

    @Override
    public final e_2 e(i_2 config) {
        // Schema version is 6. The two hex strings are identity hashes checked against the stored
        // schema when the database is opened.
        h0_2 callback = new h0_2(config, new SchemaCallback(this, 6, 1), "d3d5c7326716c1c0fc43f920a0be7728", "8e0c2a87e3be0e6a453e8b8aa8c5730d");
        Context context = config.a;
        c_2 builder = new c_2(context);
        builder.b = config.b;
        builder.c = callback;
        // Builds the open configuration from the caller's context, name and schema callback, then
        // hands it to the caller's factory.
        c_2 configuration = builder.a();
        return config.c.f(configuration);
    }

    @Override
    public final CallDao getDao() {
        CallDao callDao;
        // Double-checked lazy init: the volatile field lets the fast path skip the lock, and the
        // second null check inside the lock stops two threads from each creating a CallDao.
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
    public final Map i() {
        HashMap hashMap = new HashMap();
        // CallDao is registered with no type converters.
        hashMap.put(CallDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        // No auto-migrations are declared, so the specs argument is ignored.
        return new ArrayList();
    }

    @Override
    public final Set h() {
        return new HashSet();
    }
}
