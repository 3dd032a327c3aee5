package injectors;

/**
 * Injector of SuggestOfflineCalling (its generated injector); the activity component implements it.
 */
public interface SuggestOfflineCallingInjector {
}
