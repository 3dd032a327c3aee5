package com.melnerio.managers;

import inject.InstanceFactory;

public final class ManageOfflineCalls_Factory implements InstanceFactory {
    @Override
    public final Object get() {
        // get() always throws, so nothing can be obtained through this factory.
        throw null;
    }
}
