package app.cache.keys;

import records.DataRecord;

/**
 * Receives records for storage or further processing.
 */
public interface Dispatcher {

    /**
     * Implementations decide where the record goes; nothing is returned.
     */
    void dispatch(DataRecord record);
}
