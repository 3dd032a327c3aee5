package com.melnerio.workers;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.core.AppComponent;
import com.globotel123.ui.R;
import com.melnerio.database.KcDatabase;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.StartUp;
import com.melnerio.ui.Tutorial;

import dagger.hilt.android.EntryPointAccessors;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import server.AppProcessRunner;
import server.TestServer;

/** Jobs 48 and 49: StartUp, reached from the launcher on a fresh install and after the tutorial, enqueues both workers, which fill Room. */
@RunWith(AppProcessRunner.class)
public class WorkersTest {
    private TestServer server;
    private Context context;

    @Before
    public void start() throws Exception {
        server = new TestServer();
        context = RuntimeEnvironment.getApplication();
        // The device is online: a connected, validated network (the workers' constraint).
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    @After
    public void stop() {
        server.stop();
    }

    private static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** Polls until every run of the worker has succeeded (or 10 s pass); returns how many runs there are. */
    private int succeeded(Class<?> worker) throws Exception {
        List<WorkInfo> runs = null;
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            runs = WorkManager.getInstance(context).getWorkInfosByTag(worker.getName()).get();
            if (!runs.isEmpty() && runs.stream().allMatch(run -> run.getState() == WorkInfo.State.SUCCEEDED)) {
                return runs.size();
            }
            Thread.sleep(100);
        }
        throw new AssertionError(worker.getSimpleName() + " runs: " + runs);
    }

    /** Polls until the count reaches the expected value (CountryPrefixWorker inserts after it returns), or 5 s pass. */
    private long count(KcDatabase database, String sql, long expected) throws InterruptedException {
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
    public void startUpAfterTheTutorialRunsTheCountriesAndPrefixWorkers() throws Exception {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartUp first = Robolectric.buildActivity(StartUp.class, next(launcher)).setup().get();
        Tutorial tutorial = Robolectric.buildActivity(Tutorial.class, next(first)).setup().get();
        ((ViewPager) tutorial.findViewById(R.id.pager)).setCurrentItem(5, false);
        ShadowLooper.idleMainLooper();
        tutorial.findViewById(R.id.continue_to_use_app_btn).performClick();
        Robolectric.buildActivity(StartUp.class, next(tutorial)).setup();

        assertEquals(1, succeeded(ApiCallsWorker.class));
        assertEquals(1, succeeded(CountryPrefixWorker.class));
        AppComponent component = (AppComponent) EntryPointAccessors.fromApplication(
                context, ApiCallsWorker.ApiCallsWorkerEntryPoint.class);
        KcDatabase database = (KcDatabase) component.databaseProvider.get();
        assertEquals(2, count(database, "SELECT COUNT(*) FROM countries_data", 2));
        assertEquals(3, count(database, "SELECT COUNT(*) FROM country_states", 3));
        assertEquals(3, count(database, "SELECT COUNT(*) FROM countries", 3));
        assertEquals(1, count(database, "SELECT COUNT(*) FROM countries WHERE code='GB' AND flag='x_gb'", 1));

        // The next start without a session (tutorial seen) enqueues both again; the bundled list, now
        // over stored rows, replaces them in one transaction (InsertListJob).
        database.getOpenHelper().getWritableDatabase().execSQL("UPDATE countries SET flag='x' WHERE code='GB'");
        StartUp again = Robolectric.buildActivity(StartUp.class, next(Robolectric.buildActivity(MainActivity.class).setup().get())).setup().get();
        assertEquals(null, next(again));
        assertEquals(2, succeeded(ApiCallsWorker.class));
        assertEquals(2, succeeded(CountryPrefixWorker.class));
        assertEquals(1, count(database, "SELECT COUNT(*) FROM countries WHERE code='GB' AND flag='x_gb'", 1));
        assertEquals(3, count(database, "SELECT COUNT(*) FROM countries", 3));
    }
}
