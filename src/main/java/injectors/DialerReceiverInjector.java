package injectors;

/**
 * Injector of the Dialer receiver; the singleton component implements it.
 */
public interface DialerReceiverInjector {
}
