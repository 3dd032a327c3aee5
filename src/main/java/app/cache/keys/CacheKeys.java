/*
 * Holds one size value fixed at construction, with nothing here reading or changing it.
 */
package app.cache.keys;

/**
 * The cache-key helper that AppComponent hands to AppSessionHelper, built with the size it is
 * given; AppSessionHelper takes it and keeps no reference.
 */
public final class CacheKeys {
    public final int size;

    public CacheKeys(int size) {
        this.size = size;
    }
}
