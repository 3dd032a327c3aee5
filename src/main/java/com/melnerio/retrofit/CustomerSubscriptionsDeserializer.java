/*
 * Gson deserializer that wraps the subscriptions array of a JSON object in a
 * ResultCustomerSubscriptions.
 */
package com.melnerio.retrofit;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melnerio.model.ResultCustomerSubscriptions;
import com.melnerio.model.Subscription;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;

import runtime.KotlinIntrinsics;

public final class CustomerSubscriptionsDeserializer implements JsonDeserializer {
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Subscription[] subscriptions;

        JsonObject jsonObject = json.getAsJsonObject();
        JsonElement subscriptionsObject = jsonObject.get("subscriptions");
        // Elements go through Gson's adapter for Subscription. If the subscriptions member is
        // missing or JSON null, the array comes back null and is handed to
        // KotlinIntrinsics.checkNotNull before wrapping.
        subscriptions = (Subscription[]) context.deserialize(subscriptionsObject, Subscription[].class);
        KotlinIntrinsics.checkNotNull(subscriptions);

        return new ResultCustomerSubscriptions(subscriptions);
    }
}
