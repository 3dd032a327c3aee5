package com.melnerio.model;

import serialization.JsonKey;

/**
 * Only field is the token under key "token". There is no constructor or accessor.
 */
public final class RequestCheckSmsStatus {

    @JsonKey("token")
    private String token;
}
