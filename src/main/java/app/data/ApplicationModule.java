/*
 * Supplies the Application object for dependency injection by taking it from the context held in a
 * ContextModule, and fails if none comes back.
 */
package app.data;

import android.app.Application;

import dagger.hilt.android.internal.Contexts;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import di.ContextModule;

public abstract class ApplicationModule implements Factory {
    public static Application provideApplication(ContextModule holder) {
        Application app = Contexts.getApplication(holder.context);
        Preconditions.checkNotNullFromProvides(app);
        return app;
    }
}
