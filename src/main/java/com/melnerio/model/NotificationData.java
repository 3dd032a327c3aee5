/*
 * Four nullable strings with no logic; ApiCallsRef fills and reads them field by field.
 */
package com.melnerio.model;

/**
 * A push message's tracking data, read from the notification's intent extras; logNotificationEvent
 * reports it with the action taken (actionId, e.g. "opened" or "closed").
 */
public final class NotificationData {
    public String messageId;
    public String scheduleId;
    public String data;
    public String actionId;
}
