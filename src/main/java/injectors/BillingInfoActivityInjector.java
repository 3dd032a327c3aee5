package injectors;

/**
 * Injector of BillingInfoActivity (its generated injector); the activity component implements it.
 */
public interface BillingInfoActivityInjector {
}
