/*
 * Dagger Factory whose get() returns a new ManageNumbers on every call; the holder's static block
 * builds one factory when that class loads.
 */
package com.melnerio.managers;

import dagger.internal.Factory;

public final class ManageNumbers_Factory implements Factory {

    public static final class InstanceHolder {
        static {
            new ManageNumbers_Factory();
        }

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        return new ManageNumbers();
    }
}
