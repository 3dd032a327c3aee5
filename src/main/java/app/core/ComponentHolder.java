/*
 * Wraps an AppComponent so Hilt can hold it as a GeneratedComponent.
 */
package app.core;

import dagger.hilt.internal.GeneratedComponent;

public final class ComponentHolder implements GeneratedComponent {
    public final AppComponent component;

    public ComponentHolder(AppComponent component) {
        this.component = component;
    }
}
