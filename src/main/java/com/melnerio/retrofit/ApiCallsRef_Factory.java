package com.melnerio.retrofit;

import providers.InstanceProvider;

/**
 * Factory that cannot supply an instance.
 */
public final class ApiCallsRef_Factory implements InstanceProvider {

    @Override
    public final Object get() {
        // Always throws, so nothing can get an instance through this factory.
        throw null;
    }
}
