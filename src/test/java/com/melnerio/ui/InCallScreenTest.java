/*
 * Tests the call screen under Robolectric against TestServer. Before each test, MainActivity's
 * static SIP fields are cleared and the user logs in. The home activity is then built and polled
 * until its SIP account helper exists and connectionState equals 1. The helpers build InCallScreen
 * from an Intent with buddyUri, number and source extras and wait until connectedAt is positive,
 * so every test starts after the call connected. The tests then end the call, rotate the screen,
 * send PHONE_STATE broadcasts, or dial from the dial pad and speed dial tabs and read Recent Calls
 * and CallInfo. The static fields of MainActivity and PhoneCallReceiver persist between tests in
 * one process, which is why the setup resets them.
 */
package com.melnerio.ui;

import static com.melnerio.ui.AddNewPinlessTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.globotel123.ui.R;
import com.melnerio.tools.PhoneCallReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import adapters.SpeedDialHolder;
import app.ui.DialPadFragment;
import app.ui.RecentCallsFragment;
import app.ui.SpeedDialFragment;
import server.HomeTabs;
import server.TestServer;

/** Jobs 30, 32 and 34: the call screen places the SIP call of the home screen's account, holds it during a phone call, and ends it. */
@RunWith(RobolectricTestRunner.class)
public class InCallScreenTest {
    /**
     * Indexed by digit value: KEYS[d] is the key for digit d, so KEYS['7' - '0'] is keyDigitSeven.
     * The zero key has a differently shaped id and sits at index 0.
     */
    private static final int[] KEYS = {R.id.dial_pad_digit0, R.id.keyDigitOne, R.id.keyDigitTwo, R.id.keyDigitThree, R.id.keyDigitFour,
            R.id.keyDigitFive, R.id.keyDigitSix, R.id.keyDigitSeven, R.id.keyDigitEight, R.id.keyDigitNine};
    private TestServer server;
    private Context context;
    private MainActivity home;

