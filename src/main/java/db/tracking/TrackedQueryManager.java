/*
 * Abstract sink that subclasses implement to record a TrackedQuery, with one shared static
 * delegate.
 */
package db.tracking;

import app.analytics.TypedDelegate;

public abstract class TrackedQueryManager {

    public static final TypedDelegate QUERY_CACHE = new TypedDelegate(12);

    public abstract void trackQuery(TrackedQuery trackedQuery);
}
