package app.ui;

/**
 * Injector of BillingInfo; the activity component implements it.
 */
public interface BillingInfoInjector {
}
