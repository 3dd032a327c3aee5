/*
 * Wraps the Retrofit InterfaceAPI with the parts every request needs: the live-or-sandbox api path
 * from api_preferences, the configured path and store id, and the session token from the settings
 * prefs. Two helpers shape the answers. bodyFlow builds a cold Flow that throws an IOException
 * carrying the server's error text, while bodyOrNull runs the request at once and turns any
 * failure into null after reporting it through logLoginFailure. Fire-and-forget requests go
 * through post, which enqueues and only logs transport failures. Push handling reads and writes
 * notification_token and old_notification_token in the same settings prefs, and api must be
 * assigned before any request is made.
 */
package com.melnerio.retrofit

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.globotel123.ui.R
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.melnerio.model.AuthenticationInfo
import com.melnerio.model.BillingInfo
import com.melnerio.model.ContactNumberClass
import com.melnerio.model.NotificationData
import com.melnerio.model.RequestAddPinlessNumber
import com.melnerio.model.RequestGeneral
import com.melnerio.model.RequestGetRatesForNumbers
import com.melnerio.model.SpeedDialClass
import com.melnerio.tools.BaseClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import logging.WriteLog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.awaitResponse
import java.io.IOException

/**
 * The app's server calls. Each method fills the request from the stored session (settings prefs)
 * and hands the answer on as its callers take it: most return a Flow that emits the response body
 * once and fails with the server's error message, so that callers' onEach/catch run.
 */
class ApiCallsRef(@JvmField val context: Context) {
    /** Set by ProviderFactory (id 2). */
    @JvmField var baseClass: BaseClass = BaseClass()
    /**
     * lateinit: any request made before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var api: InterfaceAPI

    // Injected with the others by ProviderFactory; only CountriesAndStatesRequest uses one of them
    // (contactRepository, a ContactRepository).
    @JvmField var gtmUtils: Any? = null
    @JvmField var manageCurrencies: Any? = null
    @JvmField var manageNotifications: Any? = null
    @JvmField var manageOfflineCalls: Any? = null
    @JvmField var appCore: Any? = null
    @JvmField var commonHelper: Any? = null
    @JvmField var manageNumbers: Any? = null
    @JvmField var contactRepository: Any? = null

    /**
     * Returns the same object as api, so reading it before assignment fails the same way.
     */
    val interfaceAPI: InterfaceAPI get() = api
    /**
     * A fresh WriteLog is built on every read; nothing is kept between reads.
     */
    val writeLog: WriteLog get() = WriteLog()

    /** The result of getProvisioning. */
    sealed class ApiResponse<out T>
    /**
     * In getProvisioning the data is a one-shot Flow of the already-received body, so collecting
     * it sends no further request.
     */
    class Success<T>(val data: T) : ApiResponse<T>()
    /**
     * The message is nullable because an IOException may carry none.
     */
    class Error(val message: String?) : ApiResponse<Nothing>()
    object Loading : ApiResponse<Nothing>()

    // --- request parts ---

    private fun apiPath(context: Context): String =
        if (context.getSharedPreferences("api_preferences", 0).getBoolean("sandbox", false)) "mobile_api_sandbox" else "mobile_api"

    /**
     * Read from resources on each call rather than cached.
     */
    private fun path(context: Context): String = context.getString(R.string.api_path)

    /**
     * Returns an empty string, never null, when no session is stored; refreshSession, loadAccount
     * and refreshNotificationToken test isEmpty to skip their requests.
     */
    private fun sessionToken(context: Context): String =
        context.getSharedPreferences("settings", 0).getString("session_token", "") ?: ""

    /**
     * The store id from resources, sent by the calls that identify the store instead of a session
     * (resetPassword, getCurrencies, getCountriesAndStates).
     */
    private fun storeId(context: Context): String = context.getString(R.string.def_store_id)

    /**
     * Prefers the stored token. Otherwise it uses the Firebase token task only if that task has
     * already completed successfully, because nothing here waits for it. Until the task finishes
     * this returns null, and callers skip or fail their request.
     */
    private fun notificationToken(context: Context): String? {
        val stored = context.getSharedPreferences("settings", 0).getString("notification_token", "")
        if (!stored.isNullOrEmpty()) return stored
        val task = FirebaseMessaging.getInstance().token
        return if (task.isComplete && task.isSuccessful) task.result else null
    }

