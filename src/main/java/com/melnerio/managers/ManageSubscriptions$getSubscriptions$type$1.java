package com.melnerio.managers;

import com.melnerio.model.Subscription;

import com.google.gson.reflect.TypeToken;

/**
 * This anonymous subclass records the Subscription[] generic type so it is kept at runtime for
 * deserialization.
 */
public final class ManageSubscriptions$getSubscriptions$type$1 extends TypeToken<Subscription[]> {
}
