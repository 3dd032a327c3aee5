package screens;

/**
 * Injector of a Messages screen; the activity entry points carry it.
 */
public interface MessagesActivityInjector {
}
