package app.contacts.support;

import androidx.lifecycle.q0_2;

/**
 * Wraps a function so it can serve as both interfaces; equality and hashing go by the wrapped
 * function alone, so two wrappers around the same function count as equal.
 */
public final class ObserverWrapper implements q0_2, pg.e_2 {
    public final int kind;
    public final og.l_2 function;

    public ObserverWrapper(int functionKind, og.l_2 lambda) {
        this.kind = functionKind;
        this.function = lambda;
    }

    @Override
    public final void b(Object obj) {
        // Both kinds forward the value to the wrapped function.
        switch (kind) {
            case 0:
                function.i(obj);
                break;
            default:
                function.i(obj);
                break;
        }
    }

    @Override
    public final og.l_2 a() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        switch (kind) {
            case 0:
                // Equal only to objects that implement both interfaces and wrap an equal function;
                // anything else, including null, gives false.
                if (other instanceof q0_2 && other instanceof pg.e_2)
                    result = we.k0_2.b(function, ((pg.e_2) other).a());
                break;
            default:
                if (other instanceof q0_2 && other instanceof pg.e_2)
                    result = we.k0_2.b(function, ((pg.e_2) other).a());
                break;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                // Hash follows the wrapped function so it stays consistent with equals.
                return function.hashCode();
            default:
                return function.hashCode();
        }
    }
}
