/*
 * Keeps purchase state for a welcome screen. It looks up stored purchase tokens, starts a
 * background load of subscriptions and orders for a token, and sends a token's order to the
 * backend. sendOrderToBackend changes stored state only when the backend returns a result: it
 * marks the token as sent, writes it back, then posts the result to orderLiveData. Observers read
 * the LiveData fields directly.
 */
package com.melnerio.ui.viewmodels

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melnerio.model.PurchaseTokenObject
import com.melnerio.model.ResultCreateGoogleOrder
import com.melnerio.retrofit.ApiCallsRef
import dagger.hilt.android.lifecycle.HiltViewModel
import app.data.ContactRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.WriteLog as AppLogger
import app.tasks.loadSubscriptionsAndOrders
import app.core.AppSessionHelper

@HiltViewModel
class WelcomeViewModel @Inject constructor(val application: Application,
                                           val apiCalls: ApiCallsRef,
                                           val dataProvider: AppSessionHelper,
                                           val logger: AppLogger,
                                           @JvmField val repository: ContactRepository) : ViewModel(){

    @JvmField val tokenLiveData = MutableLiveData<Pair<String, String?>>()
    @JvmField val orderLiveData = MutableLiveData<ResultCreateGoogleOrder>()
    val statusLiveData = MutableLiveData<Any>()
    @JvmField val errorLiveData = MutableLiveData<Any>()


    // GetPurchaseTokenById
    suspend fun getPurchaseTokenById(token: String) : PurchaseTokenObject?{
        // PurchaseTokenByValue (Purchase Token) - Result Purchase Token Object
        val purchaseTokenObject : PurchaseTokenObject? = repository.dao.getPurchaseTokenByValue(token)
        Log.d("WelcomeViewModel", "getPurchaseTokenById: Token found = $purchaseTokenObject")
        return purchaseTokenObject
    }


    // Start Purchase
    fun startPurchase(context: Context, purchaseToken: String){
        // The load runs on the IO dispatcher in its own scope. startPurchase therefore returns at
        // once, and clearing this view model does not cancel the load.
        CoroutineScope(Dispatchers.IO).launch {
            // Load subscriptions and orders for this token
            loadSubscriptionsAndOrders(this@WelcomeViewModel, purchaseToken, context)
        }
    }

    // sendOrderToBackend
     suspend fun sendOrderToBackend(purchaseTokenObject: PurchaseTokenObject){
         // All order details come from the stored token object. A null result means no order came
         // back for it.
         val resultCreateGoogleOrder = apiCalls.createOrder(application, // Send Order to backend with token (sends customer id and session token too)
             purchaseTokenObject.productId,
             purchaseTokenObject.purchaseToken,
             purchaseTokenObject.billingInfo,
             purchaseTokenObject.customerId,
             purchaseTokenObject.sessionToken)

         // Check resultOrder sent and received
         if (resultCreateGoogleOrder != null){
             // The flag and the send time are set on the same object that is then written back.
             // The stored token therefore records that it reached the server, and when.
             purchaseTokenObject.wasSentToServer = true
             purchaseTokenObject.setToServerTime = System.currentTimeMillis()
             repository.dao.insertPurchaseToken(purchaseTokenObject)
             // Posted: the purchase coroutines run this method on a background dispatcher.
             orderLiveData.postValue(resultCreateGoogleOrder)
         }
         else{
                 // On a null result the token is left unmarked and nothing is posted, so observers
                 // of orderLiveData get no update.
                 logger.logError(application, MainActivityViewModel::class.java, "sendOrderToBackend: Response from backend is null")

             }
         }

}
