/*
 * Seeds the "offline_calling" preferences with a residential country and a cached two-country
 * list, opens the countries screen, and taps the second row. It then checks that the tapped
 * country replaced the stored residential country and that the screen closes.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.TestServer;

/** Job 36: the cached offline-calling countries are listed and a tap saves the residential country. */
@RunWith(RobolectricTestRunner.class)
public class OfflineCallingCountriesTest {
    private TestServer server;
    private SharedPreferences offline;

    @Before
    public void login() throws Exception {
        server = new TestServer();
        server.logIn("ann@example.com", "secret1", true);
        Context context = RuntimeEnvironment.getApplication();
        offline = context.getSharedPreferences("offline_calling", Context.MODE_PRIVATE);
        offline.edit().putString("residential_country",
                "{\"name\":\"United States\",\"code\":\"us\",\"access_number\":\"15559990000\"}")
                // the list the home screen caches from getOfflineCallingCountriesWithSpeedial
                .putString("available_countries", "[{\"name\":\"United States\",\"code\":\"us\",\"access_number\":\"15559990000\"},"
                        + "{\"name\":\"United Kingdom\",\"code\":\"gb\",\"access_number\":\"442079990000\"}]").commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void tappingACountrySavesItAsResidentialAndCloses() throws Exception {
        OfflineCallingCountries activity = Robolectric.buildActivity(OfflineCallingCountries.class).setup().get();
        // Polls up to 100 rounds of 50 ms until the list has an adapter, meaning the cached
        // countries were loaded.
        for (int i = 0; i < 100 && activity.countriesList.getAdapter() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Exact specs and a layout make the rows exist as children, so getChildAt(1) returns a
        // view instead of null.
        activity.countriesList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        activity.countriesList.layout(0, 0, 480, 800);
        // Child 1 is expected to be the second cached country, whose code and access number the
        // saved JSON must then contain.
        activity.countriesList.getChildAt(1).performClick();
        String saved = offline.getString("residential_country", "");
        // contains checks, not an equality check, make the field order and any extra fields in the
        // saved JSON irrelevant; the saved string is passed as the message so a failure shows it.
        assertTrue(saved, saved.contains("\"gb\"") && saved.contains("442079990000"));
        assertTrue(activity.isFinishing());
    }
}
