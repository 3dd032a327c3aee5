/*
 * Models one payment method entry as a type string, a parameter block and a tokenization block,
 * each bound by @SerializedName to the JSON key Gson reads and writes. equals, hashCode and
 * toString visit the three fields in the same order. They hand the two nested objects to their own
 * equals and hashCode, so comparison reaches down through PaymentMethodParameters and
 * TokenizationSpecification to their leaf fields.
 */
package com.melnerio.model;


import common.Checks;
import com.google.gson.annotations.SerializedName;

public final class AllowedPaymentMethods {

    @SerializedName("type")
    private String paymentType;

    @SerializedName("parameters")
    private PaymentMethodParameters paymentParameters;

    @SerializedName("tokenizationSpecification")
    private TokenizationSpecification tokenizationSpecification;

    /**
     * The type starts null while both nested objects are built with their defaults, so when Gson
     * builds the object through this no-arg constructor, any of the three keys missing from the
     * JSON keeps these values.
     */
    public AllowedPaymentMethods() {
        this.paymentType = null;
        this.paymentParameters = new PaymentMethodParameters();
        this.tokenizationSpecification = new TokenizationSpecification();

    }

    @Override
    public final String toString() {
        String type = this.paymentType;
        PaymentMethodParameters parameters = this.paymentParameters;
        TokenizationSpecification specification = this.tokenizationSpecification;
        return "AllowedPaymentMethods(type=" + type + ", parameters=" + parameters + ", tokenizationSpec=" + specification + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AllowedPaymentMethods)) {
            return false;
        } else {
            AllowedPaymentMethods that = (AllowedPaymentMethods) other;
            if (!Checks.areEqual(this.paymentType, that.paymentType)) {
                return false;
            } else if (!Checks.areEqual(this.paymentParameters, that.paymentParameters)) {
                return false;
            } else {
                return Checks.areEqual(this.tokenizationSpecification, that.tokenizationSpecification);
            }
        }
    }

    @Override
    public final int hashCode() {
        String type = this.paymentType;
        int lastHash = 0;
        int hash;
        if (type == null) {
            hash = 0;
        } else {
            hash = type.hashCode();
        }

        int partial = hash * 31;
        PaymentMethodParameters parameters = this.paymentParameters;
        if (parameters == null) {
            hash = 0;
        } else {
            hash = parameters.hashCode();
        }

        hash = (partial + hash) * 31;
        TokenizationSpecification specification = this.tokenizationSpecification;
        if (specification != null) {
            lastHash = specification.hashCode();
        }
        return hash + lastHash;
    }
}
