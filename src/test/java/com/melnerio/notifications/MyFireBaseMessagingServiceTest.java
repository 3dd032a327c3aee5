/*
 * Drives MyFireBaseMessagingService and NotificationDismissedReceiver under Robolectric against a
 * TestServer that records each API call as an event. A data bundle goes to onMessageReceived, and
 * the posted notification is found by the message id's hashCode. The intents saved in its content
 * and delete PendingIntents are then replayed by hand. Events are read by index, so a test waits
 * for the received event before causing the next one.
 */
package com.melnerio.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.melnerio.ui.MainActivity;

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

/** A push message is shown and logged (job 52); dismissing it logs "closed" (job 53). */
@RunWith(RobolectricTestRunner.class)
public class MyFireBaseMessagingServiceTest {
    private TestServer server;
    private Context context;

    @Before
    public void start() throws Exception {
        // A new server per test, stopped after it, so every test's events start at index 0.
        server = new TestServer();
        context = RuntimeEnvironment.getApplication();
        // The service and receiver take the session and push tokens from these settings; commit
        // writes them before the test goes on.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("session_token", "session-1").putString("notification_token", "fcm-1").commit();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls up to 50 times, 100 ms apart (about five seconds), idling the main looper so posted
     * work runs, until an event exists at index. If none arrives, get throws and the test fails.
     * The event must be a logNotificationEvent call, and its params are returned.
     */
    private JsonObject event(int index) throws InterruptedException {
        for (int i = 0; i < 50 && server.server.events.size() <= index; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        JsonObject event = server.server.events.get(index);
        assertEquals("logNotificationEvent", event.get("method").getAsString());
        return event.getAsJsonObject("params");
    }

    private Notification receive() {
        return receive("m-7");
    }

    private Notification receive(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("message_id", id);
        bundle.putString("title", "Hello");
        bundle.putString("body", "Cheap calls today");
        bundle.putString("data", "promo");
        MyFireBaseMessagingService service = Robolectric.setupService(MyFireBaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(bundle));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id is the message id's hashCode, so each message takes its own slot;
        // assertNotNull fails the test if nothing was posted.
        Notification notification = Shadows.shadowOf(manager).getNotification(id.hashCode());
        assertNotNull(notification);
        return notification;
    }

    @Test
    public void aPushMessageIsShownAndLoggedAsReceived() throws Exception {
        Notification notification = receive();
        assertEquals("Hello", Shadows.shadowOf(notification).getContentTitle().toString());
        JsonObject params = event(0);
        assertEquals("received", params.get("action").getAsString());
        assertEquals("m-7", params.get("message_id").getAsString());
        assertEquals("fcm-1", params.get("token").getAsString());
    }

    @Test
    public void eachOfTwoPushMessagesOpensAndDismissesWithItsOwnId() throws Exception {
        Notification first = receive("msg-1001");
        Notification second = receive("msg-2002");
        // Read after the second message is posted, so the first notification's intents must still
        // carry msg-1001.
        assertEquals("msg-1001", Shadows.shadowOf(first.contentIntent).getSavedIntent().getStringExtra("message_id"));
        assertEquals("msg-1001", Shadows.shadowOf(first.deleteIntent).getSavedIntent().getStringExtra("message_id"));
        assertEquals("msg-2002", Shadows.shadowOf(second.contentIntent).getSavedIntent().getStringExtra("message_id"));
    }

    @Test
    public void dismissingThePushMessageLogsItAsClosed() throws Exception {
        Notification notification = receive();
        // Waits for the received event so that the closed event is the one at index 1.
        event(0);
        Intent dismissed = Shadows.shadowOf(notification.deleteIntent).getSavedIntent();
        // The saved delete intent is passed straight to the receiver, as the system would deliver
        // it on dismissal.
        new NotificationDismissedReceiver().onReceive(context, dismissed);
        JsonObject params = event(1);
        assertEquals("closed", params.get("action").getAsString());
        // data comes from the push bundle and session_token from the settings stored in start().
        assertEquals("promo", params.get("data").getAsString());
        assertEquals("session-1", params.get("session_token").getAsString());
    }

    @Test
    public void tappingThePushMessageOpensTheHomeScreenWhichLogsItAsOpened() throws Exception {
        Notification notification = receive();
        event(0);
        Intent tapped = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("has_pin", true).commit();
        Robolectric.buildActivity(MainActivity.class).setup().newIntent(tapped);
        JsonObject opened = null;
        for (int i = 0; i < 50 && opened == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            // A copy of the list is scanned on each pass because the server appends to it while
            // this test reads. The opened event is searched for rather than taken at a fixed
            // index.
            for (JsonObject e : new java.util.ArrayList<>(server.server.events)) {
                if (e.get("method").getAsString().equals("logNotificationEvent")
                        && "opened".equals(e.getAsJsonObject("params").get("action").getAsString())) opened = e.getAsJsonObject("params");
            }
        }
        assertNotNull(opened);
        assertEquals("m-7", opened.get("message_id").getAsString());
    }
}
