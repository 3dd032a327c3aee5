/*
 * Dagger Factory for ManageCallLogs: each get call builds a new instance, since the constructor
 * takes no dependencies.
 */
package com.melnerio.managers;

import dagger.internal.Factory;

public final class ManageCallLogs_Factory implements Factory {

    @Override
    public final Object get() {
        return new ManageCallLogs();
    }

    public static final class InstanceHolder {
        static {
            new ManageCallLogs_Factory();
        }

        private InstanceHolder() {
        }
    }
}
