package injectors;

/**
 * Injector of Welcome (its generated injector); the activity component implements it.
 */
public interface WelcomeInjector {
}
