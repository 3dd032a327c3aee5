package app.ui;

/**
 * Injector of OrderStatus; the activity component implements it.
 */
public interface OrderStatusInjector {
}
