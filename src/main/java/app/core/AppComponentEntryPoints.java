package app.core;

import com.melnerio.managers.ManageMoreMenu;
import com.melnerio.retrofit.InterceptorForHeaders;
import com.melnerio.workers.ApiCallsWorker;
import com.melnerio.workers.CountryPrefixWorker;
import com.melnerio.workers.PurchaseTokenRtdb;
import com.melnerio.workers.SipLogWorker;

import componentmanagers.RetainedBuilderEntryPoint;
import componentmanagers.ServiceBuilderEntryPoint;
import contacts.ContactsServiceEntryPoint;
import contacts.ContactsSyncEntryPoint;
import generated.GeneratedComponentMarker;
import injectors.ApplicationInjector;
import injectors.BootReceiverInjector;
import injectors.CallReceiverInjector;
import injectors.ConnectivityReceiverInjector;
import injectors.DialerReceiverInjector;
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
 * Gathers every application-level injector and entry point, so the singleton component can be
 * looked up as any of these types from receivers, workers and services.
 */
public abstract class AppComponentEntryPoints implements ApplicationInjector, BootReceiverInjector, CallReceiverInjector,
        ConnectivityReceiverInjector, DialerReceiverInjector, MessageReceiverInjector, NotificationReceiverInjector,
        PhoneStateReceiverInjector, PushReceiverInjector, SmsReceiverInjector, SyncReceiverInjector, UpdateReceiverInjector,
        ManageMoreMenu.ManageMoreMenuEntry, WorkerFactoryEntryPoint, InterceptorForHeaders.InterceptorEntryPoint,
        GtmUtilsEntryPoint, CoreEntryPoint, InCallEntryPoint, ContactsSyncEntryPoint, ContactsServiceEntryPoint,
        ApiCallsWorker.ApiCallsWorkerEntryPoint, CountryPrefixWorker.CountryPrefixWorkerEntryPoint,
        PurchaseTokenRtdb.PurchaseTokenRtdbEntryPoint, SipLogWorker.SipLogWorkerEntryPoint, CallServiceEntryPoint,
        RetainedBuilderEntryPoint, ServiceBuilderEntryPoint, GeneratedComponentMarker {
}
