/*
 * Two shared constants built from Long.MIN_VALUE: a NestedBitSet of kind 0 with a string child,
 * and a Logger2.
 */
package app.bitset;

import app.constraints.Logger2;

public final class BitSetConstants {
    public static final NestedBitSet emptyBits = new NestedBitSet("", 0, Long.MIN_VALUE);
    public static final Logger2 minBits = new Logger2(Long.MIN_VALUE);
}
