package injectors;

/**
 * Injector of OrderStatus (its generated injector); the activity component implements it.
 */
public interface OrderStatusInjector {
}
