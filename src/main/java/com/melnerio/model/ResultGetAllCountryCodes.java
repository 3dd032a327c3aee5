/*
 * Holds the countryCodes array of a Gson-parsed reply; its only constructor takes that array, and
 * the getter returns it as stored.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public final class ResultGetAllCountryCodes {

    @SerializedName("countryCodes")
   private CountryCodeClass[] countryCodes;

    public ResultGetAllCountryCodes(CountryCodeClass[] result) {
        this.countryCodes = result;
    }

    public final CountryCodeClass[] getCountryCodes() {
        return this.countryCodes;
    }
}