    /** The server's error_message from a failed answer, else the HTTP message. */
    private fun errorMessage(response: Response<*>): String {
        // Reading the error body can throw IOException; that case is treated as having no text.
        val text = try { response.errorBody()?.string() } catch (e: IOException) { null }
        val message = try {
            // Non-JSON text, a JSON array, a null value or a missing key all end as null here,
            // since those parse errors are RuntimeExceptions. For example, a 500 with a plain-text
            // body falls back to "HTTP 500" plus the status message.
            JsonParser.parseString(text ?: "").asJsonObject.get("error_message")?.asString
        } catch (e: RuntimeException) { null }
        return message ?: "HTTP ${response.code()} ${response.message()}"
    }

    /**
     * Cold flow: nothing is sent until a collector runs it, and each new collection sends the
     * request again.
     */
    private fun <T> bodyFlow(context: Context, method: String, request: suspend () -> Response<T>): Flow<T?> = flow {
        val response = request()
        if (!response.isSuccessful) {
            // Throwing inside the flow is what reaches a collector's catch operator, with the
            // server's error_message as its text when one was readable.
            throw IOException(errorMessage(response))
        }
        // Only successful answers are logged here; bodyFlow itself never calls logLoginFailure, so
        // failures are left to the collector.
        WriteLog.log(context, ApiCallsRef::class.java, "Api method called $method")
        // A successful answer with no body emits null, which is why the flow is typed Flow<T?>.
        emit(response.body())
    }

    /**
     * Unlike bodyFlow, this runs the request immediately in the calling coroutine. HTTP errors and
     * IOExceptions both become null after being reported, but any other exception still
     * propagates.
     */
    private suspend fun <T> bodyOrNull(context: Context, method: String, request: suspend () -> Response<T>): T? = try {
        val response = request()
        if (response.isSuccessful) response.body() else {
            logLoginFailure(context, method, errorMessage(response))
            null
        }
    } catch (e: IOException) {
        // toString keeps the exception's class name along with its message in the report.
        logLoginFailure(context, method, e.toString())
        null
    }

    /** Sends a request whose Boolean answer nobody waits for. */
    private fun post(context: Context, request: RequestGeneral) {
        // enqueue returns at once and calls back later, so this needs no coroutine and its caller
        // never waits.
        api.postForBoolean(apiPath(context), path(context), request).enqueue(object : Callback<Boolean> {
            // The answer is ignored, even false or an HTTP error; only network or conversion
            // failures reach onFailure.
            override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {}
            override fun onFailure(call: Call<Boolean>, t: Throwable) {
                // The request appears in the log through its toString.
                WriteLog.logError(context, "Error for Api ${request}: $t")
            }
        })
    }

    // --- session and account ---

    suspend fun authenticate(bearerToken: String, request: RequestGeneral, context: Context): Flow<AuthenticationInfo?>? {
        // Stored before the flow is built, so baseClass holds the new token even if the flow is
        // never collected or the login fails.
        baseClass.loginToken = bearerToken
        return bodyFlow(context, "authenticate") { api.authenticate(apiPath(context), path(context), request) }
    }

    suspend fun authenticateSession(bearerToken: String, request: RequestGeneral, context: Context): Flow<AuthenticationInfo?>? {
        // Same token handling as authenticate, but the request goes to the login endpoint.
        baseClass.loginToken = bearerToken
        return bodyFlow(context, "authenticateSession") { api.login(apiPath(context), path(context), request) }
    }

    suspend fun createAccountRequest(request: RequestGeneral, context: Context) =
        bodyFlow(context, "createAccount") { api.createAccount(apiPath(context), path(context), request) }

    suspend fun resetPassword(context: Context, email: String) =
        bodyFlow(context, "resetPassword") { api.resetPassword(apiPath(context), storeId(context), email, "en") }

    suspend fun generateOneTimePassword(context: Context, storeId: String, phone: String) =
        bodyFlow(context, "generateOneTimePassword") {
            // The storeId parameter shadows the resource-based helper, so the caller's value is
            // the one sent.
            api.generateOneTimePassword(apiPath(context), path(context), RequestGeneral("generateOneTimePassword", arrayListOf(storeId, phone)))
        }

