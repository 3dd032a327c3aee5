/*
 * Logs into the local TestServer, starts MainActivity and waits for the SIP account to register.
 * It checks the dial pad's Online title, the static connectionState and the account's id URI. The
 * second test then sends an offline message to the UI handler and feeds a returning network to the
 * network callback.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;

import android.os.Message;
import android.widget.TextView;

import com.globotel123.ui.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;

import app.ui.DialPadFragment;
import server.HomeTabs;
import server.TestServer;

/** Job 2: after login the home screen registers the provisioned SIP account, and the dial pad shows it online. */
@RunWith(RobolectricTestRunner.class)
public class SipRegistrationTest {
    private TestServer server;

    @Before
    public void start() throws Exception {
        server = new TestServer();
        MainActivity.sipService = null; // a new process: the SIP layer starts anew
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theProvisionedAccountRegistersAndTheDialPadShowsOnline() throws Exception {
        server.logIn("ann@example.com", "secret1", true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        DialPadFragment dialPad = HomeTabs.press(home, R.id.dial_pad);
        TextView status = dialPad.requireView().findViewById(R.id.title_status);
        String online = home.getString(R.string.online);
        // Polls up to 100 times at 50 ms with the main looper idled, until the title reads Online.
        for (int i = 0; i < 100 && !online.contentEquals(status.getText()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(online, status.getText().toString());
        // These are static on MainActivity, so they are read straight from the class.
        assertEquals(1, MainActivity.connectionState);
        assertEquals("sip:15551230001@sip.localhost;transport=udp", MainActivity.accountConfig.getIdUri());
    }

    @Test
    public void aLostRegistrationIsProvisionedAgainWhenTheNetworkReturns() throws Exception {
        server.logIn("ann@example.com", "secret1", true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for state 1, which goes with Online in the first test, before the registration is
        // dropped.
        for (int i = 0; i < 100 && MainActivity.connectionState != 1; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The message is handled only when the main looper idles on the next line.
        Message.obtain(MainActivity.Companion.getUiHandler(), 11, "offline").sendToTarget();
        ShadowLooper.idleMainLooper();
        assertEquals(3, MainActivity.connectionState);
        // Offline (3) with the account provisioned: the returning network registers it again.
        home.getNetworkCallback().onAvailable(ShadowNetwork.newInstance(1));
        // Checked with no idling, so the callback sets the state directly.
        assertEquals(2, MainActivity.connectionState);
    }
}
