/*
 * Carries authentication request fields under their JSON keys. The constructor sets only
 * sessionToken, leaving language, login type, client id, login token and pin null.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public final class RequestAuthenticate {


    public RequestAuthenticate(String aSessionToken) {
        this.sessionToken = aSessionToken;
    }

    @SerializedName("language")
    private String language;
    @SerializedName("login_type")
    private String loginType;
    @SerializedName("login_client_id")
    private String loginClientId;
    @SerializedName("login_token")
    private String loginToken;
    @SerializedName("pin")
    private String pin;
    @SerializedName("sessionToken")
    private String sessionToken;
}