    /** Success carries a Flow of the SIP credentials; Error carries the server's message (e.g. "session_expired"). */
    suspend fun getProvisioning(context: Context, token: String): ApiResponse<Flow<Any?>> = try {
        // Called directly rather than through bodyFlow, so the request happens now and only the
        // received body is wrapped.
        val response = api.getProvisioning(path(context), apiPath(context), token)
        if (response.isSuccessful) {
            val info = response.body()
            Success(flow { emit(info) })
        } else {
            Error(errorMessage(response))
        }
    } catch (e: IOException) {
        // Only IOException is caught; any other exception from the call propagates to the caller.
        Error(e.message)
    }

    /** Reloads the SIP credentials of the (given or stored) session into BaseClass. */
    suspend fun refreshSession(context: Context, token: String?) {
        // A null token falls back to the stored session; if that is empty too, nothing is
        // requested.
        val session = token ?: sessionToken(context)
        if (session.isEmpty()) return
        val info = bodyOrNull(context, "getProvisioning") { api.getProvisioning(path(context), apiPath(context), session) }
        // On any failure the previous provisioningInfo is kept, not cleared.
        if (info != null) baseClass.provisioningInfo = info
    }

    /** Loads the account's subscriptions into the customer_subscriptions prefs the More menu reads. */
    suspend fun loadAccount(context: Context) {
        val token = sessionToken(context)
        if (token.isEmpty()) return
        // With no session or a failed request nothing is written, so the prefs keep the last
        // successful list.
        val result = bodyOrNull(context, "getCustomerSubscriptions") {
            api.getCustomerSubscriptions(path(context), apiPath(context), token)
        } ?: return
        // Stores only the subscriptions part of the answer as JSON, replacing the previous value.
        context.getSharedPreferences("customer_subscriptions", 0).edit()
            .putString("customer_subscriptions_result", Gson().toJson(result.subscriptions)).apply()
    }

    suspend fun getCustomerSubscriptions(context: Context, token: String) =
        bodyFlow(context, "getCustomerSubscriptions") { api.getCustomerSubscriptions(path(context), apiPath(context), token) }

    /** Stores the account's billing address (settings.billing_info) when the server has one. */
    suspend fun getCustomerDetails(context: Context) {
        val details = bodyOrNull(context, "getCustomerDetails") {
            api.getCustomerDetails(apiPath(context), sessionToken(context))
        } ?: return
        // An account with no address stores nothing, leaving any earlier billing_info in place.
        if (details.address.isNullOrEmpty()) return
        // Arguments are positional (city, phone, first name, last name, zip, address, country,
        // email, state) and must follow BillingInfo's constructor order.
        val info = BillingInfo(details.city, details.phone, details.firstName, details.lastName, details.zip,
            details.address, details.country, details.email, details.state)
        context.getSharedPreferences("settings", 0).edit().putString("billing_info", Gson().toJson(info)).apply()
    }

    fun logLoginFailure(context: Context, method: String, message: String) {
        WriteLog.log(context, ApiCallsRef::class.java, "OnError called for method $method,with error $message")
        // The report goes through post, so the caller never waits. When the network is down, this
        // report fails too and only the local log line remains.
        post(context, RequestGeneral("logError", arrayListOf(sessionToken(context), method, message)))
    }

    /**
     * Both reportError overloads and onError end in logLoginFailure.
     */
    fun reportError(context: Context, method: String, message: String) = logLoginFailure(context, method, message)

    /**
     * Uses the class's own context. A throwable without a message is reported with the text
     * "null".
     */
    fun onError(method: String, error: Throwable) = logLoginFailure(context, method, error.message.toString())

    fun reportError(method: String, error: Throwable) = onError(method, error)

    // --- lists of the account ---

    /** The billing form's submit: null when the request fails (the failure is reported). */
    suspend fun addBillingInfo(context: Context, email: String, password: String, msisdn: String, sipCountry: String?): com.melnerio.model.BillingAddMoneyInfo? =
        bodyOrNull(context, "addBillingInfo") {
            // A null sipCountry is sent as an empty string, so the list always has five entries.
            val request = RequestGeneral("addBillingInfo", arrayListOf(sessionToken(context), email, password, msisdn, sipCountry ?: ""))
            api.addBillingInfo(apiPath(context), path(context), request)
        }

    /** The account's balance, or null when the request fails (the failure is reported). */
    suspend fun getBalance(context: Context): com.melnerio.model.Balance? =
        bodyOrNull(context, "getBalance") { api.getBalance(apiPath(context), sessionToken(context)) }

