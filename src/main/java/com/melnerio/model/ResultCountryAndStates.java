/*
 * Holds the country list that the country-and-state deserializer fills.
 */
package com.melnerio.model;

import java.util.ArrayList;

public final class ResultCountryAndStates {
    public ArrayList<CountryData> countries;
}
