/*
 * Injects the main screen's dependencies once from its generated activity component. injectMembers
 * casts the generated component to ActivityComponentImpl and casts itself to MainActivity. It then
 * fills that activity's managers, repository, session tracker, helpers, API and billing objects
 * from the shared appComponent getters and providers. The injected flag makes repeat calls return
 * early. Any runtime subclass must therefore be a MainActivity, and its component must be an
 * ActivityComponentImpl, or the casts throw.
 */
package app.ui;

import com.melnerio.managers.ManageMoreMenu;
import com.melnerio.retrofit.ApiCallsRef;
import com.melnerio.tools.BaseClass;
import com.melnerio.ui.MainActivity;

import app.core.BillingClientWrapper;
import di.ActivityComponentImpl;

public abstract class MainActivityBase extends BaseActivity {
    /**
     * Turns true on the first injectMembers call and keeps every later call from replacing the
     * injected objects.
     */
    public boolean injected;

    public MainActivityBase(int i) {
        // The integer is passed unchanged to BaseActivity.
        super(i);
    }

    @Override
    public final void injectMembers() {
        if (this.injected) {
            return;
        }
        // The flag is set before any assignment, so a call that re-enters during injection returns
        // instead of injecting twice.
        this.injected = true;
        // The component must implement MainActivityInjector and be an ActivityComponentImpl,
        // because its appComponent supplies every dependency below.
        ActivityComponentImpl componentHolder = (ActivityComponentImpl) (MainActivityInjector) generatedComponent();
        MainActivity mainActivity = (MainActivity) this;
        mainActivity.speedDialsManager = componentHolder.appComponent.getSpeedDialsManager();
        mainActivity.moreMenuManager = (ManageMoreMenu) componentHolder.appComponent.moreMenuProvider.get();
        // BaseClass is created directly here rather than taken from appComponent, and that same
        // instance is shared below under a second field.
        mainActivity.baseClass = new BaseClass();
        mainActivity.connectivity = componentHolder.appComponent.getNetworkUtils();
        mainActivity.gtmUtils = componentHolder.appComponent.getGtmUtils();
        mainActivity.contactsManager = componentHolder.appComponent.getContactsManager();
        mainActivity.offlineCallsManager = componentHolder.appComponent.getOfflineCalls();
        mainActivity.UIManage = componentHolder.appComponent.getUiManager();
        componentHolder.appComponent.getNotificationsManager();
        mainActivity.repository = componentHolder.appComponent.createRepository();
        mainActivity.sessionTracker = componentHolder.appComponent.createSessionTracker();
        mainActivity.useful = componentHolder.appComponent.createAppComponent();
        // The same helper and BaseClass under the names the home screen's observers and message jobs read
        // (getUsefulHelper, getBaseClass).
        mainActivity.usefulHelper = mainActivity.useful;
        ((app.auth.ui.SocialLoginActivity) mainActivity).baseClass = mainActivity.baseClass;
        mainActivity.writeLog = componentHolder.appComponent.getSessionStore();
        // The API client and the billing wrapper come from the appComponent providers rather than
        // its getters, and they are cast to their concrete types.
        mainActivity.apiCalls = (ApiCallsRef) componentHolder.appComponent.apiCallsProvider.get();
        mainActivity.billingClientWrapper = (BillingClientWrapper) componentHolder.appComponent.syncProvider.get();
    }
}
