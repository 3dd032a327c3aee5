package app.ui;

/**
 * Injector of Tutorial; the activity component implements it.
 */
public interface TutorialComponent {
}
