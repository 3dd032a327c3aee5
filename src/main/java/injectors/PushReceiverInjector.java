package injectors;

/**
 * Injector of the Push receiver; the singleton component implements it.
 */
public interface PushReceiverInjector {
}
