// Name bridge: the decompiled code calls com.google.gson.GsonBuilder under this obfuscated name; each member
// hands the call on to a real GsonBuilder.
package com.google.gson;

import java.lang.reflect.Type;

public final class k_2 {
    private final GsonBuilder builder = new GsonBuilder();

    /** GsonBuilder.registerTypeAdapter, with the arguments in the order the code passes them. */
    public k_2 b(Object typeAdapter, Type type) {
        builder.registerTypeAdapter(type, typeAdapter);
        return this;
    }

    /** GsonBuilder.create. */
    public j_2 a() {
        return new j_2(builder.create());
    }
}
