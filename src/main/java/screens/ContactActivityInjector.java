package screens;

/**
 * Injector of a Contact screen; the activity entry points carry it.
 */
public interface ContactActivityInjector {
}
