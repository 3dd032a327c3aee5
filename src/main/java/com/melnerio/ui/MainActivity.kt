/*
 * The app's home screen decides in onCreate where a launch goes: with no stored session token it
 * hands off to StartUp or Login, and with no PIN it hands off to Welcome. Otherwise it builds the
 * tabs, checks for app updates and either starts SIP provisioning or loads the customer data. The
 * companion's flags (loginState, ratesLoadState, offlineCallsState, connectionState) are shared
 * process-wide and decide which loads the network callback and onStart retry. uiHandler feeds
 * SIP-layer messages into handleMessage, which passes them on to the view model or other screens.
 * View-model results come back through the LiveData observers registered in onCreate.
 */
package com.melnerio.ui

import android.Manifest
import android.content.Context
import android.content.SharedPreferences as SharedPreferencesHolder
import android.app.Activity
import android.view.ViewGroup
import app.analytics2.GtmUtils
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.ContactsContract
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.view.menu.MenuBuilder
import androidx.viewpager.widget.ViewPager
import app.analytics.AnalyticsBridge
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.core.app.ActivityCompat
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.globotel123.ui.R
import com.google.android.gms.tagmanager.TagManager
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melnerio.managers.ManageContacts
import com.melnerio.managers.ManageMoreMenu
import com.melnerio.managers.ManageSpeedDials
import com.melnerio.managers.ManageOfflineCalls
import com.melnerio.managers.ManageUI
import com.melnerio.model.CustomMessageClass
import com.melnerio.model.ProvisioningInfo
import com.melnerio.model.PurchaseResult
import com.melnerio.model.ResultCreateGoogleOrder
import com.melnerio.retrofit.ApiCallsRef
import com.melnerio.tools.BaseClass
import com.melnerio.ui.contact.ContactsList
import com.melnerio.ui.viewmodels.MainActivityViewModel
import com.melnerio.workers.SipLogWorker

import app.ui.BaseActivity
import app.ui.ActivityTag
import core.OrderListener
import core.SipAccountHelper
import core.SipCallback
import core.SipService

import dagger.hilt.android.AndroidEntryPoint

import data.DataStoreManager

import app.core.BillingClientWrapper
import helpers.BillingListener
import app.core.NetworkUtils as Connectivity
import app.core.AppSessionHelper as Useful

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import logging.WriteLog

import org.pjsip.pjsua2.AccountConfig
import org.pjsip.pjsua2.CallInfo
import org.pjsip.pjsua2.IpChangeParam

/**
 * The class is its own Handler.Callback, used through uiHandler, and its own order and billing
 * listener; both callback paths push their results into the view model.
 */
@AndroidEntryPoint
class MainActivity : app.ui.MainActivityBase(0), Handler.Callback, OrderListener, BillingListener, app.ui.SipEventListener {

    private var isBound = false

    /**
     * The review manager that requestRating uses to ask for and then launch the in-app review.
     */
    lateinit var configFactory: ReviewManager

    /**
     * Created in onCreate and used by checkForAppUpdate, onResume and the update snackbar's
     * RESTART action.
     */
    lateinit var appUpdateManager: AppUpdateManager

    /**
     * Holds the install listener that checkForAppUpdate registered last.
     */
    private var updateListener: InstallStateUpdatedListener? = null

    /**
     * Set only on API 23 and up, so onDestroy skips unregistering on older devices.
     */
    private var connectivityManager: ConnectivityManager? = null

    /**
     * Set to this activity in onCreate and onRestoreInstanceState; the observers and onResume pass
     * it to the session helper.
     */
    lateinit var context: Context

    private lateinit var pjsipLogPrefs: SharedPreferencesHolder

    val viewModel: MainActivityViewModel by viewModels()

    /**
     * Carries the session token and provisioning info that onCreate, the network callback, onStart
     * and onResume read.
     */
    @Inject
    // Named apart from SocialLoginActivity's getBaseClass(), which reads that class's own field.
    @get:JvmName("getInjectedBaseClass")
    lateinit var baseClass: BaseClass

    @Inject
    @get:JvmName("getInjectedConnectivity")
    lateinit var connectivity: Connectivity

    @Inject
    lateinit var dataStore: DataStoreManager

    @Inject
    lateinit var contactsManager: ManageContacts

    @Inject
    lateinit var speedDialsManager: ManageSpeedDials

    @Inject
    lateinit var moreMenuManager: ManageMoreMenu

    @Inject
    lateinit var repository: GtmUtils

