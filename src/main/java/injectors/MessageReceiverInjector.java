package injectors;

/**
 * Injector of the Message receiver; the singleton component implements it.
 */
public interface MessageReceiverInjector {
}
