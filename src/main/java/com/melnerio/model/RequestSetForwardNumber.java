/*
 * Request body holding a destination, an access number and a session token, each under its JSON
 * key.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public final class RequestSetForwardNumber {

    @SerializedName("destination")
    private String destination;
    @SerializedName("access_number")
    private String accessNumber;
    @SerializedName("session_token")
    private String sessionToken;
}
