package app.ui;

/**
 * Injector of OfflineCallingConfirmation; the activity component implements it.
 */
public interface OfflineCallingConfirmationInjector {
}
