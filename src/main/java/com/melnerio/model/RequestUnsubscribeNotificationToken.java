/*
 * Request body holding one field, token, under the JSON key token.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public final class RequestUnsubscribeNotificationToken {

    @SerializedName("token")
    private String token;
}
