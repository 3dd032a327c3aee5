/*
 * Reads both log buffers from their SharedPreferences files and sends them together in one
 * logError request. Only when the server answers true does it remove exactly the text that was
 * sent. Reading and removing are separate steps, so lines appended in between survive. While drop
 * rereads and rewrites a buffer, it holds the lock on WriteLog's companion object.
 */
package com.melnerio.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.core.AppComponent
import com.globotel123.ui.R
import com.melnerio.model.RequestGeneral
import com.melnerio.retrofit.InterfaceAPI
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import logging.WriteLog
import java.io.IOException

/**
 * Uploads the logs the app keeps (PJSIP's lines in the pjsipLog preferences, the app's own in
 * logCat) to the server's error log, then drops what was sent. MainActivity enqueues it on stop;
 * a failed upload is retried with the request's backoff.
 */
class SipLogWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SipLogWorkerEntryPoint

    private val api: InterfaceAPI

    init {
        // The singleton component implements every entry point, this one included.
        val component = EntryPointAccessors.fromApplication(context, SipLogWorkerEntryPoint::class.java) as AppComponent
        api = component.apiProvider.get() as InterfaceAPI
    }

    override fun doWork(): Result {
        val context = applicationContext
        val pjsipLog = read(context, WriteLog.PJSIP_LOG)
        val appLog = read(context, WriteLog.APP_LOG)
        // With nothing logged, no request is made and nothing is retried.
        if (pjsipLog.isEmpty() && appLog.isEmpty()) return Result.success()

        val settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        // api_preferences/sandbox, false by default, switches between the sandbox and the live
        // mobile_api path.
        val sandbox = context.getSharedPreferences("api_preferences", Context.MODE_PRIVATE).getBoolean("sandbox", false)
        val apiPath = if (sandbox) "mobile_api_sandbox" else "mobile_api"
        // Same layout as the app's other error reports: session token, source, message.
        val request = RequestGeneral("logError", arrayListOf(settings.getString("session_token", ""), "SipLogWorker",
            "pjsipLog:\n" + pjsipLog + "\nlogCat:\n" + appLog))
        return try {
            // execute() blocks until the response arrives; Worker.doWork already runs off the main
            // thread.
            val response = api.postForBoolean(apiPath, context.getString(R.string.api_path), request).execute()
            // A non-2xx status, a missing body and a false answer all count as failure. Nothing is
            // dropped, and WorkManager reschedules with backoff.
            if (!response.isSuccessful || response.body() != true) return Result.retry()
            drop(context, WriteLog.PJSIP_LOG, pjsipLog)
            drop(context, WriteLog.APP_LOG, appLog)
            Result.success()
        } catch (e: IOException) {
            Result.retry()
        }
    }

    /**
     * A missing file, a missing key and a stored null all read as the empty string.
     */
    private fun read(context: Context, prefsName: String): String =
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(WriteLog.KEY, "") ?: ""

    /** Removes the uploaded text; lines written during the upload stay for the next run. */
    private fun drop(context: Context, prefsName: String, sent: String) {
        if (sent.isEmpty()) return
        synchronized(WriteLog.Companion) {
            val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            val now = prefs.getString(WriteLog.KEY, "") ?: ""
            // Example: sent "ab" and stored "abcd" leave "cd". If the buffer no longer starts with
            // what was sent, for instance because it was cleared meanwhile, it is written back
            // unchanged.
            prefs.edit().putString(WriteLog.KEY, if (now.startsWith(sent)) now.substring(sent.length) else now).apply()
        }
    }
}
