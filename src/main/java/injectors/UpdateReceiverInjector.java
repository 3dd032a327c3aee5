package injectors;

/**
 * Injector of the Update receiver; the singleton component implements it.
 */
public interface UpdateReceiverInjector {
}
