package injectors;

/**
 * Injector of AddNewPinless (its generated injector); the activity component implements it.
 */
public interface AddNewPinlessInjector {
}
