package com.melnerio.managers;

import inject.InstanceFactory;

public final class ManageSubscriptions_Factory implements InstanceFactory {

    public static final class InstanceHolder {
        static {
            new ManageSubscriptions_Factory();
        }

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        // Each call returns a new instance with no dependencies.
        return new ManageSubscriptions();
    }
}
