package injectors;

/**
 * Injector of the PhoneState receiver; the singleton component implements it.
 */
public interface PhoneStateReceiverInjector {
}
