package com.melnerio.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.gson.JsonObject;
import com.melnerio.ui.MainActivity;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import logging.WriteLog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestServer;

/** Job 50: the SIP log worker, built and run the way WorkManager does it, uploads both logs to the server's error log. */
@RunWith(RobolectricTestRunner.class)
public class SipLogWorkerTest {
    private TestServer server;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Before
    public void start() throws Exception {
        server = new TestServer();
    }

    @After
    public void stop() {
        executor.shutdownNow();
        server.stop();
    }

    @Test
    public void theLogsAreUploadedAndThenCleared() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String token = server.logIn("ann@example.com", "secret1", true);
        WriteLog.logPjsip(context, "REGISTER sip:sip.localhost 200 OK");
        WriteLog.log(context, MainActivity.class, "Session expired message shown.");
        WorkerFactory factory = WorkerFactory.getDefaultWorkerFactory();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, executor, new WorkManagerTaskExecutor(executor), factory, null, null);
        ListenableWorker worker = factory.createWorkerWithDefaultFallback(context, SipLogWorker.class.getName(), params);

        assertEquals(ListenableWorker.Result.success(), worker.startWork().get());
        JsonObject event = server.server.events.get(server.server.events.size() - 1);
        assertEquals("logError", event.get("method").getAsString());
        assertEquals(token, event.getAsJsonArray("params").get(0).getAsString());
        String text = event.getAsJsonArray("params").get(2).getAsString();
        assertTrue(text.contains("REGISTER sip:sip.localhost 200 OK") && text.contains("Session expired message shown."));
        assertEquals("", context.getSharedPreferences("pjsipLog", Context.MODE_PRIVATE).getString("log", ""));
    }
}
