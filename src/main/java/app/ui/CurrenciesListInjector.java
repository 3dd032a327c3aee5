package app.ui;

/**
 * Injector of CurrenciesList; the activity component implements it.
 */
public interface CurrenciesListInjector {
}
