package injectors;

/**
 * Injector of the Boot receiver; the singleton component implements it.
 */
public interface BootReceiverInjector {
}
