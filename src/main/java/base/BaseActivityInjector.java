package base;

/**
 * Injector of the base activity; the activity entry points carry it.
 */
public interface BaseActivityInjector {
}
