package injectors;

/**
 * Injector of InAppPurchaseActivity (its generated injector); the activity component implements it.
 */
public interface InAppPurchaseActivityInjector {
}
