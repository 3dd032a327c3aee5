package injectors;

/**
 * Injector of OfflineCallingConfirmation (its generated injector); the activity component implements it.
 */
public interface OfflineCallingConfirmationInjector {
}
