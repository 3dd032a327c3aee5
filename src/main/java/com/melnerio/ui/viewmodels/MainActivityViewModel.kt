package com.melnerio.ui.viewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tasks.PostConnectionStatus
import logging.WriteLog as Logger2
import app.core.AppSessionHelper
import app.data.ContactRepository
import android.app.Activity
import app.tasks.authSessionCoroutine
import app.tasks.mainActivityLoad
import app.tasks.mainActivityLoader
import app.tasks.mainActivityLoader2
import app.tasks.mainActivityLookupJob
import app.tasks.mainActivityStartup
import com.melnerio.managers.ManageCountries
import com.melnerio.managers.ManageMoreMenu
import com.melnerio.managers.ManageSubscriptions
import com.android.billingclient.api.Purchase
import com.melnerio.model.BillingInfoResult
import com.melnerio.model.CustomMessageClass
import com.melnerio.model.PurchaseResult
import com.melnerio.model.PurchaseTokenObject
import com.melnerio.model.ResultCreateGoogleOrder
import com.melnerio.retrofit.ApiCallsRef
import com.melnerio.tools.BaseClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import app.ui.SipAccountSetup
import com.melnerio.ui.MainActivity

/**
 * MainActivityViewModel - Manages main screen state and interactions.
 */
class MainActivityViewModel(
    val application: Application,
    val apiCalls: ApiCallsRef,
    val repository: ContactRepository,
    val baseClass: BaseClass,
    @JvmField val logger: Logger2,
    countries: ManageCountries,
    val stateHolder: AppSessionHelper,
    val subscriptions: ManageSubscriptions,
    val moreMenuManager: ManageMoreMenu
) : ViewModel() {


    // --- LiveData ---
    val customerSubscriptionsLive: MutableLiveData<Any?> = MutableLiveData()
    /**
     * Posted from the background tasks started below, which receive this ViewModel.
     */
    val morePagesLive: MutableLiveData<Any?> = MutableLiveData()
    val provisioningLive: MutableLiveData<Any?> = MutableLiveData()
    /**
     * Set only for a non-null order response whose status is not "failed".
     */
    val orderResultLive: MutableLiveData<ResultCreateGoogleOrder> = MutableLiveData()

    val liveData1: MutableLiveData<Any?> = MutableLiveData()
    val liveData2: MutableLiveData<Any?> = MutableLiveData()
    val liveData3: MutableLiveData<Any?> = MutableLiveData()
    val liveData4: MutableLiveData<Any?> = MutableLiveData()
    val liveData5: MutableLiveData<Any?> = MutableLiveData()
    val liveData6: MutableLiveData<Any?> = MutableLiveData()

    init {
        // Two more instances are created but not kept
        MutableLiveData<Any?>()
        MutableLiveData<Any?>()
    }


    // --- Network ---
    fun loadCustomerSubscriptions(context: Context, sessionToken: String) {
        // Each call starts a new IO scope that is not tied to the ViewModel, so the job is not
        // cancelled when the ViewModel is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            mainActivityLookupJob(
                this@MainActivityViewModel,
                sessionToken,
                context,
                "getCustomerSubscriptions"
            )
        }
    }

    fun loadMorePages(context: Context, sessionToken: String) {
        CoroutineScope(Dispatchers.IO).launch {
            mainActivityStartup(
                this@MainActivityViewModel,
                sessionToken,
                context,
                "getMorePages"
            )
        }
    }

    fun loadProvisioning(context: Context, sessionToken: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // Geef de context mee door!
            authSessionCoroutine(
                this@MainActivityViewModel,
                sessionToken,
                context,
                "getProvisioning"
            )
        }
    }

    /**
     * Must be called from a coroutine. A failed or missing response only logs and leaves
     * orderResultLive unchanged.
     */
    suspend fun sendOrderToBackend(purchase: PurchaseTokenObject) {
        val response = apiCalls.createOrder(
            application,
            purchase.productId,
            purchase.purchaseToken,
            purchase.billingInfo,
            purchase.customerId,
            purchase.sessionToken
        )
        // A "failed" status is treated like a null response, and both are logged with the same
        // message.
        if (response != null && response.status != "failed") {
            orderResultLive.postValue(response)
        } else {
            logger.log(
                application,
                MainActivityViewModel::class.java,
                "sendOrderToBackend: Response from backend is null"
            )
        }
    }

    // --- State and loads of the home screen (MainActivity) ---
    val customerData: MutableLiveData<BillingInfoResult?> = MutableLiveData()
    val subscriptionList: MutableLiveData<Any?> = MutableLiveData()
    val avlbDids: MutableLiveData<Any?> = MutableLiveData()
    val customMessages: MutableLiveData<Array<CustomMessageClass>?> = MutableLiveData()
    val migrationCode: MutableLiveData<Any?> = MutableLiveData()
    val purchaseResult: MutableLiveData<PurchaseResult<*>?> = MutableLiveData()
    val resultCreateGoogleOrder: MutableLiveData<ResultCreateGoogleOrder?> = MutableLiveData()

    /** Registration label shown on the dial pad: online, connecting or offline. */
    val activeNet: MutableLiveData<String> = MutableLiveData()

    /** The SIP layer's connection state: 1 online, 3 offline or any other state (PostConnectionStatus). */
    @JvmField
    val connectionLiveData: MutableLiveData<Int> = MutableLiveData()

    fun isOnline(state: String) = activeNet.postValue(state)

    /** The registration state the SIP layer reports (message 11) becomes the connection state. */
    fun setRegistrationState(state: String) {
        viewModelScope.launch { PostConnectionStatus(this@MainActivityViewModel, state, null).invoke(this, null) }
    }

    fun setPurchaseResultSuccess(purchase: Purchase) = purchaseResult.postValue(PurchaseResult.Success<Purchase>(purchase))

    fun setPurchaseResultLoading(purchase: Purchase) = purchaseResult.postValue(PurchaseResult.Loading<Purchase>(purchase))

    fun setPurchaseResultError(message: String) = purchaseResult.postValue(PurchaseResult.Error<Purchase>(message))

    /** Customer data and SIP provisioning; the outcome arrives as the session state. */
    fun getCustomerData(context: Context, sessionToken: String) = loadProvisioning(context, sessionToken)

    fun saveCustomMessages(context: Context, sessionToken: String, methodName: String) {
        CoroutineScope(Dispatchers.IO).launch { mainActivityLoad(this@MainActivityViewModel, sessionToken, context, methodName) }
    }

    fun getOfflineCountries(context: Context, methodName: String) {
        CoroutineScope(Dispatchers.IO).launch { mainActivityLoader2(context, this@MainActivityViewModel, methodName) }
    }

    fun getOfflineList(activity: Activity) {
        CoroutineScope(Dispatchers.IO).launch { mainActivityLoader(this@MainActivityViewModel, activity) }
    }

    fun getOfflineCalls(context: Context, sessionToken: String) = getOfflineCountries(context, "getOfflineCallingCountries")

    fun getRates(context: Context, sessionToken: String) {
        BaseClass.ratesCountry?.let { loadRates(context, it) }
    }

    fun loadRates(context: Context, country: String) {
        CoroutineScope(Dispatchers.IO).launch { apiCalls.getRatesForNumbers(context, country) }
    }

    /**
     * The account's values, refreshed on each resume: the server has no separate referral call,
     * so the customer details (billing address in settings.billing_info) are reloaded.
     */
    fun getReferralValues(context: Context, sessionToken: String) {
        CoroutineScope(Dispatchers.IO).launch { apiCalls.getCustomerDetails(context) }
    }

    /**
     * SIP registration with the provisioned account (SipAccountSetup): makes the pjsua2 endpoint
     * on first use and adds the account. logLevel is the provisioned debug level.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun prov(
        activity: MainActivity,
        logLevel: Int,
        idUri: String,
        registrar: String,
        username: String,
        password: String?,
        proxyUri: String,
        ipv6Enabled: Boolean
    ) = coroutineScope {
        (SipAccountSetup(activity, logLevel, idUri, registrar, username, password, proxyUri, ipv6Enabled, null)
                as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    /** The More menu: its pages and the customer's subscriptions. */
    fun fetchData(context: Context, sessionToken: String) {
        loadMorePages(context, sessionToken)
        loadCustomerSubscriptions(context, sessionToken)
    }

    // Names that the screens and tasks use for the members above.
    @JvmField
    val apiCallsRef: ApiCallsRef = apiCalls

    @JvmField
    val writeLog: Logger2 = logger

    @JvmField
    val manageSubscriptions: ManageSubscriptions = subscriptions

    @JvmField
    val manageMoreMenu: ManageMoreMenu = moreMenuManager

    // --- What the background jobs post (app/tasks) ---
    /** The provisioning outcome: "successful", "unsuccessful" or "session_expired" (PostSessionToken). */
    @JvmField
    val sessionLiveData: MutableLiveData<Any?> = MutableLiveData()

    /** The step the home screen's start has reached: 1 after a reported error, 2 once the More menu is loaded. */
    @JvmField
    val appStartStep: MutableLiveData<Int> = MutableLiveData()

    /** Load state of the background jobs: 2 when the lookup starts, 3 when subscriptions are saved. */
    @JvmField
    val state: MutableLiveData<Int> = MutableLiveData()

    /** Refresh codes that the jobs post after an error report, a saved More menu and saved subscriptions. */
    @JvmField
    val randomCode: MutableLiveData<Int> = MutableLiveData()

    @JvmField
    val secondRandomCode: MutableLiveData<Int> = MutableLiveData()

    @JvmField
    val randomValue: MutableLiveData<Int> = MutableLiveData()

    /** The More menu's triggers: a new value follows each save of the subscriptions and of the menu. */
    @JvmField
    val subscriptionsChanged: LiveData<Int> = randomValue

    @JvmField
    val moreMenuChanged: LiveData<Int> = secondRandomCode

    /** An event for the screen to show (1 after a failed request). */
    @JvmField
    val notifyEvents: MutableLiveData<Int> = MutableLiveData()

    /** The More menu's notification count, set by PostPositionTask (updateNotificationCount). */
    @JvmField
    val positionLiveData: MutableLiveData<Any?> = MutableLiveData()

    /** Sends one stored, unsent purchase token to the server (PurchaseTokenProcessor2); a null entry sends nothing. */
    suspend fun processToken(purchase: PurchaseTokenObject?) {
        purchase?.let { sendOrderToBackend(it) }
    }
}
