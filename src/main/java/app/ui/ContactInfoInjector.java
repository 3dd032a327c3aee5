package app.ui;

/**
 * Injector of ContactInfo; the activity component implements it.
 */
public interface ContactInfoInjector {
}
