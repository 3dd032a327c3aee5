/*
 * Copies the purchase tokens held in the local repository to Firebase Realtime Database, under
 * "Purchase Tokens", then the cache key from AppSessionHelper, then "tokens". Each token is stored
 * under its timeSaved value. doWork starts the upload in a new IO coroutine scope and returns at
 * once, so the Result it gives does not depend on whether the upload succeeds.
 */
package com.melnerio.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.database.FirebaseDatabase
import com.melnerio.model.PurchaseTokenObject
import app.core.AppComponent
import app.core.AppSessionHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import app.data.ContactRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.WriteLog as Logger

class PurchaseTokenRtdb(private val context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PurchaseTokenEntryPoint {

    }

    private val repository: ContactRepository
    private val fileReader: AppSessionHelper
    private val logger: Logger

    init {
        val hiltEntryPoint = EntryPointAccessors.fromApplication(context, PurchaseTokenEntryPoint::class.java) as AppComponent
        val apiCallsRef = hiltEntryPoint.apiCallsRefProvider.get()
        repository = hiltEntryPoint.repositoryProvider.get() as ContactRepository
        fileReader = hiltEntryPoint.getFileReader()
        logger = hiltEntryPoint.getLogger()
    }


    override fun doWork(): Result {
        // This scope is not tied to the worker's lifetime. Errors thrown inside it cannot change
        // the value returned below.
        CoroutineScope(Dispatchers.IO).launch {
            uploadPurchaseTokens()
        }
        return Result.success()
    }


    suspend fun uploadPurchaseTokens()
    {
        val database = FirebaseDatabase.getInstance().reference
        val customerId = fileReader.getCacheKey(context)
        // The customer key forms part of the database path, so each cache key has its own token
        // list.
        val purchaseTokensRef = database.child("Purchase Tokens").child(customerId).child("tokens")

        // The repository read runs on the IO dispatcher.
        val purchaseTokens: List<PurchaseTokenObject> = withContext(Dispatchers.IO) { repository.getPurchaseTokens() }

        for (i in 0 until purchaseTokens.size)
        {
            // Every field is copied from the stored token except the ninth constructor argument,
            // which is always passed as null.
            val purchaseToken = PurchaseTokenObject(purchaseTokens.get(i).purchaseToken, purchaseTokens.get(i).productId, purchaseTokens.get(i).timeSaved, purchaseTokens.get(i).wasSentToServer, purchaseTokens.get(i).setToServerTime, purchaseTokens.get(i).customerId, purchaseTokens.get(i).storeId, purchaseTokens.get(i).appVersion, null, purchaseTokens.get(i).sessionToken)

            // The key is timeSaved. Two tokens with equal timeSaved write to the same child, and
            // the later one replaces the earlier. setValue is not awaited.
            purchaseTokensRef.child(purchaseTokens.get(i).timeSaved.toString()).setValue(purchaseToken)
        }

    }
}
