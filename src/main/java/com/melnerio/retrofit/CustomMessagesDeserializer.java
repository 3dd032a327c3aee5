/*
 * Gson deserializer that turns an object holding a messages array into a ResultCustomMessages.
 */
package com.melnerio.retrofit;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melnerio.model.CustomMessageClass;
import com.melnerio.model.ResultCustomMessages;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;

public final class CustomMessagesDeserializer implements JsonDeserializer {
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        CustomMessageClass[] cmc;

        JsonObject jsonObject = json.getAsJsonObject();
        JsonElement messages = jsonObject.get("messages");
        // Each element goes through whatever adapter Gson has for CustomMessageClass. A missing or
        // JSON-null messages member yields a null array inside the result.
        cmc = (CustomMessageClass[]) context.deserialize(messages, CustomMessageClass[].class);

        return new ResultCustomMessages(cmc);
    }
}
