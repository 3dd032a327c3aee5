package screens;

/**
 * Injector of a Settings screen; the activity entry points carry it.
 */
public interface SettingsActivityInjector {
}
