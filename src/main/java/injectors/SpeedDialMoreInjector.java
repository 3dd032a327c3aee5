package injectors;

/**
 * Injector of SpeedDialMore (its generated injector); the activity component implements it.
 */
public interface SpeedDialMoreInjector {
}
