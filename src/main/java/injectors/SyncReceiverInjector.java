package injectors;

/**
 * Injector of the Sync receiver; the singleton component implements it.
 */
public interface SyncReceiverInjector {
}
