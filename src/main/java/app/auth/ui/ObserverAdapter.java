/*
 * Adapts a Kotlin one-argument function to the androidx lifecycle Observer interface, so a lambda
 * can be passed to LiveData.observe; SocialLoginActivity does this with kind 0. onChanged forwards
 * each emitted value to the wrapped function. equals and hashCode are both computed from that same
 * function, so two adapters wrapping one function count as the same observer. Each method switches
 * on kind, but every branch, default included, does the identical thing, so kind selects no
 * different behaviour anywhere. The only state is the two final fields, set once in the
 * constructor.
 */
package app.auth.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import runtime.KotlinIntrinsics;

/**
 * Implementing FunctionAdapter as well as Observer lets equals recognise other adapters by the
 * function they expose through getFunctionDelegate, rather than by object identity.
 */
public final class ObserverAdapter implements Observer, FunctionAdapter {
        /**
         * Tag chosen by the caller. It is stored and switched on, but no branch depends on its
         * value and equals does not compare it, so adapters with different kinds but the same
         * delegate are equal.
         */
        public final int kind;

        /**
         * The wrapped function, never reassigned. equals, hashCode and onChanged all read it, so a
         * null here makes hashCode and onChanged throw NullPointerException, while equals still
         * works through Intrinsics.areEqual.
         */
        public final Function1 delegate;

        /**
         * Stores kind and delegate without checking either, so any int, including negatives, is
         * accepted.
         */
        public ObserverAdapter(int kind, Function1 delegate) {
            this.kind = kind;
            // Cases 1 to 29 and default all assign the same delegate, so the final field is set
            // exactly once whatever kind holds. For example, new ObserverAdapter(0, f) matches no
            // numbered case, falls to default and still stores f.
            switch (kind) {
                case 1:
                    this.delegate = delegate;
                    break;
                case 2:
                    this.delegate = delegate;
                    break;
                case 3:
                    this.delegate = delegate;
                    break;
                case 4:
                    this.delegate = delegate;
                    break;
                case 5:
                    this.delegate = delegate;
                    break;
                case 6:
                    this.delegate = delegate;
                    break;
                case 7:
                    this.delegate = delegate;
                    break;
                case 8:
                    this.delegate = delegate;
                    break;
                case 9:
                    this.delegate = delegate;
                    break;
                case 10:
                    this.delegate = delegate;
                    break;
                case 11:
                    this.delegate = delegate;
                    break;
                case 12:
                    this.delegate = delegate;
                    break;
                case 13:
                    this.delegate = delegate;
                    break;
                case 14:
                    this.delegate = delegate;
                    break;
                case 15:
                    this.delegate = delegate;
                    break;
                case 16:
                    this.delegate = delegate;
                    break;
                case 17:
                    this.delegate = delegate;
                    break;
                case 18:
                    this.delegate = delegate;
                    break;
                case 19:
                    this.delegate = delegate;
                    break;
                case 20:
                    this.delegate = delegate;
                    break;
                case 21:
                    this.delegate = delegate;
                    break;
                case 22:
                    this.delegate = delegate;
                    break;
                case 23:
                    this.delegate = delegate;
                    break;
                case 24:
                    this.delegate = delegate;
                    break;
                case 25:
                    this.delegate = delegate;
                    break;
                case 26:
                    this.delegate = delegate;
                    break;
                case 27:
                    this.delegate = delegate;
                    break;
                case 28:
                    this.delegate = delegate;
                    break;
                case 29:
                    this.delegate = delegate;
                    break;
                // Default handles kind 0 and any value outside 1 to 29; this is how the activity's
                // kind 0 adapter gets its delegate.
                default:
                    this.delegate = delegate;
                    break;
            }
        }

