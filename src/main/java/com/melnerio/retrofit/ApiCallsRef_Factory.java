/*
 * Implements Dagger's Factory interface through a single get method.
 */
package com.melnerio.retrofit;

import dagger.internal.Factory;

public final class ApiCallsRef_Factory implements Factory {

    @Override
    public final Object get() {
        throw null;
    }
}
