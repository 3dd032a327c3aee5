/*
 * Checks the in-app message dialog that the home screen shows from the test server's data.
 * homeMessage can point the api.seed property at a seed file. It then starts the server, logs a
 * user in, resets cached provisioning info, stores a store id, opens MainActivity and polls until
 * a dialog appears. One test closes the shipped message with its button; the other rewrites
 * stubs/server-data.json so the message carries two buttons and checks both labels.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.globotel123.ui.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.TestServer;

/** Job 3: the server's in-app messages on the home screen, with the buttons they are sent with. */
@RunWith(RobolectricTestRunner.class)
public class CustomMessageTest {
    private TestServer server;

    @After
    public void tearDown() {
        // The property is cleared after every test, so a seed set by one test never reaches the
        // next test's server.
        System.clearProperty("api.seed");
        server.stop();
    }

    /** Starts the server (on the given seed, or the shipped one), logs Ann in and opens the home screen until the message shows. */
    private Dialog homeMessage(File seed) throws Exception {
        // The property is set before the TestServer is constructed; a null seed leaves the shipped
        // data in use.
        if (seed != null) System.setProperty("api.seed", seed.getPath());
        server = new TestServer();
        server.logIn("ann@example.com", "secret1", true);
        // provisioningInfo is static and outlives a single test in the same JVM, so it is reset
        // before the home screen opens.
        com.melnerio.tools.BaseClass.provisioningInfo = null;
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("store_id", "Def store id").commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Up to 50 rounds, each sleeping 100 ms and advancing the main looper by 160 ms so delayed
        // posts from the home screen run. The method returns whatever latest dialog exists after
        // that, which may be null.
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(160, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theShippedMessageClosesWithItsButton() throws Exception {
        Dialog dialog = homeMessage(null);
        // The shipped message has one button, "OK" of type cancel, and it appears on
        // positive_button.
        dialog.findViewById(R.id.positive_button).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aMessageWithTwoButtonsShowsBoth() throws Exception {
        // Replaces the shipped single-button list with two buttons. If the exact JSON text is not
        // found, replace changes nothing and the label assertions fail.
        String seed = new String(Files.readAllBytes(new File("stubs/server-data.json").toPath()), StandardCharsets.UTF_8)
                .replace("[{\"text\": \"OK\", \"type\": \"cancel\", \"url\": \"\"}]",
                        "[{\"text\": \"See rates\", \"type\": \"open_url_browser\", \"url\": \"http://127.0.0.1/rates\"},"
                                + " {\"text\": \"Later\", \"type\": \"cancel\", \"url\": \"\"}]");
        // The rewritten data goes to a temporary file that is deleted when the JVM exits.
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.getBytes(StandardCharsets.UTF_8));
        Dialog dialog = homeMessage(file);
        Button positive = dialog.findViewById(R.id.positive_button);
        Button negative = dialog.findViewById(R.id.negative_button);
        // The first button in the list lands on positive_button and the second on negative_button,
        // which is made visible.
        assertEquals("See rates", positive.getText().toString());
        assertEquals("Later", negative.getText().toString());
        assertEquals(View.VISIBLE, negative.getVisibility());
    }
}
