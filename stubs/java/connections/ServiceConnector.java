// Compile stand-in for Play Core's internal service connector (com.google.android.play:app-update, obfuscated),
// as ClickHandler case 15 (the library's completeUpdate copied into the app) uses it: the handler that runs
// the connect step, here the main thread's.
package connections;

import android.os.Handler;
import android.os.Looper;

public final class ServiceConnector {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}
