package app.ui;

/**
 * Injector of DialPad; the activity component implements it.
 */
public interface DialPadInjector {
}
