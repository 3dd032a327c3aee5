/*
 * Robolectric tests of buying credit. InAppPurchaseActivity loads the server's product list and
 * asks the billing client for product details. When a purchase is reported, it records an order,
 * saves the purchase token in the app database and schedules a WorkManager backup to the realtime
 * database. Each test logs in a phone-number account on a fresh TestServer, builds the screen, and
 * uses await to poll until asynchronous results land. The second test then builds OrderStatus from
 * the intent the purchase screen started, checking the two activities in the order a user reaches
 * them.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.firebase.database.FirebaseDatabase;
import com.globotel123.ui.R;
import com.melnerio.database.KcDatabase;
import com.melnerio.model.ProductCodeAndId;
import com.melnerio.model.PurchaseTokenObject;
import com.melnerio.workers.ApiCallsWorker;
import com.melnerio.workers.PurchaseTokenRtdb;

import app.core.AppComponent;
import dagger.hilt.android.EntryPointAccessors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import server.AppProcessRunner;
import server.TestServer;

/**
 * Jobs 17, 16 and 51: buying credit in the app. Robolectric has no Play Store, so the store answers no
 * product details and no purchase completes unless the test itself hands one to the app's listener.
 */
@RunWith(AppProcessRunner.class)
public class InAppPurchaseActivityTest {
    private TestServer server;
    /**
     * The session token returned by logIn, used to query the server's own view of the account.
     */
    private String token;
    /**
     * The preferences file read by the assertions to see what the activities stored about the pin
     * and the pending order.
     */
    private final SharedPreferences settings =
            RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);

    @Before
    public void logIn() throws Exception {
        server = new TestServer();
        token = server.logIn("15551230002", "secret2", false);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 times with 50 ms sleeps (about 5 s) and drains the main looper between
        // checks so posted callbacks run. On timeout it returns silently, leaving the next
        // assertion to report the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void theServerProductsAreAskedOfTheStoreAndBuyingFirstAsksForTheBillingAddress() throws Exception {
        InAppPurchaseActivity screen = Robolectric.buildActivity(InAppPurchaseActivity.class).setup().get();
        // productDetails is set, even to an empty list, only once the store query has answered, so
        // this waits for that answer.
        await(() -> screen.getViewModel().productDetails.getValue() != null);
        List<String> codes = new ArrayList<>();
        // productsList is read as a raw list and each element is cast, so an element of any other
        // type fails here with a ClassCastException.
        for (Object product : (List<?>) screen.getViewModel().productsList.getValue()) {
            codes.add(((ProductCodeAndId) product).getProductCode());
        }
        assertEquals(List.of("com.example.shop.credits_10usd", "com.example.shop.credits_25usd"), codes);
        // The store was asked and, without Play, answered no details: the empty text stays.
        assertTrue(((List<?>) screen.getViewModel().productDetails.getValue()).isEmpty());
        assertEquals(View.VISIBLE, screen.binding.emptyText.getVisibility());

        // With no pin on the account, buying must open BillingInfoActivity first. The settings and
        // the server's no_pin report below confirm the account state behind that choice.
        screen.binding.buyButton.performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BillingInfoActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(settings.getBoolean("has_pin", false));
        // No order is pending, because no purchase was made.
        assertEquals("", settings.getString("pending_order", ""));
        assertTrue(server.get("getSubscriptionsAndOrders", token).toString().contains("\"no_pin\""));
    }

    @Test
    public void aPurchaseHandedToTheAppsListenerBecomesAnOrderShownByOrderStatus() throws Exception {
        TestServer.online(); // the token backup waits for a network
        InAppPurchaseActivity screen = Robolectric.buildActivity(InAppPurchaseActivity.class).setup().get();
        // The test's own call: the store reports a purchase to the listener the app registered with the billing client.
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"com.example.shop.credits_10usd\","
                + "\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"play-token-7\"}", "signature");
        // A response code of OK with one purchase takes the success path. The await below uses
        // peek, so the started intent stays queued for getNextStartedActivity to read.
        screen.billingClientWrapper.onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), List.of(purchase));
        await(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);

        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderStatus.class.getName(), next.getComponent().getClassName());
        // The purchase screen finishes itself once it hands off to OrderStatus.
        assertTrue(screen.isFinishing());
        String order = settings.getString("pending_order", "");
        // The failure message argument prints the actual stored order id when the prefix check
        // fails.
        assertTrue(order, order.startsWith("O"));
        // The database is reached through the worker's Hilt entry point, cast to AppComponent, so
        // the test reads the same instance the app wrote to.
        KcDatabase database = (KcDatabase) ((AppComponent) EntryPointAccessors.fromApplication(
                RuntimeEnvironment.getApplication(), ApiCallsWorker.ApiCallsWorkerEntryPoint.class)).databaseProvider.get();
        long saved;
        // The stored row's timeSaved forms the backup path below. moveToFirst returns false,
        // failing the test, if the token was never saved.
        try (Cursor row = database.getOpenHelper().getReadableDatabase().query("SELECT timeSaved FROM purchase_token WHERE purchaseToken='play-token-7'")) {
            assertTrue(row.moveToFirst());
            saved = row.getLong(0);
        }

        OrderStatus status = Robolectric.buildActivity(OrderStatus.class, next).setup().get();
        String successful = status.getString(R.string.successful);
        // The status text is filled in asynchronously, so the test waits for the successful string
        // before asserting it.
        await(() -> successful.equals(status.orderStatusTV.getText().toString()));
        assertEquals(successful, status.orderStatusTV.getText().toString());
        assertEquals("10 USD credit", status.productNameTV.getText().toString());

        // Job 51: saving the token started its backup, which writes it to the realtime database.
        String path = "Purchase Tokens/SDef store idC1002/tokens/" + saved;
        // The value and the work state settle at different moments, so both are awaited together
        // before either is asserted.
        await(() -> FirebaseDatabase.getInstance().getValue(path) != null && backup() == WorkInfo.State.SUCCEEDED);
        assertEquals("play-token-7", ((PurchaseTokenObject) FirebaseDatabase.getInstance().getValue(path)).purchaseToken);
        assertEquals(WorkInfo.State.SUCCEEDED, backup());
    }

    /** The state of the purchase-token backup's one run. */
    private static WorkInfo.State backup() {
        try {
            // Takes the first WorkInfo tagged with PurchaseTokenRtdb's class name, so it expects
            // exactly one run to be enqueued. get() blocks on the future, and any failure,
            // including an IndexOutOfBoundsException when no work exists, is rethrown as an
            // AssertionError.
            return WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(PurchaseTokenRtdb.class.getName()).get().get(0).getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
