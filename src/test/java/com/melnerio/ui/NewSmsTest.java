package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;

import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonParser;

import app.core.AppComponent;
import com.globotel123.ui.R;
import com.melnerio.database.KcDatabase;
import com.melnerio.workers.ApiCallsWorker;

import dagger.hilt.android.EntryPointAccessors;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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

/** Compose a new SMS (job 41): the number from the intent becomes a chip, and Send reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class NewSmsTest {
    private ApiServer server;
    private KcDatabase database;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("api.base_url", server.url());
        Context context = RuntimeEnvironment.getApplication();
        HttpURLConnection login = (HttpURLConnection) new URL(server.url() + "/mobile_api/api").openConnection();
        login.setRequestMethod("POST");
        login.setRequestProperty("Authorization", "Basic dGVzdDp0ZXN0");
        login.setDoOutput(true);
        try (OutputStream out = login.getOutputStream()) {
            out.write("{\"method\":\"authenticateWithPass\",\"params\":[\"ann@example.com\",\"secret1\",\"en\",\"\",\"\"]}"
                    .getBytes(StandardCharsets.UTF_8));
        }
        String token = JsonParser.parseString(new String(login.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("session_token").getAsString();
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("session_token", token).commit();
        database = (KcDatabase) ((AppComponent) EntryPointAccessors.fromApplication(
                context, ApiCallsWorker.ApiCallsWorkerEntryPoint.class)).databaseProvider.get();
    }

    @After
    public void stop() {
        System.clearProperty("api.base_url");
        server.stop();
    }

    private long sentRows(String text) throws InterruptedException {
        long count = 0;
        for (int i = 0; i < 50 && count == 0; i++) {
            ShadowLooper.idleMainLooper();
            try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query(
                    "SELECT COUNT(*) FROM sms WHERE sms_text=? AND platform_id > 0", new Object[]{text})) {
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
    public void sendingToTheGivenNumberReachesTheServerAndOpensTheConversation() throws Exception {
        NewSms activity = Robolectric.buildActivity(NewSms.class,
                new Intent(RuntimeEnvironment.getApplication(), NewSms.class).putExtra("number", "+15550100")).setup().get();
        ChipGroup chips = activity.findViewById(R.id.chip_group);
        for (int i = 0; i < 50 && chips.getChildCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertEquals(1, chips.getChildCount());

        ((EditText) activity.findViewById(R.id.compose_sms_message)).setText("Hello there");
        activity.findViewById(R.id.compose_sms_btn).performClick();

        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomSmsList.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(1, sentRows("Hello there"));
    }
}
