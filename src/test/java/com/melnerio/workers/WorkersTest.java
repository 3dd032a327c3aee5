/*
 * Walks a fresh install from the launcher through StartUp and the tutorial back to StartUp, then
 * checks that ApiCallsWorker and CountryPrefixWorker ran and what they stored in the Room
 * database. Workers run in the background, so succeeded and count poll WorkManager and the
 * database until the expected state is reached or time runs out. firstStart returns the same
 * database instance the app uses, reached through a Hilt entry point, and both tests start from
 * it. AppProcessRunner resets WorkManager per test, so run counts start at zero.
 */
package com.melnerio.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import adapters.SpeedDialHolder;
import app.core.AppComponent;
import app.ui.SpeedDialFragment;
import com.globotel123.ui.R;
import com.google.gson.JsonParser;
import com.melnerio.database.KcDatabase;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.SetSpeedDial;
import com.melnerio.ui.StartUp;
import com.melnerio.ui.Tutorial;

import dagger.hilt.android.EntryPointAccessors;

import java.io.InputStreamReader;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import server.AppProcessRunner;
import server.HomeTabs;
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
        TestServer.online();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static Intent next(Activity activity) {
        // Pops the next intent the activity started; returns null when none is left.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** Polls until every run of the worker has succeeded (or 10 s pass); returns how many runs there are. */
    private int succeeded(Class<?> worker) throws Exception {
        List<WorkInfo> runs = null;
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            // Earlier runs keep their tag, so after a second enqueue the list holds two runs and
            // all of them must have succeeded.
            runs = WorkManager.getInstance(context).getWorkInfosByTag(worker.getName()).get();
            if (!runs.isEmpty() && runs.stream().allMatch(run -> run.getState() == WorkInfo.State.SUCCEEDED)) {
                return runs.size();
            }
            Thread.sleep(100);
        }
        // After 100 rounds of 100 ms (10 s), the last runs seen go into the failure message.
        throw new AssertionError(worker.getSimpleName() + " runs: " + runs);
    }

    /** Polls until the count reaches the expected value (the rows are read back after CountryPrefixWorker has finished inserting), or 5 s pass. */
    private long count(KcDatabase database, String sql, long expected) throws InterruptedException {
        long value = 0;
        // Stops as soon as the value matches; otherwise it returns the last count read, so the
        // caller's assertEquals shows the actual value.
        for (int i = 0; i < 50 && value != expected; i++) {
            // Each round opens a new readable handle and queries it, seeing rows the worker has
            // committed since the previous round.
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

    /** A fresh install's first start, from the launcher through the tutorial back to StartUp; returns the app's database. */
    private KcDatabase firstStart() {
        // On a fresh install the launcher starts StartUp, which starts the tutorial; each next
        // call takes the intent that was started.
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartUp first = Robolectric.buildActivity(StartUp.class, next(launcher)).setup().get();
        Tutorial tutorial = Robolectric.buildActivity(Tutorial.class, next(first)).setup().get();
        ((ViewPager) tutorial.findViewById(R.id.pager)).setCurrentItem(5, false);
        // The jump to page 5 without animation shows the continue button, and the idle lets the
        // pager settle before the click.
        ShadowLooper.idleMainLooper();
        tutorial.findViewById(R.id.continue_to_use_app_btn).performClick();
        // This second StartUp, started by the tutorial, is the one expected to enqueue both
        // workers.
        Robolectric.buildActivity(StartUp.class, next(tutorial)).setup();
        // The entry point is declared on ApiCallsWorker; the cast to AppComponent gives the
        // database provider the workers draw from.
        AppComponent component = (AppComponent) EntryPointAccessors.fromApplication(
                context, ApiCallsWorker.ApiCallsWorkerEntryPoint.class);
        return (KcDatabase) component.databaseProvider.get();
    }

    @Test
    public void startUpAfterTheTutorialRunsTheCountriesAndPrefixWorkers() throws Exception {
        KcDatabase database = firstStart();
        // One row a country and platform prefix of the app's file (default_countries.json).
        int rows = JsonParser.parseReader(new InputStreamReader(context.getAssets().open("default_countries.json"))).getAsJsonArray().size();

        // Exactly one run of each worker after a first start.
        assertEquals(1, succeeded(ApiCallsWorker.class));
        assertEquals(1, succeeded(CountryPrefixWorker.class));
        // Fixed row counts for country data and states; count waits up to 5 s for each.
        assertEquals(2, count(database, "SELECT COUNT(*) FROM countries_data", 2));
        assertEquals(3, count(database, "SELECT COUNT(*) FROM country_states", 3));
        // The countries table must hold exactly one row per entry of the bundled file.
        assertEquals(rows, count(database, "SELECT COUNT(*) FROM countries", rows));
        assertEquals(1, count(database, "SELECT COUNT(*) FROM countries WHERE code='GB' AND flag='x_gb'", 1));

        // The next start without a session (tutorial seen) enqueues both again; the bundled list, now
        // over stored rows, replaces them in one transaction (InsertListJob).
        database.getOpenHelper().getWritableDatabase().execSQL("UPDATE countries SET flag='x' WHERE code='GB'");
        // MainActivity without a session starts StartUp, which, with the tutorial already seen,
        // starts nothing further and enqueues both workers a second time.
        StartUp again = Robolectric.buildActivity(StartUp.class, next(Robolectric.buildActivity(MainActivity.class).setup().get())).setup().get();
        assertEquals(null, next(again));
        assertEquals(2, succeeded(ApiCallsWorker.class));
        assertEquals(2, succeeded(CountryPrefixWorker.class));
        // The flag overwritten with 'x' is back to "x_gb" while the row count is unchanged, so the
        // reload replaced rows instead of adding them.
        assertEquals(1, count(database, "SELECT COUNT(*) FROM countries WHERE code='GB' AND flag='x_gb'", 1));
        assertEquals(rows, count(database, "SELECT COUNT(*) FROM countries", rows));
    }

    /** Once the first start has stored the countries, a speed dial to a German number saves. */
    @Test
    public void afterTheFirstStartASpeedDialToAGermanNumberSaves() throws Exception {
        // Both workers must finish so that the countries, including DE, are stored before the
        // speed dial screen looks up the prefix.
        KcDatabase database = firstStart();
        succeeded(ApiCallsWorker.class);
        succeeded(CountryPrefixWorker.class);
        assertEquals(1, count(database, "SELECT COUNT(*) FROM countries WHERE code='DE'", 1));
        // The token identifies this user when saved speed dials are read back from the server.
        String token = server.logIn("ann@example.com", "secret1", true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        SpeedDialFragment dials = HomeTabs.press(home, R.id.speed_dial);
        // Waits up to 5 s for nine speed dial slots.
        for (int i = 0; i < 50 && dials.speedDialsAdapter.getItemCount() < 9; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // The RecyclerView is the first child of the fragment's root; laying it out by hand
        // creates the holder for position 0.
        RecyclerView list = (RecyclerView) ((ViewGroup) dials.requireView()).getChildAt(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        ((SpeedDialHolder) list.findViewHolderForAdapterPosition(0)).actionButton.performClick();
        ShadowLooper.idleMainLooper();
        Intent open = next(home);
        while (!SetSpeedDial.class.getName().equals(open.getComponent().getClassName())) open = next(home);
        SetSpeedDial screen = Robolectric.buildActivity(SetSpeedDial.class, open).setup().get();
        screen.getNameET().setText("Berlin");
        screen.getNumberET().setText("+49 30 901820");
        // Polls up to 5 s until the screen has matched the typed number to Germany.
        for (int i = 0; i < 50 && !"Germany".equals(screen.prefix); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        screen.saveBtn.performClick();
        String saved = "";
        // Polls the server's saved speed dials until the entry appears; the number is stored as
        // digits only, so "+49 30 901820" becomes "4930901820".
        for (int i = 0; i < 50 && !saved.contains("\"name\":\"Berlin\",\"phone\":\"4930901820\""); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            saved = server.get("getSpeedDial", token).toString();
        }
        // The saved entry must sit on digit 1, the slot whose button was clicked above.
        assertTrue(saved, saved.contains("{\"digit\":\"1\",\"name\":\"Berlin\",\"phone\":\"4930901820\""));
    }
}
