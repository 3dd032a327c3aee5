package injectors;

/**
 * Injector of CreateAccount (its generated injector); the activity component implements it.
 */
public interface CreateAccountInjector {
}
