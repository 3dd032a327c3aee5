package app.ui;

/**
 * Injector of Settings; the activity component implements it.
 */
public interface SettingsInjector {
}
