/*
 * Holds one billing address format string, bound to the JSON key "format" and starting null.
 * equals and hashCode look only at that string, and hashCode returns 0 while it is null.
 */
package com.melnerio.model;


import common.Checks;
import com.google.gson.annotations.SerializedName;


public final class BillingAddressParameters {

    @SerializedName("format")
    private String format;

    /**
     * Delegates to the int constructor, so both constructors share the same null default.
     */
    public BillingAddressParameters() {
        this(0);
    }

    // The argument is not used.
    public BillingAddressParameters(int unused) {
        this.format = null;
    }

    @Override
    public final String toString() {
        return "BillingAddressParameters(format=" + format + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof BillingAddressParameters) ? false : Checks.areEqual(this.format, ((BillingAddressParameters) other).format);
        }
    }

    @Override
    public final int hashCode() {
        String value = this.format;
        return value == null ? 0 : value.hashCode();
    }
}
