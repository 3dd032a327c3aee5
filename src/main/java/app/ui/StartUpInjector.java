package app.ui;

/**
 * Injector of StartUp; the activity component implements it.
 */
public interface StartUpInjector {
}
