package com.melnerio.model;

import serialization.JsonKey;

/**
 * Holds only appName under key "app_name". No constructor or accessor is declared.
 */
public final class RequestRefreshNotificationToken {

    @JsonKey("app_name")
    private String appName;
}
