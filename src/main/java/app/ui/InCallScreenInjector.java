package app.ui;

/**
 * Injector of InCallScreen; the activity component implements it.
 */
public interface InCallScreenInjector {
}
