package injectors;

/**
 * Injector of CallInfo (its generated injector); the activity component implements it.
 */
public interface CallInfoInjector {
}
