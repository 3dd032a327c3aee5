package injectors;

/**
 * Injector of the Call receiver; the singleton component implements it.
 */
public interface CallReceiverInjector {
}
