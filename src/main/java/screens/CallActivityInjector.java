package screens;

/**
 * Injector of a Call screen; the activity entry points carry it.
 */
public interface CallActivityInjector {
}
