package com.melnerio.managers;

import inject.InstanceFactory;

public final class ManageNumbers_Factory implements InstanceFactory {

    public static final class InstanceHolder {
        static {
            new ManageNumbers_Factory();
        }

        private InstanceHolder() {
        }
    }

    /**
     * Each call returns a new instance.
     */
    @Override
    public final Object get() {
        return new ManageNumbers();
    }
}
