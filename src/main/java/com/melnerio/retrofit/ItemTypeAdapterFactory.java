package com.melnerio.retrofit;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

/**
 * Unwraps the "result" member of a JSON object before handing it to the delegate adapter.
 */
public final class ItemTypeAdapterFactory implements TypeAdapterFactory {

    /**
     * Every type this factory handles has its "result" member unwrapped first; nullSafe passes
     * JSON null through as null.
     */
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Getting the delegate with this factory skipped prevents the adapter from calling itself.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        final TypeAdapter<JsonElement> jsonElementAdapter = gson.getAdapter(JsonElement.class);

        return (TypeAdapter<T>) new ItemTypeAdapterFactory$create$1(delegate, jsonElementAdapter).nullSafe();
    }
}
