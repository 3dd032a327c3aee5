/*
 * Implements Dagger's Factory interface through a single get method.
 */
package com.melnerio.retrofit;

import dagger.internal.Factory;

public final class InterceptorForHeaders_Factory implements Factory {

    @Override
    public final Object get() {
        throw null;
    }
}
