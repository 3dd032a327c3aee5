package app.auth.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.melnerio.managers.ManageCallLogs;
import com.melnerio.managers.ManageCurrencies;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.retrofit.ApiCallsRef;
import com.melnerio.tools.BaseClass;
import com.melnerio.ui.AddNewPinless;
import com.melnerio.ui.BillingInfoActivity;
import com.melnerio.ui.CallInfo;
import com.melnerio.ui.CreateAccount;
import com.melnerio.ui.CurrenciesList;
import com.melnerio.ui.ForgotPassword;
import com.melnerio.ui.InAppPurchaseActivity;
import com.melnerio.ui.InCallScreen;
import com.melnerio.ui.MainSmsList;
import com.melnerio.ui.MicrophonePermission;
import com.melnerio.ui.OfflineCalling;
import com.melnerio.ui.OfflineCallingConfirmation;
import com.melnerio.ui.OrderStatus;
import com.melnerio.ui.SendOneTimePasswordScreen;
import com.melnerio.ui.SetSpeedDial;
import com.melnerio.ui.Settings;
import com.melnerio.ui.SpeedDialMore;
import com.melnerio.ui.SpeedDialPicker;
import com.melnerio.ui.SuggestOfflineCalling;
import com.melnerio.ui.WebPageView;
import com.melnerio.ui.Welcome;
import com.melnerio.ui.contact.ContactInfo;
import com.melnerio.ui.contact.ContactsPicker;


import di.ActivityComponentImpl;
import app.core.AppComponent;
import app.core.BillingClientWrapper;

import injectors.AddNewPinlessInjector;
import injectors.BillingInfoActivityInjector;
import app.ui.CallEventListener;
import app.ui.CallEventMarker;
import injectors.CallInfoInjector;
import app.ui.CallbackRunnable;
import app.ui.ContactEventListener;
import injectors.CreateAccountInjector;
import injectors.CurrenciesListInjector;
import injectors.ForgotPasswordInjector;
import app.ui.GeneratedComponentMarker;
import injectors.InAppPurchaseActivityInjector;
import injectors.InCallScreenInjector;
import injectors.OfflineCallingConfirmationInjector;
import injectors.OfflineCallingInjector;
import injectors.OrderStatusInjector;
import injectors.SendOneTimePasswordScreenInjector;
import injectors.SettingsInjector;
import injectors.SpeedDialMoreInjector;
import injectors.SpeedDialPickerInjector;
import injectors.SuggestOfflineCallingInjector;
import injectors.WelcomeInjector;

import contactinjectors.ContactInfoInjector;
import app.contacts.support.ContactsDataSource;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import helpers.StringFormat;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for many activities that share one injection setup. Each subclass passes a variant number
 * to the constructor, and every method here switches on that number. In most methods all branches
 * do the same thing, so a new variant works there through the default branch. Only getComponent,
 * injectMembers and the constructor differ per variant.
 */
