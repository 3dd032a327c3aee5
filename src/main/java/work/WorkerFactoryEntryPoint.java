package work;

/**
 * Entry point of the workers; the singleton component implements it.
 */
public interface WorkerFactoryEntryPoint {
}
