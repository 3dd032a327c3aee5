/*
 * Builds the app's dependency graph for Hilt. Ten ProviderFactory instances, each wrapped in
 * DoubleCheck, hold the singletons by id, from the Room database to a NetworkMonitor. Every other
 * builder method creates fresh, unscoped objects on each call, and many methods are aliases that
 * just call one of those builders. Each builder first requires module.context to be non-null, even
 * when it does not use it, so a component with a null context fails on the first request.
 * ProviderFactory reads this component's providers and builder methods back, which is how the
 * singletons and the managers reach one another.
 */
package app.core;

import android.content.Context;

import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageNotifications;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.managers.ManageUI;
import com.melnerio.retrofit.ApiCallsRef;
import com.melnerio.tools.BaseClass;

import app.cache.keys.CacheKeys;
import app.analytics2.GtmUtils;
import app.data.ContactRepository;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import di.ContextModule;
import graph.ServiceComponent;
import java.util.Collections;
import java.util.Set;
import javax.inject.Provider;
import logging.WriteLog;

public final class AppComponent extends AppComponentEntryPoints {
    public final AppComponent self = this;
    public final ContextModule module;
    public final Provider databaseProvider;
    public final Provider contactRepositoryProvider;
    public final Provider gsonProvider;
    public final Provider timeoutProvider;
    public final Provider httpClientProvider;
    public final Provider apiProvider;
    public final Provider<ApiCallsRef> apiCallsRefProvider;
    public final Provider manageMoreMenuProvider;
    public final Provider apiSyncHelperProvider;
    public final Provider appContextServiceProvider;
    // The names the callers use for the providers above.
    public final Provider apiCallsProvider;
    public final Provider dataManagerProvider;
    public final Provider<ContactRepository> repositoryProvider;
    public final Provider moreMenuProvider;
    public final Provider syncProvider;
    public final Provider billingClientWrapperProvider;
    public final Provider workerProvider;

