package com.melnerio.ui.viewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.constraints.Logger2
import app.core.AppSessionHelper
import app.data.ContactRepository
import app.tasks.AuthSessionCoroutine
import app.tasks.MainActivityLookupJob
import app.tasks.MainActivityStartup
import com.melnerio.managers.ManageCountries
import com.melnerio.managers.ManageMoreMenu
import com.melnerio.managers.ManageSubscriptions
import com.melnerio.model.PurchaseTokenObject
import com.melnerio.model.ResultCreateGoogleOrder
import com.melnerio.retrofit.ApiCallsRef
import com.melnerio.tools.BaseClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * MainActivityViewModel - Manages main screen state and interactions.
 */
class MainActivityViewModel(
    val application: Application,
    val apiCalls: ApiCallsRef,
    val repository: ContactRepository,
    val baseClass: BaseClass,
    val logger: Logger2,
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
            MainActivityLookupJob(
                this@MainActivityViewModel,
                sessionToken,
                context,
                "getCustomerSubscriptions"
            ).run()
        }
    }

    fun loadMorePages(context: Context, sessionToken: String) {
        CoroutineScope(Dispatchers.IO).launch {
            MainActivityStartup(
                this@MainActivityViewModel,
                sessionToken,
                context,
                "getMorePages"
            ).run()
        }
    }

    fun loadProvisioning(context: Context, sessionToken: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // Geef de context mee door!
            AuthSessionCoroutine(
                this@MainActivityViewModel,
                sessionToken,
                context,
                "getProvisioning"
            ).run()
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
            orderResultLive.h(response)
        } else {
            logger.log(
                application,
                MainActivityViewModel::class.java,
                "sendOrderToBackend: Response from backend is null"
            )
        }
    }
}
