package app.ui;

/**
 * Injector of Sms; the activity component implements it.
 */
public interface SmsInjector {
}
