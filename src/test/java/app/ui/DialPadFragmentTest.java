package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;

import com.globotel123.ui.R;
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

import server.ApiServer;

/** Job 20: the dial pad, hosted by the home screen. */
@RunWith(RobolectricTestRunner.class)
public class DialPadFragmentTest {
    private ApiServer server;
    private MainActivity activity;
    private DialPadFragment fragment;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("api.base_url", server.url());
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("session_token", "session-1").putBoolean("has_pin", true).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = new DialPadFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.main_activity_container, fragment).commitNow();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        System.clearProperty("api.base_url");
        server.stop();
    }

    @Test
    public void typedDigitsGoToTheContactsInsertScreen() {
        fragment.requireView().findViewById(R.id.keyDigitFive).performClick();
        fragment.requireView().findViewById(R.id.keyDigitFive).performClick();
        fragment.requireView().findViewById(R.id.dial_pad_digit0).performClick();
        fragment.addToContactsTV.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        while (next != null && !Intent.ACTION_INSERT.equals(next.getAction())) {
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_INSERT, next.getAction());
        assertEquals("550", next.getStringExtra(ContactsContract.Intents.Insert.PHONE));
    }
}
