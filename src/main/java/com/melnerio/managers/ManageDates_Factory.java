package com.melnerio.managers;

import ve.c_2;

public final class ManageDates_Factory implements c_2 {

    @Override
    public final Object get() {
        // Each call returns a new ManageDates.
        return new ManageDates();
    }

    public static final class InstanceHolder {
        static {
            // Instance made during class init and not kept.
            new ManageDates_Factory();
        }

        private InstanceHolder() {
        }
    }
}
