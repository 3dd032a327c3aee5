/*
 * Holds one state's name and code, with its own id and the id of its country.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public final class CountryStates {

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    public Long id = 0L;

    public final Long countryId;


    public CountryStates(String stateName, String stateCode) {
        this.name = stateName;
        this.code = stateCode;
        // id has already been set to 0 by its initializer when this runs, so countryId is always 0
        // here.
        this.countryId = id;
    }

    public CountryStates(Long id, Long countryId, String name, String code) {
        this.id = id;
        this.countryId = countryId;
        this.name = name;
        this.code = code;
    }

    public final String getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }
}
