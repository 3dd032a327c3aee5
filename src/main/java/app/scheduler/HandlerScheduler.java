/*
 * Runs tasks on an Android Handler's thread: schedule() wraps each task in a ScheduledRunnable
 * posted as a message tagged with this worker, and dispose() sets a volatile flag and removes
 * every message so tagged.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Message;

import disposal.Handle;
import noop.EmptyHandle;
import reactive.SchedulerWorker;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends SchedulerWorker {
    public volatile boolean disposed;
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final Handle schedule(Runnable runnable, TimeUnit timeUnit) {
        if (runnable == null) {
            throw new NullPointerException("run == null");
        }
        if (timeUnit == null) {
            throw new NullPointerException("unit == null");
        }
        if (this.disposed) {
            return EmptyHandle.INSTANCE;
        }
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(this.handler, runnable);
        Message message = Message.obtain(this.handler, scheduledRunnable);
        // Tagging the message with this worker lets dispose() drop all of its pending messages.
        message.obj = this;
        // toMillis(0L) is 0 whatever the unit, so the message is queued with no delay.
        this.handler.sendMessageDelayed(message, timeUnit.toMillis(0L));
        // A dispose() on another thread may have run after the first check; removing the callback
        // here stops a disposed worker from still running the task.
        if (!this.disposed) {
            return scheduledRunnable;
        }
        this.handler.removeCallbacks(scheduledRunnable);
        return EmptyHandle.INSTANCE;
    }

    @Override
    public void dispose() {
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }
}
