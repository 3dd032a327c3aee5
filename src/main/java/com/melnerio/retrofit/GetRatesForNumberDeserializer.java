/*
 * Gson deserializer that reads the numbers_rates_list array of a JSON object into RatesClass
 * items, wrapped in a ResultGetRatesForNumbers.
 */
package com.melnerio.retrofit;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melnerio.model.RatesClass;
import com.melnerio.model.ResultGetRatesForNumbers;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;

public final class GetRatesForNumberDeserializer implements JsonDeserializer {
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        RatesClass[] rcs;

        JsonObject jsonObject = json.getAsJsonObject();
        JsonElement rates = jsonObject.get("numbers_rates_list");
        // There is no null check here, so a missing list member leaves a null array inside the
        // result.
        rcs = (RatesClass[]) context.deserialize(rates, RatesClass[].class);

        return new ResultGetRatesForNumbers(rcs);
    }
}
