/*
 * Wraps rather than extends the dispatcher: the constructor builds one CallbackDispatcher for the
 * given target and kind, and each result passes through unchanged. The raw-typed field means the
 * dispatcher's result type is not checked at compile time.
 */
package base;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.auth.ui.CallbackDispatcher;

/**
 * The speed dial screen's contact-pick result callback under the name the screen uses: the same
 * callback as app.auth.ui.CallbackDispatcher of the same kind, to which each result is handed on.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    private final ActivityResultCallback callback;

    public ActivityResultHandler(Object target, int kind) {
        this.callback = new CallbackDispatcher(target, kind);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        callback.onActivityResult(result);
    }
}
