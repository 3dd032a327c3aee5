/*
 * A thin adapter. Construction builds the app.auth.ui dispatcher with the same target and kind,
 * and each result is passed on to it unchanged on the calling thread.
 */
package functions;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * The new-SMS screen's contact-pick result callback under the name the screen imports: the same
 * callback as app.auth.ui.CallbackDispatcher of the same kind, to which each result is handed on.
 */
public final class CallbackDispatcher implements ActivityResultCallback<ActivityResult> {
    /**
     * Held as a raw ActivityResultCallback, so forwarding compiles without generic type checks.
     */
    private final ActivityResultCallback callback;

    public CallbackDispatcher(Object target, int kind) {
        this.callback = new app.auth.ui.CallbackDispatcher(target, kind);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        callback.onActivityResult(result);
    }
}
