package com.melnerio.model;

/**
 * Wraps exactly one country, which may be null.
 */
public final class CountriesAndStates {

    public CountryData country;
}
