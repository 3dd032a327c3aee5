// Name bridge: the decompiled code calls com.google.gson.Gson under this obfuscated name; each member hands
// the call on to a real Gson.
package com.google.gson;

import java.lang.reflect.Type;

public final class j_2 {
    private final Gson gson;

    public j_2() {
        this(new Gson());
    }

    j_2(Gson gson) {
        this.gson = gson;
    }

    /** Gson.fromJson(String, Type). */
    public Object c(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
