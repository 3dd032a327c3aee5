/*
 * Carries the gateway name and the gateway's merchant id, bound to the JSON keys "gateway" and
 * "gatewayMerchantId"; both start null. equals checks the gateway before the merchant id, hashCode
 * mixes them in the same order, and toString shows the id under the shorter label merchantId.
 */
package com.melnerio.model;


import common.Checks;
import com.google.gson.annotations.SerializedName;


public final class TokenizationParams {

    @SerializedName("gateway")
    private String gateway;

    @SerializedName("gatewayMerchantId")
    private String gatewayMerchantId;

    public TokenizationParams() {
        this(0);
    }

    // The argument is not used.
    public TokenizationParams(int unused) {
        this.gateway = null;
        this.gatewayMerchantId = null;
    }

    @Override
    public final String toString() {
        return "TokenizationParams(gateway=" + gateway + ", merchantId=" + gatewayMerchantId + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TokenizationParams)) {
            return false;
        } else {
            TokenizationParams that = (TokenizationParams) other;
            if (!Checks.areEqual(this.gateway, that.gateway)) {
                return false;
            } else {
                return Checks.areEqual(this.gatewayMerchantId, that.gatewayMerchantId);
            }
        }
    }

    @Override
    public final int hashCode() {
        String gatewayName = this.gateway;
        int lastHash = 0;
        int hash;
        if (gatewayName == null) {
            hash = 0;
        } else {
            hash = gatewayName.hashCode();
        }

        hash *= 31;
        String merchantId = this.gatewayMerchantId;
        if (merchantId != null) {
            lastHash = merchantId.hashCode();
        }

        return hash + lastHash;
    }
}
