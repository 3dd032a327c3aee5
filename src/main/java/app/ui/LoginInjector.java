package app.ui;

/**
 * Injector of Login; the activity component implements it.
 */
public interface LoginInjector {
}
