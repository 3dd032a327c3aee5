package com.melnerio.model;

import serialization.JsonKey;

/**
 * Five string fields, each serialized under its JsonKey. No constructor or accessors are declared.
 */
public final class RequestLogNotificationEvent {

    @JsonKey("token")
    private String token;
    @JsonKey("data")
    private String data;
    @JsonKey("message_id")
    private String messageId;
    @JsonKey("schedule_id")
    private String scheduleId;
    @JsonKey("session_token")
    private String sessionToken;
}
