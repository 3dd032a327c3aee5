/*
 * Checks WebPageView through Robolectric's shadow WebView: the URL extra must load with JavaScript
 * on, and the "name" extra must become the action-bar title. The first test calls the object
 * registered under "Android" as the page script would, then expects the order ID stored as pending
 * and a purchase event logged; Back with no history then closes the screen. The second test puts
 * two pages in the history and expects one Back press, down and up, to go back exactly once while
 * the screen stays open.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import app.ui.WebPageJsInterface;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

/** Job 19: the in-app web page loads its URL and keeps an order the page reports. */
@RunWith(RobolectricTestRunner.class)
public class WebPageViewTest {

    @Test
    public void loadsTheUrlWithTheBridgeKeepsAPlacedOrderAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebPageView.class)
                .putExtra("url", "http://127.0.0.1/rates").putExtra("name", "Rates");
        WebPageView page = Robolectric.buildActivity(WebPageView.class, intent).setup().get();
        // The shadow records what the activity did to its WebView, such as the last loaded URL and
        // the goBack calls.
        ShadowWebView web = Shadows.shadowOf(page.getWebView());
        assertEquals("http://127.0.0.1/rates", web.getLastLoadedUrl());
        assertTrue(page.getWebView().getSettings().getJavaScriptEnabled());
        assertEquals("Rates", page.getSupportActionBar().getTitle().toString());

        // The page reports its order through the bridge, as the shop's script does.
        ((WebPageJsInterface) web.getJavascriptInterface("Android")).newOrderPlaced("{\"storeName\":\"Shop\",\"orderID\":\"W7\","
                + "\"orderTotal\":5.0,\"currencyCode\":\"USD\",\"newCustomer\":false,\"Coupon\":\"\",\"orderProducts\":"
                + "[{\"productName\":\"Top up\",\"productCode\":\"T5\",\"productDestination\":\"15551230002\",\"productPrice\":5.0}]}");
        // Only the orderID, W7, from the reported JSON is checked in the settings store; the
        // default of "" makes an unsaved order fail.
        assertEquals("W7", page.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("pending_order", ""));
        // Reads the newest entry of the events list, each entry an array of event name and
        // parameter bundle, so events logged earlier do not matter.
        Object[] last = FirebaseAnalytics.getInstance(page).events.get(FirebaseAnalytics.getInstance(page).events.size() - 1);
        assertEquals("purchase", last[0]);
        assertEquals("W7", ((Bundle) last[1]).getString("transaction_id"));

        // With no history to go back to, a single ACTION_DOWN is enough to finish the activity.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }

    @Test
    public void oneBackPressOnASecondPageGoesBackOnceAndKeepsTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebPageView.class)
                .putExtra("url", "http://127.0.0.1/rates").putExtra("name", "Rates");
        WebPageView page = Robolectric.buildActivity(WebPageView.class, intent).setup().get();
        ShadowWebView web = Shadows.shadowOf(page.getWebView());
        // The user has followed a link from the page to the shop's payment page.
        web.pushEntryToHistory("http://127.0.0.1/rates");
        web.pushEntryToHistory("http://pay.example.com/checkout");

        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Sending both the down and up events shows the press is handled once, not once per key
        // event; a second goBack would show here as 2.
        assertEquals(1, web.getGoBackInvocations());
        assertEquals("http://127.0.0.1/rates", page.getWebView().getUrl());
        assertFalse(page.isFinishing());
    }
}
