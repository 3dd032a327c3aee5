package app.ui;

/**
 * Injector of SuggestOfflineCalling; the activity component implements it.
 */
public interface SuggestOfflineCallingInjector {
}
