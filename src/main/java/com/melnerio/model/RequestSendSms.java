package com.melnerio.model;

import serialization.JsonKey;

/**
 * Only field is the token under key "token". No constructor or accessor is declared.
 */
public final class RequestSendSms {

    @JsonKey("token")
    private String token;
}
