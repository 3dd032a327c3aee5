/*
 * A growable sequence of bits stored as a chain of 64-bit words: each node holds positions 0–63 in
 * bits and hands higher positions, less 64, to a child node that is created on demand. Insert and
 * removeAt shift the bits, carrying this word's top bit into the child or pulling the child's bit
 * 0 back, so positions stay contiguous across the chain. The kind field sets the role: ensureChild
 * makes kind-1 nodes, kind 2 starts with a FailureReason child, kind 3 wraps a Provider. The bit
 * methods need child to be null or a NestedBitSet.
 */
package app.bitset;

import app.checks.Preconditions;
import app.provider.Provider;
import app.sizes.SizeProvider;
import app.status.FailureReason;

public final class NestedBitSet implements SizeProvider {
    public long bits;
    public Object child;
    public final int kind;

    public NestedBitSet(int kind) {
        this.kind = kind;
        if (kind != 2) {
            this.bits = 0L;
        } else {
            this.bits = 0L;
            this.child = FailureReason.REASON_UNKNOWN;
        }
    }

    public final void clearBit(int position) {
        if (position >= 64) {
            NestedBitSet child = (NestedBitSet) this.child;
            if (child != null) {
                child.clearBit(position - 64);
                return;
            }
            return;
        }
        this.bits = ~(1L << position) & this.bits;
    }

    /**
     * Counts the set bits below position. For bits 0b1011 and position 2 the mask is 0b11, giving
     * 2; from 64 up, all of this word is counted plus the child's count below position - 64.
     */
    public final int countBelow(int position) {
        NestedBitSet child = (NestedBitSet) this.child;
        return child == null ? position >= 64 ? Long.bitCount(this.bits) : Long.bitCount(this.bits & ((1L << position) - 1)) : position < 64 ? Long.bitCount((this.bits & ((1L << position) - 1))) : Long.bitCount(this.bits) + child.countBelow(position - 64);
    }

    public final void ensureChild() {
        NestedBitSet nestedBitSet = (NestedBitSet) this.child;
        if (nestedBitSet == null) {
            this.child = new NestedBitSet(1);
        }
    }

    /**
     * Reading from position 64 up creates a child if there is none, so get can change the chain.
     */
    public final boolean get(int position) {
        if (position >= 64) {
            ensureChild();
            return ((NestedBitSet) this.child).get(position - 64);
        }
        return (this.bits & (1L << position)) != 0;
    }

    /**
     * For bits 0b101, insert(1, true) keeps the low part 0b1, shifts 0b100 up to 0b1000 and sets
     * bit 1, giving 0b1011.
     */
    public final void insert(int position, boolean state) {
        if (position >= 64) {
            ensureChild();
            ((NestedBitSet) this.child).insert(position - 64, state);
            return;
        }
        // Shift the bits at and above position up by one; the top bit carries into the child.
        long oldBits = this.bits;
        boolean carry = (oldBits & Long.MIN_VALUE) != 0;
        long lowMask = (1L << position) - 1;
        this.bits = (oldBits & lowMask) | ((oldBits & (~lowMask)) << 1);
        if (state) {
            setBit(position);
        } else {
            clearBit(position);
        }
        // An existing child always takes an insert at 0, even without a carry, so that later
        // positions move up by one.
        if (carry || this.child != null) {
            ensureChild();
            ((NestedBitSet) this.child).insert(0, carry);
        }
    }

    /**
     * For bits 0b1011, removeAt(1) returns true and gives 0b101. Bit position is cleared first, so
     * rotateRight acts as an unsigned shift and bit 63 comes in as zero.
     */
    public final boolean removeAt(int position) {
        if (position >= 64) {
            ensureChild();
            return ((NestedBitSet) this.child).removeAt(position - 64);
        }
        // Drop the bit at position and shift the bits above it down by one.
        long mask = 1L << position;
        long oldBits = this.bits;
        boolean removed = (mask & oldBits) != 0;
        long remaining = oldBits & (~mask);
        this.bits = remaining;
        long lowMask = mask - 1;
        this.bits = (remaining & lowMask) | Long.rotateRight(~lowMask & remaining, 1);
        NestedBitSet nestedBitSet = (NestedBitSet) this.child;
        if (nestedBitSet != null) {
            // The child's first bit fills this word's top slot before it is removed from the
            // child.
            if (nestedBitSet.get(0)) {
                setBit(63);
            }
            ((NestedBitSet) this.child).removeAt(0);
        }
        return removed;
    }

    /**
     * Needs child to be a SizeProvider, and adds this node's raw bits value to the child's size.
     */
    @Override
    public final long size() {
        return ((SizeProvider) this.child).size() + this.bits;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                // The child's string comes first, then "xx", so higher positions print to the
                // left; toBinaryString drops each word's leading zeros.
                return ((NestedBitSet) this.child) == null ? Long.toBinaryString(this.bits) : ((NestedBitSet) this.child).toString() + "xx" + Long.toBinaryString(this.bits);
            default:
                return super.toString();
        }
    }

    /**
     * Zeros every word in the chain but keeps the child nodes.
     */
    public final void clear() {
        this.bits = 0L;
        NestedBitSet child = (NestedBitSet) this.child;
        if (child != null) {
            child.clear();
        }
    }

    public final void setBit(int position) {
        if (position >= 64) {
            ensureChild();
            ((NestedBitSet) this.child).setBit(position - 64);
        } else {
            this.bits = (1L << position) | this.bits;
        }
    }

    public NestedBitSet(Provider provider) {
        this.kind = 3;
        Preconditions.checkNotNull(provider);
        this.child = provider;
    }

    public NestedBitSet(Object stateCache, int providing, long licenseInstance) {
        this.kind = providing;
        this.child = stateCache;
        this.bits = licenseInstance;
    }
}
