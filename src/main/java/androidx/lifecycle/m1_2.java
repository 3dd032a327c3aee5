/*
 * Adapts a UnaryCallback into a q0_2 observer whose b forwards each value to the callback.
 * Equality and hashing follow the wrapped function, so two wrappers around the same callback count
 * as equal.
 */
package androidx.lifecycle;

import callbacks.UnaryCallback;

import lambdas.FunctionHolder;

import runtime.KotlinIntrinsics;

public final class m1_2 implements q0_2, FunctionHolder {

    public final UnaryCallback a;

    public m1_2(UnaryCallback function) {
        this.a = function;
    }

    @Override
    public final UnaryCallback getFunction() {
        return a;
    }

    @Override
    public final void b(Object value) {
        a.invoke(value);
    }

    @Override
    public final boolean equals(Object o) {
        // Any object that is both a q0_2 and a FunctionHolder compares by function, not only
        // instances of this class.
        final boolean b = o instanceof q0_2 && o instanceof FunctionHolder;

        boolean k = false;
        if (b) {
            k = KotlinIntrinsics.areEqual(a, ((FunctionHolder) o).getFunction());
        }

        return k;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }
}
