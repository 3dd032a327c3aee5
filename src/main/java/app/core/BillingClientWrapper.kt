/*
 * Connects to the Play Billing service, receives purchase updates, and turns each purchase into a
 * saved token record, a network-gated background job and, once completed, a backend order.
 * onPurchasesUpdated hands each purchase to handlePurchase on an IO coroutine, and handlePurchase
 * then stores the token, enqueues the work and calls sendOrderToBackend for completed purchases.
 * Outcomes go to the static listener, and while it is null they are dropped. writeLog, apiCalls,
 * useful and repository are lateinit, so they must be assigned before the first purchase arrives
 * or handlePurchase throws.
 */
package app.core

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.data.ContactRepository
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.melnerio.model.PurchaseTokenObject
import com.melnerio.retrofit.ApiCallsRef
import com.melnerio.ui.viewmodels.InAppPurchaseViewModel
import com.melnerio.workers.PurchaseTokenRtdb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.WriteLog as Logger2

class BillingClientWrapper(private val context: Context) : PurchasesUpdatedListener {

    /** Runs the product queries of the purchase screen off the main thread. */
    @JvmField
    val executor: java.util.concurrent.ExecutorService = java.util.concurrent.Executors.newSingleThreadExecutor()

    /**
     * Built once in init with this object as the purchase listener, so every update on this client
     * reaches onPurchasesUpdated; pending one-time purchases are enabled, so a purchase may first
     * arrive as PENDING.
     */
    val billingClient: BillingClient

    init {
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)  // Set the purchase listener
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            )  // Enable pending purchases
            .build()
    }


    /**
     * The loop ends when the setup listener sets isConnected or after three attempts have thrown;
     * isConnected is set on any setup result, including error codes, and a disconnect does not
     * clear it.
     */
    fun connectWithRetry() {
        var retryCount = 1
        val maxRetries = 3
        var isConnected = false

        // Only a thrown exception counts as a failed attempt; the listener reports the connection
        while (retryCount <= maxRetries && !isConnected) {
            try {
                billingClient.startConnection(
                    object : BillingClientStateListener {
                        override fun onBillingSetupFinished(billingResult: BillingResult) {
                            isConnected = true
                        }

                        override fun onBillingServiceDisconnected() {
                        }
                    }
                )
            } catch (e: Exception) {
                e.message?.let { Log.e("BillingClientWrapper", it) }
                retryCount++
            }
        }
    }

    /**
     * Same loop as connectWithRetry, but callback runs from onBillingSetupFinished whatever the
     * response code and is given no BillingResult.
     */
    fun connectWithRetryCallback(callback: () -> Unit) {
        var retryCount = 1
        val maxRetries = 3
        var isConnected = false
        while (retryCount <= maxRetries && !isConnected) {
            try {
                billingClient.startConnection(
                    object : BillingClientStateListener {
                        override fun onBillingSetupFinished(billingResult: BillingResult) {
                            isConnected = true
                            callback()
                        }

                        override fun onBillingServiceDisconnected() {
                        }
                    }
                )
            } catch (e: Exception) {
                e.message?.let { Log.e("BillingClientWrapper", it) }
                retryCount++
            }
        }
    }

    /**
     * An OK result with a null list falls through to the else branch and is reported to the
     * listener like any other failure.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when {
            billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> {
                purchases
                    .forEach { purchase ->
                        CoroutineScope(Dispatchers.IO).launch {
                            Log.d("BillingClientWrapper", "onPurchasesUpdated: PURCHASE HANDLED!")
                            handlePurchase(purchase, billingResult)
                        }
                    }
            }

            billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                listener?.onBillingResult(billingResult)
            }

            else -> {
                listener?.onBillingResult(billingResult)
            }
        }
    }

    private suspend fun handlePurchase(purchase: Purchase, billingResult: BillingResult) {
        listener?.onPurchaseUpdated(purchase)
        writeLog.log(
            context,
            InAppPurchaseViewModel::class.java,
            "handlePurchase: Purchase state is ${purchase.purchaseState} and order ID is ${purchase.orderId}"
        )

        // Only the first product ID is recorded, and an empty products list would throw here; the
        // timestamp is the local handling time.
        val purchaseTokenObject = PurchaseTokenObject(
            purchase.purchaseToken,
            purchase.products[0],
            System.currentTimeMillis(),
            false,
            null,
            useful.getCacheKey(context),
            AppSessionHelper.getSavedStoreId(context),
            AppSessionHelper.getAppVersionName(context),
            AppSessionHelper.getBillingInfo(context),
            AppSessionHelper.getSessionToken(context)
        )
        // The token is saved before the state is checked, so pending and unspecified purchases are
        // stored too.
        repository.dao.insertPurchaseToken(purchaseTokenObject)
        // The saved tokens are backed up once the device is connected.
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.Builder(PurchaseTokenRtdb::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build())

        // Only PURCHASED creates a backend order; PENDING only notifies the listener, and
        // UNSPECIFIED_STATE reports the update's overall BillingResult.
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                Log.d("BillingClientWrapper", "handlePurchase: purchase json is: ${purchase.originalJson}")
                val purchaseToken = purchase.purchaseToken
                val productId = purchase.products[0]

                sendOrderToBackend(purchaseToken, productId)
                listener?.onPurchaseUpdated(purchase)  //SUCCESS
            }

            Purchase.PurchaseState.PENDING -> {
                Log.d("BillingClientWrapper", "handlePurchase: PURCHASE TOKEN is ${purchase.purchaseToken}")
                listener?.onPurchaseUpdated(purchase)
            }

            Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                Log.d("BillingClientWrapper", "handlePurchase: Purchase state is ${purchase.purchaseState}")

                listener?.onBillingResult(billingResult)
            }
        }
    }

    /**
     * A null response is only logged and not retried here; a non-null response goes to the
     * listener unchanged.
     */
    private suspend fun sendOrderToBackend(purchaseToken: String, productId: String) {
        val response = apiCalls.createOrder(
            context,
            productId,
            purchaseToken,
            AppSessionHelper.getBillingInfo(context),
            useful.getCacheKey(context),
            AppSessionHelper.getSessionToken(context)
        )

        if (response == null) {
            writeLog.log(
                context,
                InAppPurchaseViewModel::class.java,
                "sendOrderToBackend: Response from backend is null"
            )
        } else {
            val savedToken = repository.dao.getPurchaseTokenByValue(purchaseToken)

            listener?.onOrderCreated(response)
        }

    }

    companion object {
        /**
         * Static, so one listener is shared by all wrapper instances, and replacing it redirects
         * the events of every instance.
         */
        var listener: PurchaseEvents? = null
    }

    lateinit var writeLog: Logger2
    lateinit var apiCalls: ApiCallsRef
    lateinit var useful: AppSessionHelper
    lateinit var repository: ContactRepository

}