public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager {

    // Selects which activity subclass this shared base serves.
    public final int $variant;

    /**
     * Volatile is what makes the double-checked locking in getComponent and its helpers hold. A
     * thread that sees a non-null value also sees the manager fully built. Without volatile, a
     * reader outside the lock could get a reference to a half-built object.
     */
    public volatile ActivityComponentManager component;
    /**
     * Guards only the first creation of component. After that, reads skip the lock. It is a
     * private instance rather than this, so outside code that locks on the activity cannot block
     * or be blocked by component creation.
     */
    public final Object lock = new Object();
    /**
     * Set to true at the start of each injectMembers branch, before the component is looked up. A
     * second or re-entrant call then returns without assigning fields again. If the lookup or a
     * cast throws, the flag stays true and later calls do not try again.
     */
    public boolean injected = false;
    /**
     * Stays null unless onCreate found an application that is a ComponentProvider. onDestroy
     * checks for null for that reason.
     */
    public SavedStateHandleHolder injectHelper;

    /**
     * Returns the object built by the activity's component manager. Each subclass casts this
     * result to its own injector type in injectMembers. The call creates the manager on first use,
     * so it is safe to call before onCreate has run.
     */
    @Override
    public final Object generatedComponent() {
        switch ($variant) {
            case 0:
                return getComponent().generatedComponent();
            case 1:
                return getComponent().generatedComponent();
            case 2:
                return getComponent().generatedComponent();
            case 3:
                return getComponent().generatedComponent();
            case 4:
                return getComponent().generatedComponent();
            case 5:
                return getComponent().generatedComponent();
            case 6:
                return getComponent().generatedComponent();
            case 7:
                return getComponent().generatedComponent();
            case 8:
                return getComponent().generatedComponent();
            case 9:
                return getComponent().generatedComponent();
            case 10:
                return getComponent().generatedComponent();
            case 11:
                return getComponent().generatedComponent();
            case 12:
                return getComponent().generatedComponent();
            case 13:
                return getComponent().generatedComponent();
            case 14:
                return getComponent().generatedComponent();
            case 15:
                return getComponent().generatedComponent();
            case 16:
                return getComponent().generatedComponent();
            case 17:
                return getComponent().generatedComponent();
            case 18:
                return getComponent().generatedComponent();
            case 19:
                return getComponent().generatedComponent();
            case 20:
                return getComponent().generatedComponent();
            case 21:
                return getComponent().generatedComponent();
            case 22:
                return getComponent().generatedComponent();
            case 23:
                return getComponent().generatedComponent();
            case 24:
                return getComponent().generatedComponent();
            default:
                return getComponent().generatedComponent();
        }
    }

    /**
     * Builds a new manager bound to this activity. It must only be called under lock while
     * component is still null, as the getters do; calling it anywhere else would replace or
     * duplicate the manager.
     */
    public final ActivityComponentManager createComponent() {
        switch ($variant) {
            case 0:
                return new ActivityComponentManager(this);
            case 1:
                return new ActivityComponentManager(this);
            case 2:
                return new ActivityComponentManager(this);
            case 3:
                return new ActivityComponentManager(this);
            case 4:
                return new ActivityComponentManager(this);
            case 5:
                return new ActivityComponentManager(this);
            case 6:
                return new ActivityComponentManager(this);
            case 7:
                return new ActivityComponentManager(this);
            case 8:
                return new ActivityComponentManager(this);
            case 9:
                return new ActivityComponentManager(this);
            case 10:
                return new ActivityComponentManager(this);
            case 11:
                return new ActivityComponentManager(this);
            case 12:
                return new ActivityComponentManager(this);
            case 13:
                return new ActivityComponentManager(this);
            case 14:
                return new ActivityComponentManager(this);
            case 15:
                return new ActivityComponentManager(this);
            case 16:
                return new ActivityComponentManager(this);
            case 17:
                return new ActivityComponentManager(this);
            case 18:
                return new ActivityComponentManager(this);
            case 19:
                return new ActivityComponentManager(this);
            case 20:
                return new ActivityComponentManager(this);
            case 21:
                return new ActivityComponentManager(this);
            case 22:
                return new ActivityComponentManager(this);
            case 23:
                return new ActivityComponentManager(this);
            case 24:
                return new ActivityComponentManager(this);
            default:
                return new ActivityComponentManager(this);
        }
    }

    /**
     * Returns the one manager for this activity instance and creates it on first call. Every named
     * helper follows the same double-checked pattern on the same field and lock, so all variants
     * share one instance per activity no matter which branch runs.
     */
    public final ActivityComponentManager getComponent() {
        switch ($variant) {
            case 0:
                return variantZeroComponent();
            case 1:
                return variantOneComponent();
            case 2:
                return variantTwoComponent();
            case 3:
                return addNewPinlessComponent();
            case 4:
                return billingInfoComponent();
            case 5:
                return callInfoComponent();
            case 6:
                return createAccountComponent();
            case 7:
                return currenciesListComponent();
            case 8:
                return forgotPasswordComponent();
            case 9:
                return inAppPurchaseComponent();
            case 10:
                return inCallScreenComponent();
            case 11:
                return mainSmsListComponent();
            case 12:
                return microphonePermissionComponent();
            case 13:
                return offlineCallingComponent();
            case 14:
                return offlineCallingConfirmationComponent();
            case 15:
                return orderStatusComponent();
            case 16:
                return sendOneTimePasswordComponent();
            case 17:
                return setSpeedDialComponent();
            case 18:
                return settingsComponent();
            case 19:
                return speedDialMoreComponent();
            case 20:
                return speedDialPickerComponent();
            case 21:
                return suggestOfflineCallingComponent();
            case 22:
                return webPageViewComponent();
            case 23:
                return welcomeComponent();
            case 24:
                return contactInfoComponent();
            default:
                // First check without the lock keeps the common path, where the manager already
                // exists, free of synchronization.
                if (component == null) {
                    synchronized (lock) {
                        // Second check inside the lock: another thread may have created the
                        // manager between the first check and taking the lock. Without it, two
                        // managers could be built and one of them lost.
                        if (component == null) {
                            component = createComponent();
                        }
                    }
                }
                // Reads the volatile field again rather than a local copy. Once set, it never goes
                // back to null in this class, so this read is never null.
                return component;
        }
    }

    /**
     * Lazy getter for variant 0; the same pattern as the default branch of getComponent.
     */
    private final ActivityComponentManager variantZeroComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    // Only reached while holding lock with component still null, so this
                    // assignment happens at most once per activity.
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy getter for variant 1. Same field, lock and pattern as every other getter here.
     */
    private final ActivityComponentManager variantOneComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy getter for variant 2.
     */
    private final ActivityComponentManager variantTwoComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy getter used when variant is 3.
     */
    private final ActivityComponentManager addNewPinlessComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy getter used when variant is 4.
     */
    private final ActivityComponentManager billingInfoComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy getter used when variant is 5.
     */
    private final ActivityComponentManager callInfoComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy getter used when variant is 6.
     */
    private final ActivityComponentManager createAccountComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy getter used when variant is 7.
     */
    private final ActivityComponentManager currenciesListComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy getter used when variant is 8.
     */
    private final ActivityComponentManager forgotPasswordComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy getter used when variant is 9.
     */
    private final ActivityComponentManager inAppPurchaseComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy getter used when variant is 10.
     */
    private final ActivityComponentManager inCallScreenComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy getter used when variant is 11.
     */
    private final ActivityComponentManager mainSmsListComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy getter used when variant is 12.
     */
    private final ActivityComponentManager microphonePermissionComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy getter used when variant is 13.
     */
    private final ActivityComponentManager offlineCallingComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy getter used when variant is 14.
     */
    private final ActivityComponentManager offlineCallingConfirmationComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy getter used when variant is 15.
     */
    private final ActivityComponentManager orderStatusComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy getter used when variant is 16.
     */
    private final ActivityComponentManager sendOneTimePasswordComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy getter used when variant is 17.
     */
    private final ActivityComponentManager setSpeedDialComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy getter used when variant is 18.
     */
    private final ActivityComponentManager settingsComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy getter used when variant is 19.
     */
    private final ActivityComponentManager speedDialMoreComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy getter used when variant is 20.
     */
    private final ActivityComponentManager speedDialPickerComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy getter used when variant is 21.
     */
    private final ActivityComponentManager suggestOfflineCallingComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy getter used when variant is 22.
     */
    private final ActivityComponentManager webPageViewComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy getter used when variant is 23.
     */
    private final ActivityComponentManager welcomeComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Lazy getter used when variant is 24.
     */
    private final ActivityComponentManager contactInfoComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Fills the fields of the concrete subclass that matches the variant. Each branch casts this
     * to one activity type, so the variant must match the real class or the cast throws
     * ClassCastException. Variants without their own case, such as 0, 1, 2 and 25, reach the
     * default branch, which casts this to ContactsPicker. Each branch runs at most once per
     * instance because of the injected flag.
     */
    public void injectMembers() {
        switch ($variant) {
            case 3:
                // The flag is set before the component is fetched, so a call that re-enters during
                // injection returns at once instead of assigning the fields twice.
                if (!injected) {
                    injected = true;
                    // The cast depends on what generatedComponent returns for this activity; the
                    // next line then also casts it to ActivityComponentImpl to reach the shared
                    // app component.
                    AddNewPinlessInjector addNewPinlessInjector = (AddNewPinlessInjector) generatedComponent();
                    AppComponent appComponent = ((ActivityComponentImpl) addNewPinlessInjector).appComponent;
                    ((AddNewPinless) this).gtmUtils = appComponent.createRepository();
                    ((AddNewPinless) this).manageUI = appComponent.getUiManager();
                    ((AddNewPinless) this).prefs = appComponent.getSessionStore();
                    // The result is not stored. The call is still made, so dropping it would also
                    // drop whatever creating that value does.
                    appComponent.createAppComponent();
                }
                return;
            case 4:
                if (!injected) {
                    injected = true;
                    BillingInfoActivityInjector billingInfoInjector = (BillingInfoActivityInjector) generatedComponent();
                    // Kept as a local so that ManageNumbers can be assigned before the app
                    // component is read. The order of the assignments below is the order in which
                    // the values are created.
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl) billingInfoInjector;
                    ((BillingInfoActivity) this).manageNumbers = new ManageNumbers();
                    AppComponent appComponent = activityComponent.appComponent;
                    // Only the provider call happens here; its value is not assigned to any field
                    // of this activity.
                    appComponent.apiCallsProvider.get();
                    ((BillingInfoActivity) this).stateHelper = appComponent.createAppComponent();
                    ((BillingInfoActivity) this).gtmUtils = appComponent.createRepository();
                }
                return;
            case 5:
                if (!injected) {
                    injected = true;
                    CallInfoInjector callInfoInjector = (CallInfoInjector) generatedComponent();
                    AppComponent appComponent = ((ActivityComponentImpl) callInfoInjector).appComponent;
                    ((CallInfo) this).gtmUtils = appComponent.createRepository();
                    ((CallInfo) this).manageUI = appComponent.getUiManager();
                    ((CallInfo) this).preferences = appComponent.getSessionStore();
                    ((CallInfo) this).manageOfflineCalls = appComponent.getOfflineCalls();
                    ((CallInfo) this).manageSpeedDials = appComponent.getSpeedDialsManager();
                    ((CallInfo) this).manageContacts = appComponent.getContactsManager();
                }
                return;
            case 6:
                if (!injected) {
                    injected = true;
                    CreateAccountInjector createAccountInjector = (CreateAccountInjector) generatedComponent();
                    AppComponent appComponent = ((ActivityComponentImpl) createAccountInjector).appComponent;
                    ((CreateAccount) this).networkUtils = appComponent.createSessionTracker();
                    ((CreateAccount) this).gtmUtils = appComponent.createRepository();
                    ((CreateAccount) this).manageUI = appComponent.getUiManager();
                    ((CreateAccount) this).useful = appComponent.createAppComponent();
                    ((CreateAccount) this).writeLog = appComponent.getSessionStore();
                }
                return;
            case 7:
                if (!injected) {
                    injected = true;
                    CurrenciesListInjector currenciesListInjector = (CurrenciesListInjector) generatedComponent();
                    AppComponent appComponent = ((ActivityComponentImpl) currenciesListInjector).appComponent;
                    // The provider results on this line and the next are not kept. The calls still
                    // run, in this order, before the fields below are assigned.
                    appComponent.apiCallsProvider.get();
                    appComponent.createSessionTracker();
                    ((CurrenciesList) this).gtmUtils = appComponent.createRepository();
                    // Built and discarded at once; nothing here keeps a reference to it.
                    new ManageCurrencies();
                    ((CurrenciesList) this).useful = appComponent.createAppComponent();
                    ((CurrenciesList) this).settingsStore = appComponent.getSessionStore();
                }
                return;
            case 8:
                if (!injected) {
                    injected = true;
                    ForgotPasswordInjector forgotPasswordInjector = (ForgotPasswordInjector) generatedComponent();
                    AppComponent appComponent = ((ActivityComponentImpl) forgotPasswordInjector).appComponent;
                    ((ForgotPassword) this).gtmUtils = appComponent.createRepository();
                    ((ForgotPassword) this).manageUI = appComponent.getUiManager();
                    ((ForgotPassword) this).useful = appComponent.createAppComponent();
                }
                return;
            case 9:
                if (!injected) {
                    injected = true;
                    InAppPurchaseActivityInjector inAppPurchaseInjector = (InAppPurchaseActivityInjector) generatedComponent();
                    AppComponent appComponent = ((ActivityComponentImpl) inAppPurchaseInjector).appComponent;
                    // Not kept; the call runs before the helpers below are assigned.
                    appComponent.createSessionTracker();
                    ((InAppPurchaseActivity) this).usefulHelper = appComponent.createAppComponent();
                    ((InAppPurchaseActivity) this).writeLogger = appComponent.getSessionStore();
                    ((InAppPurchaseActivity) this).gtmUtils = appComponent.createRepository();
                    ((InAppPurchaseActivity) this).apiCalls = (ApiCallsRef) appComponent.apiCallsProvider.get();
                    ((InAppPurchaseActivity) this).billingClientWrapper = (BillingClientWrapper) appComponent.syncProvider.get();
                }
                return;
            case 10:
                if (!injected) {
                    injected = true;
                    InCallScreenInjector inCallScreenInjector = (InCallScreenInjector) generatedComponent();
                    // Kept as a local so that BaseClass can be created before the app component is
                    // read.
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl) inCallScreenInjector;
                    ((InCallScreen) this).baseClass = new BaseClass();
                    AppComponent appComponent = activityComponent.appComponent;
                    ((InCallScreen) this).connectivity = appComponent.createSessionTracker();
                    ((InCallScreen) this).gtmUtils = appComponent.createRepository();
                    // Built and discarded; no field holds it.
                    new ManageCallLogs();
                    ((InCallScreen) this).contactsManager = appComponent.getContactsManager();
                    ((InCallScreen) this).manageNumbers = new ManageNumbers();
                    ((InCallScreen) this).offlineCallsManager = appComponent.getOfflineCalls();
                    // The result is not assigned; only the call is made.
                    appComponent.getSpeedDialsManager();
                    ((InCallScreen) this).useful = appComponent.createAppComponent();
                    ((InCallScreen) this).writeLog = appComponent.getSessionStore();
                    ((InCallScreen) this).manageUI = appComponent.getUiManager();
                }
                return;
            case 11:
                if (!injected) {
                    injected = true;
                    // This variant's component is cast to CallEventMarker rather than an injector
                    // named after the activity; the cast must still succeed on
                    // ActivityComponentImpl below.
                    CallEventMarker callEventMarker = (CallEventMarker) generatedComponent();
                    ((MainSmsList) this).gtmUtils = ((ActivityComponentImpl) callEventMarker).appComponent.createRepository();
                }
                return;
            case 12:
                if (!injected) {
                    injected = true;
                    // Cast to CallEventListener for this variant; the same ActivityComponentImpl
                    // cast follows.
                    CallEventListener callEventListener = (CallEventListener) generatedComponent();
                    AppComponent appComponent = ((ActivityComponentImpl) callEventListener).appComponent;
                    ((MicrophonePermission) this).gtmUtils = appComponent.createRepository();
                    ((MicrophonePermission) this).useful = appComponent.createAppComponent();
                    ((MicrophonePermission) this).writeLog = appComponent.getSessionStore();
                }
                return;
            case 13:
                if (!injected) {
                    injected = true;
                    OfflineCallingInjector offlineCallingInjector = (OfflineCallingInjector) generatedComponent();
                    AppComponent appComponent = ((ActivityComponentImpl) offlineCallingInjector).appComponent;
                    ((OfflineCalling) this).gtmUtils = appComponent.createRepository();
                    ((OfflineCalling) this).countriesManager = appComponent.getCountriesManager();
                    ((OfflineCalling) this).offlineCallsManager = appComponent.getOfflineCalls();
                    ((OfflineCalling) this).numbersManager = new ManageNumbers();
                }
                return;
            case 14:
                if (!injected) {
                    injected = true;
                    OfflineCallingConfirmationInjector confirmationInjector = (OfflineCallingConfirmationInjector) generatedComponent();
                    AppComponent appComponent = ((ActivityComponentImpl) confirmationInjector).appComponent;
                    ((OfflineCallingConfirmation) this).connectivity = appComponent.createSessionTracker();
                    ((OfflineCallingConfirmation) this).gtmUtils = appComponent.createRepository();
                    ((OfflineCallingConfirmation) this).contactsManager = appComponent.getContactsManager();
                    ((OfflineCallingConfirmation) this).numbersManager = new ManageNumbers();
                    ((OfflineCallingConfirmation) this).writeLog = appComponent.getSessionStore();
                }
                return;
            case 15:
                if (!injected) {
                    injected = true;
                    OrderStatusInjector orderStatusInjector = (OrderStatusInjector) generatedComponent();
                    AppComponent appComponent = ((ActivityComponentImpl) orderStatusInjector).appComponent;
                    // The provider result is not stored.
                    appComponent.apiCallsProvider.get();
                    ((OrderStatus) this).gtmUtils = appComponent.createRepository();
                    ((OrderStatus) this).usefulHelper = appComponent.createAppComponent();
                    ((OrderStatus) this).writeLog = appComponent.getSessionStore();
                }
                return;
            case 16:
                if (!injected) {
                    injected = true;
                    SendOneTimePasswordScreenInjector passwordScreenInjector = (SendOneTimePasswordScreenInjector) generatedComponent();
                    AppComponent appComponent = ((ActivityComponentImpl) passwordScreenInjector).appComponent;
                    ((SendOneTimePasswordScreen) this).textFormatter = appComponent.createAppComponent();
                    ((SendOneTimePasswordScreen) this).manageUI = appComponent.getUiManager();
                    ((SendOneTimePasswordScreen) this).settingsStore = appComponent.getSessionStore();
                }
                return;
            case 17:
                if (!injected) {
                    injected = true;
                    // Cast to ContactEventListener for this variant.
                    ContactEventListener contactEventListener = (ContactEventListener) generatedComponent();
                    AppComponent appComponent = ((ActivityComponentImpl) contactEventListener).appComponent;
                    ((SetSpeedDial) this).connectivity = appComponent.createSessionTracker();
                    ((SetSpeedDial) this).gtmUtils = appComponent.createRepository();
                    // The result is not stored; only the call runs, between the two assignments
                    // around it.
                    appComponent.createAppComponent();
                    ((SetSpeedDial) this).manageSpeedDials = appComponent.getSpeedDialsManager();
                    ((SetSpeedDial) this).manageNumbers = new ManageNumbers();
                    ((SetSpeedDial) this).manageUI = appComponent.getUiManager();
                    ((SetSpeedDial) this).writeLog = appComponent.getSessionStore();
                }
                return;
            case 18:
                if (!injected) {
                    injected = true;
                    SettingsInjector settingsInjector = (SettingsInjector) generatedComponent();
                    AppComponent appComponent = ((ActivityComponentImpl) settingsInjector).appComponent;
                    // The provider result and the countries manager two lines below are not
                    // stored; both calls still run in this order.
                    appComponent.apiCallsProvider.get();
                    ((Settings) this).gtmUtils = appComponent.createRepository();
                    appComponent.getCountriesManager();
                    ((Settings) this).notificationsManager = appComponent.getNotificationsManager();
                    ((Settings) this).offlineCallsManager = appComponent.getOfflineCalls();
                    ((Settings) this).useful = appComponent.createAppComponent();
                    ((Settings) this).writeLog = appComponent.getSessionStore();
                }
                return;
            case 19:
                if (!injected) {
                    injected = true;
                    SpeedDialMoreInjector speedDialMoreInjector = (SpeedDialMoreInjector) generatedComponent();
                    AppComponent appComponent = ((ActivityComponentImpl) speedDialMoreInjector).appComponent;
                    ((SpeedDialMore) this).contactsManager = appComponent.getContactsManager();
                    ((SpeedDialMore) this).gtmUtils = appComponent.createRepository();
                    ((SpeedDialMore) this).numbersManager = new ManageNumbers();
                    ((SpeedDialMore) this).offlineCallsManager = appComponent.getOfflineCalls();
                    ((SpeedDialMore) this).speedDialsManager = appComponent.getSpeedDialsManager();
                    ((SpeedDialMore) this).prefsHelper = appComponent.createAppComponent();
                    ((SpeedDialMore) this).writeLog = appComponent.getSessionStore();
                }
                return;
            case 20:
                if (!injected) {
                    injected = true;
                    SpeedDialPickerInjector speedDialPickerInjector = (SpeedDialPickerInjector) generatedComponent();
                    AppComponent appComponent = ((ActivityComponentImpl) speedDialPickerInjector).appComponent;
                    ((SpeedDialPicker) this).gtmUtils = appComponent.createRepository();
                    // The result is not assigned to the picker; only the call is made.
                    appComponent.getSpeedDialsManager();
                    ((SpeedDialPicker) this).uiManager = appComponent.getUiManager();
                }
                return;
            case 21:
                if (!injected) {
                    injected = true;
                    SuggestOfflineCallingInjector suggestOfflineCallingInjector = (SuggestOfflineCallingInjector) generatedComponent();
                    AppComponent appComponent = ((ActivityComponentImpl) suggestOfflineCallingInjector).appComponent;
                    ((SuggestOfflineCalling) this).gtmUtils = appComponent.createRepository();
                    ((SuggestOfflineCalling) this).contactsManager = appComponent.getContactsManager();
                    ((SuggestOfflineCalling) this).numbersManager = new ManageNumbers();
                    ((SuggestOfflineCalling) this).offlineCallsManager = appComponent.getOfflineCalls();
                    ((SuggestOfflineCalling) this).offlineCallingHelper = appComponent.getSessionStore();
                }
                return;
            case 22:
                if (!injected) {
                    injected = true;
                    // Cast to GeneratedComponentMarker for this variant.
                    GeneratedComponentMarker generatedComponentMarker = (GeneratedComponentMarker) generatedComponent();
                    AppComponent appComponent = ((ActivityComponentImpl) generatedComponentMarker).appComponent;
                    ((WebPageView) this).apiCalls = (ApiCallsRef) appComponent.apiCallsProvider.get();
                    ((WebPageView) this).baseClass = new BaseClass();
                    ((WebPageView) this).connectivity = appComponent.createSessionTracker();
                    ((WebPageView) this).gtmUtils = appComponent.createRepository();
                    // The result is not stored.
                    appComponent.createAppComponent();
                    ((WebPageView) this).uiManager = appComponent.getUiManager();
                    ((WebPageView) this).writeLog = appComponent.getSessionStore();
                }
                return;
            case 23:
                if (!injected) {
                    injected = true;
                    WelcomeInjector welcomeInjector = (WelcomeInjector) generatedComponent();
                    AppComponent appComponent = ((ActivityComponentImpl) welcomeInjector).appComponent;
                    ((Welcome) this).gtmUtils = appComponent.createRepository();
                    ((Welcome) this).uiManager = appComponent.getUiManager();
                    ((Welcome) this).useful = appComponent.createAppComponent();
                    ((Welcome) this).writeLog = appComponent.getSessionStore();
                    ((Welcome) this).purchaseHelper = (BillingClientWrapper) appComponent.syncProvider.get();
                }
                return;
            case 24:
                if (!injected) {
                    injected = true;
                    ContactInfoInjector contactInfoInjector = (ContactInfoInjector) generatedComponent();
                    AppComponent appComponent = ((ActivityComponentImpl) contactInfoInjector).appComponent;
                    ((ContactInfo) this).gtmUtils = appComponent.createRepository();
                    ((ContactInfo) this).contactsManager = appComponent.getContactsManager();
                    ((ContactInfo) this).offlineCalls = appComponent.getOfflineCalls();
                    ((ContactInfo) this).speedDials = appComponent.getSpeedDialsManager();
                    ((ContactInfo) this).writeLog = appComponent.getSessionStore();
                }
                return;
            case 1:
                // SocialLoginActivity passes 1 for each sign-in screen; StartUp gets its services
                // here, the others go on to the default case.
                if (this instanceof com.melnerio.ui.StartUp) {
                    if (!injected) {
                        injected = true;
                        AppComponent appComponent = ((ActivityComponentImpl) (app.ui.StartUpInjector) generatedComponent()).appComponent;
                        ((com.melnerio.ui.StartUp) this).setGtmUtils(appComponent.createRepository());
                        ((com.melnerio.ui.StartUp) this).setUIManager(appComponent.getUiManager());
                        ((com.melnerio.ui.StartUp) this).setUseful(appComponent.createAppComponent());
                        ((SocialLoginActivity) this).usefulHelper = ((com.melnerio.ui.StartUp) this).getUseful();
                        ((com.melnerio.ui.StartUp) this).setWriteLog(appComponent.getSessionStore());
                    }
                    return;
                }
            // Reached by every variant without its own case above. The casts to ContactsDataSource
            // and ContactsPicker only succeed when the instance really is a ContactsPicker.
            default:
                if (!injected) {
                    injected = true;
                    ContactsDataSource repository = (ContactsDataSource) generatedComponent();
                    AppComponent appComponent = ((ActivityComponentImpl) repository).appComponent;
                    ((ContactsPicker) this).gtmUtils = appComponent.createRepository();
                    // The result is not kept; the call still runs.
                    appComponent.getContactsManager();
                }
                return;
        }
    }

    /**
     * Every variant runs the same steps. super.onCreate comes first so the activity is set up
     * before the component manager is used.
     */
    @Override
    public void onCreate(Bundle savedState) {
        switch ($variant) {
            case 0:
                super.onCreate(savedState);
                // Short-circuit order matters. The holder is fetched only when the application is
                // a ComponentProvider, and extras are stored only when the holder reports that it
                // needs them. Otherwise injectHelper keeps its old value, which is null on first
                // creation.
                if (getApplication() instanceof GeneratedComponentManager && (injectHelper = getComponent().getSavedStateHandleHolder()).isInvalid()) {
                    // Holds the creation extras until onDestroy clears them.
                    injectHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                break;
            case 1:
                super.onCreate(savedState);
                if (getApplication() instanceof GeneratedComponentManager && (injectHelper = getComponent().getSavedStateHandleHolder()).isInvalid()) {
                    injectHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                break;
            case 2:
                super.onCreate(savedState);
                if (getApplication() instanceof GeneratedComponentManager && (injectHelper = getComponent().getSavedStateHandleHolder()).isInvalid()) {
                    injectHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                break;
            case 3:
                super.onCreate(savedState);
                if (getApplication() instanceof GeneratedComponentManager && (injectHelper = getComponent().getSavedStateHandleHolder()).isInvalid()) {
                    injectHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                break;
            case 4:
                super.onCreate(savedState);
                if (getApplication() instanceof GeneratedComponentManager && (injectHelper = getComponent().getSavedStateHandleHolder()).isInvalid()) {
                    injectHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                break;
            case 5:
                super.onCreate(savedState);
                if (getApplication() instanceof GeneratedComponentManager && (injectHelper = getComponent().getSavedStateHandleHolder()).isInvalid()) {
                    injectHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                break;
            case 6:
                super.onCreate(savedState);
                if (getApplication() instanceof GeneratedComponentManager && (injectHelper = getComponent().getSavedStateHandleHolder()).isInvalid()) {
                    injectHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                break;
            case 7:
                super.onCreate(savedState);
                if (getApplication() instanceof GeneratedComponentManager && (injectHelper = getComponent().getSavedStateHandleHolder()).isInvalid()) {
                    injectHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                break;
            case 8:
                super.onCreate(savedState);
                if (getApplication() instanceof GeneratedComponentManager && (injectHelper = getComponent().getSavedStateHandleHolder()).isInvalid()) {
                    injectHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                break;
            case 9:
                super.onCreate(savedState);
                if (getApplication() instanceof GeneratedComponentManager && (injectHelper = getComponent().getSavedStateHandleHolder()).isInvalid()) {
                    injectHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                break;
            case 10:
                super.onCreate(savedState);
                if (getApplication() instanceof GeneratedComponentManager && (injectHelper = getComponent().getSavedStateHandleHolder()).isInvalid()) {
                    injectHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                break;
            case 11:
                super.onCreate(savedState);
                if (getApplication() instanceof GeneratedComponentManager && (injectHelper = getComponent().getSavedStateHandleHolder()).isInvalid()) {
                    injectHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                break;
            case 12:
                super.onCreate(savedState);
                if (getApplication() instanceof GeneratedComponentManager && (injectHelper = getComponent().getSavedStateHandleHolder()).isInvalid()) {
                    injectHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                break;
            case 13:
                super.onCreate(savedState);
                if (getApplication() instanceof GeneratedComponentManager && (injectHelper = getComponent().getSavedStateHandleHolder()).isInvalid()) {
                    injectHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                break;
            case 14:
                super.onCreate(savedState);
                if (getApplication() instanceof GeneratedComponentManager && (injectHelper = getComponent().getSavedStateHandleHolder()).isInvalid()) {
                    injectHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                break;
            case 15:
                super.onCreate(savedState);
                if (getApplication() instanceof GeneratedComponentManager && (injectHelper = getComponent().getSavedStateHandleHolder()).isInvalid()) {
                    injectHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                break;
            case 16:
                super.onCreate(savedState);
                if (getApplication() instanceof GeneratedComponentManager && (injectHelper = getComponent().getSavedStateHandleHolder()).isInvalid()) {
                    injectHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                break;
            case 17:
                super.onCreate(savedState);
                if (getApplication() instanceof GeneratedComponentManager && (injectHelper = getComponent().getSavedStateHandleHolder()).isInvalid()) {
                    injectHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                break;
            case 18:
                super.onCreate(savedState);
                if (getApplication() instanceof GeneratedComponentManager && (injectHelper = getComponent().getSavedStateHandleHolder()).isInvalid()) {
                    injectHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                break;
            case 19:
                super.onCreate(savedState);
                if (getApplication() instanceof GeneratedComponentManager && (injectHelper = getComponent().getSavedStateHandleHolder()).isInvalid()) {
                    injectHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                break;
            case 20:
                super.onCreate(savedState);
                if (getApplication() instanceof GeneratedComponentManager && (injectHelper = getComponent().getSavedStateHandleHolder()).isInvalid()) {
                    injectHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                break;
            case 21:
                super.onCreate(savedState);
                if (getApplication() instanceof GeneratedComponentManager && (injectHelper = getComponent().getSavedStateHandleHolder()).isInvalid()) {
                    injectHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                break;
            case 22:
                super.onCreate(savedState);
                if (getApplication() instanceof GeneratedComponentManager && (injectHelper = getComponent().getSavedStateHandleHolder()).isInvalid()) {
                    injectHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                break;
            case 23:
                super.onCreate(savedState);
                if (getApplication() instanceof GeneratedComponentManager && (injectHelper = getComponent().getSavedStateHandleHolder()).isInvalid()) {
                    injectHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                break;
            case 24:
                super.onCreate(savedState);
                if (getApplication() instanceof GeneratedComponentManager && (injectHelper = getComponent().getSavedStateHandleHolder()).isInvalid()) {
                    injectHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                break;
            default:
                super.onCreate(savedState);
                if (getApplication() instanceof GeneratedComponentManager && (injectHelper = getComponent().getSavedStateHandleHolder()).isInvalid()) {
                    injectHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                break;
        }
    }

    /**
     * Releases the creation extras after the superclass has finished its own teardown.
     */
    @Override
    public void onDestroy() {
        switch ($variant) {
            case 0:
                super.onDestroy();
                // The null check is needed because onCreate assigns injectHelper only when the
                // application is a ComponentProvider.
                if (this.injectHelper != null) {
                    // Clearing the reference stops the holder, which can outlive this activity,
                    // from keeping this activity's extras.
                    this.injectHelper.clear();
                }
                break;
            case 1:
                super.onDestroy();
                if (this.injectHelper != null) {
                    this.injectHelper.clear();
                }
                break;
            case 2:
                super.onDestroy();
                if (this.injectHelper != null) {
                    this.injectHelper.clear();
                }
                break;
            case 3:
                super.onDestroy();
                if (this.injectHelper != null) {
                    this.injectHelper.clear();
                }
                break;
            case 4:
                super.onDestroy();
                if (this.injectHelper != null) {
                    this.injectHelper.clear();
                }
                break;
            case 5:
                super.onDestroy();
                if (this.injectHelper != null) {
                    this.injectHelper.clear();
                }
                break;
            case 6:
                super.onDestroy();
                if (this.injectHelper != null) {
                    this.injectHelper.clear();
                }
                break;
            case 7:
                super.onDestroy();
                if (this.injectHelper != null) {
                    this.injectHelper.clear();
                }
                break;
            case 8:
                super.onDestroy();
                if (this.injectHelper != null) {
                    this.injectHelper.clear();
                }
                break;
            case 9:
                super.onDestroy();
                if (this.injectHelper != null) {
                    this.injectHelper.clear();
                }
                break;
            case 10:
                super.onDestroy();
                if (this.injectHelper != null) {
                    this.injectHelper.clear();
                }
                break;
            case 11:
                super.onDestroy();
                if (this.injectHelper != null) {
                    this.injectHelper.clear();
                }
                break;
            case 12:
                super.onDestroy();
                if (this.injectHelper != null) {
                    this.injectHelper.clear();
                }
                break;
            case 13:
                super.onDestroy();
                if (this.injectHelper != null) {
                    this.injectHelper.clear();
                }
                break;
            case 14:
                super.onDestroy();
                if (this.injectHelper != null) {
                    this.injectHelper.clear();
                }
                break;
            case 15:
                super.onDestroy();
                if (this.injectHelper != null) {
                    this.injectHelper.clear();
                }
                break;
            case 16:
                super.onDestroy();
                if (this.injectHelper != null) {
                    this.injectHelper.clear();
                }
                break;
            case 17:
                super.onDestroy();
                if (this.injectHelper != null) {
                    this.injectHelper.clear();
                }
                break;
            case 18:
                super.onDestroy();
                if (this.injectHelper != null) {
                    this.injectHelper.clear();
                }
                break;
            case 19:
                super.onDestroy();
                if (this.injectHelper != null) {
                    this.injectHelper.clear();
                }
                break;
            case 20:
                super.onDestroy();
                if (this.injectHelper != null) {
                    this.injectHelper.clear();
                }
                break;
            case 21:
                super.onDestroy();
                if (this.injectHelper != null) {
                    this.injectHelper.clear();
                }
                break;
            case 22:
                super.onDestroy();
                if (this.injectHelper != null) {
                    this.injectHelper.clear();
                }
                break;
            case 23:
                super.onDestroy();
                if (this.injectHelper != null) {
                    this.injectHelper.clear();
                }
                break;
            case 24:
                super.onDestroy();
                if (this.injectHelper != null) {
                    this.injectHelper.clear();
                }
                break;
            default:
                super.onDestroy();
                if (this.injectHelper != null) {
                    this.injectHelper.clear();
                }
                break;
        }
    }

    {
        // The saved-state handles that Hilt's view-model factory builds each SavedStateHandle from;
        // activity 1.3.1 doesn't enable them itself.
        app.ui.ViewModelExtras.enableHandles(this);
    }

    /**
     * The creation extras that Hilt's view-model factory and the saved-state holder read
     * (this activity as owner, the application, the intent's extras); activity 1.3.1 gives none.
     */
    @Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return app.ui.ViewModelExtras.creationExtras(this);
    }

    /**
     * Wraps the superclass factory instead of replacing it. ViewModelFactories receives the
     * default factory as well as this activity, so it can use the default for any view model it
     * does not handle itself. The result is the same for every variant.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch ($variant) {
            case 0:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 11:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 12:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 13:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 14:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 15:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 16:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 17:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 18:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 19:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 20:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 21:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 22:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 23:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 24:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Stores the variant before anything else, because the registration or callback below receives
     * this and may call back into methods that switch on $variant. Each variant registers exactly
     * one thing. Variants 20 to 25 add a CallbackRunnable. Every other value, including 0 and
     * numbers outside 1 to 25, calls StringFormat.register. The second argument differs per
     * variant and is not the same as the variant number; for example, variant 6 passes 8 and the
     * default passes 1. Keep each pairing as it is when adding or moving variants.
     */
    public InjectableActivity(int variant) {
        $variant = variant;
        switch (variant) {
            case 1:
                StringFormat.register(this, 2);
                return;
            case 2:
                StringFormat.register(this, 3);
                return;
            case 3:
                StringFormat.register(this, 4);
                return;
            case 4:
                StringFormat.register(this, 5);
                return;
            case 5:
                StringFormat.register(this, 6);
                return;
            case 6:
                StringFormat.register(this, 8);
                return;
            case 7:
                StringFormat.register(this, 9);
                return;
            case 8:
                StringFormat.register(this, 11);
                return;
            case 9:
                StringFormat.register(this, 13);
                return;
            case 10:
                StringFormat.register(this, 14);
                return;
            case 11:
                StringFormat.register(this, 17);
                return;
            case 12:
                StringFormat.register(this, 18);
                return;
            case 13:
                StringFormat.register(this, 21);
                return;
            case 14:
                StringFormat.register(this, 22);
                return;
            case 15:
                StringFormat.register(this, 25);
                return;
            case 16:
                StringFormat.register(this, 26);
                return;
            case 17:
                StringFormat.register(this, 27);
                return;
            case 18:
                StringFormat.register(this, 28);
                return;
            case 19:
                StringFormat.register(this, 29);
                return;
            case 20:
                // From variant 20 on, a callback is added instead of a StringFormat registration.
                // The runnable's number is not the variant number; for example, variant 20 passes
                // 0 and variant 21 passes 2.
                addOnContextAvailableListener(new CallbackRunnable(this, 0));
                return;
            case 21:
                addOnContextAvailableListener(new CallbackRunnable(this, 2));
                return;
            case 22:
                addOnContextAvailableListener(new CallbackRunnable(this, 4));
                return;
            case 23:
                addOnContextAvailableListener(new CallbackRunnable(this, 5));
                return;
            case 24:
                addOnContextAvailableListener(new CallbackRunnable(this, 6));
                return;
            case 25:
                addOnContextAvailableListener(new CallbackRunnable(this, 7));
                return;
            default:
                // Reached by variant 0 and by any value that has no case here.
                StringFormat.register(this, 1);
                return;
        }
    }
}
