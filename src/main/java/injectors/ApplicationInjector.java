package injectors;

/**
 * Injector of the Application; the singleton component implements it.
 */
public interface ApplicationInjector {
}
