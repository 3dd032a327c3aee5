/*
 * Wraps a task so it can be run on a Handler and cancelled: dispose() removes this runnable's
 * pending posts, and run() passes any Throwable from the task to ErrorPlugins.onError instead of
 * letting it propagate.
 */
package app.scheduler;

import android.os.Handler;

import disposal.Handle;
import runtime.ErrorPlugins;

public final class ScheduledRunnable implements Runnable, Handle {
    public final Handler handler;
    public final Runnable runnable;

    public ScheduledRunnable(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override // disposal.Handle
    public void dispose() {
        this.handler.removeCallbacks(this);
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            this.runnable.run();
        } catch (Throwable error) {
            ErrorPlugins.onError(error);
        }
    }
}