    suspend fun getCurrencies(context: Context) =
        bodyFlow(context, "getCurrencies") { api.getCurrencies(apiPath(context), storeId(context)) }

    suspend fun getMorePages(context: Context, token: String) =
        bodyFlow(context, "getMorePage") { api.getMorePage(path(context), apiPath(context), token) }

    suspend fun getCustomMessages(context: Context, countryCode: String) =
        bodyFlow(context, "getCustomMessages") { api.getCustomMessages(apiPath(context), path(context), sessionToken(context)) }

    suspend fun getSubscriptionsAndOrders(context: Context, token: String) =
        bodyFlow(context, "getSubscriptionsAndOrders") { api.getSubscriptionsAndOrders(apiPath(context), token) }

    suspend fun getOrderStatus(context: Context, token: String, orderId: String) =
        bodyFlow(context, "getOrderStatus") { api.getOrderStatus(apiPath(context), token, orderId) }

    suspend fun getOfflineCallingCountries(context: Context) =
        bodyFlow(context, "getOfflineCallingCountries") { api.getOfflineCallingCountries(apiPath(context), sessionToken(context)) }

    /**
     * Sends no session or store id, only the two paths.
     */
    suspend fun fetchCountries(context: Context) =
        bodyFlow(context, "getAllCountryCodes") { api.getAllCountryCodes(apiPath(context), path(context)) }

    suspend fun getCountriesAndStates(context: Context) =
        bodyFlow(context, "getCountriesAndStates") { api.getCountriesAndStates(apiPath(context), storeId(context)) }

    /**
     * Only each entry's number field goes to the server. An empty list still makes a request.
     */
    suspend fun getRatesByNumber(numbers: List<ContactNumberClass>, context: Context) =
        getRates(context, numbers.map { it.number })

    /**
     * A single number is wrapped in a one-element list, so both rate methods send the same request
     * shape and get the same answer type.
     */
    suspend fun getRatesForNumbers(context: Context, number: String) = getRates(context, listOf(number))

    /**
     * Not suspend, because building the flow sends nothing; the request happens when the returned
     * flow is collected.
     */
    private fun getRates(context: Context, numbers: List<String>) = bodyFlow(context, "getRatesForNumbers") {
        // Unlike most requests, the parameters are a RequestGetRatesForNumbers object rather than
        // a positional list.
        val request = RequestGeneral("getRatesForNumbers", RequestGetRatesForNumbers(sessionToken(context), numbers))
        api.getRatesForNumbers(apiPath(context), path(context), request)
    }

    // --- pinless numbers and speed dials ---

    suspend fun getPinlessNumbers(context: Context) =
        bodyFlow(context, "getPinlessNumbers") { api.getPinlessNumbers(apiPath(context), sessionToken(context)) }

    /**
     * Has calls from the account's lines to the access number reach this destination for the
     * answer's validity_hours; null when the request failed.
     */
    suspend fun setForwardNumber(context: Context, destination: String, accessNumber: String): com.melnerio.model.ResultAddPinlessNumber? =
        bodyOrNull(context, "setForwardNumber") {
            // Positional parameters: session token, destination, access number.
            api.addPinlessNumberFromRequest(apiPath(context), RequestGeneral("setForwardNumber", arrayListOf(sessionToken(context), destination, accessNumber)))
        }

    suspend fun addPinlessNumber(context: Context, number: String) = bodyFlow(context, "addPinlessNumber") {
        // Add and delete both send RequestAddPinlessNumber built from the session and number; only
        // the method name differs.
        val request = RequestGeneral("addPinlessNumber", RequestAddPinlessNumber(sessionToken(context), number))
        api.addPinlessNumber(apiPath(context), request)
    }

    suspend fun deletePinlessNumber(context: Context, number: String) = bodyFlow(context, "deletePinlessNumber") {
        val request = RequestGeneral("deletePinlessNumber", RequestAddPinlessNumber(sessionToken(context), number))
        api.addPinlessNumberByRequest(apiPath(context), request)
    }

