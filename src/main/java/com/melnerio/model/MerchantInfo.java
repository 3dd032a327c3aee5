/*
 * Wraps the merchant name bound to the JSON key "merchantName", which starts null. equals and
 * hashCode look only at that string: hashCode returns 0 while it is null, and the String hash
 * otherwise.
 */
package com.melnerio.model;


import common.Checks;
import com.google.gson.annotations.SerializedName;


public final class MerchantInfo {

    @SerializedName("merchantName")
    private String merchantName;

    public MerchantInfo() {
        this.merchantName = null;
    }

    @Override
    public final String toString() {
        return "MerchantInfo(merchantName=" + merchantName + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof MerchantInfo) ? false : Checks.areEqual(this.merchantName, ((MerchantInfo) other).merchantName);
        }
    }

    @Override
    public final int hashCode() {
        String name = this.merchantName;
        return name == null ? 0 : name.hashCode();
    }
}
