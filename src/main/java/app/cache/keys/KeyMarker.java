package app.cache.keys;

/**
 * Marker interface for key providers such as {@link PrefixedKeys}.
 */
public interface KeyMarker {
}