    /**
     * Returns the server's Boolean, or null when the request failed; a false answer is not
     * reported as a failure.
     */
    suspend fun setSpeedDial(speedDial: SpeedDialClass, context: Context): Boolean? = bodyOrNull(context, "setSpeedDial") {
        // Positional order: session token, digit, name, phone.
        val request = RequestGeneral("setSpeedDial", arrayListOf(sessionToken(context), speedDial.digit, speedDial.name, speedDial.phone))
        api.submitBoolean(apiPath(context), request)
    }

    suspend fun addSpeedDial(speedDial: SpeedDialClass, context: Context): Boolean? = bodyOrNull(context, "addSpeedDial") {
        val request = RequestGeneral("setSpeedDial", arrayListOf(sessionToken(context), speedDial.digit, speedDial.name, speedDial.phone))
        // awaitResponse suspends on the Call instead of blocking, which yields the Response that
        // bodyOrNull expects.
        api.postForBoolean(apiPath(context), path(context), request).awaitResponse()
    }

    /**
     * Despite its name, this only reads the account's speed dials and returns null when the
     * request fails.
     */
    suspend fun updateSpeedDial(context: Context): Array<SpeedDialClass>? =
        bodyOrNull(context, "getSpeedDial") { api.getSpeedDial(apiPath(context), sessionToken(context)) }

    // --- purchases ---

    suspend fun createOrder(context: Context, productId: String?, purchaseToken: String?, billingInfo: Any?, cacheKey: String?, sessionToken: String?) =
        bodyOrNull(context, "createGoogleOrder") {
            // An explicit sessionToken argument wins over the stored one, and null values keep
            // their positions in the list.
            val request = RequestGeneral("createGoogleOrder", arrayListOf(productId, purchaseToken, billingInfo, cacheKey, sessionToken ?: sessionToken(context)))
            api.createGoogleOrder(apiPath(context), path(context), request)
        }

    // --- SMS ---

    suspend fun sendSms(phone: String, text: String, context: Context) = bodyFlow(context, "sendSms") {
        // Positional parameters: session token, destination phone, message text.
        api.sendSms(path(context), apiPath(context), RequestGeneral("sendSms", arrayListOf(sessionToken(context), phone, text)))
    }

    suspend fun checkSmsStatus(ids: List<Long>, context: Context) = bodyFlow(context, "checkSmsStatus") {
        // The ids travel as one nested list inside the parameters, e.g. [session, [12, 13]] for
        // two messages.
        api.sendSmsBatch(apiPath(context), path(context), RequestGeneral("checkSmsStatus", arrayListOf(sessionToken(context), ids)))
    }

    // --- push notifications ---

    /** Registers this device's push token for the current session (replacing the old session's). */
    suspend fun saveNotificationToken(context: Context, url: String?) {
        // With no token (none stored and the Firebase task not yet done), nothing is sent.
        val token = notificationToken(context) ?: return
        val settings = context.getSharedPreferences("settings", 0)
        // Order: old session (an empty string when none is stored), app name, push token, current
        // session.
        val params = arrayListOf(settings.getString("old_session_token", ""), context.getString(R.string.app_name), token, sessionToken(context))
        val result = bodyOrNull(context, "saveNotificationToken") {
            api.saveNotificationToken(apiPath(context), path(context), RequestGeneral("saveNotificationToken", params))
        }
        // The token is stored only when the status is exactly "successful"; any other status or a
        // failed request leaves notification_token as it was.
        if (result?.status == "successful") settings.edit().putString("notification_token", token).apply()
    }

    /** A new push token: stored, and sent to the server in place of the old one. */
    fun refreshNotificationToken(context: Context, token: String) {
        val settings = context.getSharedPreferences("settings", 0)
        val old = settings.getString("notification_token", "")
        // Both keys are written before any request, so the prefs change even with no session or a
        // failed update.
        settings.edit().putString("old_notification_token", old).putString("notification_token", token).apply()
        // With no session the new token is only stored locally, and the server is not told here.
        if (sessionToken(context).isEmpty()) return
        val params = arrayListOf(sessionToken(context), old, token, context.getString(R.string.app_name))
        // A new IO scope that nothing here cancels runs the update, so it outlives the caller and
        // its result is dropped; failures are still reported by bodyOrNull.
        CoroutineScope(Dispatchers.IO).launch {
            bodyOrNull(context, "updateNotificationToken") {
                api.updateNotificationToken(apiPath(context), path(context), RequestGeneral("updateNotificationToken", params))
            }
        }
    }

