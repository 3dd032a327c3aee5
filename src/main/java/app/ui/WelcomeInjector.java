package app.ui;

/**
 * Injector of Welcome; the activity component implements it.
 */
public interface WelcomeInjector {
}
