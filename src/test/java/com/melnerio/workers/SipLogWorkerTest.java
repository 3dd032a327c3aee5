/*
 * Checks that taking the home screen through to its stopped state schedules one SipLogWorker run
 * with the expected constraints and delay. AppProcessRunner gives the test a fresh WorkManager, so
 * the single tagged run can only come from this activity.
 */
package com.melnerio.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.melnerio.ui.MainActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.AppProcessRunner;
import server.TestServer;

/** Job 50: leaving the home screen enqueues the SIP log upload, 5 minutes later on an unmetered network with battery not low. */
@RunWith(AppProcessRunner.class)
public class SipLogWorkerTest {
    private TestServer server;

    @Before
    public void start() throws Exception {
        server = new TestServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void stoppingTheHomeScreenEnqueuesTheLogUpload() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server.logIn("ann@example.com", "secret1", true);
        // setup, pause and stop walk the activity through its lifecycle to the stop where the
        // upload is expected; the idle runs anything posted meanwhile.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        ShadowLooper.idleMainLooper();

        // Runs are looked up with the worker's class name as tag; get waits at most 5 s on
        // WorkManager's future.
        List<WorkInfo> runs = WorkManager.getInstance(context).getWorkInfosByTag(SipLogWorker.class.getName()).get(5, TimeUnit.SECONDS);
        assertEquals(1, runs.size());
        WorkInfo run = runs.get(0);
        // ENQUEUED rather than running, because the five-minute initial delay has not passed on
        // the test clock.
        assertEquals(WorkInfo.State.ENQUEUED, run.getState());
        assertEquals(NetworkType.UNMETERED, run.getConstraints().getRequiredNetworkType());
        assertTrue(run.getConstraints().requiresBatteryNotLow());
        assertEquals(TimeUnit.MINUTES.toMillis(5), run.getInitialDelayMillis());
    }
}
