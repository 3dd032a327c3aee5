package app.ui;

/**
 * Injector of CountriesList; the activity component implements it.
 */
public interface CountriesListInjector {
}
