/*
 * Implements Dagger's Factory interface under the ManageMoreMenu name.
 */
package com.melnerio.managers;

import dagger.internal.Factory;

public final class ManageMoreMenu_Factory implements Factory {

    @Override
    public final Object get() {
        throw null;
    }
}
