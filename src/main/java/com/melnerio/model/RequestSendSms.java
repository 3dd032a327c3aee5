/*
 * Request body with a single token field, serialized under the key token.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public final class RequestSendSms {

    @SerializedName("token")
    private String token;
}
