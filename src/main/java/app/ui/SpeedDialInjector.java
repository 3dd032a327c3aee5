package app.ui;

/**
 * Injector of SpeedDial; the activity component implements it.
 */
public interface SpeedDialInjector {
}