        /**
         * Returns true only for an object that is both an Observer and a FunctionAdapter and whose
         * function delegate equals this one's. Anything else, including null, falls through to
         * false.
         */
        @Override
        public final boolean equals(Object object) {
            // Every case, 0 to 28 and default, runs the same check, so the result depends only on
            // the argument and the delegate.
            switch (this.kind) {
                case 0:
                    // Both instanceof tests are needed: the cast below needs FunctionAdapter, and
                    // the Observer test stops a function adapter for some other interface from
                    // comparing equal. instanceof is false for null, so equals(null) returns false
                    // before any cast.
                    if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                        // Intrinsics.areEqual is null-tolerant equality: two null delegates
                        // compare equal, and otherwise delegate.equals decides. For example, two
                        // adapters built around the same lambda instance f return true whatever
                        // their kinds.
                        return Intrinsics.areEqual(this.delegate, ((FunctionAdapter) object).getFunctionDelegate());
                    }
                    // Reached only when the argument failed a type test; the break leads to the
                    // shared false below.
                    break;
                case 1:
                    if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                        return Intrinsics.areEqual(this.delegate, ((FunctionAdapter) object).getFunctionDelegate());
                    }
                    break;
                case 2:
                    if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                        return Intrinsics.areEqual(this.delegate, ((FunctionAdapter) object).getFunctionDelegate());
                    }
                    break;
                case 3:
                    if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                        return Intrinsics.areEqual(this.delegate, ((FunctionAdapter) object).getFunctionDelegate());
                    }
                    break;
                case 4:
                    if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                        return Intrinsics.areEqual(this.delegate, ((FunctionAdapter) object).getFunctionDelegate());
                    }
                    break;
                case 5:
                    if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                        return Intrinsics.areEqual(this.delegate, ((FunctionAdapter) object).getFunctionDelegate());
                    }
                    break;
                case 6:
                    if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                        return Intrinsics.areEqual(this.delegate, ((FunctionAdapter) object).getFunctionDelegate());
                    }
                    break;
                case 7:
                    if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                        return Intrinsics.areEqual(this.delegate, ((FunctionAdapter) object).getFunctionDelegate());
                    }
                    break;
                case 8:
                    if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                        return Intrinsics.areEqual(this.delegate, ((FunctionAdapter) object).getFunctionDelegate());
                    }
                    break;
                case 9:
                    if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                        return Intrinsics.areEqual(this.delegate, ((FunctionAdapter) object).getFunctionDelegate());
                    }
                    break;
                case 10:
                    if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                        return Intrinsics.areEqual(this.delegate, ((FunctionAdapter) object).getFunctionDelegate());
                    }
                    break;
                case 11:
                    if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                        return Intrinsics.areEqual(this.delegate, ((FunctionAdapter) object).getFunctionDelegate());
                    }
                    break;
                case 12:
                    if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                        return Intrinsics.areEqual(this.delegate, ((FunctionAdapter) object).getFunctionDelegate());
                    }
                    break;
                case 13:
                    if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                        return Intrinsics.areEqual(this.delegate, ((FunctionAdapter) object).getFunctionDelegate());
                    }
                    break;
                case 14:
                    if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                        return Intrinsics.areEqual(this.delegate, ((FunctionAdapter) object).getFunctionDelegate());
                    }
                    break;
                case 15:
                    if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                        return Intrinsics.areEqual(this.delegate, ((FunctionAdapter) object).getFunctionDelegate());
                    }
                    break;
                case 16:
                    if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                        return Intrinsics.areEqual(this.delegate, ((FunctionAdapter) object).getFunctionDelegate());
                    }
                    break;
                case 17:
                    if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                        return Intrinsics.areEqual(this.delegate, ((FunctionAdapter) object).getFunctionDelegate());
                    }
                    break;
                case 18:
                    if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                        return Intrinsics.areEqual(this.delegate, ((FunctionAdapter) object).getFunctionDelegate());
                    }
                    break;
                case 19:
                    if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                        return Intrinsics.areEqual(this.delegate, ((FunctionAdapter) object).getFunctionDelegate());
                    }
                    break;
                case 20:
                    if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                        return Intrinsics.areEqual(this.delegate, ((FunctionAdapter) object).getFunctionDelegate());
                    }
                    break;
                case 21:
                    if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                        return Intrinsics.areEqual(this.delegate, ((FunctionAdapter) object).getFunctionDelegate());
                    }
                    break;
                case 22:
                    if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                        return Intrinsics.areEqual(this.delegate, ((FunctionAdapter) object).getFunctionDelegate());
                    }
                    break;
                case 23:
                    if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                        return Intrinsics.areEqual(this.delegate, ((FunctionAdapter) object).getFunctionDelegate());
                    }
                    break;
                case 24:
                    if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                        return Intrinsics.areEqual(this.delegate, ((FunctionAdapter) object).getFunctionDelegate());
                    }
                    break;
                case 25:
                    if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                        return Intrinsics.areEqual(this.delegate, ((FunctionAdapter) object).getFunctionDelegate());
                    }
                    break;
                case 26:
                    if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                        return Intrinsics.areEqual(this.delegate, ((FunctionAdapter) object).getFunctionDelegate());
                    }
                    break;
                case 27:
                    if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                        return Intrinsics.areEqual(this.delegate, ((FunctionAdapter) object).getFunctionDelegate());
                    }
                    break;
                case 28:
                    if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                        return Intrinsics.areEqual(this.delegate, ((FunctionAdapter) object).getFunctionDelegate());
                    }
                    break;
                // Covers kind 29 and any value outside 0 to 28 with the same test as the numbered
                // cases.
                default:
                    if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
                        return Intrinsics.areEqual(this.delegate, ((FunctionAdapter) object).getFunctionDelegate());
                    }
                    break;
            }
            // Single exit for every case whose type test failed.
            return false;
        }

        /**
         * Exposes the wrapped function so other FunctionAdapter instances can compare against it
         * in their own equals. It returns the same reference the constructor stored.
         */
        @Override
        public final Function getFunctionDelegate() {
            return this.delegate;
        }

        /**
         * Hashes the delegate alone, which matches equals, since equals also ignores kind.
         * Adapters built on the same function therefore land in the same hash bucket.
         */
        @Override
        public final int hashCode() {
            // Every case returns the same value, so kind has no effect on the hash.
            switch (this.kind) {
                case 0:
                    return this.delegate.hashCode();
                case 1:
                    return this.delegate.hashCode();
                case 2:
                    return this.delegate.hashCode();
                case 3:
                    return this.delegate.hashCode();
                case 4:
                    return this.delegate.hashCode();
                case 5:
                    return this.delegate.hashCode();
                case 6:
                    return this.delegate.hashCode();
                case 7:
                    return this.delegate.hashCode();
                case 8:
                    return this.delegate.hashCode();
                case 9:
                    return this.delegate.hashCode();
                case 10:
                    return this.delegate.hashCode();
                case 11:
                    return this.delegate.hashCode();
                case 12:
                    return this.delegate.hashCode();
                case 13:
                    return this.delegate.hashCode();
                case 14:
                    return this.delegate.hashCode();
                case 15:
                    return this.delegate.hashCode();
                case 16:
                    return this.delegate.hashCode();
                case 17:
                    return this.delegate.hashCode();
                case 18:
                    return this.delegate.hashCode();
                case 19:
                    return this.delegate.hashCode();
                case 20:
                    return this.delegate.hashCode();
                case 21:
                    return this.delegate.hashCode();
                case 22:
                    return this.delegate.hashCode();
                case 23:
                    return this.delegate.hashCode();
                case 24:
                    return this.delegate.hashCode();
                case 25:
                    return this.delegate.hashCode();
                case 26:
                    return this.delegate.hashCode();
                case 27:
                    return this.delegate.hashCode();
                case 28:
                    return this.delegate.hashCode();
                default:
                    return this.delegate.hashCode();
            }
        }

        /**
         * LiveData calls this for each value it delivers to an active observer. The value, null
         * included, is passed unchanged to the delegate, and the delegate's return value is
         * discarded.
         */
        @Override
        public final void onChanged(Object obj) {
            // Every branch invokes the delegate once with obj, so each change notification
            // triggers exactly one call whatever kind is.
            switch (this.kind) {
                case 0:
                    this.delegate.invoke(obj);
                    break;
                case 1:
                    this.delegate.invoke(obj);
                    break;
                case 2:
                    this.delegate.invoke(obj);
                    break;
                case 3:
                    this.delegate.invoke(obj);
                    break;
                case 4:
                    this.delegate.invoke(obj);
                    break;
                case 5:
                    this.delegate.invoke(obj);
                    break;
                case 6:
                    this.delegate.invoke(obj);
                    break;
                case 7:
                    this.delegate.invoke(obj);
                    break;
                case 8:
                    this.delegate.invoke(obj);
                    break;
                case 9:
                    this.delegate.invoke(obj);
                    break;
                case 10:
                    this.delegate.invoke(obj);
                    break;
                case 11:
                    this.delegate.invoke(obj);
                    break;
                case 12:
                    this.delegate.invoke(obj);
                    break;
                case 13:
                    this.delegate.invoke(obj);
                    break;
                case 14:
                    this.delegate.invoke(obj);
                    break;
                case 15:
                    this.delegate.invoke(obj);
                    break;
                case 16:
                    this.delegate.invoke(obj);
                    break;
                case 17:
                    this.delegate.invoke(obj);
                    break;
                case 18:
                    this.delegate.invoke(obj);
                    break;
                case 19:
                    this.delegate.invoke(obj);
                    break;
                case 20:
                    this.delegate.invoke(obj);
                    break;
                case 21:
                    this.delegate.invoke(obj);
                    break;
                case 22:
                    this.delegate.invoke(obj);
                    break;
                case 23:
                    this.delegate.invoke(obj);
                    break;
                case 24:
                    this.delegate.invoke(obj);
                    break;
                case 25:
                    this.delegate.invoke(obj);
                    break;
                case 26:
                    this.delegate.invoke(obj);
                    break;
                case 27:
                    this.delegate.invoke(obj);
                    break;
                case 28:
                    this.delegate.invoke(obj);
                    break;
                // Default covers kind 29 and out-of-range kinds and behaves like the numbered
                // cases.
                default:
                    this.delegate.invoke(obj);
                    break;
            }
        }
}
