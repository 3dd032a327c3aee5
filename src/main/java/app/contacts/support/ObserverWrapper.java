/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, forwarding each changed value to
 * it. Equality and hash code follow the wrapped function: two wrappers around one function, or any
 * Observer that is also a FunctionAdapter with an equal delegate, compare equal. kind selects a
 * branch, but every branch behaves the same.
 */
package app.contacts.support;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final int kind;
    public final Function1 function;

    public ObserverWrapper(int functionKind, Function1 lambda) {
        this.kind = functionKind;
        this.function = lambda;
    }

    @Override
    public final void onChanged(Object obj) {
        // Both kinds forward the value to the wrapped function.
        switch (kind) {
            case 0:
                function.invoke(obj);
                break;
            default:
                function.invoke(obj);
                break;
        }
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        switch (kind) {
            case 0:
                // Both interface checks are required; an object that is only an Observer never
                // equals this wrapper.
                if (other instanceof Observer && other instanceof FunctionAdapter)
                    result = Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate());
                break;
            default:
                if (other instanceof Observer && other instanceof FunctionAdapter)
                    result = Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate());
                break;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the function alone, which keeps it consistent with equals.
        switch (kind) {
            case 0:
                return function.hashCode();
            default:
                return function.hashCode();
        }
    }
}
