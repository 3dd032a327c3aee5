/*
 * Seeds two SMS threads into the app's database before each test, then drives the inbox activity
 * under Robolectric to check the row order, the label each row shows, and the screens its taps
 * start. The @Before step starts the local test server and writes both threads through the DAO on
 * a separate single-thread executor, blocking until the writes finish so the rows exist before the
 * activity loads its list. The server is stopped after each test. Every screen the inbox starts is
 * read back from the shadow's record of started intents rather than actually launched.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.core.AppComponent;
import com.globotel123.ui.R;
import com.melnerio.database.KcDatabase;
import com.melnerio.model.SmsThread;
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
import org.robolectric.shadows.ShadowLooper;

import server.Screen;
import server.TestServer;

/** The SMS inbox (job 40): stored threads newest first, by name where they have one; a thread opens its conversation. */
@RunWith(RobolectricTestRunner.class)
public class MainSmsListTest {
    private TestServer server;

    @Before
    public void start() throws Exception {
        server = new TestServer();
        Context context = RuntimeEnvironment.getApplication();
        KcDatabase database = (KcDatabase) ((AppComponent) EntryPointAccessors.fromApplication(
                context, ApiCallsWorker.ApiCallsWorkerEntryPoint.class)).databaseProvider.get();
        // get() blocks until both inserts are done, so the activity built in the test finds them;
        // an exception thrown inside the task comes back here wrapped in an ExecutionException and
        // fails setup.
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
            database.getDao().insertThread(thread("15550100", null, "Old news", 1000L));
            // This thread has the later date (2000 against 1000) and a contact name, so
            // newest-first order puts it at position 0 showing the name, while the unnamed thread
            // falls back to its number.
            database.getDao().insertThread(thread("15550200", "Bea Stone", "Fresh news", 2000L));
        }).get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Only address, contact name, snippet and date are set; every other SmsThread field keeps its
     * default.
     */
    private static SmsThread thread(String number, String name, String text, long date) {
        SmsThread thread = new SmsThread();
        thread.address = number;
        thread.contactName = name;
        thread.snippet = text;
        thread.date = date;
        return thread;
    }

    @Test
    @Config(qualifiers = "w411dp-h731dp")
    public void threadsAreListedNewestFirstByNameOrNumberAndATapOpensTheConversation() throws Exception {
        MainSmsList activity = Robolectric.buildActivity(MainSmsList.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.main_sms_list);
        // The list loads asynchronously, so this polls up to 50 rounds of 100 ms (about 5 s),
        // draining the main looper each round, until an adapter is set and holds two rows.
        for (int i = 0; i < 50 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertEquals(2, list.getAdapter().getItemCount());
        // Measuring and laying out the list by hand creates the row views, so
        // findViewHolderForAdapterPosition has holders to return for positions 0 and 1 instead of
        // null.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("Bea Stone", ((TextView) first.itemView.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("15550100", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(android.R.id.text1)).getText().toString());

        first.itemView.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomSmsList.class.getName(), next.getComponent().getClassName());
        assertEquals("15550200", next.getStringExtra("number"));

        // The new-message button shows its own image (untinted, so not a black square) on screen.
        FloatingActionButton newSms = activity.findViewById(R.id.new_sms);
        assertTrue(Screen.shows(newSms) && newSms.getImageTintList() == null);
        // getNextStartedActivity removes each intent it returns, so this call sees the button's
        // intent and not the conversation intent already read above.
        newSms.performClick();
        assertEquals(NewSms.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
