/*
 * Drives the pinless-number screen under Robolectric against a local TestServer. Before each test
 * the user logs in and the countries table is filled by running the country worker. The test then
 * opens the screen through the settings screen's row, types a number, waits for the number's
 * country to resolve and presses save. The assertions read whether the screen finishes, the
 * field's error, and the "pinless_numbers" entry of the "offline_calling" preferences. The static
 * helpers await and fillCountryCodes are also used by the other UI tests of this package, so a
 * change to their timing or results affects those tests too.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.work.Data;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.globotel123.ui.R;
import com.google.gson.JsonParser;
import com.melnerio.database.KcDatabase;
import com.melnerio.workers.ApiCallsWorker;
import com.melnerio.workers.CountryPrefixWorker;

import app.core.AppComponent;
import dagger.hilt.android.EntryPointAccessors;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import server.TestServer;

/** Job 37: a pinless number added from OfflineCalling; the server's answer replaces the stored list. */
@RunWith(RobolectricTestRunner.class)
public class AddNewPinlessTest {
    /**
     * Created in logIn for each test and stopped in stopServer, so each test gets its own server.
     */
    private TestServer server;
    /**
     * The preferences file where the app stores the pinless list. The assertions read
     * "pinless_numbers" with an empty-string default, so a key that was never written compares as
     * "".
     */
    private final SharedPreferences offline =
            RuntimeEnvironment.getApplication().getSharedPreferences("offline_calling", Context.MODE_PRIVATE);

    @Before
    public void logIn() throws Exception {
        // The order matters. The login must be stored before the country worker and the screens
        // run. The country codes must be in Room before any test types a number, because the
        // number lookups use them.
        server = new TestServer();
        server.logIn("ann@example.com", "secret1", true);
        fillCountryCodes();
    }

    @After
    public void stopServer() {
        // JUnit runs this even when a test fails, so the server never outlives its test.
        server.stop();
    }

    /** Polls, letting the main looper run, until done holds or 10 s pass. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Tries at most 200 times at 50 ms each, about 10 s, and then returns quietly without
        // failing; the caller's next assertion reports the timeout. Each round idles the main
        // looper so that posted LiveData updates and click handlers run.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Runs the worker as WorkManager does at the app's start, until it returns, and gives the app's database. */
    static KcDatabase runWorker(Class<?> worker) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This one single-thread executor serves as both the worker's background executor and
        // WorkManager's task executor. It is shut down once the work has finished.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        WorkerFactory factory = WorkerFactory.getDefaultWorkerFactory();
        // The parameters are empty input data, no tags, run attempt 0 and generation 0, with no
        // progress or foreground updater. The worker therefore sees a first run with no arguments.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, executor, new WorkManagerTaskExecutor(executor), factory, null, null);
        // get blocks the test thread until startWork's future completes. If 10 s pass first it
        // throws TimeoutException, which fails the test.
        factory.createWorkerWithDefaultFallback(context, worker.getName(), params).startWork().get(10, TimeUnit.SECONDS);
        executor.shutdown();
        // Takes the database from the app's Hilt graph through the worker's entry point, so the
        // caller reads the same Room instance the worker wrote to.
        return (KcDatabase) ((AppComponent) EntryPointAccessors.fromApplication(
                context, ApiCallsWorker.ApiCallsWorkerEntryPoint.class)).databaseProvider.get();
    }

    /** Runs CountryPrefixWorker as WorkManager does at the app's start, until the country codes are in Room. */
    static void fillCountryCodes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        KcDatabase database = runWorker(CountryPrefixWorker.class);
        // The worker returns once it has finished inserting, one row per country into an empty
        // table: wait for all of the file's countries (the number lookups need the last ones too).
        int all;
        // The expected row count is the length of the bundled default_countries.json array.
        try (Reader file = new InputStreamReader(context.getAssets().open("default_countries.json"))) {
            all = JsonParser.parseReader(file).getAsJsonArray().size();
        }
        // Polls at most 400 times at 50 ms each, about 20 s. Unlike await, it does not idle the
        // main looper, and it returns without error if the count is never reached.
        for (int i = 0; i < 400 && countRows(database) < all; i++) {
            Thread.sleep(50);
        }
    }

    private static int countRows(KcDatabase database) {
        // Counts rows by cursor size through the raw open helper, so the count does not depend on
        // any DAO.
        try (Cursor rows = database.getOpenHelper().getReadableDatabase().query("SELECT * FROM countries")) {
            return rows.getCount();
        }
    }

    /** Opens the screen the way OfflineCalling's "add new number" row does. */
    private static AddNewPinless open() {
        // setup runs create, start and resume. The row's click only records the next Intent on the
        // shadow activity, and that Intent is then used to build AddNewPinless with the extras the
        // app passes.
        OfflineCalling settings = Robolectric.buildActivity(OfflineCalling.class).setup().get();
        settings.addNewNumberRl.performClick();
        Intent next = Shadows.shadowOf(settings).getNextStartedActivity();
        return Robolectric.buildActivity(AddNewPinless.class, next).setup().get();
    }

    @Test
    public void aNumberIsAddedAndTheServersListReplacesTheStoredOne() throws Exception {
        AddNewPinless screen = open();
        screen.numberEditText.setText("+44 20 7946 0000"); // as a person types it
        // Saves only after the view model has published countryData for the typed text. The next
        // assertion checks that this lookup left the field's text as typed.
        await(() -> screen.getViewModel().countryData.getValue() != null);
        assertEquals("+44 20 7946 0000", screen.numberEditText.getText().toString());
        screen.saveButton.performClick();
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // The stored list holds digits only, so "+44 20 7946 0000" becomes 442079460000. The new
        // number comes after 15551230001, the account's registered number, so the whole list is
        // stored and not just the new entry.
        assertEquals("[\"15551230001\",\"442079460000\"]", offline.getString("pinless_numbers", ""));
    }

    @Test
    public void aTooShortNumberIsNotSentAndTheFieldShowsTheError() throws Exception {
        AddNewPinless screen = open();
        assertEquals(android.view.View.GONE, screen.findViewById(R.id.add_pinless_spinner).getVisibility());
        // Three digits: the save must be refused with the invalid-number error.
        screen.numberEditText.setText("442");
        await(() -> screen.getViewModel().countryData.getValue() != null);
        screen.saveButton.performClick();
        await(() -> screen.numberLayout.getError() != null);
        assertEquals(screen.getString(R.string.invalid_number_entered), String.valueOf(screen.numberLayout.getError()));
        assertFalse(screen.isFinishing());
        // Nothing was written to the preferences, so the key still reads as the default "".
        assertEquals("", offline.getString("pinless_numbers", ""));
    }

    @Test
    public void aNumberAlreadyInTheListIsRefusedWithASentence() throws Exception {
        AddNewPinless screen = open();
        screen.numberEditText.setText("+1 555 123 0001"); // the account's registered number
        await(() -> screen.getViewModel().countryData.getValue() != null);
        screen.saveButton.performClick();
        await(() -> screen.numberLayout.getError() != null);
        String shown = String.valueOf(screen.numberLayout.getError());
        // The error must be a readable sentence. It must contain no underscore, as a raw key or
        // constant name would, and it must mention "already".
        assertFalse(shown, shown.contains("_"));
        assertTrue(shown, shown.contains("already"));
        assertFalse(screen.isFinishing());
    }
}
