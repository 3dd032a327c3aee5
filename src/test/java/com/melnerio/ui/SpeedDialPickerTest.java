package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.ListView;

import app.core.AppComponent;
import com.globotel123.ui.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.melnerio.database.KcDatabase;
import com.melnerio.model.SpeedDialClass;
import com.melnerio.workers.ApiCallsWorker;

import dagger.hilt.android.EntryPointAccessors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The speed-dial picker (job 43): the checked rows go back as "selectedContacts" JSON. */
@RunWith(RobolectricTestRunner.class)
public class SpeedDialPickerTest {

    @Test
    public void theCheckedSpeedDialIsReturnedOnAdd() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        KcDatabase database = (KcDatabase) ((AppComponent) EntryPointAccessors.fromApplication(
                context, ApiCallsWorker.ApiCallsWorkerEntryPoint.class)).databaseProvider.get();
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
            database.getDao().insertSpeedDialClass(new SpeedDialClass("2", "Ann", "15550100", "0.01", "0.02"));
            database.getDao().insertSpeedDialClass(new SpeedDialClass("3", "Bob", "15550200", "0.01", "0.02"));
        }).get();

        SpeedDialPicker activity = Robolectric.buildActivity(SpeedDialPicker.class).setup().get();
        ListView list = activity.findViewById(R.id.main_sd_list);
        for (int i = 0; i < 50 && (list.getAdapter() == null || list.getAdapter().getCount() < 2); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertEquals(2, list.getAdapter().getCount());
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(1).performClick();
        Shadows.shadowOf(activity).clickMenuItem(R.id.menu_item);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        JsonArray selected = JsonParser.parseString(
                Shadows.shadowOf(activity).getResultIntent().getStringExtra("selectedContacts")).getAsJsonArray();
        assertEquals(1, selected.size());
        assertEquals("15550200", selected.get(0).getAsJsonObject().get("phone").getAsString());
    }
}
