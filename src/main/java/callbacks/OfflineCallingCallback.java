package callbacks;

/**
 * Listener type of the offline-calling countries screen: OfflineCallingCountries is handed to the
 * countries adapter as this callback. No member is called through it.
 */
public interface OfflineCallingCallback {
}