    @Inject
    lateinit var sessionTracker: Connectivity

    @Inject
    lateinit var offlineCallsManager: ManageOfflineCalls

    @Inject
    lateinit var UIManage: ManageUI

    @Inject
    override lateinit var useful: Useful

    @Inject
    override lateinit var writeLog: WriteLog

    @Inject
    lateinit var apiCalls: ApiCallsRef

    @Inject
    lateinit var billingClientWrapper: BillingClientWrapper

    @Inject
    override lateinit var gtmUtils: GtmUtils

    /**
     * Exposes the injected ManageUI under the name the base class expects.
     */
    override val UIManager: ManageUI get() = UIManage

    override fun getActivity(): Activity = this

    /** The home screen's container: the update snackbar and the onboarding tips are shown in it. */
    lateinit var parentContainer: ViewGroup

    /** The tabs' pager, turned by the bottom bar's items (AnalyticsBridge). */
    lateinit var viewPager: ViewPager

    lateinit var bottomNavigation: BottomNavigationView

    override fun createContentView(): View {
        // Inflated without a parent and returned for the base class to install as the content
        // view.
        val container = layoutInflater.inflate(R.layout.main_activity, null) as ViewGroup
        parentContainer = container
        // showTabs reads viewPager and bottomNavigation, so these lateinit fields must be set
        // before it runs.
        viewPager = container.findViewById(R.id.viewPager)
        bottomNavigation = container.findViewById(R.id.bottom_navigation)
        return container
    }

