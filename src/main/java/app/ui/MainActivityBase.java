package app.ui;

import com.melnerio.managers.ManageMoreMenu;
import com.melnerio.retrofit.ApiCallsRef;
import com.melnerio.tools.BaseClass;
import com.melnerio.ui.MainActivity;

import app.base.InjectableBase;
import app.core.ActivityComponentBase;
import app.core.BillingClientWrapper;

/**
 * Base activity whose injectMembers fills MainActivity's dependencies from the generated
 * component.
 */
public abstract class MainActivityBase extends InjectableBase {
    public boolean injected;

    public MainActivityBase(int i) {
        super(i);
    }

    @Override
    public final void injectMembers() {
        // The flag makes injection run once, so repeated calls keep the instances from the first
        // run.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ActivityComponentBase componentHolder = (ActivityComponentBase) (MainActivityComponent) generatedComponent();
        // The cast assumes every concrete subclass is MainActivity; any other subclass fails here.
        MainActivity mainActivity = (MainActivity) this;
        mainActivity.speedDialsManager = componentHolder.appComponent.getSpeedDialsManager();
        mainActivity.moreMenuManager = (ManageMoreMenu) componentHolder.appComponent.moreMenuProvider.get();
        mainActivity.baseClass = new BaseClass();
        mainActivity.networkUtils = componentHolder.appComponent.getNetworkUtils();
        mainActivity.gtmUtils = componentHolder.appComponent.getGtmUtils();
        mainActivity.contactsManager = componentHolder.appComponent.getContactsManager();
        mainActivity.offlineCalls = componentHolder.appComponent.getOfflineCalls();
        mainActivity.uiManager = componentHolder.appComponent.getUiManager();
        // The result is discarded, so this call only serves to create the notifications manager.
        componentHolder.appComponent.getNotificationsManager();
        mainActivity.repository = componentHolder.appComponent.createRepository();
        mainActivity.sessionTracker = componentHolder.appComponent.createSessionTracker();
        mainActivity.apiCalls = (ApiCallsRef) componentHolder.appComponent.apiCallsProvider.get();
        mainActivity.billingClient = (BillingClientWrapper) componentHolder.appComponent.syncProvider.get();
    }
}
