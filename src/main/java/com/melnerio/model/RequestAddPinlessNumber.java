/*
 * Pairs a token with a phone number under the JSON keys token and number, with value equality over
 * both fields.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;


import runtime.KotlinIntrinsics;

public final class RequestAddPinlessNumber {

    @SerializedName("token")
    private String token;
    @SerializedName("number")
    private String number;

    public RequestAddPinlessNumber() {
        this(null, null);
    }

    public RequestAddPinlessNumber(String aToken, String number) {
        this.token = aToken;
        this.number = number;
    }

    /**
     * Labels the token value as aToken, matching the constructor parameter rather than the field
     * or JSON key.
     */
    public final String toString() {
        return "RequestAddPinlessNumber(aToken=" + this.token + ", number=" + this.number + ")";
    }

    /**
     * Equal only when both token and number match through areEqual.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestAddPinlessNumber)) {
            return false;
        }
        RequestAddPinlessNumber requestAddPinlessNumber = (RequestAddPinlessNumber) obj;
        if (!KotlinIntrinsics.areEqual(this.token, requestAddPinlessNumber.token)) {
            return false;
        }
        return KotlinIntrinsics.areEqual(this.number, requestAddPinlessNumber.number);
    }

    /**
     * Computes token's hash times 31 plus number's hash, counting null as 0. With token null and
     * number "a", the result is 97.
     */
    public final int hashCode() {
        String token = this.token;
        int lastHash = 0;
        int hashCode = (token == null ? 0 : token.hashCode()) * 31;
        String number = this.number;
        if (number != null) {
            lastHash = number.hashCode();
        }
        return hashCode + lastHash;
    }
}
