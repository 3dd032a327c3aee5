package com.melnerio.model;

import serialization.JsonKey;

/**
 * The constructor sets only sessionToken. No code here sets the other five fields, so they start
 * null.
 */
public final class RequestAuthenticate {


    public RequestAuthenticate(String aSessionToken) {
        this.sessionToken = aSessionToken;
    }

    @JsonKey("language")
    private String language;
    @JsonKey("login_type")
    private String loginType;
    @JsonKey("login_client_id")
    private String loginClientId;
    @JsonKey("login_token")
    private String loginToken;
    @JsonKey("pin")
    private String pin;
    @JsonKey("sessionToken")
    private String sessionToken;
}
