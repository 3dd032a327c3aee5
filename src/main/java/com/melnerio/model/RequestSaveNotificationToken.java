package com.melnerio.model;

import serialization.JsonKey;

/**
 * Three string fields serialized under their JsonKey names. There is no constructor or accessor.
 */
public final class RequestSaveNotificationToken {

    @JsonKey("old_session_token")
    private String oldSessionToken;
    @JsonKey("app_name")
    private String appName;
    @JsonKey("token")
    private String token;
}
