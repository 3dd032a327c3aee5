package com.melnerio.model;

import com.google.gson.Gson;

import reflection.TypeTokenHolder;

public final class BillingConverter {

    /**
     * A JSON object is mapped onto BillingInfo by its field names, so first_name and last_name
     * must appear with underscores.
     */
    public static BillingInfo fromJsonToBilling(String jsonFormat){
        TypeTokenHolder<BillingInfo> token = new TypeTokenHolder<BillingInfo>() {};
        Gson gson = new Gson();
        return gson.fromJson(jsonFormat, token.type);
    }

}