    /**
     * The bottom bar gets the items of the menu resource that this build and the More page call
     * for (speed dials by the build flag; recharge in place of contacts once the More page had
     * an "MR" item), and the pager one tab per item in the same order.
     */
    private fun showTabs() {
        val speedDial = ManageSpeedDials.isSpeedDialEnabled(this)
        val hasMr = speedDial && getSharedPreferences("settings", MODE_PRIVATE).getBoolean("has_mr", false)
        // A scratch MenuBuilder is filled from the menu resource only to read its items, and the
        // shown ones are copied into the bar.
        val items = MenuBuilder(this)
        menuInflater.inflate(R.menu.bottom_navigation, items)
        val itemIds = ArrayList<Int>()
        for (i in 0 until items.size()) {
            val item = items.getItem(i)
            // With speed dials on and has_mr true, contacts is dropped and mobile_recharge kept.
            // With speed dials off, has_mr is never read, so contacts stays and speed_dial and
            // mobile_recharge both drop.
            val shown = when (item.itemId) {
                R.id.speed_dial -> speedDial
                R.id.contacts -> !hasMr
                R.id.mobile_recharge -> hasMr
                else -> true
            }
            if (shown) {
                itemIds.add(item.itemId)
                // The resource index i is the item's order, and itemIds grows in the same
                // sequence, so bar item n and pager page n name the same tab.
                bottomNavigation.menu.add(0, item.itemId, i, item.title)
            }
        }
        viewPager.adapter = HomePagerAdapter(supportFragmentManager, itemIds)
        // All tabs stay made: the More tab loads the More menu, its subscriptions and the
        // notification count as the home screen starts.
        viewPager.offscreenPageLimit = itemIds.size - 1
        (bottomNavigation.menu as MenuBuilder).setCallback(AnalyticsBridge(this))
        // A page turned to without the bar (the contacts tab's dial pad button) checks its item;
        // the tab shown refreshes.
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Relies on bar position and pager position being the same, which the shared
                // ordering in the loop above gives.
                bottomNavigation.menu.getItem(position).isChecked = true
                // The page is found by its position tag; if the lookup is null or the fragment is
                // not Refreshable, the as? cast makes the call a no-op.
                val tab = supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position)
                (tab as? app.auth.ui.Refreshable)?.refresh()
            }
        })
        // The More tab's notification count (PostPositionTask) is the badge of the More item.
        viewModel.positionLiveData.observe(this) { count ->
            if (count is Int && count > 0) {
                // Only a positive Int sets a number; zero, null or a value of any other type
                // removes the badge.
                bottomNavigation.getOrCreateBadge(R.id.menu).number = count
            } else {
                bottomNavigation.removeBadge(R.id.menu)
            }
        }
    }

    private val logBuilder = StringBuilder()

    companion object : ActivityTag {

        // Static fields shared by every instance of this activity and, through @JvmField, readable
        // by other classes as plain fields.
        @JvmField var sipService: SipService? = null
        @JvmField var sipAccountHelper: SipAccountHelper? = null
        @JvmField var sipCallback: SipCallback? = null
        @JvmField var accountConfig: AccountConfig? = null
        @JvmField val defaultSipConfig = app.ui.SipConfig()

        // Created in onCreate on the creating thread's looper with this activity as callback, so
        // messages sent to it reach handleMessage.
        var uiHandler: Handler? = null

        // Incremented in onStart and decremented in onStop.
        @JvmField var startedCount = 0
        @JvmField var activeCallCount = 0
        // updateConnectionState shows 1 as online, 2 as connecting and anything else as offline;
        // onCreate starts it at 3.
        @JvmField var connectionState = 0
        // 1 means customer data has not been asked for yet, and the network callback or onCreate
        // moves it on.
        @JvmField var loginState = 1 // 2 - getting data from server, 3 - provisioning
        // onLost and the no-network branches of onCreate set it back to 1, so the next network or
        // onStart asks for rates again.
        @JvmField var ratesLoadState = 1 // 1 - rates have to be requested
        @JvmField var offlineCallsState = 1 // 1 - offline calls data has to be requested
        // updateConnectionState sets it true on state 1 and does not clear it for the other
        // states; onCreate sets it false.
        @JvmField var isOnline = false
        @JvmField
        var lastState = ""
        // Set before finishing toward another activity, so onDestroy does not end the process.
        @JvmField var isRestarting = false
        @JvmField var isPinChecked = false
        // The number taken from a contact URI opened with ACTION_VIEW in onCreate; it stays ""
        // when none is read.
        @JvmField
        var contactNumber = ""
        // True from onCreate until onDestroy or the session-expired message.
        @JvmField var isActive = false
        /** Screens counted from their resume to their stop (the SMS list). */
        @JvmField var activeScreenCount = 0
    }

    /**
     * Stores the raw value in the companion and hands the matching text to the view model; for
     * example, 2 gives the connecting string and 3 gives the offline string.
     */
    fun updateConnectionState(value: Int) {
        connectionState = value
        val state = when (value) {
            1 -> {
                isOnline = true
                getString(R.string.online)
            }

            2 -> {
                getString(R.string.connecting)
            }

            else -> getString(R.string.offline)
        }
        viewModel.isOnline(state)
    }

    /**
     * Routes by purchaseState: 1 goes to success, 2 goes to loading, and any other value goes to
     * error with the number as text, so 0 gives "0".
     */
    override fun onPurchaseSuccess(purchase: Purchase) {
        Log.d("MainActivity", "onPurchaseSuccess: INTERFACE METHOD CALLED - SOME STATE ")
        when (purchase.purchaseState) {
            1 -> {
                viewModel.setPurchaseResultSuccess(purchase)
            }

            2 -> {
                viewModel.setPurchaseResultLoading(purchase)
            }

            else -> {
                val state = purchase.purchaseState.toString()
                viewModel.setPurchaseResultError(state)
            }
        }
    }

    /**
     * Registered as the default network callback only on API 24 and up; onAvailable repeats the
     * loads that are still pending each time a network appears.
     */
    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // loginState moves from 1 to 2 before the request, so a second onAvailable does not
            // ask again. State 3 with connectionState 3 means provisioning info exists but SIP is
            // offline, so provisioning runs again.
            if (loginState == 1) {
                loginState = 2
                val sessionToken = baseClass.sessionToken

                // With no token the request is skipped, but loginState has already left 1, so
                // later networks will not retry it.
                if (sessionToken != null) {
                    viewModel.getCustomerData(this@MainActivity, sessionToken)
                }
            } else if (loginState == 3 && connectionState == 3) {
                startSipProvisioning()
            }

            // Rates are asked for again on every new network for as long as ratesLoadState stays
            // 1.
            if (ratesLoadState == 1) {
                val sessionToken = baseClass.sessionToken
                if (sessionToken != null) {
                    viewModel.getRates(this@MainActivity, sessionToken)
                }
            }

            if (offlineCallsState == 1) {
                val sessionToken = baseClass.sessionToken
                if (sessionToken != null) {
                    viewModel.getOfflineCalls(this@MainActivity, sessionToken)
                }
            }
        }

        override fun onLost(network: Network) {
            // Only the rates flag is reset; loginState and offlineCallsState keep their values
            // across a lost network.
            ratesLoadState = 1
        }
    }

    /**
     * Registers an install listener first, so a download that finishes later also shows the
     * snackbar, and then queries the current update info.
     */
    fun checkForAppUpdate() {
        val listener = InstallStateUpdatedListener { state ->
            if (state.installStatus() == 11) {
                showUpdateSnackbar()
            }
        }
        updateListener = listener
        appUpdateManager.registerListener(listener)

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        Log.d("MainActivity", "Checking for updates")

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == 11) {
                showUpdateSnackbar()
                Log.d("MainActivity", "Update downloaded")
            } else if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(0)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 0, this, 155)
                } catch (e: Exception) {
                    // A failure to start the flow is only logged, so the user just sees no update
                    // prompt.
                    Log.d("MainActivity", e.message ?: e.toString())
                }
                Log.d("MainActivity", "Checking for updates")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getString(R.string.app_name)
        // Starting offline (3) lets the network callback's branch for loginState 3 and
        // connectionState 3 provision again later.
        connectionState = 3
        isRestarting = false
        isOnline = false
        isActive = true

        // The looper is non-null because onCreate runs on the main thread; the handler sends
        // messages to handleMessage.
        uiHandler = Handler(Looper.myLooper()!!, this)
        context = this

        configFactory = ReviewManagerFactory.create(this)

        // Initialize the app update manager
        appUpdateManager = AppUpdateManagerFactory.create(this)
        //Init LogCat
        pjsipLogPrefs = getSharedPreferences("pjsipLog", MODE_PRIVATE)

        viewModel.customerData.observe(this) { customer ->
            val customerID = customer?.customerId
            // The customer id is saved whenever it is present, and onResume later requires it to
            // be non-empty.
            if (customerID != null) {
                useful.setCustomerID(context, customerID)
            }
        }

        // The provisioning outcome of the customer-data job (MainActivityObserver case 1).
        val sessionObserver = app.ui.MainActivityObserver(this, 1)
        // Each session value is passed to the MainActivityObserver built for case 1.
        viewModel.sessionLiveData.observe(this) { state -> sessionObserver.invoke(state) }

        // The registration state of the SIP layer (message 11) becomes the connection state (1 online,
        // 3 offline: PostConnectionStatus), and a pending rates load is retried (MainActivityObserver case 3).
        val connectionObserver = app.ui.MainActivityObserver(this, 3)
        viewModel.connectionLiveData.observe(this) { state -> connectionObserver.invoke(state) }

        viewModel.subscriptionList.observe(this) { list ->
            if (list != null) {
                Log.d("MainActivity", "onCreate: subscription_list: $list")
            }
        }

        // Cached custom messages from an earlier run are parsed from stored JSON and applied at
        // once, before the server copy arrives through customMessages.
        val sharedPrefs =
            getSharedPreferences("custom_messages", Context.MODE_PRIVATE)
        val customMessagesJSON =
            sharedPrefs.getString("custom_messages", "")
        val gsonn = Gson()

        val collectionType =
            object : TypeToken<Array<CustomMessageClass>?>() {}.type
        val cmArray = gsonn.fromJson<Array<CustomMessageClass>?>(
            customMessagesJSON,
            collectionType
        )
        // A null parse result applies nothing.
        if (cmArray != null) {
            CoroutineScope(Dispatchers.Main).launch {
                useful.setActiveCustomMessage(this@MainActivity, cmArray)
            }
        }

        viewModel.avlbDids.observe(this) { list ->
            if (list != null) {
                Log.d("MainActivity", "onCreate: available_did_list: $list")
            }
        }

        viewModel.customMessages.observe(this) { customMessages ->
            if (customMessages != null) {
                useful.setActiveCustomMessage(this, customMessages)
            }
        }

        viewModel.migrationCode.observe(this) { migrCode ->
            Log.d("MainActivity", "Migration code: $migrCode")
        }

        // Order results from the view model are copied into resultCreateGoogleOrder, which
        // onOrderCreated also sets; that LiveData's observer below only logs.
        viewModel.orderResultLive.observe(
            this
        ) { orderBody: ResultCreateGoogleOrder? ->
            viewModel.resultCreateGoogleOrder.value = orderBody
        }
        // Purchase results are logged by variant only; no other action is taken here.
        viewModel.purchaseResult.observe(
            this
        ) { purchaseResult: PurchaseResult<*>? ->
            when (purchaseResult) {
                is PurchaseResult.Success<*> -> {
                    Log.d(
                        "MainActivity",
                        "PurchaseResult from HISTORY: PurchaseResult.Success<*>(data=" + purchaseResult.data + ")"
                    )
                }

                is PurchaseResult.Error<*> -> {
                    Log.d(
                        "MainActivity",
                        "PurchaseResult from HISTORY: PurchaseResult.Error<*>(data=" + purchaseResult.data + ");message=" + purchaseResult.message + ")"
                    )
                }

                is PurchaseResult.Loading<*> -> {
                    Log.d("MainActivity", "PurchaseResult from HISTORY: PurchaseResult.Loading<*>")
                }

                null -> {
                    Log.d("MainActivity", "PurchaseResult from HISTORY: PurchaseResult NULL")
                }
            }
        }
        viewModel.resultCreateGoogleOrder.observe(this) { order ->
            Log.d("MainActivity", "onCreate: resultCreateGoogleOrder: $order")
        }

        val name = intent
        // Only an ACTION_VIEW launch is read as a contact to dial; other actions leave
        // contactNumber as it was.
        if (name != null && intent.action != null) {
            if (intent.action == Intent.ACTION_VIEW) {
                val data = Uri.parse(intent.dataString)
                if (contactsManager.hasContactsPermission(this)) {
                    var contactNumber = ""
                    // The URI is queried for the phone number column, and only the first row is
                    // read.
                    val cursor = contentResolver.query(data!!, null, null, null, null)
                    if (cursor != null) {
                        val numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        // A missing column gives index -1, and an empty cursor gives no row; both
                        // leave the number "".
                        if (numberIndex >= 0 && cursor.moveToNext()) {
                            contactNumber =
                                cursor.getString(numberIndex)
                        }
                        cursor.close()
                    }
                    // The local variable shadows the companion field, so the companion is written
                    // through its class name.
                    MainActivity.contactNumber = contactNumber
                } else {
                    // Without the contacts permission only a toast is shown, and contactNumber is
                    // left unchanged.
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.contacts_permission_rational), Toast.LENGTH_LONG
                    )
                        .show()
                }
            }
        }

        val settings = getSharedPreferences("settings", Context.MODE_PRIVATE)

        // A missing token reads as "", which sends the user through the start-up or login branch
        // below.
        baseClass.sessionToken = settings.getString("session_token", "")

        if (baseClass.sessionToken == "") {
            // Both branches set isRestarting before finish(), so onDestroy does not end the
            // process; showStartUp picks StartUp over Login.
            if (!useful.showStartUp(this)) {
                isRestarting = true
                startActivity(
                    Intent(this, Login::class.java)
                )
                finish()
            } else {
                isRestarting = true
                startActivity(
                    Intent(this, StartUp::class.java)
                )
                finish()
            }
        } else {
            val hasPin = settings.getBoolean("has_pin", false)
            // A logged-in user without a PIN goes to Welcome, which is opened with CLEAR_TOP, and
            // this activity finishes.
            if (!hasPin) {
                isRestarting = true
                val intent1 = Intent(this, Welcome::class.java)
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent1)
                finish()
            } else {
                // Tabs, the update check and every load below happen only for a user with a token
                // and a PIN.
                showTabs()
                checkForAppUpdate()

                if (connectivity.isConnected(this)) {
                    // Stored provisioning info skips the customer-data request and goes straight
                    // to SIP; otherwise loginState 2 marks customer data as requested.
                    if (baseClass.provisioningInfo != null) {
                        loginState = 3
                        startSipProvisioning()
                    } else {
                        loginState = 2
                        val sessionToken = baseClass.sessionToken
                        if (sessionToken != null) {
                            viewModel.getCustomerData(this, sessionToken)
                        }
                    }

                    baseClass.sessionToken?.let { sessionToken ->
                        viewModel.saveCustomMessages(this, sessionToken, "getCustomMessages")
                    }
                    if (offlineCallsManager.isOfflineCallingEnabled(this)) {
                        viewModel.getOfflineCountries(this, "getOfflineCallingCountries")
                    }
                } else {
                    // Offline at start, loginState stays 1, so the network callback or the pre-API
                    // 23 check below asks for customer data later.
                    UIManage.showMessage(
                        this,
                        getString(R.string.no_internet_msg),
                        getString(R.string.internet_connection_problems_login),
                        null,
                        false,
                        false,
                        null,
                        true,
                        null
                    )
                }

                val containerId = getString(R.string.GTM_ID)

                val tagManager = TagManager.getInstance(this)

                tagManager.setVerboseLoggingEnabled(false)

                // Asynchronous loading of the container
                val pendingResult =
                    tagManager.loadContainerPreferNonDefault(containerId, R.raw.default_container)


                // The container loads asynchronously and the callback waits at most 2 seconds;
                // success or failure is only logged.
                pendingResult.setResultCallback(
                    { containerHolder ->
                        if (containerHolder.getStatus().isSuccess()) {
                            Log.d(
                                "MainActivity",
                                "Get TagManager cached container: " + containerHolder.getContainer()
                                    .getContainerId()
                            )
                        } else {
                            Log.e("MainActivity", "Get cached container failed.")
                        }
                    }, 2, TimeUnit.SECONDS
                )

                val executor = Executors.newSingleThreadExecutor()
                val handler = Handler(Looper.getMainLooper())
                // The post runs after onCreate returns and reads connectionState then. If
                // provisioning already set 2, the connecting text shows; otherwise the offline
                // text for 3 shows.
                executor.execute {
                    handler.post { updateConnectionState(connectionState) }
                }
                if (offlineCallsManager.isOfflineCallingEnabled(this)) {
                    viewModel.getOfflineList(this)
                }

                val sdk = Build.VERSION.SDK_INT
                if (sdk >= Build.VERSION_CODES.M) {
                    // On API 23 the manager is kept but no callback is registered, because
                    // registerDefaultNetworkCallback needs API 24.
                    connectivityManager =
                        getSystemService(ConnectivityManager::class.java) as ConnectivityManager
                    if (sdk >= Build.VERSION_CODES.N) {
                        connectivityManager!!.registerDefaultNetworkCallback(networkCallback)
                    }
                } else {
                    // Below API 23 there is no callback, so the network is checked once here using
                    // the same logic as onAvailable.
                    val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                    if (cm.activeNetworkInfo != null) {
                        if (cm.activeNetworkInfo!!.isConnected) {
                            if (loginState == 1) {
                                loginState = 2
                                val token = baseClass.sessionToken
                                if (token != null) {
                                    viewModel.getCustomerData(this, token)
                                }
                            } else if (loginState == 3 && connectionState == 3) {
                                startSipProvisioning()
                            }

                            if (ratesLoadState == 1) {
                                val token = baseClass.sessionToken
                                if (token != null) {
                                    viewModel.getRates(this, token)
                                }
                            }

                            if (offlineCallsState == 1) {
                                val token = baseClass.sessionToken
                                if (token != null) {
                                    viewModel.getOfflineCalls(this, token)
                                }
                            }
                        } else {
                            // No connected network leaves rates marked as still to load.
                            ratesLoadState = 1
                        }
                    } else {
                        ratesLoadState = 1
                    }
                }
            }
        }
    }


    fun startSipProvisioning() {
        val accountInfo: ProvisioningInfo? = baseClass.provisioningInfo
        // Null provisioning info does nothing: no state change and no log.
        if (accountInfo != null) {
            val username = accountInfo.username
            val password = accountInfo.password
            val domain = accountInfo.domain
            val port = accountInfo.port

            // A missing username or domain skips provisioning and is recorded in Crashlytics and
            // the app log instead.
            if (username != null && domain != null) {
                // The connecting state is set before the background job, so the screen shows
                // connecting while provisioning runs.
                updateConnectionState(2)

                // For example, user u, domain d, proxy p and transport udp give idUri
                // "sip:u@d;transport=udp" and proxyServer "sip:p;transport=udp".
                val proxyData = ";transport=" + accountInfo.transport
                // A proxy written with brackets is taken as an IPv6 address.
                val isIpv6Proxy = accountInfo.proxy.contains("[")
                val proxyServer = "sip:" + accountInfo.proxy + proxyData
                val idUri = "sip:" + username + "@" + domain + proxyData

                // The provisioning call runs on the IO dispatcher, off the main thread.
                CoroutineScope(Dispatchers.IO).launch {
                    viewModel.prov(
                        this@MainActivity,
                        port,
                        idUri,
                        domain,
                        username,
                        password,
                        proxyServer,
                        isIpv6Proxy
                    )
                }.start()
                return
            }
            FirebaseCrashlytics.getInstance().recordException(Exception("provisioning info are missing"))
            writeLog.addLog(
                this, MainActivity::class.java, "Provisioning info are missing."
            )
        }
    }

    fun showSessionExpired() {
        // Clearing isActive marks the screen inactive while the dialog waits for the user to log
        // in again.
        isActive = false

        UIManage.showMessage(
            this,
            getString(R.string.session_expired),
            getString(R.string.please_log_in_again),
            R.drawable.error_session_expired,
            false,
            false,
            getString(R.string.btn_login),
            true,
            { _ ->
                isRestarting = true
                // The login button sets isRestarting first, so the finish() that follows does not
                // end the process in onDestroy.
                startActivity(
                    Intent(
                        this, Login::class.java
                    )
                )
                finish()
            }
        )

        writeLog.addLog(
            this, MainActivity::class.java, "Session expired message shown."
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        val pref = getSharedPreferences("logCat", MODE_PRIVATE)
        pref.edit().clear()

        isActive = false

        // When no hand-off to another activity is under way, closing this screen ends the process;
        // killing its own pid normally stops everything here, so the steps below run on the
        // restart path.
        if (!isRestarting) {

            Log.d("DEBUG_LOG", "kill process")
            Runtime.getRuntime().gc()

            // Force our process threads to stop
            android.os.Process.killProcess(android.os.Process.myPid())
        }


        val sdk = Build.VERSION.SDK_INT
        if (sdk >= Build.VERSION_CODES.M) {
            if (connectivityManager != null) {
                // The callback is registered only from API 24 on
                if (sdk >= Build.VERSION_CODES.N) {
                    connectivityManager?.unregisterNetworkCallback(networkCallback)
                }
            }
        }

        val preferences = getSharedPreferences(
            "api_preferences", MODE_PRIVATE
        )
        // Sandbox mode and its store id are cleared each time this activity is destroyed.
        preferences.edit().putBoolean("sandbox", false).apply()
        preferences.edit().putString("sandbox_store_id", "").apply()
    }

    public override fun onStart() {
        super.onStart()
        // Counts started instances; onStop decrements the count.
        startedCount++
        if (ratesLoadState == 1) {
            baseClass.sessionToken?.let { viewModel.getRates(this, it) }
        }
    }

    public override fun onStop() {
        super.onStop()
        // Every stop enqueues a new log-upload request instead of unique work, so repeated stops
        // can queue several.
        startedCount--

        val networkConstraints =
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.UNMETERED)
                .setRequiresBatteryNotLow(true).build()
        // The work waits 5 minutes and runs only on an unmetered network with the battery not low;
        // retries back off linearly from 10 seconds.
        val sipWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(

                SipLogWorker::class.java
            )
                .setConstraints(networkConstraints)
                .setInitialDelay(5, TimeUnit.MINUTES)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .build()
        val workManager = WorkManager.getInstance(this)
        workManager.enqueue(sipWorkRequest)
    }

    override fun onRestoreInstanceState(bundle: Bundle) {
        // Only resets context; no saved state is read back.
        context = this
    }

    public override fun onResume() {
        super.onResume()

        // Referral values are refreshed on each resume when a token exists.
        baseClass.sessionToken?.let { viewModel.getReferralValues(this, it) }

        // An empty store id, or a null or empty customer id, shows the session-expired message;
        // for example, store id "" expires the session whatever the customer id is.
        if (useful.getStoreID(context).length != 0) {
            val customerID = useful.getCustomerID(context)
            if (customerID == null || customerID.isEmpty()) {
                Log.d("MainActivity", "onResume: CustomerID or StoreID null!")
                showSessionExpired()
            }
        } else {
            Log.d("MainActivity", "onResume: CustomerID or StoreID null!")
            showSessionExpired()
        }

        val queryPurchasesParams =
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        // In-app purchases are queried on each resume, and the result is only logged.
        billingClientWrapper.billingClient.queryPurchasesAsync(queryPurchasesParams) { purchasesResult, purchases ->
            Log.d("MainActivity", "onResume: purchases query result ${purchasesResult.responseCode}: $purchases")
        }

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // An update that finished downloading while the screen was hidden gets its snackbar here.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == 11) {
                showUpdateSnackbar()
            }
        }
    }

    fun showUpdateSnackbar() {
        // The indefinite snackbar stays until acted on; RESTART asks the update manager to install
        // the downloaded update.
        val snackbar = Snackbar.make(
            findViewById<View>(R.id.main_activity_container),
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("RESTART") { appUpdateManager.completeUpdate() }
        snackbar.setActionTextColor(resources.getColor(R.color.white))
        snackbar.show()
    }

    override fun onOrderCreated(order: ResultCreateGoogleOrder) {
        // setValue must run on the main thread, so onOrderCreated is expected to be called there.
        viewModel.resultCreateGoogleOrder.setValue(order)
    }

    override fun onPurchaseFailure(billingResult: BillingResult) {
        Log.d(
            "MainActivity",
            "onPurchaseFailure: Purchase FAILED, BillingResult is $billingResult"
        )
        Toast.makeText(this, "Something went wrong, try again later!", Toast.LENGTH_SHORT).show()
    }

    override fun handleMessage(m: Message): Boolean {
        // Messages 2, 4, 11 and 0 return true; 7 and any unknown code return false.
        when (m.what) {
            2 -> {
                // Call info is forwarded as message 2 to the in-call screen's handler, and it is
                // dropped when no such handler exists.
                val ci = m.obj as CallInfo
                val handler = InCallScreen.callHandler
                if (handler != null) {
                    Message.obtain(
                        handler, 2, ci
                    ).sendToTarget()
                }
            }

            4 -> {
                if (sipService != null) {
                    // The IP-change call runs on a new thread, only while a SIP service exists.
                    Thread { SipService.endpoint?.handleIpChange(IpChangeParam()) }.start()
                }
            }

            11 -> {
                val stateStr = m.obj as String
                Log.d("MainActivity", "handleMessage: PJSIP STATE IS $stateStr")
                // The state text goes to the view model, which feeds connectionLiveData and the
                // case-3 observer.
                viewModel.setRegistrationState(stateStr)
            }

            0 -> {
                sipService!!

                // Force delete Endpoint here
                // to avoid deleting Endpoint from
                // its own thread.
                Runtime.getRuntime().gc()
                try {
                    // A failure in libDestroy is recorded, but the endpoint is still deleted and
                    // cleared, and then the screen finishes.
                    SipService.endpoint!!.libDestroy()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(Exception("Error on destroying lib: $e"))
                }
                SipService.endpoint!!.delete()
                SipService.endpoint = null
                finish()
            }

            7 -> {
                val settings = getSharedPreferences("ratings", MODE_PRIVATE)

                // With no stored quality the default 100 fails the check, so nothing is prompted
                // until a quality is saved.
                val callQuality = settings.getLong("call_quality", 100)
                val duration = settings.getInt("call_duration", 0)
                // Quality at most 7 and duration at least 720 are required. When dialog_showed
                // exists, the review is asked for after 1.5 seconds; otherwise the days since the
                // stored time must reach 90.
                if (callQuality <= 7 && duration >= 720) if (settings.contains("dialog_showed")) {
                    Handler().postDelayed(
                        { requestRating() }, 1500
                    )
                } else {
                    // For example, a time stored 100 days ago gives 100, which reaches 90; the
                    // default of 1 ms gives a very large count, so the prompt shows.
                    val daysPassedLong = settings.getLong("days_passed_dialog", 1L)
                    val current = System.currentTimeMillis()
                    val daysPassedInt = TimeUnit.MILLISECONDS.toDays(current - daysPassedLong)
                        .toInt()
                    if (daysPassedInt >= 90) {
                        Handler().postDelayed(
                            { requestRating() }, 1500
                        )
                    }
                }
                return false
            }

            else -> return false
        }
        return true
    }

    private fun requestRating() {
        // The review is launched only when the request task succeeds; a failed request shows
        // nothing.
        configFactory.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                configFactory.launchReviewFlow(this, task.result)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 155 is the request code used by checkForAppUpdate.
        if (requestCode == 155) {
            // Handle the result based on the resultCode
            if (resultCode == RESULT_CANCELED) {
                // User canceled the update
                Toast.makeText(this, "Update canceled!", Toast.LENGTH_SHORT).show()
            } else if (resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
                // Handle the update failure
                checkForAppUpdate()
                Log.e("MainActivity", "Update flow failed! Result code: $resultCode")
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents that reach this existing instance are handed to the API call helper.
        apiCalls.handleIntent(this, intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        var whatToDo = ""
        // An empty result, as when the request is interrupted, is treated as denied.
        if (grantResults.size > 0 && grantResults[0] == 0) {
            whatToDo = "loadAdapter"
        } else {
            // Any request code is read as the contacts permission. Denied with a rationale gives
            // "rational"; denied without one gives "settings".
            val showRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.READ_CONTACTS
                )
            if (showRationale) whatToDo = "rational" else whatToDo = "settings"
        }

        // The decision goes to the contacts list as message 13, and it is dropped when that list
        // has no handler.
        val handler = ContactsList.messageHandler
        if (handler != null) {
            Message.obtain(handler, 13, whatToDo)
                .sendToTarget()
        }
    }

}
