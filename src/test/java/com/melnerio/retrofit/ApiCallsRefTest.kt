/*
 * Runs ApiCallsRef's calls end to end against one ApiServer started for the whole class. Retrofit
 * is assembled in the test and pointed at that server through the api.base_url system property.
 * Each test builds a fresh ApiCallsRef and logs in for a session token; where a call reads the
 * token from the settings file, the test stores it there first. Answers arrive as flows read with
 * first(), as plain nullable results, or as Success and Error, and failure() turns a flow's
 * exception into its message. The server's data is shared by all tests in the class.
 */
package com.melnerio.retrofit

import android.content.Context
import com.melnerio.model.AuthenticateInfo
import com.melnerio.model.AuthenticationInfo
import com.melnerio.model.RequestGeneral
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ApiServer

/** The account jobs through ApiCallsRef against the local server (stubs/java/server). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiCallsRefTest {
    companion object {
        private lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            // url() goes into api.base_url, the setting apiCalls() reads through
            // RetrofitApi.baseUrl instead of its fallback address.
            server = ApiServer.start(0)
            System.setProperty("api.base_url", server.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            // Cleared so the property does not outlive the stopped server for later test classes
            // in the same JVM.
            System.clearProperty("api.base_url")
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()

    /** ApiCallsRef with the API built as ProviderFactory builds it (ids 3-5), the base URL from the setting. */
    private fun apiCalls(): ApiCallsRef {
        // The same Gson as DeserializersTest, so answers pass through the custom deserializers and
        // the result unwrapping.
        val gson = ApiGson.create()
        // InterceptorForHeaders needs the app's component; this adds the same Authorization header.
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Basic YW5kcm9pZDp4").build()) }
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(RetrofitApi.baseUrl(context, "https://mobile.api.example"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        val ref = ApiCallsRef(context)
        // api is assigned after construction, so every call in the test goes through this Retrofit
        // client.
        ref.api = retrofit.create(InterfaceAPI::class.java)
        return ref
    }

    private fun login(ref: ApiCallsRef, user: String, pass: String): AuthenticationInfo? = runBlocking {
        // authenticateWithPass takes positional params: login and password, then the fixed values
        // every test sends after them.
        val params = arrayListOf<Any>(user, pass, "en", AuthenticateInfo("app", "1.0", "android"), "device-1")
        // !! fails the test if authenticate gives no flow; first() takes its single answer.
        ref.authenticate("", RequestGeneral("authenticateWithPass", params), context)!!.first()
    }

    /** Ann (who has a PIN) logs in, and her session is the stored one. */
    private fun annSession(ref: ApiCallsRef) {
        // Stores the session so that calls taking the token from settings act for that account.
        context.getSharedPreferences("settings", 0).edit()
            .putString("session_token", login(ref, "ann@example.com", "secret1")!!.sessionToken).commit()
    }

    /**
     * catch records the failure's message and ends the flow; firstOrNull keeps an empty flow from
     * throwing, so the result is null when nothing failed.
     */
    private fun <T> failure(flow: Flow<T>): String? = runBlocking {
        var message: String? = null
        flow.catch { message = it.message }.firstOrNull()
        message
    }

    @Test
    fun loginWithPinGivesSessionAndSipCredentials() {
        val info = login(apiCalls(), "ann@example.com", "secret1")!!
        assertEquals("successful", info.status)
        assertTrue(info.sessionToken.isNotEmpty())
        assertEquals("15551230001", info.provisioningInfo.username)
    }

    @Test
    fun wrongPasswordIsRefused() {
        val info = login(apiCalls(), "ann@example.com", "wrong")!!
        assertEquals("auth_failed", info.status)
        assertNotNull(info.errorMessage)
    }

    @Test
    fun createdAccountLogsInWithoutPin() {
        val ref = apiCalls()
        // Positional createAccount params; the same list is sent twice, so the second call repeats
        // an existing account.
        val params = arrayListOf<Any>("store", "carol@example.com", "pass123", "Carol", "White", "1", "false", "1", "", "", "", "")
        val created = runBlocking { ref.createAccountRequest(RequestGeneral("createAccount", params), context).first() }!!
        assertEquals("successful", created.status)
        val again = runBlocking { ref.createAccountRequest(RequestGeneral("createAccount", params), context).first() }!!
        assertEquals("failed", again.status)
        // A new account has no PIN yet, so its login answers no_pin instead of successful.
        assertEquals("no_pin", login(ref, "carol@example.com", "pass123")!!.status)
    }

    @Test
    fun aPaidOrderGivesThePin() {
        val ref = apiCalls()
        val token = login(ref, "15551230002", "secret2")!!.sessionToken
        // The order id returned here is later matched against the pending order and used to ask
        // for the order's status.
        val order = runBlocking { ref.createOrder(context, "com.example.shop.credits_10usd", "play-token-1", null, "key", token) }!!
        assertEquals("successful", order.status)
        val pending = runBlocking { ref.getSubscriptionsAndOrders(context, token).first() }!!
        assertEquals("pending_order", pending.status)
        assertEquals(order.orderId, pending.pendingOrder)
        val status = runBlocking { ref.getOrderStatus(context, token, order.orderId).first() }!!
        assertEquals("successful", status.status)
        assertTrue(runBlocking { ref.getProvisioning(context, token) } is ApiCallsRef.Success)
        // Sending the same purchase token again is refused.
        val reused = runBlocking { ref.createOrder(context, "com.example.shop.credits_10usd", "play-token-1", null, "key", token) }!!
        assertEquals("failed", reused.status)
    }

    @Test
    fun speedDialsAndProvisioningFollowTheSession() {
        val ref = apiCalls()
        // An unknown session comes back from getProvisioning as Error carrying session_expired,
        // and from getMorePages as a flow exception with the same message.
        val expired = runBlocking { ref.getProvisioning(context, "no-such-session") }
        assertEquals("session_expired", (expired as ApiCallsRef.Error).message)
        assertEquals("session_expired", failure(runBlocking { ref.getMorePages(context, "no-such-session") }))

        val token = login(ref, "ann@example.com", "secret1")!!.sessionToken
        context.getSharedPreferences("settings", 0).edit().putString("session_token", token).commit()
        // updateSpeedDial reads the token from settings, which is why it was just stored.
        val dials = runBlocking { ref.updateSpeedDial(context) }!!
        // Nine slots, with empty ones as empty strings; this account starts with only the second
        // slot set.
        assertEquals(listOf("", "442071234567", "", "", "", "", "", "", ""), dials.map { it.phone })
        assertEquals("0.03", dials[1].callRate)
        assertTrue(runBlocking { ref.setSpeedDial(com.melnerio.model.SpeedDialClass("5", "Home", "+52 55 1234"), context) }!!)
        // Saved under "5" and found at index 4, so slot keys count from 1 while the list counts
        // from 0.
        assertEquals("Home", runBlocking { ref.updateSpeedDial(context) }!![4].name)
    }

    @Test
    fun billingAddressNeedsALiveSession() {
        val ref = apiCalls()
        val prefs = context.getSharedPreferences("settings", 0)
        prefs.edit().putString("session_token", "no-such-session").commit()
        // With an unknown session, addBillingInfo gives null rather than throwing.
        assertEquals(null, runBlocking { ref.addBillingInfo(context, "ann@example.com", "secret1", "15551230001", "GB") })
        prefs.edit().putString("session_token", login(ref, "ann@example.com", "secret1")!!.sessionToken).commit()
        val saved = runBlocking { ref.addBillingInfo(context, "ann@example.com", "secret1", "15551230001", "GB") }!!
        assertEquals("success", saved.status)
    }

    @Test
    fun passwordResetAndOneTimePasswordFindTheAccount() {
        val ref = apiCalls()
        val sent = runBlocking { ref.resetPassword(context, "ann@example.com").first() }!!
        // The message doubles as the assertion text, so a failure shows what the server said.
        assertTrue(sent.message, sent.message.startsWith("We sent"))
        val unknown = runBlocking { ref.resetPassword(context, "nobody@example.com").first() }!!
        assertTrue(unknown.message, unknown.message.startsWith("There is no account"))
        // A number written with + and spaces still finds the account, while an unknown number
        // fails.
        val otp = runBlocking { ref.generateOneTimePassword(context, "store", "+1 555 123 0003").first() }!!
        assertEquals("successful", otp.status)
        assertEquals("failed", runBlocking { ref.generateOneTimePassword(context, "store", "15550000000").first() }!!.status)
    }

    @Test
    fun aLoginWithSeveralLinesListsThemAndALineLogsIn() {
        val ref = apiCalls()
        // A login matching several lines lists their numbers as aliases; logging in again with one
        // of them and the same password gives a session.
        val choice = login(ref, "bob@example.com", "secret2")!!
        assertEquals("multiple_numbers", choice.status)
        assertEquals(listOf("15551230002", "15551230003"), choice.numberAliases.map { it.number })
        assertTrue(login(ref, choice.numberAliases[1].number, "secret2")!!.sessionToken.isNotEmpty())
    }

    @Test
    fun ratesAreMappedToTheirNumbers() {
        val ref = apiCalls()
        annSession(ref)
        val numbers = listOf(com.melnerio.model.ContactNumberClass("447700900123", ""), com.melnerio.model.ContactNumberClass("442071234567", ""))
        val rates = runBlocking { ref.getRatesByNumber(numbers, context).first() }!!.ratesList
        // Rates come back in the order the numbers were given.
        assertEquals(listOf("447700900123" to "0.09", "442071234567" to "0.03"), rates.map { it.number to it.callRate })
        val one = runBlocking { ref.getRatesForNumbers(context, "525512345678").first() }!!.ratesList.single()
        assertEquals("0.06", one.smsRate)
    }

    @Test
    fun smsIsSentAndItsDeliveryFollowed() {
        val ref = apiCalls()
        annSession(ref)
        val sent = runBlocking { ref.sendSms("+44 20 7123 4567", "Hello", context).first() }!!
        assertEquals("successful", sent.status)
        // The first status check answers pending and the second delivered, so the two checks must
        // run in this order.
        val first = runBlocking { ref.checkSmsStatus(listOf(sent.id), context).first() }!!.single()
        assertEquals("pending", first.status)
        assertEquals("delivered", runBlocking { ref.checkSmsStatus(listOf(sent.id), context).first() }!!.single().status)
    }

    @Test
    fun pinlessNumbersAreAddedAndDeleted() {
        val ref = apiCalls()
        annSession(ref)
        // Added in formatted form, then listed as digits only; adding the digits again fails as a
        // duplicate.
        val added = runBlocking { ref.addPinlessNumber(context, "+52 55 9876 5432").first() }!!
        assertEquals("successful", added.status)
        assertTrue(runBlocking { ref.getPinlessNumbers(context).first() }!!.pinlessNumbers.contains("525598765432"))
        assertEquals("failed", runBlocking { ref.addPinlessNumber(context, "525598765432").first() }!!.status)
        val deleted = runBlocking { ref.deletePinlessNumber(context, "525598765432").first() }!!
        // After deletion the list holds only 15551230001, the same number as the login's SIP
        // username.
        assertEquals(listOf("15551230001"), deleted.pinlessNumbers.toList())
    }

    @Test
    fun offlineCallingCountriesGiveTheSpeedDialAccessNumbers() {
        val ref = apiCalls()
        annSession(ref)
        val countries = runBlocking { ref.getOfflineCallingCountries(context).first() }!!.countries
        val us = countries.single { it.code == "US" }
        assertEquals("15559990000", us.accessNumber)
        // speedDialNumbers is keyed by slot as a string, and its value is cast to reach
        // accessNumber.
        assertEquals("15559990002", (us.speedDialNumbers["2"] as com.melnerio.model.OfflineCallingCountrySpeedDialNumber).accessNumber)
    }

    @Test
    fun aFailedCallIsReportedUnderItsMethod() {
        val ref = apiCalls()
        // A session the server does not know makes getSpeedDial fail with session_expired.
        context.getSharedPreferences("settings", 0).edit().putString("session_token", "gone").commit()
        assertEquals(null, runBlocking { ref.updateSpeedDial(context) })
        var logged: List<String>? = null
        // The error reaches the server asynchronously, so this polls for up to about five seconds.
        // It looks for the last logError event naming getSpeedDial, reading the event list under
        // the server's lock.
        for (i in 0 until 50) {
            logged = synchronized(server) { server.events.lastOrNull { it["method"].asString == "logError" } }
                ?.getAsJsonArray("params")?.map { it.asString }
            if (logged?.get(1) == "getSpeedDial") break
            Thread.sleep(100)
        }
        // logError params are the session token, the method name and the server's error message.
        assertEquals(listOf("gone", "getSpeedDial", "session_expired"), logged)
    }
}
