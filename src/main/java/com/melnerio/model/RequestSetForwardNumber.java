package com.melnerio.model;

import serialization.JsonKey;

/**
 * Three string fields keyed destination, access_number and session_token. No accessors are
 * declared.
 */
public final class RequestSetForwardNumber {

    @JsonKey("destination")
    private String destination;
    @JsonKey("access_number")
    private String accessNumber;
    @JsonKey("session_token")
    private String sessionToken;
}
