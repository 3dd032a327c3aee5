package com.melnerio.model;

import serialization.JsonKey;

/**
 * Holds name and token under their JsonKey names. No constructor or accessor is declared.
 */
public final class RequestSetSpeedDial {

    @JsonKey("name")
    private String name;
    @JsonKey("token")
    private String token;
}
