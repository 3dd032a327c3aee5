/*
 * Wraps a CallbackDispatcher as a Kotlin Function1 so the speed dial screen can register it as an
 * observer; invoke passes each value through and returns the dispatcher's result unchanged.
 */
package observers;

import app.callbacks.CallbackDispatcher;

import kotlin.jvm.functions.Function1;

/**
 * The speed dial screen's observer (kind 16) of the speed dial list under the name the screen uses:
 * the same callback as app.callbacks.CallbackDispatcher of the same kind, to which each list is
 * handed on.
 */
public final class SpeedDialsCallback implements Function1<Object, Object> {
    private final CallbackDispatcher callback;

    public SpeedDialsCallback(Object target, int kind) {
        this.callback = new CallbackDispatcher(target, kind);
    }

    @Override
    public Object invoke(Object value) {
        return callback.invoke(value);
    }
}
