// Compile stand-in for Play Billing's obfuscated copy of Guava's RegularImmutableList
// (com.android.billingclient:billing): an unmodifiable list over an array; x is the empty list.
package com.google.android.gms.internal.play_billing;

public final class i_2 extends e_2 {
    public static final e_2 x = new i_2(new Object[0]);

    private final Object[] items;

    i_2(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
