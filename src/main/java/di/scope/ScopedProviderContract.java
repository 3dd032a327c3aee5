package di.scope;

import inject.Provider;

/**
 * Provider type accepted by {@link ScopedProvider#wrap(ScopedProviderContract)}.
 */
public interface ScopedProviderContract extends Provider{
}
