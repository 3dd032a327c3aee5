package injectors;

/**
 * Injector of InCallScreen (its generated injector); the activity component implements it.
 */
public interface InCallScreenInjector {
}
