/*
 * Holds a country's name and code, with a stored id and with its states when Gson or the list
 * constructor supplies them.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class CountryData {

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    @SerializedName("states")
    private ArrayList<CountryStates> states;

    public final Long id;

    /**
     * states stays null with this constructor.
     */
    public CountryData(Long id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }

    /**
     * id is fixed at 0 here, since it is final and has no other source in this constructor.
     */
    public CountryData(String name, String code, ArrayList<CountryStates> states) {
        this.name = name;
        this.code = code;
        this.states = states;
        this.id = 0L;
    }

    public final String getName() {
        return name;
    }

    public final String getCode() {
        return code;
    }

    public final ArrayList<CountryStates> getStates() {
        return states;
    }
}
