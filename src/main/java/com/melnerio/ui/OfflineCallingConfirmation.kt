/*
 * Confirms an offline call and then places it through the phone's own dialer, using an access
 * number. onCreate reads the number and the access number from the intent and normalizes the
 * number. It then starts background loads of the residential country, the contact data and the
 * speed dials. Once the country and the first speed-dial list have arrived, loadAccessNumber shows
 * the access number and sets callState. In placeOfflineCall, callState decides the dial string:
 * the access number alone, or the access number followed by the digits. Values 0 and 3 mean none
 * or failed, 1 pending, 2 forwarded, 4 no dial, and 5 offline. callPlaced limits the screen to one
 * call, and onStop closes the screen once it is set.
 */
package com.melnerio.ui

import com.melnerio.managers.normalizeNumber
import com.melnerio.managers.toInternationalFormat
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.auth.ui.InjectableActivity
import app.auth.ui.ObserverAdapter
import app.analytics2.GtmUtils
import app.core.NetworkUtils
import app.tasks.OfflineCallingConfirmationLoad
import app.ui.OfflineCallingClickListener
import app.ui.OfflineCallingCountryLoader
import app.ui.OfflineCallingObserver
import app.ui.OfflineConfirmationInit
import app.ui.OfflineContactLambda
import com.globotel123.ui.R
import com.melnerio.managers.ManageContacts
import com.melnerio.managers.ManageNumbers
import com.melnerio.model.ContactClass
import com.melnerio.model.OfflineCallingCountry
import com.melnerio.model.SpeedDialClass
import com.melnerio.ui.viewmodels.OfflineCallingConfirmationViewModel
import com.melnerio.ui.viewmodels.SpeedDialViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.WriteLog as Logger2
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import com.globotel123.ui.databinding.OfflineCallingConfirmationBinding as FormViewsBinding
import java.util.Date

