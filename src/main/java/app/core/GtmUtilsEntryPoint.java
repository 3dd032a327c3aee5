package app.core;

/**
 * Entry point of GtmUtils; callers cast it to AppComponent.
 */
public interface GtmUtilsEntryPoint {
}
