package injectors;

/**
 * Injector of the Sms receiver; the singleton component implements it.
 */
public interface SmsReceiverInjector {
}
