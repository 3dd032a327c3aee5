/*
 * Holds four dependencies fixed at construction, two of them separate Cache instances, which
 * DependencyProvider reads back by kind.
 */
package app.injection;

import modules.CoreModule;

import cache.Cache;

import network.NetworkModule;

public final class Dependencies {
    public final CoreModule coreModule;
    public final NetworkModule networkModule;
    public final Cache cacheProvider;
    /**
     * Returned by DependencyProvider kind 6; cacheProvider is returned by kind 3.
     */
    public final Cache fallbackProvider;

    public Dependencies(CoreModule coreModule, NetworkModule networkModule, Cache cacheProvider, Cache fallbackProvider) {
        this.coreModule = coreModule;
        this.networkModule = networkModule;
        this.cacheProvider = cacheProvider;
        this.fallbackProvider = fallbackProvider;
    }
}
