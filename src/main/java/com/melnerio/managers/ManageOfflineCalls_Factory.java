/*
 * Implements Dagger's Factory interface for ManageOfflineCalls with one get() override.
 */
package com.melnerio.managers;

import dagger.internal.Factory;

public final class ManageOfflineCalls_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
