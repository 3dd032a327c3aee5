package cache;

import cacheconfig.CacheConfig;

import java.util.LinkedHashMap;
import java.util.Map;

// Access-ordered map that drops its eldest entry once the configured size is exceeded.
public final class LruMap extends LinkedHashMap {
    public final CacheConfig config;
    public LruMap(CacheConfig config, int capacity) {
        super(capacity, 0.75F, true);
        this.config = config;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        // This is checked after each insert and removes at most one entry. Lowering maxSize later
        // does not shrink the map at once.
        return this.size() > this.config.maxSize;
    }
}
