package services;

/**
 * Entry point of the call service; the singleton component implements it.
 */
public interface CallServiceEntryPoint {
}
