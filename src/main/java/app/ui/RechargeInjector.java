package app.ui;

/**
 * Injector of Recharge; the activity component implements it.
 */
public interface RechargeInjector {
}
