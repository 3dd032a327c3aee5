/*
 * Dagger Factory whose get() returns a fresh ManageSubscriptions on every call; the nested
 * holder's static block builds one factory when it loads.
 */
package com.melnerio.managers;

import dagger.internal.Factory;

public final class ManageSubscriptions_Factory implements Factory {

    public static final class InstanceHolder {
        static {
            new ManageSubscriptions_Factory();
        }

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        return new ManageSubscriptions();
    }
}
