/*
 * Dagger Factory for ManageCurrencies that creates a new instance on each get call, since the
 * class takes no dependencies.
 */
package com.melnerio.managers;

import dagger.internal.Factory;

public final class ManageCurrencies_Factory implements Factory {

    @Override
    public final Object get() {
        return new ManageCurrencies();
    }

    public static final class InstanceHolder {
        static {
            new ManageCurrencies_Factory();
        }

        private InstanceHolder() {
        }
    }
}
