/*
 * Stores whatever context it is given unchanged; it never calls getApplicationContext.
 */
package di;

import android.content.Context;

/**
 * Holds the application context for the component (Hilt's ApplicationContextModule, whose field is
 * private).
 */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
