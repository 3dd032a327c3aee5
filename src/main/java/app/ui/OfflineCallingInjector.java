package app.ui;

/**
 * Injector of OfflineCalling; the activity component implements it.
 */
public interface OfflineCallingInjector {
}
