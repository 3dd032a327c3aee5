/*
 * An id and display-name pair; both fields stay public and writable after construction.
 */
package com.melnerio.model;

/**
 * A billing country (countries_data row) as the billing form lists it.
 */
public final class Country {
    public String countryId;
    public String countryName;

    public Country(String countryId, String countryName) {
        this.countryId = countryId;
        this.countryName = countryName;
    }
}
