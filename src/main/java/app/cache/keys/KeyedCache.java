/*
 * Puts each dispatched record into a map under the key its extractor returns. The type constructor
 * builds a Pipeline whose last stage is a cache keyed by CompositeHelper(0) for type 1, by
 * CoreHelper(0) for type 2, or a KeyedDispatcher otherwise.
 */
package app.cache.keys;

import holder.Pipeline;

import io.meta.MetadataReader;
import io.meta.ResourceOpener;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import records.DataRecord;

/**
 * Puts records into a concurrent map, keyed by a value extracted from each
 * record.
 */
public final class KeyedCache implements Store, Dispatcher {

    public final Object store;
    public final Object keyExtractor;

    public KeyedCache(PrefixedKeys store, Pipeline keyExtractor) {
        this.store = store;
        this.keyExtractor = keyExtractor;
    }

    /**
     * put replaces any earlier record stored under an equal key.
     */
    @Override
    public final void dispatch(DataRecord record) {
        ((ConcurrentMap) store).put(((ValueExtractor) keyExtractor).extract(record), record);
    }

    public KeyedCache(
            PrefixedKeys store,
            ResourceOpener resourceOpener,
            MetadataReader metadataReader,
            int type) {

        this(
                store,
                new Pipeline(
                        resourceOpener,
                        metadataReader,
                        type == 1
                                ? new KeyedCache(new CompositeHelper(0))
                                : type == 2
                                ? new KeyedCache(new CoreHelper(0))
                                : new KeyedDispatcher()));
    }

    public KeyedCache(ValueExtractor keyExtractor) {
        // Each cache built here owns a fresh map, so caches never share entries.
        this.store = new ConcurrentHashMap<>();
        this.keyExtractor = keyExtractor;
    }
}
