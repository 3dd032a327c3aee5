// Compile stand-in for firebase-messaging's package-private WithinAppServiceConnection.BindRequest, as the
// library copy in AutoAdvanceTask (case 1, never created by the app) reads it: the intent and its completion.
package app.push;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentBindRequest {
    public final Intent intent;
    public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();

    public IntentBindRequest(Intent intent) {
        this.intent = intent;
    }
}
