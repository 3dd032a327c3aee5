/*
 * Request body holding a token, an app name and an old session token, each under its JSON key.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public final class RequestSaveNotificationToken {

    @SerializedName("old_session_token")
    private String oldSessionToken;
    @SerializedName("app_name")
    private String appName;
    @SerializedName("token")
    private String token;
}
