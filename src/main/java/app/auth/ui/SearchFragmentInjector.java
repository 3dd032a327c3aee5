package app.auth.ui;

/**
 * Injector of the search fragment; the fragment component implements it.
 */
public interface SearchFragmentInjector {
}
