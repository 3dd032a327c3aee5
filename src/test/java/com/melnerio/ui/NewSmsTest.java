/*
 * Tests the compose screen under Robolectric against a local test server, logging in before each
 * test, and reads the app's database directly with raw SQL to see what was stored. compose builds
 * the screen from an intent the way the dial pad would, while fromTheDialPad walks the real path
 * through the home screen's dial pad; both wait for the recipient chip to appear. The tests check
 * the layout of recipients, message field and send button. They also check that a two-recipient
 * message yields one stored row per number whose status is later updated, and that an invalid
 * number or empty text is refused with a dialog and nothing stored.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import app.core.AppComponent;
import app.ui.DialPadFragment;
import com.globotel123.ui.R;
import com.melnerio.database.KcDatabase;
import com.melnerio.ui.contact.ContactsPicker;
import com.melnerio.workers.ApiCallsWorker;

import dagger.hilt.android.EntryPointAccessors;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.HomeTabs;
import server.Screen;
import server.TestServer;

/** Compose a new SMS (job 41): recipients as chips, one send per number, and the checks before sending. */
@RunWith(RobolectricTestRunner.class)
public class NewSmsTest {
    private TestServer server;
    private KcDatabase database;

    @Before
    public void start() throws Exception {
        server = new TestServer();
        server.logIn("ann@example.com", "secret1", true);
        database = (KcDatabase) ((AppComponent) EntryPointAccessors.fromApplication(
                RuntimeEnvironment.getApplication(), ApiCallsWorker.ApiCallsWorkerEntryPoint.class)).databaseProvider.get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls up to tenths rounds of 100 ms, idling the main looper each round, and returns quietly
     * on timeout; callers assert afterwards, so a timeout shows up as a failed assertion. For
     * example, 50 waits about 5 s and 110 about 11 s.
     */
    private static void await(BooleanSupplier done, int tenths) throws InterruptedException {
        for (int i = 0; i < tenths && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
    }

    /**
     * Joins the first column of every result row with commas, so no rows gives "" (the value the
     * nothing-stored asserts compare against), and two rows give "a,b".
     */
    private String rows(String sql, Object... args) {
        StringBuilder out = new StringBuilder();
        // try-with-resources closes the cursor on every call, which matters because await may call
        // rows dozens of times while polling.
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query(sql, args)) {
            while (cursor.moveToNext()) {
                out.append(out.length() == 0 ? "" : ",").append(cursor.getString(0));
            }
        }
        return out.toString();
    }

    /** NewSms as the dial pad opens it for a typed number, once its chip is in. */
    private NewSms compose(String number) throws InterruptedException {
        // The empty content_sms extra starts the message field blank, so each test sets its own
        // text or leaves it empty.
        NewSms activity = Robolectric.buildActivity(NewSms.class, new Intent(RuntimeEnvironment.getApplication(), NewSms.class)
                .putExtra("number", number).putExtra("content_sms", "")).setup().get();
        ChipGroup chips = activity.findViewById(R.id.chip_group);
        await(() -> chips.getChildCount() == 1, 50);
        assertEquals(1, chips.getChildCount());
        return activity;
    }

    /** NewSms as a user opens it: the number typed on the home screen's dial pad, then its SMS button; once its chip is in. */
    static NewSms fromTheDialPad(String number) throws InterruptedException {
        // The array is indexed by digit value, so keys[digit - '0'] maps '0' to '9' onto their
        // buttons; any other character, such as '+', gives an index outside the array and throws,
        // so only plain digits can be typed.
        int[] keys = {R.id.dial_pad_digit0, R.id.keyDigitOne, R.id.keyDigitTwo, R.id.keyDigitThree, R.id.keyDigitFour,
                R.id.keyDigitFive, R.id.keyDigitSix, R.id.keyDigitSeven, R.id.keyDigitEight, R.id.keyDigitNine};
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        DialPadFragment dialPad = HomeTabs.press(home, R.id.dial_pad);
        for (char digit : number.toCharArray()) dialPad.requireView().findViewById(keys[digit - '0']).performClick();
        dialPad.requireView().findViewById(R.id.sms).performClick();
        Intent[] next = new Intent[1];
        // The lambda stores each polled intent in a one-element array, since it may only capture
        // effectively final locals; intents for other screens are consumed and skipped until a
        // NewSms intent turns up.
        await(() -> (next[0] = Shadows.shadowOf(home).getNextStartedActivity()) != null
                && NewSms.class.getName().equals(next[0].getComponent().getClassName()), 50);
        NewSms activity = Robolectric.buildActivity(NewSms.class, next[0]).setup().get();
        ChipGroup chips = activity.findViewById(R.id.chip_group);
        await(() -> chips.getChildCount() == 1, 50);
        // Advancing the main looper by one second lets delayed UI work run before the layout test
        // reads positions.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }

    /**
     * Returns the view's window position as [x, y].
     */
    private static int[] at(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at;
    }

    @Test
    @Config(qualifiers = "w411dp-h731dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theRecipientsStandAtTheTopAndTheMessageFieldAtTheBottomWithSendBesideIt() throws Exception {
        NewSms activity = fromTheDialPad("15550100");
        View to = activity.findViewById(R.id.new_sms_dst);
        View message = activity.findViewById(R.id.compose_sms_message);
        View send = activity.findViewById(R.id.compose_sms_btn);
        View content = activity.findViewById(android.R.id.content);
        assertTrue(Screen.shows(to) && Screen.shows(message) && Screen.shows(send));
        // The recipients field must start at the content's top, and the message field must end
        // exactly at the content's bottom.
        assertEquals(at(content)[1], at(to)[1]);
        assertEquals(at(content)[1] + content.getHeight(), at(message)[1] + message.getHeight());
        // Send must start at or right of the message field's right edge, and the two vertical
        // ranges must overlap; for example, a message spanning y 600 to 700 and a button spanning
        // 620 to 680 pass, since 620 < 700 and 680 > 600.
        assertTrue(at(send)[0] >= at(message)[0] + message.getWidth());
        assertTrue(at(send)[1] < at(message)[1] + message.getHeight() && at(send)[1] + send.getHeight() > at(message)[1]);
    }

    /**
     * Reads the text of the platform's standard message view in the most recently shown dialog.
     */
    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aMessageToTwoRecipientsIsStoredListedAndItsStatusComesBack() throws Exception {
        NewSms activity = compose("+15550100");
        // The second recipient comes from the contacts picker, offered by a tap on the recipients.
        activity.findViewById(R.id.new_sms_dst).performClick();
        // Tapping the recipients opens a dialog whose contacts-list entry starts the picker for a
        // result.
        ShadowDialog.getLatestDialog().findViewById(R.id.sco_from_contacts_list).performClick();
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ContactsPicker.class.getName(), picker.getComponent().getClassName());
        // The picker's reply is delivered by hand as a JSON array in the selectedContacts extra,
        // with name and defNumber for each picked contact.
        Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("selectedContacts", "[{\"name\":\"Bob\",\"defNumber\":\"+15550200\"}]"));
        ChipGroup chips = activity.findViewById(R.id.chip_group);
        await(() -> chips.getChildCount() == 2, 50);
        assertEquals(2, chips.getChildCount());

        ((EditText) activity.findViewById(R.id.compose_sms_message)).setText("Hello both");
        activity.findViewById(R.id.compose_sms_btn).performClick();
        // Sending finishes the screen at once, while storage and the server sends go on in the
        // background, hence the polling below.
        assertTrue(activity.isFinishing());
        // Only rows with a positive platform_id count, so the wait ends once both numbers have
        // one; the asserted numbers also show the leading "+" is gone from what is stored.
        String sql = "SELECT number FROM sms WHERE sms_text='Hello both' AND platform_id > 0 ORDER BY number";
        await(() -> rows(sql).split(",").length == 2, 50);
        assertEquals("15550100,15550200", rows(sql));
        assertEquals("15550100,15550200", rows("SELECT number FROM sms_threads ORDER BY number"));

        MainSmsList inbox = Robolectric.buildActivity(MainSmsList.class).setup().get();
        RecyclerView threads = inbox.findViewById(R.id.main_sms_list);
        await(() -> threads.getAdapter() != null && threads.getAdapter().getItemCount() == 2, 50);
        assertEquals(2, threads.getAdapter().getItemCount());

        // The conversation for one number must hold exactly one message, since each recipient got
        // its own send.
        CustomSmsList conversation = Robolectric.buildActivity(CustomSmsList.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomSmsList.class).putExtra("number", "15550100")).setup().get();
        await(() -> conversation.customSmsListAdapter.getItemCount() == 1, 50);
        assertEquals(1, conversation.customSmsListAdapter.getItemCount());
        String status = "SELECT status FROM sms WHERE number='15550100'";
        // Polled 4 s apart; the server answers "pending" first, then the outcome.
        await(() -> rows(status).equals("delivered"), 110);
        assertEquals("delivered", rows(status));
    }

    @Test
    public void anInvalidNumberStopsTheSend() throws Exception {
        // "123" fails the number check, so the invalid-numbers dialog appears, the screen stays
        // open, and the sms table stays empty.
        NewSms activity = compose("123");
        ((EditText) activity.findViewById(R.id.compose_sms_message)).setText("Hello there");
        activity.findViewById(R.id.compose_sms_btn).performClick();
        assertEquals(activity.getString(R.string.invalid_numbers_msg), dialogMessage());
        assertFalse(activity.isFinishing());
        assertEquals("", rows("SELECT number FROM sms"));
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        NewSms activity = compose("+15550100");
        // No text is set, so sending is refused with the empty-content alert before anything is
        // stored.
        activity.findViewById(R.id.compose_sms_btn).performClick();
        assertEquals(activity.getString(R.string.empty_content_sms_alert), dialogMessage());
        assertFalse(activity.isFinishing());
        assertEquals("", rows("SELECT number FROM sms"));
    }
}
