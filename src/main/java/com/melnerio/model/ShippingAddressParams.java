/*
 * Holds the shipping address options, bound to the JSON keys "phoneNumberRequired" and
 * "allowedCountryCodes": whether a phone number is required, and which country codes are allowed.
 * The defaults are false and an empty list. equals checks the flag before the list, hashCode mixes
 * the two fields in the same order, and toString labels the list countryCodes rather than by its
 * JSON key.
 */
package com.melnerio.model;


import common.Checks;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class ShippingAddressParams {

    @SerializedName("phoneNumberRequired")
    private Boolean phoneNumberRequired;

    @SerializedName("allowedCountryCodes")
    private ArrayList<String> allowedCountryCodes;

    public ShippingAddressParams() {
        this.phoneNumberRequired = false;
        this.allowedCountryCodes = new ArrayList<>();
    }

    @Override
    public final String toString() {
        Boolean phoneRequired = this.phoneNumberRequired;
        ArrayList countryCodes = this.allowedCountryCodes;
        return "ShippingAddressParams(phoneNumberRequired=" + phoneRequired + ", countryCodes=" + countryCodes + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShippingAddressParams)) {
            return false;
        } else {
            ShippingAddressParams that = (ShippingAddressParams) other;
            if (!Checks.areEqual(this.phoneNumberRequired, that.phoneNumberRequired)) {
                return false;
            } else {
                return Checks.areEqual(this.allowedCountryCodes, that.allowedCountryCodes);
            }
        }
    }

    @Override
    public final int hashCode() {
        Boolean phoneRequired = this.phoneNumberRequired;
        int lastHash = 0;
        int hash;
        if (phoneRequired == null) {
            hash = 0;
        } else {
            hash = phoneRequired.hashCode();
        }

        hash *= 31;
        ArrayList countryCodes = this.allowedCountryCodes;
        if (countryCodes != null) {
            lastHash = countryCodes.hashCode();
        }

        return hash + lastHash;
    }
}
