/*
 * Each instance builds its own dispatcher once in the constructor and forwards every value,
 * returning the dispatcher's result unchanged. As a plain Function1, it can go wherever a Kotlin
 * lambda of that shape is expected.
 */
package callbacks;

import app.callbacks.CallbackDispatcher;

import kotlin.jvm.functions.Function1;

/**
 * The new-SMS screen's observer (kind 10) of SmsViewModel.messagesLive under the name the screen
 * uses: the same callback as app.callbacks.CallbackDispatcher of the same kind, to which each value
 * (the parsed recipient's name and number) is handed on.
 */
public final class LiveDataCallback implements Function1<Object, Object> {
    private final CallbackDispatcher callback;

    public LiveDataCallback(Object target, int kind) {
        this.callback = new CallbackDispatcher(target, kind);
    }

    @Override
    public Object invoke(Object value) {
        return callback.invoke(value);
    }
}
