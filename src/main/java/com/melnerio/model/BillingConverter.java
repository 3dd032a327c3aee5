/*
 * Parses a JSON string into a BillingInfo with a new Gson, matching JSON keys to BillingInfo's
 * field names.
 */
package com.melnerio.model;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

public final class BillingConverter {

    public static BillingInfo fromJsonToBilling(String jsonFormat){
        TypeToken<BillingInfo> token = new TypeToken<BillingInfo>() {};
        Gson gson = new Gson();
        return gson.fromJson(jsonFormat, token.getType());
    }

}
