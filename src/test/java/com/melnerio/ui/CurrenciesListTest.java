/*
 * Opens CurrenciesList against a TestServer that is started and stopped around the test, then lays
 * its list out until two currency rows exist. The test taps the second row and presses save. It
 * then reads the activity's recorded result: RESULT_OK with a parcelable "currency" extra whose
 * code is EUR.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.melnerio.model.CurrencyClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import server.TestServer;

/** Job 13: the currencies load from the server; the tapped one comes back as the "currency" extra. */
@RunWith(RobolectricTestRunner.class)
public class CurrenciesListTest {
    private TestServer server;

    @Before
    public void startServer() throws Exception {
        server = new TestServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theTappedCurrencyIsSavedAsTheResult() throws Exception {
        CurrenciesList screen = Robolectric.buildActivity(CurrenciesList.class).setup().get();
        // Up to 100 rounds of 50 ms: idle the looper so the server response is applied, then
        // measure and lay the list out at 480 by 800 so the child rows are created.
        for (int i = 0; i < 100 && screen.currenciesLV.getChildCount() < 2; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            screen.currenciesLV.measure(0, 0);
            screen.currenciesLV.layout(0, 0, 480, 800);
        }
        assertEquals(2, screen.currenciesLV.getChildCount());
        // Index 1 is the second row, which the final assertion expects to be EUR.
        screen.currenciesLV.getChildAt(1).performClick();
        screen.saveBtn.performClick();
        ShadowActivity shadow = Shadows.shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        CurrencyClass currency = shadow.getResultIntent().getParcelableExtra("currency");
        assertEquals("EUR", currency.getCode());
    }
}
