package app.ui;

/**
 * Injector of RecentCalls; the activity component implements it.
 */
public interface RecentCallsInjector {
}