class OfflineCallingConfirmation : InjectableActivity(14) {
    /** by viewModels() with this screen's creation extras, which Hilt's view-model factory reads (activity-ktx 1.3.1 passes none). */
    inline fun <reified VM : androidx.lifecycle.ViewModel> viewModels(): Lazy<VM> =
        androidx.lifecycle.ViewModelLazy(VM::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })


    /**
     * Created on the first read of speedDialViewModel. placeOfflineCall reads it to reach the
     * speed-dial DAO.
     */
    val speedDialViewModelLazy = viewModels<SpeedDialViewModel>()
    val speedDialViewModel: SpeedDialViewModel
        get() = speedDialViewModelLazy.value

    /**
     * The latest speed-dial list delivered to this screen. placeOfflineCall copies this reference
     * into allSpeedDials when a call goes out.
     */
    @JvmField var pendingItems: MutableList<SpeedDialClass> = mutableListOf()

    /**
     * onCreate overwrites this with the intent's "number" extra and then with its normalized form.
     * A null or empty value makes onCreate finish the screen.
     */
    @JvmField var dialNumber: String? = ""

    val viewModelLazy = viewModels<OfflineCallingConfirmationViewModel>()
    val viewModel: OfflineCallingConfirmationViewModel
        get() = viewModelLazy.value

    var offlineCountry: OfflineCallingCountry? = null

    /**
     * Written only by loadAccessNumber. Every dialing branch of placeOfflineCall uses it as the
     * start of the dial string.
     */
    lateinit var formattedAccessNumber: String

    @JvmField var permissionRequested = false
    /**
     * Set once a dial branch has run. It stops placeOfflineCall from dialing a second time and
     * makes onStop close the screen.
     */
    var callPlaced = false

    // State of the forward-number request; decides how placeOfflineCall dials
    @JvmField var callState = 0
    /**
     * Used only in state 2. Once the clock passes this time, the call falls back to the access
     * number with the digits appended.
     */
    lateinit var validityTime: Date
    /**
     * Passed to openNativeDialer, which records the call only when this is non-null.
     */
    @JvmField var contactClass: ContactClass? = null
    /**
     * Kept after inflation. The view fields below are copied out of it in onCreate.
     */
    var binding: FormViewsBinding? = null
    lateinit var callBtn: Button
    lateinit var cancelBtn: Button
    lateinit var settingsBtn: Button
    lateinit var iconView: ImageView
    lateinit var spinnerPB: ProgressBar
    lateinit var callRL: RelativeLayout
    lateinit var settingsRL: RelativeLayout
    lateinit var accessNumberTV: TextView
    lateinit var nameTV: TextView
    lateinit var errorTV: TextView
    lateinit var viaTV: TextView
    lateinit var numberTV: TextView
    @Inject
    lateinit var connectivity: NetworkUtils
    @Inject
    lateinit var gtmUtils: GtmUtils
    @Inject
    lateinit var contactsManager: ManageContacts
    @Inject
    lateinit var numbersManager: ManageNumbers
    @Inject
    lateinit var writeLog: Logger2

    var accessNumber: String? = null

    // Set when call is pressed while the forward request is still pending (state 1); the result
    // handler (OfflineCallingResultContinuation) then goes on with the call.
    @JvmField var callRequested = false

    // The stored speed dials at the time of the call, which OfflineContactLambda hands to
    // setupSpeedDial with the free speed-dial slots.
    @JvmField var allSpeedDials: MutableList<SpeedDialClass> = mutableListOf()

    /** Called by the forward-request result handler after it sets callState. */
    fun updateCallState() {
        writeLog.log(this, OfflineCallingConfirmation::class.java, "Forward request state is $callState")
        // Any state but the pending one (1) has the request's answer, so the spinner goes.
        if (callState != 1) spinnerPB.visibility = View.GONE
    }

    /** Places the call that was asked for while the forward request was pending. */
    fun proceedWithCall() = placeOfflineCall()

    /**
     * Either dials according to callState or first asks for CALL_PHONE with request code 1.
     * onRequestPermissionsResult matches that code and calls back here. After a dial branch, it
     * sets callPlaced and observes the speed dials that have an empty number, passing the dialed
     * number to OfflineContactLambda in mode 0.
     */
    fun placeOfflineCall() {

        // Repeated presses, the permission callback and the forward result can all arrive here, so
        // only the first dial counts.
        if (callPlaced)
            return

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            writeLog.log(this, OfflineCallingConfirmation::class.java, "Permission for CALL_PHONE is not granted")
            permissionRequested = false
            ActivityCompat.requestPermissions(this, CALL_PERMISSIONS, 1)
        } else {
            when (callState) {
                // forward number is set on the server, valid until validityTime
                2 -> {
                    // Example: with validityTime at 12:00, a call at 12:01 takes the fallback
                    // branch. A call at 11:59 dials the access number alone, and the server's
                    // forward completes the call.
                    val currentDate = Date(System.currentTimeMillis())
                    if (currentDate.after(validityTime)) {
                        GtmUtils.logNamedEvent(this, "oc_forward_expired")
                        GtmUtils.logNamedEvent(this, "oc_dial_dtmf")
                        writeLog.log(this, OfflineCallingConfirmation::class.java, "The number forward on the server side has expired. Use DTMF for now.")
                        // With access number A and number N, this dials "A,N#": the comma is a
                        // dialer pause before the digits are sent as tones. Passing A as the last
                        // argument makes the call record store A rather than the whole string.
                        openNativeDialer(this, "$formattedAccessNumber,$dialNumber#", contactClass, dialNumber, formattedAccessNumber)
                        // This branch returns early, so it sets callPlaced itself and does not
                        // reach the speed-dial step at the end.
                        callPlaced = true
                        return
                    } else {
                        GtmUtils.logNamedEvent(this, "oc_dial_nodtmf")
                        writeLog.log(this, OfflineCallingConfirmation::class.java, "Call to access number")
                        // The accessNumber argument is null, so openNativeDialer records the dial
                        // string, which here is the access number itself.
                        openNativeDialer(this, formattedAccessNumber, contactClass, dialNumber, null)
                    }
                }
                // forward request not sent or failed
                0, 3 -> {
                    GtmUtils.logNamedEvent(this, "oc_dial_dtmf")
                    writeLog.log(this, OfflineCallingConfirmation::class.java, "For some reasons we couldn't set fw number. Request is not sent or failed.")
                    Log.d("OfflineCallingConfirmat", "placeOfflineCall: REQUEST NOT SENT!")
                    // Same dial string as the expired case: access number, pause, digits, '#'.
                    openNativeDialer(this, "$formattedAccessNumber,$dialNumber#", contactClass, dialNumber, formattedAccessNumber)
                }
                // forward request still pending
                1 -> {
                    // Nothing is dialed yet. The spinner stays visible until updateCallState sees
                    // a state other than 1.
                    spinnerPB.visibility = View.VISIBLE
                    permissionRequested = true
                    // The forward-request result places the call once it arrives.
                    callRequested = true
                    return
                }
                // Returns without dialing and without setting callPlaced, so a later press runs
                // the whole check again.
                4 -> return
                // forward request not needed
                5 -> {
                    Log.d("OfflineCallingConfirmat", "placeOfflineCall: REQUEST NOT NEEDED!")
                    GtmUtils.logNamedEvent(this, "oc_dial_speed")
                    // The offline state set by loadAccessNumber: the dial string is "A,N" with no
                    // trailing '#'.
                    openNativeDialer(this, "$formattedAccessNumber,$dialNumber", contactClass, dialNumber, formattedAccessNumber)
                }
            }
            callPlaced = true
            allSpeedDials = pendingItems
            // The observer is tied to this activity's lifecycle, so it is dropped when the screen
            // is destroyed after the call.
            speedDialViewModel.repository.speedDialDao.getSpeedDialsWithEmptyNumber().observe(this, ObserverAdapter(17, OfflineContactLambda(this, dialNumber, 0)))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation comes first because every lateinit view field below is taken from this
        // binding, and later steps write to those views.
        val binding = FormViewsBinding.inflate(layoutInflater)
        this.binding = binding

        setContentView(binding.root)
        callBtn = this.binding!!.ocConfirmationCall
        cancelBtn = this.binding!!.ocConfirmationCancel
        settingsBtn = this.binding!!.ocConfirmationSettings
        iconView = this.binding!!.ocConfirmationIcon
        spinnerPB = this.binding!!.ocConfirmationSpinner
        callRL = this.binding!!.ocConfirmationCallContainer
        settingsRL = this.binding!!.ocConfirmationSettingsContainer
        accessNumberTV = this.binding!!.ocConfirmationAn
        nameTV = this.binding!!.ocConfirmationName
        errorTV = this.binding!!.ocConfirmationError
        viaTV = this.binding!!.ocConfirmationViaAn
        numberTV = this.binding!!.ocConfirmationNumber
        // All three buttons share one listener type, each with its own index: 0 for cancel, 1 for
        // call and 2 for settings.
        cancelBtn.setOnClickListener(OfflineCallingClickListener(this, 0))
        callBtn.setOnClickListener(OfflineCallingClickListener(this, 1))
        settingsBtn.setOnClickListener(OfflineCallingClickListener(this, 2))

        val actionBar = supportActionBar
        actionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setTitle(R.string.offline_calling)
        }
        // Inserts the app name into the "via" label's format string.
        viaTV.text = java.lang.String.format(getString(R.string.via_an_an), getString(R.string.app_name))
        if (intent.extras != null) {
            dialNumber = intent.extras!!.getString("number")
            accessNumber = "${intent.extras!!.getString("access_number")}"
            writeLog.log(this, OfflineCallingConfirmation::class.java, "Access number from Intent is $accessNumber")
        }

        // Without a number there is nothing to confirm, so the else branch logs and finishes the
        // screen.
        if (dialNumber != null && dialNumber != "") {
            // The display text is formatted from the raw extra before dialNumber is replaced by
            // its normalized form. All later dialing uses the normalized form.
            val description = numbersManager.toInternationalFormat(dialNumber)
            dialNumber = numbersManager.normalizeNumber(dialNumber)
            nameTV.text = description
            numberTV.visibility = View.GONE

            // The job is kept so the init step below can join it and run only after the country
            // has loaded.
            val countryLoad = CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch(block = OfflineCallingCountryLoader(this@OfflineCallingConfirmation, null))

            // Contact data goes to OfflineContactLambda in mode 1 together with the formatted
            // number. placeOfflineCall uses the same lambda type in mode 0.
            viewModel.contactData.observe(this, ObserverAdapter(17, OfflineContactLambda(this, description, 1)))
            val speedDials = viewModel.dataRepository.observeData()
            speedDials.observe(this, ObserverAdapter(17, OfflineCallingObserver(this, 0)))
            // The access number is chosen once the residential country and the speed dials have
            // loaded: a speed dial's own access number, else the country's. Observers are called
            // in the order they were added, so pendingItems (above) holds the list by then.
            speedDials.observe(this, object : androidx.lifecycle.Observer<List<SpeedDialClass>> {
                override fun onChanged(value: List<SpeedDialClass>) {
                    // Removing itself first means the init step runs once, even if the speed-dial
                    // list changes later.
                    speedDials.removeObserver(this)
                    // join suspends this IO coroutine, not the main thread, until the country load
                    // has finished.
                    CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch { countryLoad.join(); (OfflineConfirmationInit(this@OfflineCallingConfirmation, null) as suspend CoroutineScope.() -> Unit)(this) }
                }
            })
            Log.d("OfflineCallingConfirmat", "onCreate: Access Number is $accessNumber")
            // Runs OfflineCallingConfirmationLoad for the normalized number on an IO thread.
            CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch(block = OfflineCallingConfirmationLoad(viewModel, dialNumber, this@OfflineCallingConfirmation, null))
        }
        else {
            writeLog.log(this, OfflineCallingConfirmation::class.java, "Unable to get number in OC confirmation")
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the screen, and every item is reported as handled.
        if (item.itemId == android.R.id.home)
            finish()
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1 is the code placeOfflineCall uses when it requests CALL_PHONE.
        if (requestCode == 1) {
            // 0 equals PackageManager.PERMISSION_GRANTED. An empty result array means the request
            // was interrupted and is treated as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                permissionRequested = true
                writeLog.log(this, OfflineCallingConfirmation::class.java, "Permission for microphone is granted")
                // callPlaced is still false after a permission request, so this retry goes on to
                // dial.
                placeOfflineCall()
            } else {
                writeLog.log(this, OfflineCallingConfirmation::class.java, "Permission for microphone is not granted, ask again for permission")
                // After a plain denial the rationale flag is true, so the call button stays
                // visible. When it is false after a denial, the user has chosen not to be asked
                // again, so only the settings container is shown.
                if (Build.VERSION.SDK_INT >= 23 && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                    callRL.visibility = View.VISIBLE
                    settingsRL.visibility = View.GONE
                } else {
                    callRL.visibility = View.GONE
                    settingsRL.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the decrement in onStop.
        ++MainActivity.startedCount
    }

    override fun onResume() {
        super.onResume()
        // Handles the return from system settings: once the permission is granted, the call button
        // replaces the settings container.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            callRL.visibility = View.VISIBLE
            settingsRL.visibility = View.GONE
        }
        GtmUtils.logScreen(this, "offline_calling_confirmation", false)
    }

    override fun onStop() {
        super.onStop()
        permissionRequested = true
        MainActivity.startedCount--
        if (callPlaced) {
            // Starting the dialer stops this screen. After a placed call the screen is closed
            // instead of being left behind it.
            finish()
        }
    }

    /** Shows the access number and starts the forward request (see the companion's loadAccessNumber). */
    suspend fun loadAccessNumber(accessNumber: String, dialNumber: String) =
        loadAccessNumber(this, accessNumber, dialNumber)

    /**
     * Starts ACTION_CALL with "tel:" plus the dial string. This dials directly, so it needs
     * CALL_PHONE. callState is reset to 0 first. If starting the dialer fails, the error goes to
     * Crashlytics and nothing is recorded. Otherwise the call is recorded with the current time,
     * the accessNumber argument (or the dial string when it is null) and the dialed number in
     * international format, but only when both the contact and the dialed number are non-null.
     */
    fun openNativeDialer(context: Context?, at: String?, contactClass1: ContactClass?, dailedNumber: String?, accessNumber: String?) {
        callState = 0
        try {
            val callIntent = Intent("android.intent.action.CALL")
            Log.d("OfflineCallingConfirmat", "openNativeDialer: Offline number is - $at")
            callIntent.data = Uri.parse("tel:$at")
            startActivity(callIntent)
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(Exception("Can't open native dialer: $e"))
            return
        }
        val timeInMillis = System.currentTimeMillis()
        val contactNumber = numbersManager.toInternationalFormat(dailedNumber)
        if (contactClass1 != null && dailedNumber != null) {
            if (accessNumber != null) {
                viewModel.recordOfflineCall(dailedNumber, contactClass1, timeInMillis, context, accessNumber, contactNumber!!)
            } else {
                viewModel.recordOfflineCall(dailedNumber, contactClass1, timeInMillis, context, at!!, contactNumber!!)
            }
        }
    }

    companion object {
        /**
         * Requested with code 1 in placeOfflineCall.
         */
        @JvmField val CALL_PERMISSIONS = arrayOf(Manifest.permission.CALL_PHONE)
        // The same permissions under the name the forward-request result handler reads.
        @JvmField val companionValues: Array<String> = CALL_PERMISSIONS

        /**
         * Shows the formatted access number before any network check, so it appears in both
         * outcomes. When the device is offline, callState 5 lets placeOfflineCall dial "A,N" at
         * once. When online, state 1 holds the call until the fetch result reaches
         * OfflineCallingObserver in mode 1.
         */
        suspend fun loadAccessNumber(w: OfflineCallingConfirmation, accessNumber: String, dialNumber: String) {
            w.formattedAccessNumber = w.numbersManager.toInternationalFormat(accessNumber).toString()
            w.accessNumberTV.text = w.formattedAccessNumber
            w.writeLog.log(w, OfflineCallingConfirmation::class.java, "Formatted acces number: ${w.formattedAccessNumber}")
            if(!w.connectivity.isOnline(w)) {
                w.callState = 5
                return
            }
            else
                w.callState = 1
            // The fetch starts only when both the intent's access number and the dialed number are
            // non-empty. Otherwise callState stays 1 and placeOfflineCall keeps waiting
            // with the spinner.
            if (!w.accessNumber.isNullOrEmpty() && dialNumber.isNotEmpty()) {
                w.viewModel.repository.fetchAccessNumber(w, accessNumber, dialNumber).observe(
                    w,
                    ObserverAdapter(17, OfflineCallingObserver(w, 1))
                )
            }
        }
    }

}
