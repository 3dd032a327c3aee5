package app.ui;

/**
 * Injector of InAppPurchase; the activity component implements it.
 */
public interface InAppPurchaseInjector {
}
