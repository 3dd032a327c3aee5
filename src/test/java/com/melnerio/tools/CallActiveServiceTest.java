/*
 * Starts the call service directly and inspects the foreground notification it posts: its id, its
 * channel, its ongoing flag, whether NotificationManager has that channel, and the activity its
 * content intent opens.
 */
package com.melnerio.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.melnerio.ui.InCallScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Job 33: the service goes foreground with an ongoing notification on its channel that opens the call screen. */
@RunWith(RobolectricTestRunner.class)
public class CallActiveServiceTest {
    @Test
    public void startingShowsTheOngoingCallNotification() {
        CallActiveService service = Robolectric.buildService(CallActiveService.class).create().get();
        // onStartCommand is called by hand with flags 0 and start id 1, after create() alone.
        int mode = service.onStartCommand(new Intent(service, CallActiveService.class), 0, 1);
        // The returned mode 2 is Service.START_NOT_STICKY, so the system does not recreate the
        // service after killing it.
        assertEquals(2, mode);
        Notification n = Shadows.shadowOf(service).getLastForegroundNotification();
        assertEquals(1, Shadows.shadowOf(service).getLastForegroundNotificationId());
        assertEquals("callServiceChannel", n.getChannelId());
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertTrue(service.getSystemService(NotificationManager.class).getNotificationChannel("callServiceChannel") != null);
        // The content intent's saved Intent names the component it launches, which must be the
        // call screen.
        Intent opens = Shadows.shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(InCallScreen.class.getName(), opens.getComponent().getClassName());
    }
}
