package contacts;

/**
 * Entry point of the contacts sync service; the singleton component implements it.
 */
public interface ContactsSyncEntryPoint {
}
