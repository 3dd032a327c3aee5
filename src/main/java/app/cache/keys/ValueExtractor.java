package app.cache.keys;

import records.DataRecord;

/**
 * Extracts a value from a {@link DataRecord} which will be used as a key by
 * {@link KeyedCache}.
 */
public interface ValueExtractor {

    /**
     * May return null; callers decide how to handle that.
     */
    Object extract(DataRecord record);
}
