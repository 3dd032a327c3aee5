/*
 * Drives the dial pad tab of the home screen through its key views, with a logged-in test server
 * and a database that already holds the United Kingdom row with prefix 44. Each test clicks keys,
 * then alternates short sleeps with main-looper idling until background lookups, server calls or
 * started activities show up. It then checks the number field, the country label, the balance
 * text, the started intents or the layout of the keys.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.globotel123.ui.R;
import com.melnerio.App;
import com.melnerio.database.KcDatabase;
import com.melnerio.model.CountryCodeClass;
import com.melnerio.tools.KeyPadDigitView;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.NewSms;
import com.melnerio.ui.contact.ContactsList;
import com.melnerio.ui.contact.ContactsPicker;
import com.melnerio.ui.contact.PhoneContacts;

import app.core.AppComponent;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.HomeTabs;
import server.TestServer;

/** Job 20: the dial pad tab of the home screen, typed on through its keys. */
@RunWith(RobolectricTestRunner.class)
public class DialPadFragmentTest {
    private TestServer server;
    private MainActivity activity;
    private DialPadFragment fragment;

    /**
     * The country row is inserted before MainActivity is built, so the first lookup of a typed 44
     * already finds it.
     */
    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        server.logIn("ann@example.com", "secret1", true);
        Context context = RuntimeEnvironment.getApplication();
        KcDatabase database = (KcDatabase) ((AppComponent) ((App) context).generatedComponent()).databaseProvider.get();
        CountryCodeClass uk = new CountryCodeClass("United Kingdom", "gb", "44", "44");
        uk.setPlatformPrefix("44");
        // The insert runs on a separate thread and is joined, keeping the database call off the
        // main thread the test runs on.
        Thread insert = new Thread(() -> database.getDao().insertCountryCode(uk));
        insert.start();
        insert.join();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = HomeTabs.press(activity, R.id.dial_pad);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Each key is clicked in order, then queued main-thread work runs once; background results may
     * still arrive later, which is why callers poll.
     */
    private void type(int... keys) {
        for (int key : keys) fragment.requireView().findViewById(key).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Pulls started intents until one matches by action, as an implicit intent does, or by
     * component class name. Each pull consumes an intent, so non-matching ones are dropped, and
     * only an empty queue causes a 100 ms sleep and an idle; after 50 pulls it returns null.
     */
    private Intent next(String className) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null && (className.equals(next.getAction())
                    || next.getComponent() != null && className.equals(next.getComponent().getClassName()))) return next;
            if (next == null) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
        }
        return null;
    }

    @Test
    public void typedKeysShowTheNumberAndItsCountry() throws Exception {
        type(R.id.keyDigitFour, R.id.keyDigitFour, R.id.keyDigitTwo, R.id.dial_pad_digit0);
        // Polls up to 5 s until the country label has text, since the lookup finishes in the
        // background.
        for (int i = 0; i < 50 && fragment.countryNameTV.getText().length() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("+44 20", fragment.dialedNumberET.getText().toString());
        assertEquals("United Kingdom", fragment.countryNameTV.getText().toString());
    }

    @Test
    public void smsOpensANewMessageToTheTypedNumber() throws Exception {
        type(R.id.keyDigitFive, R.id.keyDigitFive, R.id.dial_pad_digit0);
        fragment.requireView().findViewById(R.id.sms).performClick();
        Intent next = next(NewSms.class.getName());
        // The extra carries the raw digits 550, and the field is cleared once the message screen
        // is started.
        assertEquals("550", next.getStringExtra("number"));
        assertEquals("", fragment.dialedNumberET.getText().toString());
    }

    @Test
    public void addToContactsInsertsTheTypedNumber() throws Exception {
        // The add-to-contacts label is hidden while nothing is typed.
        assertEquals(View.GONE, fragment.addToContactsTV.getVisibility());
        type(R.id.keyDigitFive, R.id.keyDigitFive, R.id.dial_pad_digit0);
        fragment.addToContactsTV.performClick();
        // The insert intent is matched by its action, ACTION_INSERT, not by a component.
        Intent next = next(Intent.ACTION_INSERT);
        assertEquals("550", next.getStringExtra(ContactsContract.Intents.Insert.PHONE));
    }

    @Test
    public void showBalanceShowsTheAccountsBalance() throws Exception {
        fragment.showBalanceTV.performClick();
        // String.format uses the default locale, so the expected text, such as 12.50, uses the
        // decimal separator of the locale the test runs in.
        String balance = String.format("%.2f", 12.5);
        for (int i = 0; i < 50 && !fragment.showBalanceTV.getText().toString().contains(balance); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(fragment.showBalanceTV.isShown() && fragment.showBalanceTV.getText().toString().contains(balance));
    }

    /** With the Recharge tab in the Contacts tab's place, the contact icon picks a contact whose number fills the field. */
    @Test
    public void theContactIconPutsThePickedContactsNumberInTheField() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // One contact row with id 7 and a UK number is installed before the picker opens.
        PhoneContacts.install(new Object[]{7L, "Ann Lee", "+442071112222"});
        // The first start loaded the server's More page, whose "MR" item makes the recharge tab of the next start.
        for (int i = 0; i < 50 && !activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("has_mr", false); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // A second start is built so its tab bar reflects has_mr, and the fragment field now
        // points at the new activity's dial pad.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = HomeTabs.press(activity, R.id.dial_pad);
        fragment.requireView().findViewById(R.id.contact_icon_layout).performClick();
        Intent pick = next(ContactsPicker.class.getName());
        ContactsPicker picker = Robolectric.buildActivity(ContactsPicker.class, pick).setup().get();
        RecyclerView rows = ((ContactsList) picker.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).contactsListLV;
        // Waits up to 5 s for a view holder at adapter position 1, the row the test taps.
        for (int i = 0; i < 50 && rows.findViewHolderForAdapterPosition(1) == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The picker's result code and intent are delivered to the home activity by hand, as the
        // system would deliver an activity result.
        Shadows.shadowOf(activity).receiveResult(pick, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
        // Spaces are stripped because the field groups the number, so only the plus sign and
        // digits are compared.
        assertEquals("+442071112222", fragment.dialedNumberET.getText().toString().replace(" ", ""));
    }

    @Test
    public void aKeyStillHeldWhenTheTabIsLeftIsReleasedOnReturn() {
        KeyPadDigitView key = fragment.requireView().findViewById(R.id.keyDigitFive);
        // A down event with no matching up leaves the key pressed, which shows its circle.
        key.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(View.VISIBLE, key.circleView.getVisibility());
        // Switching to the recent calls tab and back must clear the pressed state left by the
        // unfinished touch.
        HomeTabs.press(activity, R.id.recent_calls);
        HomeTabs.press(activity, R.id.dial_pad);
        assertEquals(View.GONE, key.circleView.getVisibility());
    }

    @Test
    public void aNationalNumberGetsTheDefaultCountryPrefix() throws Exception {
        // commit writes synchronously, so the default country is set before the first key is
        // typed.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("default_country", "gb").commit();
        // The keys spell 0207123; with gb as default country the leading 0 is dropped and +44
        // prefixed, giving +44 207123.
        type(R.id.dial_pad_digit0, R.id.keyDigitTwo, R.id.dial_pad_digit0, R.id.keyDigitSeven, R.id.keyDigitOne,
                R.id.keyDigitTwo, R.id.keyDigitThree);
        for (int i = 0; i < 50 && !fragment.dialedNumberET.getText().toString().startsWith("+44 "); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("+44 207123", fragment.dialedNumberET.getText().toString());
    }

    @Test
    @Config(qualifiers = "w411dp-h731dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void everyKeyTheNumberAndTheCallAndSmsButtonsShowAboveTheBottomBar() {
        // The qualifiers fix a 411 by 731 dp screen and native graphics gives real measured sizes,
        // so window positions can be compared.
        View root = fragment.requireView();
        List<View> shown = new ArrayList<>(Arrays.asList(root.findViewById(R.id.dialed_number),
                root.findViewById(R.id.call), root.findViewById(R.id.sms), root.findViewById(R.id.del_num_icon)));
        ViewGroup keys = root.findViewById(R.id.keypad_linear_layout);
        for (int row = 0; row < keys.getChildCount(); row++) {
            for (int key = 0; key < ((ViewGroup) keys.getChildAt(row)).getChildCount(); key++) {
                shown.add(((ViewGroup) keys.getChildAt(row)).getChildAt(key));
            }
        }
        // Four fixed views plus the children of every keypad row must total 16, so the rows hold
        // twelve keys in all.
        assertEquals(16, shown.size());
        int[] bar = new int[2];
        activity.getBottomNavigation().getLocationInWindow(bar);
        for (View view : shown) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // Each view needs a nonzero height and a bottom edge at or above the top of the bottom
            // navigation; the resource entry name labels the failing view.
            assertTrue(root.getResources().getResourceEntryName(view.getId()),
                    view.getHeight() > 0 && at[1] + view.getHeight() <= bar[1]);
        }
    }
}
