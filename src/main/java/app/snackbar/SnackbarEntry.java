/*
 * Pairs a snackbar's content, held only by a weak reference, with its display duration and a
 * paused flag.
 */
package app.snackbar;

import java.lang.ref.WeakReference;

public final class SnackbarEntry {

    public final WeakReference<SnackbarContent> content;
    public int durationMs;

    public boolean paused;

    public SnackbarEntry(int durationMs, SnackbarContent snackbarContent) {
        content = new WeakReference<>(snackbarContent);
        this.durationMs = durationMs;
    }

}
