package di.scope;

import javax.inject.Provider;

/**
 * Provider type accepted by {@link ScopedProvider#wrap(ScopedProviderContract)}.
 */
public interface ScopedProviderContract extends Provider{
}
