package injectors;

/**
 * Injector of Settings (its generated injector); the activity component implements it.
 */
public interface SettingsInjector {
}
