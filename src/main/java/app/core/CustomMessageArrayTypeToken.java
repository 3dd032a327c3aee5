/*
 * Subclass whose type argument lets Gson read a JSON array as CustomMessageClass[].
 */
package app.core;

import com.melnerio.model.CustomMessageClass;

import com.google.gson.reflect.TypeToken;

public final class CustomMessageArrayTypeToken extends TypeToken<CustomMessageClass[]> {
}
