/*
 * Implements Dagger's Factory interface under the ManageContacts name.
 */
package com.melnerio.managers;

import dagger.internal.Factory;

public final class ManageContacts_Factory implements Factory {

    @Override
    public final Object get() {
        throw null;
    }
}
