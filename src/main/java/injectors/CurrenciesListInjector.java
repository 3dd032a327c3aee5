package injectors;

/**
 * Injector of CurrenciesList (its generated injector); the activity component implements it.
 */
public interface CurrenciesListInjector {
}
