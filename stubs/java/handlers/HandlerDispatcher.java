// Compile stand-in for kotlinx.coroutines.android.HandlerContext's private handler, as the library copy in
// androidx/lifecycle/l1_2 (stage 12, never created by the app) reads it: only the handler.
package handlers;

import android.os.Handler;

public final class HandlerDispatcher {
    public Handler handler;
}
