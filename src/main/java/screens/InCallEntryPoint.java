package screens;

/**
 * Entry point of the in-call screen; the singleton component implements it.
 */
public interface InCallEntryPoint {
}
