/*
 * Request body holding a name and a token under their JSON keys.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public final class RequestSetSpeedDial {

    @SerializedName("name")
    private String name;
    @SerializedName("token")
    private String token;
}