    public AppComponent(ContextModule module) {
        this.module = module;
        // DoubleCheck runs a factory on its first get() only and returns the same object
        // afterwards, so the assignment order here is safe as long as nothing calls get() before
        // the constructor ends.
        databaseProvider = DoubleCheck.provider(new ProviderFactory(this, 1));
        contactRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 0));
        gsonProvider = DoubleCheck.provider(new ProviderFactory(this, 4));
        timeoutProvider = DoubleCheck.provider(new ProviderFactory(this, 6));
        httpClientProvider = DoubleCheck.provider(new ProviderFactory(this, 5));
        apiProvider = DoubleCheck.provider(new ProviderFactory(this, 3));
        apiCallsRefProvider = DoubleCheck.provider(new ProviderFactory(this, 2));
        manageMoreMenuProvider = DoubleCheck.provider(new ProviderFactory(this, 7));
        apiSyncHelperProvider = DoubleCheck.provider(new ProviderFactory(this, 8));
        appContextServiceProvider = DoubleCheck.provider(new ProviderFactory(this, 9));
        // These aliases share the wrapped providers, so they hand out the same instances:
        // billingClientWrapperProvider and syncProvider both return the id 8 object, and
        // dataManagerProvider and repositoryProvider both return the id 0 repository.
        apiCallsProvider = apiCallsRefProvider;
        dataManagerProvider = contactRepositoryProvider;
        repositoryProvider = contactRepositoryProvider;
        moreMenuProvider = manageMoreMenuProvider;
        syncProvider = apiSyncHelperProvider;
        billingClientWrapperProvider = apiSyncHelperProvider;
        workerProvider = appContextServiceProvider;
    }

    /**
     * Builds a new AppSessionHelper on every call, with new helpers inside it. Through the nested
     * builders, one call creates eight separate WriteLog objects, three NetworkUtils and two
     * GtmUtils.
     */
    @Override
    public final AppSessionHelper appCore() {
        Context context = module.context;
        Preconditions.checkNotNull(context);
        BaseClass baseClass = new BaseClass();
        NetworkUtils contextHelper = contextHelper();
        GtmUtils gtmUtils = gtmUtils();
        ManageNumbers numbers = new ManageNumbers();
        ManageOfflineCalls calls = manageOfflineCalls();
        CacheKeys cacheKeys = new CacheKeys(7);
        WriteLog helper = commonHelper();
        ManageContacts contacts = manageContacts();
        ManageUI ui = manageUI();
        return new AppSessionHelper(context, baseClass, contextHelper, gtmUtils, numbers, calls, cacheKeys, helper, contacts, ui);
    }

    @Override
    public final ManageOfflineCalls manageOfflineCalls() {
        Preconditions.checkNotNull(module.context);
        GtmUtils gtmUtils = gtmUtils();
        WriteLog helper = commonHelper();
        return new ManageOfflineCalls(gtmUtils, helper);
    }

    public final NetworkUtils contextHelper() {
        Context context = module.context;
        Preconditions.checkNotNull(context);
        WriteLog helper = commonHelper();
        // NetworkUtils keeps no state, so the context and logger checked here are not passed on.
        return new NetworkUtils();
    }

    public final ManageContacts manageContacts() {
        Preconditions.checkNotNull(module.context);
        ManageNumbers numbers = new ManageNumbers();
        WriteLog helper = commonHelper();
        return new ManageContacts(numbers, helper);
    }

    public final ManageCountries manageCountries() {
        Preconditions.checkNotNull(module.context);
        ManageCountries countries = new ManageCountries();
        commonHelper();
        return countries;
    }

    public final GtmUtils gtmUtils() {
        Preconditions.checkNotNull(module.context);
        NetworkUtils contextHelper = contextHelper();
        WriteLog helper = commonHelper();
        return new GtmUtils(contextHelper, helper);
    }

    public final ManageSpeedDials manageSpeedDials() {
        Preconditions.checkNotNull(module.context);
        ManageNumbers numbers = new ManageNumbers();
        ManageUI ui = manageUI();
        return new ManageSpeedDials(numbers, ui);
    }

    public final ManageUI manageUI() {
        Preconditions.checkNotNull(module.context);
        return new ManageUI();
    }

    /**
     * Unscoped: each call returns a new WriteLog, so no two callers share a logger.
     */
    public final WriteLog commonHelper() {
        Preconditions.checkNotNull(module.context);
        return new WriteLog();
    }

    public final ManageNotifications manageNotifications() {
        Preconditions.checkNotNull(module.context);
        WriteLog helper = commonHelper();
        // Each call also builds a full new AppSessionHelper through appCore, along with every
        // object that builder creates.
        AppSessionHelper core = appCore();
        return new ManageNotifications(helper, core);
    }

    // The names the activities, fragments, services and workers call.
    public final GtmUtils createRepository() {
        // Returns a new GtmUtils, the same as getGtmUtils.
        return gtmUtils();
    }

    public final GtmUtils getGtmUtils() {
        return gtmUtils();
    }

    public final AppSessionHelper createAppComponent() {
        return appCore();
    }

    @Override
    public final AppSessionHelper sessionHelper() {
        return appCore();
    }

    @Override
    public final AppSessionHelper appSessionHelper() {
        return appCore();
    }

    public final AppSessionHelper getFileReader() {
        // Returns a new AppSessionHelper, as every appCore alias here does.
        return appCore();
    }

    public final AppSessionHelper provideTextFormat() {
        return appCore();
    }

    public final NetworkUtils createSessionTracker() {
        // Returns a new NetworkUtils from contextHelper.
        return contextHelper();
    }

    public final NetworkUtils getNetworkUtils() {
        return contextHelper();
    }

    public final WriteLog getSessionStore() {
        // Returns a new WriteLog from commonHelper.
        return commonHelper();
    }

    public final WriteLog getLogHelper() {
        return commonHelper();
    }

    public final WriteLog getLogger() {
        return commonHelper();
    }

    public final WriteLog writeLog() {
        return commonHelper();
    }

    public final ManageUI getUiManager() {
        return manageUI();
    }

    @Override
    public final ManageOfflineCalls getOfflineCalls() {
        return manageOfflineCalls();
    }

    public final ManageSpeedDials getSpeedDialsManager() {
        return manageSpeedDials();
    }

    public final ManageContacts getContactsManager() {
        return manageContacts();
    }

    public final ManageCountries getCountriesManager() {
        return manageCountries();
    }

    public final ManageNotifications getNotificationsManager() {
        return manageNotifications();
    }

    @Override
    public final ContactRepository contactRepository() {
        // Unlike the builder aliases, this returns the shared id 0 singleton, so every caller sees
        // the same ContactRepository.
        return (ContactRepository) contactRepositoryProvider.get();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Child builders receive this component, so activity-retained and service components can
        // reach its providers.
        return new ActivityComponent.Builder(this);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponent.Builder(this);
    }

    /**
     * Empty: the app binds no value for Hilt's fragment getContext flag, so Hilt's default applies.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
