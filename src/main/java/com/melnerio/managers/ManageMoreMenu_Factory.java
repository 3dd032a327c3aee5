package com.melnerio.managers;

import ve.c_2;

public final class ManageMoreMenu_Factory implements c_2 {

    @Override
    public final Object get() {
        // Always throws a NullPointerException; ManageMoreMenu is built directly from a Context
        // instead.
        throw null;
    }
}
