/*
 * Static helpers that each wrap one Android notification, channel, configuration or bitmap-option
 * call, so callers such as CallActiveService reach them through one class. The clear* helpers and
 * disableBadgeIcon return the builder from the wrapped setter so calls can be chained, while the
 * set* helpers return nothing. The class is abstract and holds no state; the channel ids fixed
 * here must match the ids used where builders are created.
 */
package com.melnerio.retrofit;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class NotificationHelper {

    public static Notification.Builder clearSettingsText(Notification.Builder builder) {
        return builder.setSettingsText(null);
    }

    public static Notification.Builder clearShortcutId(Notification.Builder builder) {
        return builder.setShortcutId(null);
    }

    /**
     * Passing 0 to setTimeoutAfter removes any timeout set earlier on the builder.
     */
    public static Notification.Builder clearTimeoutAfter(Notification.Builder builder) {
        return builder.setTimeoutAfter(0);
    }

    public static Notification.Builder disableBadgeIcon(Notification.Builder builder) {
        return builder.setBadgeIconType(Notification.BADGE_ICON_NONE);
    }

    public static Notification.Builder createNotificationBuilder(Context ctx, String channelId) {
        return new Notification.Builder(ctx, channelId);
    }

    /**
     * The id "callServiceChannel" must equal the channel id CallActiveService gives its
     * NotificationCompat.Builder; the user-visible name is the same string.
     */
    public static NotificationChannel createCallServiceChannel() {
        return new NotificationChannel(
                "callServiceChannel",
                "callServiceChannel",
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * Returns null until a channel with this fallback id has been created on the manager, for
     * example from createFallbackChannel.
     */
    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(String fallbackString) {
        return new NotificationChannel(
                "fcm_fallback_notification_channel",
                fallbackString,
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * Creates a notification channel with default importance.
     *
     * @param id   Channel ID
     * @param name Channel name
     */
    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(
                id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * Called by CallActiveService before it builds its channel; it has no effect.
     */
    public static void noOp() {
        // do nothing
    }

    public static void setGroupAlert(Notification.Builder builder, int groupAlertBehavior) {
        builder.setGroupAlertBehavior(groupAlertBehavior);

    }

    public static void setDefaultImportance(NotificationChannel notificationChannel) {
        notificationChannel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setColorMode(Configuration config, int mTargetColorMode) {
        config.colorMode = mTargetColorMode;
    }

    public static void setPreferredColorSpace(
            BitmapFactory.Options options,
            ColorSpace inPreferredColorSpace) {
        options.inPreferredColorSpace = inPreferredColorSpace;
    }

}
