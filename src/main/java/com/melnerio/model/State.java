/*
 * Holds a state's display name with its country code; the constructor stores both without checks.
 */
package com.melnerio.model;

/**
 * A state of a billing country (country_states row); iso_code is the country code sent with it.
 */
public final class State {
    public String stateName;
    public String iso_code;

    public State(String stateName, String iso_code) {
        this.stateName = stateName;
        this.iso_code = iso_code;
    }
}
