/*
 * Describes a country record as Gson reads it: a name, a code, an access number and a map of
 * speed-dial entries keyed by string. The mask constructor builds a bare country with chosen
 * fields left null, and the access number and map always start null there. equals and hashCode
 * cover all four fields, so clearAccessNumber changes both results.
 */
package com.melnerio.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

import runtime.KotlinIntrinsics;

public final class OfflineCallingCountry {

    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    @SerializedName("access_number")
    private String accessNumber;
    @SerializedName("speed_dial_numbers")
    private Map<String, OfflineCallingCountrySpeedDialNumber> speedDialNumbers;


    public final String getAccessNumber() {
        return accessNumber;
    }
    public final String getCode() {
        return code;
    }
    public final String getName() {
        return this.name;
    }
    public final Map getSpeedDialNumbers() {
        return speedDialNumbers;
    }
    /**
     * After this call the object hashes differently, so it must not sit as a key in a hash-based
     * set or map while being cleared.
     */
    public final void clearAccessNumber() {
        this.accessNumber = null;
    }

    // A set bit in mask replaces the matching argument with null.
    public OfflineCallingCountry(String name, String code, int mask) {
        // Bit 1 nulls name and bit 2 nulls code; the higher bits are not read.
        this.name = (mask & 1) != 0 ? null : name;
        this.code = (mask & 2) != 0 ? null : code;
        this.accessNumber = null;
        this.speedDialNumbers = null;
    }

    public OfflineCallingCountry() {
        // 15 has bits 1 and 2 set, so both fields come out null whatever arguments are passed.
        this(null, null, 15);
    }

    @Override
    public String toString() {
        return "OfflineCallingCountry(name=" + this.name + ", code=" + this.code + ", access_number=" + this.accessNumber + ", speed_dial_numbers=" + this.speedDialNumbers + ")";
    }

    @Override
    public int hashCode() {
        // Computes ((name*31 + code)*31 + accessNumber)*31 + map hash, with nulls as 0; the
        // no-argument country hashes to 0, and a map's hash is the sum of its entries' hashes, so
        // key order does not matter.
        String field = this.name;
        int result = (field == null ? 0 : field.hashCode()) * 31;
        field = this.code;
        int partial = (result + (field == null ? 0 : field.hashCode())) * 31;
        field = this.accessNumber;
        result = (partial + (field == null ? 0 : field.hashCode())) * 31;
        Map numbers = this.speedDialNumbers;
        return result + (numbers == null ? 0 : numbers.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OfflineCallingCountry) {
                OfflineCallingCountry that = (OfflineCallingCountry)other;
                // The map is compared with equals, so two countries with equal entries match even
                // when their maps are different objects.
                if (Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.code, that.code) && Intrinsics.areEqual(this.accessNumber, that.accessNumber) && Intrinsics.areEqual(this.speedDialNumbers, that.speedDialNumbers)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

}
