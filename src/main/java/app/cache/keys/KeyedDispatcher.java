/*
 * Routes records between two caches by the code CoreHelper extracts.
 */
package app.cache.keys;

import records.DataRecord;

public final class KeyedDispatcher implements Dispatcher {
    public final KeyedCache firstCache =
            new KeyedCache(new CompositeHelper(0));
    public final KeyedCache secondCache =
            new KeyedCache(new CoreHelper(0));

    @Override
    public final void dispatch(DataRecord record) {
        KeyedCache cache = secondCache;
        // Records whose code equals "001" go to firstCache, all others to secondCache; the code
        // must be a String.
        if (((String) ((ValueExtractor) cache.keyExtractor).extract(record)).equals("001")) {
            firstCache.dispatch(record);
        } else {
            cache.dispatch(record);
        }
    }
}
