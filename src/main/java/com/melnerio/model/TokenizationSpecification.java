/*
 * Pairs a tokenization type string with a nested TokenizationParams, bound to the JSON keys "type"
 * and "parameters". The type starts null while the parameters object is created empty, so the
 * nested object is present even when the JSON omits it. equals and hashCode hand the second field
 * to TokenizationParams.
 */
package com.melnerio.model;


import common.Checks;
import com.google.gson.annotations.SerializedName;

public final class TokenizationSpecification {

    @SerializedName("type")
    private String type;

    @SerializedName("parameters")
    private TokenizationParams parameters;

    public TokenizationSpecification() {
        this(0);
    }

    // The argument is not used.
    public TokenizationSpecification(int unused) {
        this.type = null;
        this.parameters = new TokenizationParams(0);
    }

    @Override
    public final String toString() {
        String paymentType = this.type;
        TokenizationParams params = this.parameters;
        return "TokenizationSpecification(paymentType=" + paymentType + ", params=" + params + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TokenizationSpecification)) {
            return false;
        } else {
            TokenizationSpecification that = (TokenizationSpecification) other;
            if (!Checks.areEqual(this.type, that.type)) {
                return false;
            } else {
                return Checks.areEqual(this.parameters, that.parameters);
            }
        }
    }

    @Override
    public final int hashCode() {
        String paymentType = this.type;
        int lastHash = 0;
        int hash;
        if (paymentType == null) {
            hash = 0;
        } else {
            hash = paymentType.hashCode();
        }

        hash *= 31;
        TokenizationParams params = this.parameters;
        if (params != null) {
            lastHash = params.hashCode();
        }

        return hash + lastHash;
    }
}
