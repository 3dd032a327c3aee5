/*
 * Foreground service that, on each start command, posts an ongoing "in call" notification whose
 * tap opens InCallScreen. On API 26 and above it first registers the channel from
 * NotificationHelper.createCallServiceChannel, with the app name as its description, and then
 * builds the notification on that same channel id. It starts in the foreground with notification
 * id 1, returns 2 from onStartCommand and offers no binding.
 */
package com.melnerio.tools;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.media.c_2;

import com.globotel123.ui.R;
import com.melnerio.retrofit.NotificationHelper;
import com.melnerio.ui.InCallScreen;

import androidx.core.app.NotificationCompat;

import androidx.core.content.ContextCompat;

import app.util.KotlinIntrinsics;

public final class CallActiveService extends Service {
    @Override
    public final void onCreate() {
        super.onCreate();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        KotlinIntrinsics.checkParameter(intent, "intent");
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        KotlinIntrinsics.checkParameter(intent, "intent");
        // This pending intent opens InCallScreen and becomes the notification's content intent
        // further down.
        PendingIntent activity = PendingIntent.getActivity(this, 0, new Intent(this, InCallScreen.class), 67108864);
        KotlinIntrinsics.checkExpressionValue(activity, "getActivity(...)");
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationHelper.noOp();
            NotificationChannel createCallServiceChannel = NotificationHelper.createCallServiceChannel();
            // The result of c_2.i(this) is cast to NotificationManager; when it is null the
            // channel is not registered, yet the notification is still built on that id.
            NotificationManager notificationManager = (NotificationManager) c_2.i(this);
            createCallServiceChannel.setDescription(getString(R.string.app_name));
            NotificationHelper.setDefaultImportance(createCallServiceChannel);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(createCallServiceChannel);
            }
        }
        int icon = R.drawable.logo_white;
        // Only when def_store_name reads exactly "ExampleTel" is ic_notification used; any other
        // store name keeps logo_white.
        if (KotlinIntrinsics.areEqual((Object) getString(R.string.def_store_name), (Object) "ExampleTel")) {
            icon = R.drawable.ic_notification;
        }
        // "callServiceChannel" must match the id in NotificationHelper.createCallServiceChannel,
        // or the notification targets a channel this service never created.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "callServiceChannel");
        notificationBuilder.setSmallIcon(icon);
        notificationBuilder.setPriority(1);
        notificationBuilder.setColor(ContextCompat.getColor(this, R.color.notification));
        notificationBuilder.setContentTitle(getString(R.string.app_name));
        notificationBuilder.setContentText(getString(R.string.in_call));
        // Ongoing, so the user cannot swipe the notification away; auto-cancel further down.
        notificationBuilder.setOngoing(true);
        notificationBuilder.setCategory("call");
        notificationBuilder.setContentIntent(activity);
        notificationBuilder.setAutoCancel(true);
        Notification build = notificationBuilder.build();
        KotlinIntrinsics.checkExpressionValue(build, "build(...)");
        // Repeated start commands reuse id 1, so they replace the same notification rather than
        // adding another.
        startForeground(1, build);
        return 2;
    }
}
