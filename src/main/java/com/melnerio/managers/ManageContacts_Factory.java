package com.melnerio.managers;

import ve.c_2;

public final class ManageContacts_Factory implements c_2 {

    @Override
    public final Object get() {
        // Always throws a NullPointerException, so this factory can't supply an instance.
        throw null;
    }
}
