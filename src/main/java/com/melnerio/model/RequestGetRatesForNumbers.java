/*
 * Carries a token and a list of numbers whose rates are requested, under the JSON keys token and
 * numbers, with value equality over both.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import runtime.KotlinIntrinsics;

public final class RequestGetRatesForNumbers {

    @SerializedName("numbers")
    private List<String> numbers;
    @SerializedName("token")
    private String token;

    public RequestGetRatesForNumbers() {
        this(null, null);
    }

    /**
     * Stores the given list itself. Later changes the caller makes to that list show up in this
     * request and in its equality and hash.
     */
    public RequestGetRatesForNumbers(String aToken, List<String> numbers) {
        this.token = aToken;
        this.numbers = numbers;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestGetRatesForNumbers)) {
            return false;
        }
        RequestGetRatesForNumbers requestGetRatesForNumbers = (RequestGetRatesForNumbers) obj;
        if (!KotlinIntrinsics.areEqual(this.token, requestGetRatesForNumbers.token)) {
            return false;
        }
        return KotlinIntrinsics.areEqual(this.numbers, requestGetRatesForNumbers.numbers);
    }

    /**
     * Takes token's hash times 31 plus the list's hash, with null as 0. List.hashCode and
     * List.equals depend on element order, so the same numbers in another order compare unequal.
     */
    public final int hashCode() {
        String token = this.token;
        int lastHash = 0;
        int hashCode = (token == null ? 0 : token.hashCode()) * 31;
        List<String> list = this.numbers;
        if (list != null) {
            lastHash = list.hashCode();
        }
        return hashCode + lastHash;
    }

    public final String toString() {
        return "RequestGetRatesForNumbers(aToken=" + this.token + ", numbers=" + this.numbers + ")";
    }
}