    /** Subscribes (true) or unsubscribes this device from push messages. */
    suspend fun toggleNotificationSubscription(subscribe: Boolean, context: Context) = bodyFlow(context, "toggleNotificationSubscription") {
        // Thrown inside the flow, so a missing token reaches the collector's catch just like a
        // server error.
        val token = notificationToken(context) ?: throw IOException("no notification token")
        if (subscribe) {
            // Subscribing sends session, token and app name, while unsubscribing sends only
            // session and token.
            val request = RequestGeneral("registerNotificationToken", arrayListOf(sessionToken(context), token, context.getString(R.string.app_name)))
            api.registerNotificationToken(apiPath(context), path(context), request)
        } else {
            val request = RequestGeneral("unregisterNotificationToken", arrayListOf(sessionToken(context), token))
            api.unregisterNotificationToken(apiPath(context), path(context), request)
        }
    }

    /**
     * An absent extra leaves its field null. parseNotification puts no action_id in, so both
     * callers here set actionId afterwards.
     */
    fun getNotificationData(context: Context, intent: Intent): NotificationData {
        val data = NotificationData()
        data.messageId = intent.getStringExtra("message_id")
        data.scheduleId = intent.getStringExtra("schedule_id")
        data.data = intent.getStringExtra("data")
        data.actionId = intent.getStringExtra("action_id")
        return data
    }

    fun logNotificationEvent(data: NotificationData, context: Context) {
        // Any value may be null; the token is null when none is stored and the Firebase task has
        // not finished.
        val event = mapOf("token" to notificationToken(context), "data" to data.data, "message_id" to data.messageId,
            "schedule_id" to data.scheduleId, "session_token" to sessionToken(context), "action" to data.actionId)
        // Sent through post: never awaited, and a failure is only logged locally.
        post(context, RequestGeneral("logNotificationEvent", event))
    }

    /** Shows a push message; opening it reaches MainActivity.onNewIntent, dismissing it NotificationDismissedReceiver. */
    fun parseNotification(remoteMessage: RemoteMessage, context: Context) {
        val values = remoteMessage.data
        // The payload's message_id wins; otherwise the Firebase message id is used, and that may
        // itself be null.
        val extras = Intent().putExtra("message_id", values["message_id"] ?: remoteMessage.messageId)
            .putExtra("schedule_id", values["schedule_id"]).putExtra("data", values["data"])
        // SINGLE_TOP lets a MainActivity already on top receive the intent instead of a new
        // instance being started.
        val open = Intent(extras).setClassName(context, "com.melnerio.ui.MainActivity").setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Explicit by class name, so the broadcast is delivered only to that receiver.
        val dismiss = Intent(extras).setClassName(context, "com.melnerio.notifications.NotificationDismissedReceiver")
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing PendingIntent with the same
        // request code, and FLAG_IMMUTABLE stops the receiving side from altering them.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // One id per message, for the notification and as its intents' request code, so that each keeps its own extras.
        val id = extras.getStringExtra("message_id").orEmpty().hashCode()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel that already exists only updates its name, so doing it for every
        // message leaves existing settings alone.
        manager.createNotificationChannel(NotificationHelper.createChannel("messages", context.getString(R.string.app_name)))
        // The title falls back to the app name, and the text to the "message" key when "body" is
        // absent.
        val notification = NotificationHelper.createNotificationBuilder(context, "messages")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(values["title"] ?: context.getString(R.string.app_name))
            .setContentText(values["body"] ?: values["message"])
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, id, open, flags))
            .setDeleteIntent(PendingIntent.getBroadcast(context, id, dismiss, flags))
            .build()
        // Messages with the same message id share one notification slot, so a later one replaces
        // the earlier; all messages lacking an id share one slot too.
        manager.notify(id, notification)
        // The extras Intent is read back instead of the raw payload, so the logged ids match the
        // ones the notification carries.
        val data = getNotificationData(context, extras)
        data.actionId = "received"
        logNotificationEvent(data, context)
    }

    /** An intent from a push message: reports that it was opened. */
    fun handleIntent(context: Context, intent: Intent) {
        // Intents that did not come from a push message carry no message_id and are ignored, so
        // any incoming intent can be passed here.
        if (intent.getStringExtra("message_id") == null) return
        val data = getNotificationData(context, intent)
        data.actionId = "opened"
        logNotificationEvent(data, context)
    }
}
