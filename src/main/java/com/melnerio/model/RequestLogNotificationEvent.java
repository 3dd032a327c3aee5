/*
 * Request body for logging a notification event: a token, event data, message and schedule ids,
 * and a session token, each under its JSON key.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public final class RequestLogNotificationEvent {

    @SerializedName("token")
    private String token;
    @SerializedName("data")
    private String data;
    @SerializedName("message_id")
    private String messageId;
    @SerializedName("schedule_id")
    private String scheduleId;
    @SerializedName("session_token")
    private String sessionToken;
}
