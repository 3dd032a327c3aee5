/*
 * Dagger Factory for ManageDates; each get call returns a new instance, since the class needs no
 * dependencies.
 */
package com.melnerio.managers;

import dagger.internal.Factory;

public final class ManageDates_Factory implements Factory {

    @Override
    public final Object get() {
        return new ManageDates();
    }

    public static final class InstanceHolder {
        static {
            new ManageDates_Factory();
        }

        private InstanceHolder() {
        }
    }
}
