/*
 * Gson deserializer that reads the country_codes_list array of a JSON object into CountryCodeClass
 * items and wraps them in a ResultGetAllCountryCodes.
 */
package com.melnerio.retrofit;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melnerio.model.CountryCodeClass;
import com.melnerio.model.ResultGetAllCountryCodes;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;

public final class GetAllCountryCodesDeserializer implements JsonDeserializer {
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        CountryCodeClass[] ccc;

        // getAsJsonObject throws IllegalStateException when the top-level value is not an object,
        // for example a bare array. A missing list key gives a null array.
        JsonObject jsonObject = json.getAsJsonObject();
        JsonElement countryCodes = jsonObject.get("country_codes_list");
        ccc = (CountryCodeClass[]) context.deserialize(countryCodes, CountryCodeClass[].class);

        return new ResultGetAllCountryCodes(ccc);
    }
}
