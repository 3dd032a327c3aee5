/*
 * Describes the options for one payment method: the allowed auth methods, the allowed card
 * networks, a billing address flag and a nested BillingAddressParameters, each mapped by
 * @SerializedName to its JSON key. The constructor gives every field an empty or false default, so
 * keys missing from the JSON keep those values when Gson builds the object through the no-arg
 * constructor. equals, hashCode and toString walk the four fields in declaration order.
 */
package com.melnerio.model;


import common.Checks;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class PaymentMethodParameters {

    @SerializedName("allowedAuthMethods")
    private ArrayList<String> allowedAuthMethods;

    @SerializedName("allowedCardNetworks")
    private ArrayList<String> allowedCardNetworks;

    @SerializedName("billingAddressRequired")
    private Boolean billingAddressRequired;

    @SerializedName("billingAddressParameters")
    private BillingAddressParameters billingAddressParameters;

    /**
     * Routes through the int constructor so that both paths share one set of defaults.
     */
    public PaymentMethodParameters() {
        this(0);
    }

    // The argument is not used.
    public PaymentMethodParameters(int unused) {
        this.allowedAuthMethods = new ArrayList<>();
        this.allowedCardNetworks = new ArrayList<>();
        this.billingAddressRequired = false;
        this.billingAddressParameters = new BillingAddressParameters(0);
    }

    @Override
    public final String toString() {
        ArrayList authMethods = this.allowedAuthMethods;
        ArrayList cardNetworks = this.allowedCardNetworks;
        Boolean addressRequired = this.billingAddressRequired;
        BillingAddressParameters addressParameters = this.billingAddressParameters;
        return "PaymentMethodParameters(allowedAuthMethods=" + authMethods + ", allowedCardNetworks=" + cardNetworks + ", billingAddressRequired=" + addressRequired + ", billingAddressParameters=" + addressParameters + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaymentMethodParameters)) {
            return false;
        } else {
            PaymentMethodParameters that = (PaymentMethodParameters) other;
            if (!Checks.areEqual(this.allowedAuthMethods, that.allowedAuthMethods)) {
                return false;
            } else if (!Checks.areEqual(this.allowedCardNetworks, that.allowedCardNetworks)) {
                return false;
            } else if (!Checks.areEqual(this.billingAddressRequired, that.billingAddressRequired)) {
                return false;
            } else {
                return Checks.areEqual(this.billingAddressParameters, that.billingAddressParameters);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computes ((h(auth)*31 + h(networks))*31 + h(required))*31 + h(billing), where a null
        // Boolean or billing object counts as 0. With the defaults, each empty list gives 1, false
        // gives 1237 and a billing object with a null format gives 0, so the result is ((1*31 +
        // 1)*31 + 1237)*31 = 2229*31 = 69099. ArrayList hashes follow element order, so the same
        // networks in another order give a different value.
        return (((((this.allowedAuthMethods.hashCode() * 31 + this.allowedCardNetworks.hashCode()) * 31 + (this.billingAddressRequired == null ? 0 : this.billingAddressRequired.hashCode())) * 31 + (this.billingAddressParameters == null ? 0 : this.billingAddressParameters.hashCode()))));
    }
}
