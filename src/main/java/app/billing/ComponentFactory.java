/*
 * Builds a new ClientComponents on every get() call by pulling one value from each of fifteen
 * providers and casting it to the constructor parameter type at that position. The providers are
 * captured once at construction and never change. Each get() asks them again, so whether the parts
 * are fresh or shared objects depends on each provider. The order of the get() calls and casts
 * must match the ClientComponents constructor exactly, because the fields are untyped Provider
 * references and the compiler cannot check them.
 */
package app.billing;

import java.util.concurrent.Executor;

import di.scope.InstanceProvider;
import di.scope.ScopedProviderContract;

import executors.ExecutorProvider;

import inject.Provider;

import installations.InstallationsApi;

import model.RateLimit;

import operators.ConnectableStream;

import time.Clock;

public final class ComponentFactory implements ScopedProviderContract {

    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    public final Provider seventhProvider;
    public final Provider eighthProvider;
    public final Provider ninthProvider;
    public final Provider tenthProvider;
    public final Provider eleventhProvider;
    public final Provider twelfthProvider;
    public final Provider thirteenthProvider;
    public final Provider listenerProvider;
    public final Provider executorProvider;

    /**
     * The last two parameters arrive as narrower provider types but are stored as plain Provider
     * fields, like the other thirteen.
     */
    public ComponentFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, Provider seventhProvider, Provider eighthProvider, Provider ninthProvider, Provider tenthProvider, Provider eleventhProvider, Provider twelfthProvider, Provider thirteenthProvider, InstanceProvider listenerProvider, ExecutorProvider executorProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
        this.ninthProvider = ninthProvider;
        this.tenthProvider = tenthProvider;
        this.eleventhProvider = eleventhProvider;
        this.twelfthProvider = twelfthProvider;
        this.thirteenthProvider = thirteenthProvider;
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // A provider that yields the wrong type fails here with a ClassCastException when get()
        // runs, not when the factory is wired. For example, swapping the third and fourth
        // providers would cast a Clock to CampaignCache. The first and second providers must both
        // yield a ConnectableStream.
        return new ClientComponents((ConnectableStream) this.firstProvider.get(), (ConnectableStream) this.secondProvider.get(), (CampaignCache) this.thirdProvider.get(), (Clock) this.fourthProvider.get(), (ApiClient) this.fifthProvider.get(), (AnalyticsSubscriber) this.sixthProvider.get(), (SchedulerSet) this.seventhProvider.get(), (ImpressionStore) this.eighthProvider.get(), (RateLimiter) this.ninthProvider.get(), (RateLimit) this.tenthProvider.get(), (TestDeviceHelper) this.eleventhProvider.get(), (InstallationsApi) this.twelfthProvider.get(), (DataCollectionHelper) this.thirteenthProvider.get(), (ClientExecutors) this.listenerProvider.get(), (Executor) this.executorProvider.get());
    }
}
