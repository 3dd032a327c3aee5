/*
 * Logs a user into the local TestServer and adds a United Kingdom row to the app's database, then
 * opens SetSpeedDial for a digit and acts on it. After Save or Delete the test polls the server's
 * speed-dial list through serverDial until the change appears. A number that is too short must
 * show an error and never reach the server.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melnerio.App;
import com.melnerio.database.KcDatabase;
import com.melnerio.model.CountryCodeClass;

import app.core.AppComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import server.Screen;
import server.TestServer;

/** Job 27: set or remove a speed dial against the local server. */
@RunWith(RobolectricTestRunner.class)
public class SetSpeedDialTest {
    private TestServer server;
    /**
     * Session token from logIn, reused to read the server's speed dials.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        token = server.logIn("ann@example.com", "secret1", true);
        Context context = RuntimeEnvironment.getApplication();
        // Takes the database from the app's generated component, so the row goes into the same
        // instance the app is given.
        KcDatabase database = (KcDatabase) ((AppComponent) ((App) context).generatedComponent()).databaseProvider.get();
        CountryCodeClass uk = new CountryCodeClass("United Kingdom", "gb", "44", "44");
        uk.setPlatformPrefix("44");
        uk.setFlag("gb");
        // The insert runs on its own thread and is joined, so it is done before any test starts
        // and stays off the main thread, which Room rejects by default.
        Thread insert = new Thread(() -> database.getDao().insertCountryCode(uk));
        insert.start();
        insert.join();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The server's speed dial on the digit, or null while the slot is unassigned. */
    static JsonObject serverDial(TestServer server, String token, String digit) throws Exception {
        for (JsonElement e : server.get("getSpeedDial", token).getAsJsonArray()) {
            // An entry whose phone is empty counts as an unassigned slot, so a removal shows up
            // here as null.
            if (e.getAsJsonObject().get("digit").getAsString().equals(digit)
                    && !e.getAsJsonObject().get("phone").getAsString().isEmpty()) return e.getAsJsonObject();
        }
        return null;
    }

    private SetSpeedDial launch(String digit, String name, String number) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetSpeedDial.class)
                .putExtra("digit", digit).putExtra("name", name).putExtra("number", number);
        SetSpeedDial screen = Robolectric.buildActivity(SetSpeedDial.class, intent).setup().get();
        // Waits for prefix to be filled, up to 50 rounds of 100 ms; the screen is returned even if
        // it stays empty, leaving the later checks to fail.
        for (int i = 0; i < 50 && screen.prefix.isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        return screen;
    }

    @Test
    @Config(qualifiers = "w411dp-h731dp")
    public void saveSendsTheNewSpeedDialToTheServer() throws Exception {
        SetSpeedDial screen = launch("5", "", "442071112222");
        // Launched with no name, the screen shows no delete button.
        assertEquals(android.view.View.GONE, screen.deleteBtnContainer.getVisibility());
        screen.getNameET().setText("Home");
        // Each floating label ("Name", "Number") has room above the typed text, in the field's top padding.
        for (TextView field : new TextView[]{screen.getNameET(), screen.getNumberET()}) {
            assertTrue(Screen.shows(field) && field.getPaddingTop() >= field.getTextSize());
        }
        screen.saveBtn.performClick();
        JsonObject dial = null;
        // Polls the server, not the screen; a dial still null after about 5 s fails below with a
        // NullPointerException.
        for (int i = 0; i < 50 && dial == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            dial = serverDial(server, token, "5");
        }
        assertEquals("Home", dial.get("name").getAsString());
        assertEquals("442071112222", dial.get("phone").getAsString());
    }

    @Test
    public void removeDropsTheDigitOnTheServer() throws Exception {
        SetSpeedDial screen = launch("2", "Office", "442071234567");
        // Launched with a name, the screen shows the delete button.
        assertEquals(android.view.View.VISIBLE, screen.deleteBtnContainer.getVisibility());
        screen.deleteBtn.performClick();
        boolean gone = false;
        for (int i = 0; i < 50 && !gone; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            gone = serverDial(server, token, "2") == null;
        }
        assertTrue(gone);
    }

    @Test
    public void aTooShortNumberIsRefusedAndNotSent() throws Exception {
        SetSpeedDial screen = launch("4", "", "442071112222");
        screen.getNameET().setText("Home");
        screen.getNumberET().setText("12345");
        screen.saveBtn.performClick();
        // A fixed wait, since nothing is expected to change; it gives any save that was started
        // time to reach the server before the check.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(screen.getString(com.globotel123.ui.R.string.invalid_number_entered), String.valueOf(screen.numberTIL.getError()));
        // The save spinner shows only once every check has passed.
        assertEquals(android.view.View.GONE, screen.savePB.getVisibility());
        assertNull(serverDial(server, token, "4"));
    }
}
