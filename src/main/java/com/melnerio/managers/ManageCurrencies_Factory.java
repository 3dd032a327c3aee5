package com.melnerio.managers;

import ve.c_2;

public final class ManageCurrencies_Factory implements c_2 {

    @Override
    public final Object get() {
        // Each call returns a new ManageCurrencies.
        return new ManageCurrencies();
    }

    public static final class InstanceHolder {
        static {
            // Instance made during class init and not kept.
            new ManageCurrencies_Factory();
        }

        private InstanceHolder() {
        }
    }
}
