package com.melnerio.model;

import java.util.List;

/**
 * Wraps exactly one country, which may be null, with its states.
 */
public final class CountriesAndStates {

    public CountryData country;
    public List<CountryStates> states;
}
