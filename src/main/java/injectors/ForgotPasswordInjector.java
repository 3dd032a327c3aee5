package injectors;

/**
 * Injector of ForgotPassword (its generated injector); the activity component implements it.
 */
public interface ForgotPasswordInjector {
}
