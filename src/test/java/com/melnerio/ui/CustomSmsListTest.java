/*
 * Tests the conversation screen against a TestServer with a user logged in, and reads the app's
 * Room database directly through the Hilt entry point obtained in start. sentRows polls the sms
 * table until a row with the given text has a positive platform_id, which these tests take as
 * sent. The tests send a typed message, check how a pending row with a negative server id is
 * rewritten after the status poll, and check that the Send button keeps its horizontal position as
 * text is typed.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;

import app.core.AppComponent;
import com.globotel123.ui.R;
import com.melnerio.database.KcDatabase;
import com.melnerio.workers.ApiCallsWorker;

import dagger.hilt.android.EntryPointAccessors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import server.Screen;
import server.TestServer;

/** The conversation (job 42): its messages are listed and a typed message is sent to its number. */
@RunWith(RobolectricTestRunner.class)
public class CustomSmsListTest {
    private TestServer server;
    private KcDatabase database;

    @Before
    public void start() throws Exception {
        server = new TestServer();
        server.logIn("ann@example.com", "secret1", true);
        // Uses the app's own database instance, so raw SQL here sees the rows the activity writes.
        database = (KcDatabase) ((AppComponent) EntryPointAccessors.fromApplication(
                RuntimeEnvironment.getApplication(), ApiCallsWorker.ApiCallsWorkerEntryPoint.class)).databaseProvider.get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Counts rows with the given text and a platform_id above zero, retrying up to 100 times with
     * 100 ms sleeps, about 10 seconds. It stops at the first nonzero count and returns 0 if none
     * appear.
     */
    private long sentRows(String text) throws InterruptedException {
        long count = 0;
        for (int i = 0; i < 100 && count == 0; i++) {
            // Idling first lets main-thread callbacks that write the row run before each query.
            ShadowLooper.idleMainLooper();
            try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query(
                    "SELECT COUNT(*) FROM sms WHERE sms_text=? AND platform_id > 0", new Object[]{text})) {
                // COUNT(*) always yields exactly one row, so the cursor is read without checking
                // moveToFirst.
                cursor.moveToFirst();
                count = cursor.getLong(0);
            }
            if (count == 0) {
                Thread.sleep(100);
            }
        }
        return count;
    }

    @Test
    public void aTypedMessageIsSentToTheConversationsNumberAndListed() throws Exception {
        // The "number" extra selects which conversation the screen shows.
        CustomSmsList activity = Robolectric.buildActivity(CustomSmsList.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomSmsList.class).putExtra("number", "15550100")).setup().get();
        EditText body = activity.findViewById(R.id.compose_sms_message);
        body.setText("See you at noon");
        activity.findViewById(R.id.compose_sms_btn).performClick();

        // The compose field is already empty right after the click, before any idling.
        assertEquals("", body.getText().toString());
        assertEquals(1, sentRows("See you at noon"));
        // Polls the adapter up to 50 times at 100 ms until the sent message is listed.
        for (int i = 0; i < 50 && activity.customSmsListAdapter.getItemCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertEquals(1, activity.customSmsListAdapter.getItemCount());
    }

    @Test
    public void aPendingMessagesNegativeServerIdIsStoredInTheUnsignedRange() throws Exception {
        // Inserts a pending row with platform_id -5 directly through SQL, bypassing the DAO.
        database.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO sms (number, date, sms_text, status, message, platform_id) VALUES ('15550100', 1, 'Hi', 'pending', '', -5)");
        Robolectric.buildActivity(CustomSmsList.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomSmsList.class).putExtra("number", "15550100")).setup();

        // The status poll's first round comes 4 s after the pending message is listed.
        assertEquals(1, sentRows("Hi"));
        // The -5 is read back as 4294967291, which is -5 plus 2^32; since that is positive, the
        // row also satisfies sentRows above.
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query("SELECT platform_id FROM sms WHERE sms_text='Hi'")) {
            cursor.moveToFirst();
            assertEquals(4294967291L, cursor.getLong(0));
        }
    }

    /** The conversation a new message to one number opens: its Send button keeps its place as a message is typed. */
    @Test
    @Config(qualifiers = "w411dp-h731dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sendKeepsItsPlaceWhileAMessageIsTyped() throws Exception {
        // NewSmsTest.fromTheDialPad supplies the compose screen reached from the dial pad for that
        // number.
        NewSms compose = NewSmsTest.fromTheDialPad("15550100");
        ((EditText) compose.findViewById(R.id.compose_sms_message)).setText("Hello");
        compose.findViewById(R.id.compose_sms_btn).performClick();
        // Sending from NewSms records a start of CustomSmsList, and that intent builds the
        // conversation here.
        CustomSmsList activity = Robolectric.buildActivity(CustomSmsList.class, Shadows.shadowOf(compose).getNextStartedActivity()).setup().get();
        // Advances the main looper by one second so posted work settles before the button's
        // position is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View send = activity.findViewById(R.id.compose_sms_btn);
        int[] before = new int[2];
        send.getLocationInWindow(before);
        ((EditText) activity.findViewById(R.id.compose_sms_message)).setText("See you at noon");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        int[] after = new int[2];
        send.getLocationInWindow(after);
        assertTrue(Screen.shows(send));
        // Only the horizontal coordinate is compared, so vertical movement as the field grows is
        // allowed.
        assertEquals(before[0], after[0]);
    }
}
