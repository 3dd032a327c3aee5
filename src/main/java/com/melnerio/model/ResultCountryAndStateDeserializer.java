/*
 * Builds a ResultCountryAndStates from JSON for Gson. Each value of the root object is read as a
 * country with a name, a code and a states array. Each country becomes a CountryData holding one
 * CountryStates per state. The root object's keys are used only to reach the values and are not
 * stored. A missing name or code, or a states value that is not an array, throws instead of being
 * skipped.
 */
package com.melnerio.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

import com.google.gson.JsonDeserializationContext;

import runtime.KotlinIntrinsics;

public final class ResultCountryAndStateDeserializer
        implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        KotlinIntrinsics.checkNotNullParameter(json, "json");
        KotlinIntrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        ArrayList countries = new ArrayList();
        JsonObject root = json.getAsJsonObject();
        Iterator it = root.keySet().iterator();
        while (it.hasNext()) {
            JsonObject country = root.get((String) it.next()).getAsJsonObject();
            String name = country.get("name").getAsString();
            String code = country.get("code").getAsString();
            JsonElement statesElement = country.get("states");
            // Called only for its null check: a missing states key throws NullPointerException
            // here, before the array test.
            statesElement.getClass();
            if (!(statesElement instanceof JsonArray)) {
                throw new IllegalStateException("Not a JSON Array: " + statesElement);
            }
            JsonArray statesArray = (JsonArray) statesElement;
            ArrayList states = new ArrayList();
            for (JsonElement state : statesArray) {
                states.add(
                        new CountryStates(
                                state.getAsJsonObject().get("name").getAsString(),
                                state.getAsJsonObject().get("code").getAsString()));
            }
            // Countries are appended in the order the root object's keySet iterates.
            countries.add(new CountryData(name, code, states));
        }
        ResultCountryAndStates simRes = new ResultCountryAndStates();
        simRes.countries = countries;

        return simRes;
    }
}