    @Before
    public void loginAndRegister() throws Exception {
        server = new TestServer();
        MainActivity.sipService = null; // a new process: the SIP layer starts anew, with no call
        MainActivity.sipCallback = null;
        context = RuntimeEnvironment.getApplication();
        server.logIn("ann@example.com", "secret1", true);
        // The call screen is built only after the home screen's SIP setup has reached these
        // values. Otherwise the call would start with no registered account.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> MainActivity.sipAccountHelper != null && MainActivity.connectionState == 1);
        // Gives the static last call state a known starting value, so PHONE_STATE broadcasts from
        // an earlier test do not carry into this one.
        PhoneCallReceiver.lastCallState = 0;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private ActivityController<InCallScreen> connect(Intent intent) throws Exception {
        // Returns the controller rather than only the activity, so a test can drive lifecycle
        // changes such as a configuration change on the same call.
        ActivityController<InCallScreen> controller = Robolectric.buildActivity(InCallScreen.class, intent).setup();
        await(() -> controller.get().connectedAt > 0);
        return controller;
    }

    private InCallScreen call(Intent intent) throws Exception {
        return connect(intent).get();
    }

    private Intent dialPadCall() {
        // The extras a dial pad call carries: a SIP URI on a test host over UDP, the bare digits
        // and the "DialPad" source.
        return new Intent(context, InCallScreen.class)
                .putExtra("buddyUri", "sip:15551239876@example.test;transport=udp").putExtra("number", "15551239876").putExtra("source", "DialPad");
    }

    private InCallScreen call() throws Exception {
        return call(dialPadCall());
    }

    private void phone(String state) {
        // Sends the broadcast the system sends when the phone state changes. Idling the main
        // looper delivers it to the registered receivers before the caller checks the screen.
        context.sendBroadcast(new Intent("android.intent.action.PHONE_STATE").putExtra("state", state));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theCallConnectsAndEndingItHangsUpAndClosesTheScreen() throws Exception {
        InCallScreen screen = call();
        assertEquals(View.VISIBLE, screen.timer.getVisibility());
        assertEquals(screen.getString(R.string.in_call), screen.statusText.getText().toString());
        screen.endCallRL.performClick();
        // Ending the call clears the static sipCallback. After that the screen is finishing and
        // the call duration has been saved under "ratings".
        await(() -> MainActivity.sipCallback == null);
        assertTrue(screen.isFinishing());
        assertTrue(context.getSharedPreferences("ratings", Context.MODE_PRIVATE).contains("call_duration"));
    }

    @Test
    public void aRotationDuringTheCallKeepsItsTimerAndTheEndedCallIsLoggedWithItsDuration() throws Exception {
        ActivityController<InCallScreen> controller = connect(dialPadCall());
        long connectedAt = controller.get().connectedAt;
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // three seconds into the call
        RuntimeEnvironment.setQualifiers("+land"); // the user turns the phone: the screen is made anew on the same call
        InCallScreen screen = controller.configurationChange().get();
        // The rebuilt screen's chronometer keeps the original connectedAt as its base instead of
        // restarting at the rotation.
        assertEquals(connectedAt, screen.timer.getBase());
        assertEquals(View.VISIBLE, screen.timer.getVisibility());
        screen.endCallRL.performClick();
        await(() -> MainActivity.sipCallback == null);
        assertTrue(screen.isFinishing());
        // Three seconds of idled looper time must be logged as a duration of exactly 3.
        assertEquals(3, context.getSharedPreferences("ratings", Context.MODE_PRIVATE).getInt("call_duration", -1));
    }

    @Test
    public void anAnsweredPhoneCallHoldsTheCallUntilItEnds() throws Exception {
        InCallScreen screen = call();
        // RINGING followed by OFFHOOK is a phone call answered during the SIP call. It must put
        // the SIP call on hold and show the resume row.
        phone("RINGING");
        phone("OFFHOOK");
        assertTrue(screen.onHold);
        assertEquals(View.VISIBLE, screen.resumeCallRL.getVisibility());
        // The view model's phone-state LiveData must be true before IDLE is sent. IDLE then takes
        // the call off hold and hides the resume row again.
        await(() -> Boolean.TRUE.equals(screen.getViewModel().getPhoneStateLive().getValue()));
        phone("IDLE");
        assertFalse(screen.onHold);
        assertEquals(View.GONE, screen.resumeCallRL.getVisibility());
    }

    @Test
    public void aNumberDialledOnTheDialPadIsCalledAndEndsInRecentCalls() throws Exception {
        // With RECORD_AUDIO granted, the call goes straight to InCallScreen. Without it, a call
        // opens the microphone permission screen instead.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        DialPadFragment dialPad = HomeTabs.press(home, R.id.dial_pad);
        // digit - '0' turns each character into its index in KEYS.
        for (char digit : "15551239876".toCharArray()) dialPad.requireView().findViewById(KEYS[digit - '0']).performClick();
        dialPad.requireView().findViewById(R.id.call).performClick();
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda store the Intent it polls for, because a lambda can
        // only capture effectively final locals.
        await(() -> (next[0] = Shadows.shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(InCallScreen.class.getName(), next[0].getComponent().getClassName());
        assertEquals("DialPad", next[0].getStringExtra("source"));

        InCallScreen screen = call(next[0]);
        screen.endCallRL.performClick();
        RecentCallsFragment recents = HomeTabs.press(home, R.id.recent_calls);
        RecyclerView list = recents.getRecentCallsList();
        await(() -> list.getAdapter().getItemCount() > 0);
        // Under Robolectric a RecyclerView has no view holders until it is measured and laid out.
        // 1000 by 2000 px gives room for the first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(android.R.id.text1);
        // The recents title shows the dialled 15551239876 formatted as "+1 555-123-9876".
        assertEquals("+1 555-123-9876", title.getText().toString());
    }

    @Test
    public void aSpeedDialDigitDialledOnTheDialPadCallsItsNumberUnderItsName() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SpeedDialFragment speedDials = HomeTabs.press(home, R.id.speed_dial);
        // Waits until all 9 speed dial slots have loaded before dialling, so the single digit can
        // be matched to its slot.
        await(() -> speedDials.speedDialsAdapter.getItemCount() == 9);
        DialPadFragment dialPad = HomeTabs.press(home, R.id.dial_pad);
        dialPad.requireView().findViewById(R.id.keyDigitTwo).performClick(); // 2: "Office"
        dialPad.requireView().findViewById(R.id.call).performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = Shadows.shadowOf(home).getNextStartedActivity()) != null);
        // A single digit with a speed dial behind it dials that slot's number instead of the
        // digit.
        assertEquals("442071234567", next[0].getStringExtra("number"));
        InCallScreen screen = call(next[0]);
        // The destination name is filled in after the screen is created, so it is polled rather
        // than read at once.
        await(() -> "Office".contentEquals(screen.dstNameTextView.getText()));
        assertEquals("Office", screen.dstNameTextView.getText().toString());
    }

    /**
     * The same measure and layout as in the dial pad test, so findViewHolderForAdapterPosition
     * finds bound rows. It returns the list so calls can be chained.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void aCallToASpeedDialThatIsNoContactShowsItsNameInRecentsAndItsDetailsOfferToAddIt() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_CONTACTS);
        SpeedDialFragment speedDials = HomeTabs.press(home, R.id.speed_dial);
        await(() -> speedDials.speedDialsAdapter.getItemCount() == 9);
        // The slots list is the first child of the fragment's root view. Adapter position 1 is the
        // slot for digit 2.
        RecyclerView slots = laidOut((RecyclerView) ((ViewGroup) speedDials.requireView()).getChildAt(0));
        ((SpeedDialHolder) slots.findViewHolderForAdapterPosition(1)).actionButton.performClick(); // 2: "Office"
        Intent[] next = new Intent[1];
        await(() -> (next[0] = Shadows.shadowOf(home).getNextStartedActivity()) != null);
        // The call is ended immediately; the tests then check that it still reaches Recent Calls
        // under the speed dial's name.
        call(next[0]).endCallRL.performClick();
        RecyclerView recents = HomeTabs.<RecentCallsFragment>press(home, R.id.recent_calls).getRecentCallsList();
        await(() -> recents.getAdapter().getItemCount() > 0);
        ViewGroup row = (ViewGroup) laidOut(recents).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Office", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        // The row's second child opens the call's details, which are started as CallInfo.
        row.getChildAt(1).performClick();
        CallInfo details = Robolectric.buildActivity(CallInfo.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        await(() -> details.nameText.getText().length() > 0);
        assertEquals("Office", details.nameText.getText().toString());
        // The number belongs to no contact, so the details offer to create one.
        assertEquals(View.VISIBLE, details.newContactContainer.getVisibility());
    }
}
