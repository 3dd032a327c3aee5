package com.melnerio.retrofit;

import providers.InstanceProvider;

public final class InterceptorForHeaders_Factory implements InstanceProvider {

    @Override
    public final Object get() {
        throw null;
    }
}
