package app.core;

import com.melnerio.model.CustomMessageClass;

import typetoken.TypeTokenHolder;

/**
 * Subclassing keeps the array element type at runtime so Gson can deserialize
 * CustomMessageClass[].
 */
public final class CustomMessageArrayTypeToken extends TypeTokenHolder<CustomMessageClass[]> {
}
