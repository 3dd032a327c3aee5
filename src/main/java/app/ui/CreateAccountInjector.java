package app.ui;

/**
 * Injector of CreateAccount; the activity component implements it.
 */
public interface CreateAccountInjector {
}
