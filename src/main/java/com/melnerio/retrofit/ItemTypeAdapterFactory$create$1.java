/*
 * Gson adapter that strips a "result" envelope before normal decoding. It reads the whole value
 * into a JsonElement tree, replaces an object that has a result member with that member, and lets
 * the delegate decode what is left. Writing goes straight to the delegate, so output is never
 * wrapped.
 */
package com.melnerio.retrofit;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ItemTypeAdapterFactory$create$1 extends TypeAdapter {
    public final TypeAdapter delegate;
    public final TypeAdapter jsonElementAdapter;

    public ItemTypeAdapterFactory$create$1(TypeAdapter delegate, TypeAdapter jsonElementAdapter) {
        this.delegate = delegate;
        this.jsonElementAdapter = jsonElementAdapter;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        JsonElement json = (JsonElement) jsonElementAdapter.read(in);
        // Only objects are unwrapped: {"result":{"balance":5}} reaches the delegate as
        // {"balance":5}. Arrays, primitives and objects without result pass through unchanged.
        if (json instanceof JsonObject) {
            JsonObject jsonObject = json.getAsJsonObject();
            if (jsonObject.has("result")) {
                json = jsonObject.get("result");
            }
        }

        TypeAdapter delegate = this.delegate;
        try {
            Object b = delegate.read(new JsonTreeReader(json));
            return b;
        } catch (IOException e) {
            // JsonIOException is unchecked, so delegate I/O failures leave read as runtime
            // exceptions.
            throw new JsonIOException(e);
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        delegate.write(out, value);
    }
}
