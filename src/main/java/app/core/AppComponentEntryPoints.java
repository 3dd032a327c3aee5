/*
 * Declares one abstract type that inherits a long list of injector and entry-point interfaces, so
 * that a single component object can serve every receiver, worker, service, screen and helper that
 * asks Dagger Hilt for its dependencies. The class has no body, so every accessor it carries is an
 * abstract interface method, and a concrete subtype must supply all of them. Callers such as
 * ContactsAuthenticator look up one of these interfaces, for example GtmUtilsEntryPoint, through
 * EntryPointAccessors and then call its accessor.
 */
package app.core;

import com.melnerio.managers.ManageMoreMenu;
import com.melnerio.retrofit.InterceptorForHeaders;
import com.melnerio.workers.ApiCallsWorker;
import com.melnerio.workers.CountryPrefixWorker;
import com.melnerio.workers.PurchaseTokenRtdb;
import com.melnerio.workers.SipLogWorker;

import app.calls.ui.RecentCallsEntryPoint;
import app.calls.ui.SelectContactEntryPoint;
import app.contacts.support.ContactAdapterEntryPoint;
import app.contacts.support.ContactsEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import contacts.ContactsServiceEntryPoint;
import contacts.ContactsSyncEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import injectors.ApplicationInjector;
import injectors.BootReceiverInjector;
import injectors.CallReceiverInjector;
import injectors.ConnectivityReceiverInjector;
import injectors.DialerReceiverInjector;
import injectors.DismissedReceiverInjector;
import injectors.MessageReceiverInjector;
import injectors.NotificationReceiverInjector;
import injectors.PhoneStateReceiverInjector;
import injectors.PushReceiverInjector;
import injectors.SmsReceiverInjector;
import injectors.SyncReceiverInjector;
import injectors.UpdateReceiverInjector;
import screens.InCallEntryPoint;
import services.CallServiceEntryPoint;
import work.WorkerFactoryEntryPoint;

/**
 * A new dependency consumer is added by putting its interface in this list. Two inherited
 * accessors with the same name and parameters merge into one method, but the same name with
 * unrelated return types would not compile.
 */
public abstract class AppComponentEntryPoints implements ApplicationInjector, BootReceiverInjector, CallReceiverInjector,
        ConnectivityReceiverInjector, DialerReceiverInjector, MessageReceiverInjector, NotificationReceiverInjector,
        PhoneStateReceiverInjector, PushReceiverInjector, SmsReceiverInjector, SyncReceiverInjector, UpdateReceiverInjector,
        ManageMoreMenu.ManageMoreMenuEntry, WorkerFactoryEntryPoint, InterceptorForHeaders.InterceptorEntryPoint,
        GtmUtilsEntryPoint, CoreEntryPoint, InCallEntryPoint, ContactsSyncEntryPoint, ContactsServiceEntryPoint,
        ApiCallsWorker.ApiCallsWorkerEntryPoint, CountryPrefixWorker.CountryPrefixEntryPoint,
        PurchaseTokenRtdb.PurchaseTokenEntryPoint, SipLogWorker.SipLogWorkerEntryPoint, CallServiceEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, DismissedReceiverInjector, ContactsEntryPoint,
        ContactAdapterEntryPoint, SelectContactEntryPoint, RecentCallsEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
