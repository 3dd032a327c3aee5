package injectors;

/**
 * Injector of the Connectivity receiver; the singleton component implements it.
 */
public interface ConnectivityReceiverInjector {
}
