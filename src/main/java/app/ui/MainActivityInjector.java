package app.ui;

/**
 * Injector of MainActivity; the activity component implements it.
 */
public interface MainActivityInjector {
}
