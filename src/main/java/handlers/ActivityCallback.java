/*
 * Adapts a CallbackDispatcher to Kotlin's Function1 so it can be passed where a one-argument
 * lambda is expected; the target and kind fixed in the constructor decide what happens to each
 * value, and invoke returns the dispatcher's result unchanged.
 */
package handlers;

import app.callbacks.CallbackDispatcher;

import kotlin.jvm.functions.Function1;

/**
 * The name under which OfflineCalling builds its observer body: the app's merged callback class
 * app.callbacks.CallbackDispatcher, whose kind 11 shows the offline-calling numbers list on the
 * screen. Each call hands the value on to that class.
 */
public final class ActivityCallback implements Function1<Object, Object> {
    private final CallbackDispatcher dispatcher;

    public ActivityCallback(Object target, int kind) {
        this.dispatcher = new CallbackDispatcher(target, kind);
    }

    @Override
    public Object invoke(Object value) {
        return dispatcher.invoke(value);
    }
}
