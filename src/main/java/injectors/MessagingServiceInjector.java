package injectors;

/**
 * Injector of MyFireBaseMessagingService; the service component implements it.
 */
public interface MessagingServiceInjector {
}
