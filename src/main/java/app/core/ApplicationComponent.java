package app.core;

/**
 * Holds the app and view model components together for the scoped component base.
 */
public final class ApplicationComponent extends ScopedComponent {

    public final AppComponent appComponent;

    public final ViewModelComponent viewModelComponent;

    public ApplicationComponent(AppComponent appComponent, ViewModelComponent viewModelComponent) {
        this.appComponent = appComponent;
        this.viewModelComponent = viewModelComponent;
    }
}
