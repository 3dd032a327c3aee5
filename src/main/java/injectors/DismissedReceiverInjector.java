package injectors;

/**
 * Injector of NotificationDismissedReceiver; the singleton component implements it.
 */
public interface DismissedReceiverInjector {
}
