package com.melnerio.managers;

import inject.InstanceFactory;

public final class ManageNotifications_Factory implements InstanceFactory {

    /**
     * get() always throws, so nothing can be obtained through this factory.
     */
    @Override
    public final Object get() {
        throw null;
    }
}
