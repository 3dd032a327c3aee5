package app.ui;

/**
 * Injector of CallInfo; the activity component implements it.
 */
public interface CallInfoInjector {
}
