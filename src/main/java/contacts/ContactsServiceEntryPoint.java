package contacts;

/**
 * Entry point of the contacts account service; the singleton component implements it.
 */
public interface ContactsServiceEntryPoint {
}
