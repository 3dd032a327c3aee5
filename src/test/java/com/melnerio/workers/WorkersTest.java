package com.melnerio.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.core.AppComponent;
import com.google.firebase.database.FirebaseDatabase;
import com.melnerio.database.KcDatabase;
import com.melnerio.model.PurchaseTokenObject;

import dagger.hilt.android.EntryPointAccessors;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestServer;

/** The background workers (jobs 48, 49 and 51), built and started the way WorkManager does it. */
@RunWith(RobolectricTestRunner.class)
public class WorkersTest {
    private TestServer server;
    private Context context;
    private KcDatabase database;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Before
    public void start() throws Exception {
        server = new TestServer();
        context = RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) EntryPointAccessors.fromApplication(
                context, ApiCallsWorker.ApiCallsWorkerEntryPoint.class);
        database = (KcDatabase) component.databaseProvider.get();
    }

    @After
    public void stop() {
        executor.shutdownNow();
        server.stop();
    }

    private ListenableWorker.Result run(Class<?> workerClass) throws Exception {
        WorkerFactory factory = WorkerFactory.getDefaultWorkerFactory();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, executor, new WorkManagerTaskExecutor(executor),
                factory, null, null);
        ListenableWorker worker = factory.createWorkerWithDefaultFallback(context, workerClass.getName(), params);
        assertNotNull(worker);
        return worker.startWork().get(10, TimeUnit.SECONDS);
    }

    /** Polls until the worker's background inserts reach the expected count (or 5 s pass). */
    private long count(String sql, long expected) throws InterruptedException {
        long value = 0;
        for (int i = 0; i < 50 && value != expected; i++) {
            try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query(sql)) {
                cursor.moveToFirst();
                value = cursor.getLong(0);
            }
            if (value != expected) {
                Thread.sleep(100);
            }
        }
        return value;
    }

    @Test
    public void apiCallsWorkerFillsCountriesAndStatesFromTheServer() throws Exception {
        assertEquals(ListenableWorker.Result.success(), run(ApiCallsWorker.class));
        assertEquals(2, count("SELECT COUNT(*) FROM countries_data", 2));
        assertEquals(3, count("SELECT COUNT(*) FROM country_states", 3));
    }

    @Test
    public void countryPrefixWorkerLoadsTheBundledCountriesWithFlags() throws Exception {
        assertEquals(ListenableWorker.Result.success(), run(CountryPrefixWorker.class));
        assertEquals(3, count("SELECT COUNT(*) FROM countries", 3));
        assertEquals(1, count("SELECT COUNT(*) FROM countries WHERE code='GB' AND flag='x_gb'", 1));
    }

    @Test
    public void purchaseTokenWorkerBacksUpEachTokenUnderTheCacheKey() throws Exception {
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("store_id", "12").putString("customer_id", "345").commit();
        executor.submit(() -> database.getDao().insertPurchaseToken(new PurchaseTokenObject("tok-1", "plan-a", 1000L,
                false, null, "345", "12", "1.0", null, "sess-1"))).get();
        assertEquals(ListenableWorker.Result.success(), run(PurchaseTokenRtdb.class));
        String path = "Purchase Tokens/S12C345/tokens/1000";
        for (int i = 0; i < 50 && FirebaseDatabase.getInstance().getValue(path) == null; i++) {
            Thread.sleep(100);
        }
        PurchaseTokenObject saved = (PurchaseTokenObject) FirebaseDatabase.getInstance().getValue(path);
        assertNotNull(saved);
        assertEquals("tok-1", saved.purchaseToken);
    }
}
