/*
 * Implements Dagger's Factory interface for ManageNotifications with one get() override and no
 * fields.
 */
package com.melnerio.managers;

import dagger.internal.Factory;

public final class ManageNotifications_Factory implements Factory {

    @Override
    public final Object get() {
        throw null;
    }
}
