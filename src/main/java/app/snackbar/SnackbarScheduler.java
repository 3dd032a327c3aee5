package app.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import handlers.HandlerCallback;

/**
 * Schedules showing, dismissing and timeouts of snackbars. It keeps a single current entry and a
 * single queued next entry.
 */
public final class SnackbarScheduler {
    public static SnackbarScheduler instance;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper(), new HandlerCallback(this, 3));

    public SnackbarEntry current, next;

    public static SnackbarScheduler getInstance() {
        if (instance == null) {
            instance = new SnackbarScheduler();
        }
        return instance;
    }

    /**
     * Returns false when the content has been collected, in which case no dismiss message is sent.
     */
    public boolean dispatchDismiss(SnackbarEntry entry, int event) {
        SnackbarContent content = entry.content.get();
        if (content != null) {
            // Make sure we remove any timeouts for the entry
            handler.removeCallbacksAndMessages(entry);
            SnackbarBase.SNACKBAR_HANDLER.sendMessage(
                    SnackbarBase.SNACKBAR_HANDLER.obtainMessage(1, event, 0, content.owner));
            return true;
        }
        return false;
    }

    public boolean isCurrent(SnackbarContent content) {
        return current != null && content != null && current.content.get() == content;
    }

    /**
     * Only the current entry can be paused; pausing it again does nothing.
     */
    public void pauseTimeout(SnackbarContent content) {
        synchronized (lock) {
            if (isCurrent(content) && !current.paused) {
                current.paused = true;
                handler.removeCallbacksAndMessages(current);
            }
        }
    }

    public void resumeTimeout(SnackbarContent content) {
        synchronized (lock) {
            if (isCurrent(content) && current.paused) {
                current.paused = false;
                scheduleTimeout(current);
            }
        }
    }

    /**
     * Positive durations are used as given; -1 becomes 1500 ms and any other non-positive value
     * except -2 becomes 2750 ms.
     */
    public void scheduleTimeout(SnackbarEntry r) {
        int durationMs = r.durationMs;
        if (durationMs == -2) {
            // A duration of -2 gets no timeout
            return;
        }

        if (durationMs <= 0) {
            durationMs = durationMs == -1 ? 1500 : 2750;
        }
        // Messages are keyed by the entry, so this keeps at most one pending timeout per entry.
        handler.removeCallbacksAndMessages(r);
        handler.sendMessageDelayed(Message.obtain(handler, 0, r), durationMs);
    }

    /**
     * When the next entry's content has been collected, nothing is shown and current stays empty.
     */
    public void showNext() {
        if (next != null) {
            // Set the current snackbar to the next snackbar
            current = next;

            // Reset the next snackbar
            next = null;

            // Notify the next snackbar that we're showing it
            SnackbarContent content = current.content.get();
            if (content != null) {
                SnackbarBase.SNACKBAR_HANDLER.sendMessage(
                        SnackbarBase.SNACKBAR_HANDLER.obtainMessage(0, content.owner));
            } else {
                // The next snackbar has gone away, so lets make sure we null
                // current too.
                current = null;
            }
        }
    }
}
