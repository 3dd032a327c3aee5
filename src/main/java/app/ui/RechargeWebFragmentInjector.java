package app.ui;

/**
 * Injector of RechargeWebFragment; the fragment component implements it.
 */
public interface RechargeWebFragmentInjector {
}
