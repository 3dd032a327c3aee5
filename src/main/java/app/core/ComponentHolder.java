package app.core;

import components.ComponentMarker;
import entrypoints.EntryPointMarker;

/**
 * Holds the one AppComponent so it can be exposed through both marker interfaces.
 */
public final class ComponentHolder implements EntryPointMarker, ComponentMarker {
    public final AppComponent component;

    public ComponentHolder(AppComponent component) {
        this.component = component;
    }
}
