package injectors;

/**
 * Injector of OfflineCalling (its generated injector); the activity component implements it.
 */
public interface OfflineCallingInjector {
}
