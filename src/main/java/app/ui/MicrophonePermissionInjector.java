package app.ui;

/**
 * Injector of MicrophonePermission; the activity component implements it.
 */
public interface MicrophonePermissionInjector {
}
