package app.ui;

/**
 * Injector of SendOneTimePassword; the activity component implements it.
 */
public interface SendOneTimePasswordInjector {
}
