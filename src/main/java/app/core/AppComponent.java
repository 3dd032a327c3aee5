package app.core;

import android.content.Context;

import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageNotifications;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.managers.ManageUI;
import com.melnerio.tools.BaseClass;

import app.cache.keys.CacheKeys;
import common.CommonHelper;
import di.ContextModule;
import gtm.GtmUtils;
import inject.Provider;
import inject.SingletonProvider;
import v4.NullChecks;

/**
 * Dependency graph root. Provider fields hold singletons, while the factory methods below build a
 * new object on every call.
 */
public final class AppComponent extends AppComponentEntryPoints {
    /**
     * Kept as a field so that generated code can reach the component through self.
     */
    public final AppComponent self = this;
    public final ContextModule module;
    public final Provider databaseProvider;
    public final Provider contactRepositoryProvider;
    public final Provider gsonProvider;
    public final Provider timeoutProvider;
    public final Provider httpClientProvider;
    public final Provider apiProvider;
    public final Provider apiCallsRefProvider;
    public final Provider manageMoreMenuProvider;
    public final Provider apiSyncHelperProvider;
    public final Provider appContextServiceProvider;

    /**
     * The provider field order here does not follow dependency order. This works only because
     * factories resolve dependencies when get is called.
     */
    public AppComponent(ContextModule module) {
        this.module = module;
        // Each id passed here must match a case in ProviderFactory.get. An id with no case throws
        // AssertionError.
        databaseProvider = SingletonProvider.of(new ProviderFactory(this, 1));
        contactRepositoryProvider = SingletonProvider.of(new ProviderFactory(this, 0));
        gsonProvider = SingletonProvider.of(new ProviderFactory(this, 4));
        timeoutProvider = SingletonProvider.of(new ProviderFactory(this, 6));
        httpClientProvider = SingletonProvider.of(new ProviderFactory(this, 5));
        apiProvider = SingletonProvider.of(new ProviderFactory(this, 3));
        apiCallsRefProvider = SingletonProvider.of(new ProviderFactory(this, 2));
        manageMoreMenuProvider = SingletonProvider.of(new ProviderFactory(this, 7));
        apiSyncHelperProvider = SingletonProvider.of(new ProviderFactory(this, 8));
        appContextServiceProvider = SingletonProvider.of(new ProviderFactory(this, 9));
    }

    /**
     * This builds a fresh AppCore, with fresh helpers, on every call. Callers that need shared
     * state must keep their own reference.
     */
    @Override
    public final AppCore appCore() {
        Context context = module.context;
        NullChecks.checkNotNull(context);
        BaseClass baseClass = new BaseClass();
        ContextHelper contextHelper = contextHelper();
        GtmUtils gtmUtils = gtmUtils();
        ManageNumbers numbers = new ManageNumbers();
        ManageOfflineCalls calls = manageOfflineCalls();
        // The 7 is passed to CacheKeys exactly as shown.
        CacheKeys cacheKeys = new CacheKeys(7);
        CommonHelper helper = commonHelper();
        ManageContacts contacts = manageContacts();
        ManageUI ui = manageUI();
        return new AppCore(context, baseClass, contextHelper, gtmUtils, numbers, calls, cacheKeys, helper, contacts, ui);
    }

    /**
     * A new instance is built on every call, each with its own GtmUtils and CommonHelper.
     */
    @Override
    public final ManageOfflineCalls manageOfflineCalls() {
        NullChecks.checkNotNull(module.context);
        GtmUtils gtmUtils = gtmUtils();
        CommonHelper helper = commonHelper();
        return new ManageOfflineCalls(gtmUtils, helper);
    }

    public final ContextHelper contextHelper() {
        Context context = module.context;
        NullChecks.checkNotNull(context);
        CommonHelper helper = commonHelper();
        return new ContextHelper(context, helper);
    }

    public final ManageContacts manageContacts() {
        NullChecks.checkNotNull(module.context);
        ManageNumbers numbers = new ManageNumbers();
        CommonHelper helper = commonHelper();
        return new ManageContacts(numbers, helper);
    }

    /**
     * The countries object does not receive the CommonHelper that is built here.
     */
    public final ManageCountries manageCountries() {
        NullChecks.checkNotNull(module.context);
        ManageCountries countries = new ManageCountries();
        commonHelper();
        return countries;
    }

    /**
     * Every call also builds a new ContextHelper, which in turn builds another CommonHelper.
     */
    public final GtmUtils gtmUtils() {
        NullChecks.checkNotNull(module.context);
        ContextHelper contextHelper = contextHelper();
        CommonHelper helper = commonHelper();
        return new GtmUtils(contextHelper, helper);
    }

    public final ManageSpeedDials manageSpeedDials() {
        NullChecks.checkNotNull(module.context);
        ManageNumbers numbers = new ManageNumbers();
        ManageUI ui = manageUI();
        return new ManageSpeedDials(numbers, ui);
    }

    public final ManageUI manageUI() {
        NullChecks.checkNotNull(module.context);
        return new ManageUI();
    }

    /**
     * Non-null context is still required even though CommonHelper is built without it.
     */
    public final CommonHelper commonHelper() {
        NullChecks.checkNotNull(module.context);
        return new CommonHelper();
    }

    /**
     * Each call builds a complete new AppCore graph, so this method is costly to call often.
     */
    public final ManageNotifications manageNotifications() {
        NullChecks.checkNotNull(module.context);
        CommonHelper helper = commonHelper();
        AppCore core = appCore();
        return new ManageNotifications(helper, core);
    }
}
