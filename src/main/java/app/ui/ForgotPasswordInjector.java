package app.ui;

/**
 * Injector of ForgotPassword; the activity component implements it.
 */
public interface ForgotPasswordInjector {
}
