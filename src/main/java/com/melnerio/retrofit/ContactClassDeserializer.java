/*
 * Gson deserializer that builds a ContactClass from the name and defNumber string members of a
 * JSON object.
 */
package com.melnerio.retrofit;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melnerio.model.ContactClass;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;

import runtime.KotlinIntrinsics;

public final class ContactClassDeserializer implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        ContactClass contactClass;
        JsonObject contactObject = json.getAsJsonObject();

        // Both members are required, since a missing key makes get return null and getAsString
        // then fails. The constructor takes name first and defNumber second.
        String defNumber = contactObject.get("defNumber").getAsString();
        String name = contactObject.get("name").getAsString();
        KotlinIntrinsics.checkNotNull(defNumber);

        contactClass = new ContactClass(name, defNumber);
        return contactClass;
    }
}
