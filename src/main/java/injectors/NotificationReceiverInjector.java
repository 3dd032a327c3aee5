package injectors;

/**
 * Injector of the Notification receiver; the singleton component implements it.
 */
public interface NotificationReceiverInjector {
}
