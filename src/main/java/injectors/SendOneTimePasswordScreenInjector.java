package injectors;

/**
 * Injector of SendOneTimePasswordScreen (its generated injector); the activity component implements it.
 */
public interface SendOneTimePasswordScreenInjector {
}
