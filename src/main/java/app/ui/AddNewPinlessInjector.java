package app.ui;

/**
 * Injector of AddNewPinless; the activity component implements it.
 */
public interface AddNewPinlessInjector {
}
