/*
 * Request body holding one field, the app name, under app_name.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public final class RequestRefreshNotificationToken {

    @SerializedName("app_name")
    private String appName;
}
