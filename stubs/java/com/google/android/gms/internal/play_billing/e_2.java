// Compile stand-in for Play Billing's obfuscated copy of Guava's ImmutableList (com.android.billingclient:billing),
// as ClickHandler case 14 (the library's launchBillingFlow copied into the app) uses it: y(list) copies a list,
// u is an unused static, and i_2.x is the empty list.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.List;

public abstract class e_2 extends AbstractList<Object> {
    public static final c_2 u = new c_2();

    e_2() {
    }

    public static e_2 y(List list) {
        return new i_2(list.toArray());
    }
}
