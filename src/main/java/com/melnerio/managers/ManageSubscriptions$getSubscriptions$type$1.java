/*
 * Empty subclass that fixes TypeTokenHolder's type argument to Subscription[]; it adds no members.
 */
package com.melnerio.managers;

import com.melnerio.model.Subscription;

import app.reflect.TypeTokenHolder;

public final class ManageSubscriptions$getSubscriptions$type$1 extends TypeTokenHolder<Subscription[]> {
}
