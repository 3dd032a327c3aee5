/*
 * Runs one outgoing SIP call from placement to the call log. onCreate binds the views, wires the
 * buttons to InCallButtonListener and the view-model LiveData to InCallScreenObserver cases, and
 * publishes a main-thread Handler that delivers CallInfo from the SIP layer. It then places the
 * call or, after recreation, restores its timing. State changes go through onCallState into
 * refreshCallState, which posts a line to callStatus; endCall is the single exit and guards itself
 * with callEnded. Blocking pjsua2 work runs on threads registered with SipService, which reach the
 * call through MainActivity.sipCallback.
 */
package com.melnerio.ui

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.PowerManager
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.Chronometer
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.l1_2
import androidx.lifecycle.map
import app.analytics2.GtmUtils
import app.auth.ui.InjectableActivity
import app.core.AppSessionHelper
import app.core.NetworkUtils
import app.ui.ActivityTag
import app.ui.InCallButtonListener
import app.ui.InCallChronometerListener
import app.ui.InCallReceiver
import app.ui.InCallScreenCompanion
import app.ui.InCallScreenObserver
import app.ui.inCallScreenUpdate
import app.tasks.inCallFetcher
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.ScreenCallback
import app.ui.SipCallback
import app.ui.SipService
import com.globotel123.ui.R
import com.melnerio.managers.ManageContacts
import com.melnerio.managers.ManageNumbers
import com.melnerio.managers.ManageOfflineCalls
import com.melnerio.managers.ManageUI
import com.melnerio.model.ContactClass
import com.melnerio.tools.BaseClass
import com.melnerio.tools.CallActiveService
import com.melnerio.ui.viewmodels.InCallScreenViewModel
import javax.inject.Inject
import logging.WriteLog
import org.pjsip.pjsua2.CallInfo
import org.pjsip.pjsua2.CallOpParam
import org.pjsip.pjsua2.pjsip_inv_state
import org.pjsip.pjsua2.pjsua_call_flag

/**
 * The call screen (variant 10). It places the SIP call to the "buddyUri" extra through the
 * registered account, shows who is called (the "number" extra, then the contact's name), the call
 * state, a timer and the audio quality, and offers mute, speaker, audio source, DTMF keypad,
 * resume and end. A regular phone call holds the SIP call while it lasts. When the call ends it is
 * saved in the call log, the ratings values are stored and MainActivity is told (message 7).
 */
class InCallScreen : InjectableActivity(10) {
    /** by viewModels() with this screen's creation extras, which Hilt's view-model factory reads (activity-ktx 1.3.1 passes none). */
    inline fun <reified VM : androidx.lifecycle.ViewModel> viewModels(): Lazy<VM> =
        androidx.lifecycle.ViewModelLazy(VM::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    /**
     * Created through the viewModels above, so it lives in this activity's ViewModelStore and
     * keeps its LiveData values across a configuration change.
     */
    val viewModel: InCallScreenViewModel by viewModels()

    @Inject
    lateinit var baseClass: BaseClass
    @Inject
    lateinit var connectivity: NetworkUtils
    @Inject
    lateinit var gtmUtils: GtmUtils
    @Inject
    lateinit var contactsManager: ManageContacts
    @Inject
    lateinit var manageNumbers: ManageNumbers
    @Inject
    lateinit var offlineCallsManager: ManageOfflineCalls
    @Inject
    lateinit var useful: AppSessionHelper
    @Inject
    lateinit var writeLog: WriteLog
    @Inject
    lateinit var manageUI: ManageUI

    /**
     * All of these are bound in onCreate, and touching one before that throws an
     * uninitialized-property error.
     */
    lateinit var headerRL: View
    lateinit var dtmfMenu: View
    lateinit var keyPadImg: ImageView
    lateinit var endCallRL: View
    lateinit var muteIcon: ImageView
    lateinit var muteText: TextView
    lateinit var speakerView: TextView
    lateinit var bluetoothRL: TextView
    lateinit var resumeCallRL: View
    lateinit var nameText: TextView
    lateinit var numberText: TextView
    lateinit var statusText: TextView
    lateinit var dtmfDigits: TextView
    lateinit var timer: Chronometer
    lateinit var weakSignalView: View
    lateinit var fairSignalView: View
    lateinit var goodSignalView: View
    lateinit var strongSignalView: View

    /** Set only to know that power saving can be asked about; the settings open through PowerSaverIntents. */
    lateinit var powerSaverHelper: PowerManager

    /** Asks for the Bluetooth, phone-state and notification permissions; onPermissionsResult handles the answers. */
    @JvmField
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onPermissionsResult(result)
        }

    /**
     * Null when the device has no Bluetooth service. onPermissionsResult then counts zero paired
     * devices.
     */
    @JvmField var bluetoothAdapter: BluetoothAdapter? = null

    /**
     * Empty when the extra is missing, and startCall then ends the call as failed instead of
     * dialing.
     */
    @JvmField var buddyUri: String = ""
    @JvmField var phoneNumber: String = ""
    @JvmField var source: String? = null
    @JvmField var contact: ContactClass? = null
    /** The contact under the name inCallScreenUpdate reads it by. */
    val contactInfo: ContactClass? get() = contact

    /** Why the call ended, shown and logged when it does. */
    @JvmField var endReason: String = ""
    /** A one-off line shown instead of the call state (the power-saver hint), until the user acts. */
    @JvmField var statusMessage: String = ""

    /**
     * refreshCallState reads this to pick the on-hold line. Only updateHoldUi sets it.
     */
    @JvmField var onHold = false
    @JvmField var muted = false
    /** What the next keypad press asks for: true shows the DTMF keypad. */
    @JvmField var dtmfShown = true
    /** True while the caller header is shown and the keypad is hidden. */
    @JvmField var keypadVisible = true
    /**
     * Set true when the call's audio is sent to Bluetooth, by routeAudio or by a granted
     * permission.
     */
    @JvmField var bluetoothActive = false
    /** The picked audio source: 0 Bluetooth, 1 speaker, 2 phone. */
    @JvmField var audioSourceIndex = 2
    /** The route shown: 0 when a Bluetooth device is there (source picker), 2 otherwise (speaker button). */
    @JvmField var audioRoute = 2

    // Call-quality sampling (AutoAdvanceTask, kind 3): packet counts and loss at the last sample, and
    // the running average of bad samples.
    @JvmField var rxPackets = 0L
    @JvmField var txPackets = 0L
    @JvmField var lastRxPackets = 0L
    @JvmField var lastLoss = 0L
    @JvmField var averageQuality = 0L
    @JvmField var sampleCount = 0

    /** The worst averaged loss shown during the call; stored as ratings.call_quality at the end. */
    @JvmField var callQuality = 0L

    /** When the call was placed (wall clock, for the call log) and connected (0 until then). */
    @JvmField var startTime = 0L
    /** The call's start under the name inCallScreenUpdate saves it by (its startTime argument is the duration). */
    val sessionId: Long get() = startTime
    /**
     * SystemClock.elapsedRealtime at CONFIRMED, and the Chronometer counts from it. A value of 0
     * at the end makes endCall record 0 seconds, skip the ratings and choose a not-connected call
     * type.
     */
    @JvmField var connectedAt = 0L
    /**
     * Set first thing in endCall. A second DISCONNECTED, a failed placement and onDestroy
     * therefore end the call only once.
     */
    @JvmField var callEnded = false

    /**
     * Looked up on every read. callAudio wraps one lookup of it.
     */
    val audioManager: AudioManager
        get() = getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Created on first use, which may be in endCall.
     */
    val callAudio: CallAudio by lazy { CallAudio(audioManager) }

    /**
     * Kept so that onDestroy unregisters the very receiver that onCreate registered.
     */
    private var phoneCallReceiver: InCallReceiver? = null

    /** nameText and numberText under the names that the speed dial name observer (l1_2 kind 7) reads. */
    @JvmField var dstNameTextView: TextView? = null
    @JvmField var dstNumberTextView: TextView? = null

    /** The caller's speed dial name as the speed dial name observer last gave it (null: none). */
    @JvmField val callerInfo = CallerInfo()

    /** Holds the caller's speed dial name for the running call. */
    class CallerInfo {
        @JvmField var name: String? = null

        fun clear() {
            name = null
        }

        fun update(name: String?) {
            this.name = name
        }
    }

    /**
     * The three tags are this companion object itself under three names.
     */
    companion object : InCallScreenCompanion {
        @JvmField val TAG: ActivityTag = this
        @JvmField val ACTIVITY_TAG: ActivityTag = this
        @JvmField val activityTag: ActivityTag = this

        /** The open call screen's handler: 2 brings a CallInfo from the SIP layer, 3 a ringing phone. */
        @JvmField var handler: Handler? = null

        /**
         * Null before onCreate and after onDestroy, so a sender has to check it first.
         */
        val callHandler: Handler?
            get() = handler

        /** The hold state reported for the call (hold or resume done): the screen shows it. */
        @JvmStatic
        fun setHoldState(screen: InCallScreen, hold: Boolean) = updateHoldUi(screen, hold)

        /** On hold, the resume button is shown and the state line says so. */
        @JvmStatic
        fun updateHoldUi(screen: InCallScreen, hold: Boolean) {
            // Stored before the state line is rebuilt, because refreshCallState reads onHold.
            screen.onHold = hold
            screen.resumeCallRL.visibility = if (hold) View.VISIBLE else View.GONE
            // connectedAt > 0 tells whether the call has connected, so a resume shows in call or
            // calling again.
            screen.refreshCallState(screen.connectedAt > 0, false)
        }
    }

    /** Routes the call's audio: Bluetooth (SCO) and the loudspeaker are switched on the AudioManager. */
    class CallAudio(private val audioManager: AudioManager) {
        /**
         * Switching off acts only while SCO is on, so a second off does nothing.
         */
        fun setBluetooth(on: Boolean) {
            if (on) {
                // startBluetoothSco is asynchronous, so audio may reach the headset a moment after
                // this returns.
                audioManager.startBluetoothSco()
                audioManager.isBluetoothScoOn = true
            } else if (audioManager.isBluetoothScoOn) {
                audioManager.isBluetoothScoOn = false
                audioManager.stopBluetoothSco()
            }
        }

        fun setSpeaker(on: Boolean) {
            audioManager.isSpeakerphoneOn = on
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every findViewById below needs this layout set first.
        setContentView(R.layout.in_call_screen)

        headerRL = findViewById(R.id.ics_header)
        dtmfMenu = findViewById(R.id.ics_dtmf_menu)
        keyPadImg = findViewById(R.id.ics_keypad_icon)
        endCallRL = findViewById(R.id.ics_end_call)
        muteIcon = findViewById(R.id.ics_mute_icon)
        muteText = findViewById(R.id.ics_mute_text)
        speakerView = findViewById(R.id.ics_speaker)
        bluetoothRL = findViewById(R.id.ics_audio_source)
        resumeCallRL = findViewById(R.id.ics_resume_call)
        nameText = findViewById(R.id.ics_name)
        numberText = findViewById(R.id.ics_number)
        // The same two views under the names the speed dial name observer uses.
        dstNameTextView = nameText
        dstNumberTextView = numberText
        statusText = findViewById(R.id.ics_status)
        dtmfDigits = findViewById(R.id.ics_dtmf_digits)
        timer = findViewById(R.id.ics_timer)
        weakSignalView = findViewById(R.id.ics_signal_weak)
        fairSignalView = findViewById(R.id.ics_signal_fair)
        goodSignalView = findViewById(R.id.ics_signal_good)
        strongSignalView = findViewById(R.id.ics_signal_strong)

        powerSaverHelper = getSystemService(Context.POWER_SERVICE) as PowerManager
        bluetoothAdapter = (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter

        buddyUri = intent.getStringExtra("buddyUri") ?: ""
        // Without a number extra, the user part of the URI is used. "sip:4420@host" gives "4420",
        // and a URI without "sip:" keeps its whole text up to "@".
        phoneNumber = intent.getStringExtra("number") ?: buddyUri.substringAfter("sip:").substringBefore("@")
        source = intent.getStringExtra("source")
        // Formatted for display only. phoneNumber stays as given, and lookups and the call log use
        // it.
        numberText.text = ManageNumbers.toInternationalFormat(phoneNumber)

        // The in-tree button actions (InCallButtonListener): 0 resume, 1 end, 2 mute, 3 speaker,
        // 5 keypad, anything else the audio source picker.
        resumeCallRL.setOnClickListener(InCallButtonListener(this, 0))
        endCallRL.setOnClickListener(InCallButtonListener(this, 1))
        findViewById<View>(R.id.ics_mute).setOnClickListener(InCallButtonListener(this, 2))
        speakerView.setOnClickListener(InCallButtonListener(this, 3))
        findViewById<View>(R.id.ics_keypad).setOnClickListener(InCallButtonListener(this, 5))
        bluetoothRL.setOnClickListener(InCallButtonListener(this, 6))
        // While power saving is on, a tap posts 1 to numberLive for the power-saver observer (case
        // 0). Otherwise the tap does nothing.
        statusText.setOnClickListener { if (isPowerSaving()) viewModel.numberLive.value = 1 }
        // Built before the observers run, so the keypad exists when its visibility first changes.
        addDtmfKeys()

        val powerSaverObserver = InCallScreenObserver(this, 0)
        val holdObserver = InCallScreenObserver(this, 1)
        val dtmfObserver = InCallScreenObserver(this, 2)
        val bluetoothObserver = InCallScreenObserver(this, 3)
        val contactObserver = InCallScreenObserver(this, 4)
        val qualityObserver = InCallScreenObserver(this, 5)
        // Null values stop before reaching the observers. liveData is the exception: its observer
        // also gets null.
        viewModel.numberLive.observe(this) { if (it != null) powerSaverObserver.invoke(it) }
        viewModel.phoneStateLive.observe(this) { if (it != null) holdObserver.invoke(it) }
        viewModel.dtmfVisibility.observe(this) {
            if (it != null) {
                dtmfObserver.invoke(it)
                // The next press asks for the opposite of what is shown now.
                dtmfShown = keypadVisible
            }
        }
        viewModel.bluetoothState.observe(this) { if (it != null) bluetoothObserver.invoke(it) }
        viewModel.liveData.observe(this) { contactObserver.invoke(it) }
        // The called number's speed dial name, picked from the speed dials (l1_2 kind 11), goes to
        // the speed dial name observer (l1_2 kind 7), which shows it, else the number.
        val speedDialName = l1_2(7, numberText.text.toString(), this)
        (viewModel.contactsFlow as LiveData<List<*>>).map { l1_2(11, viewModel, phoneNumber).invoke(it) }
            .observe(this) { speedDialName.invoke(it) }
        // AutoAdvanceTask posts the averaged packet loss of the call (a Long) here.
        @Suppress("UNCHECKED_CAST")
        (viewModel.callerNameLive as MutableLiveData<Any?>).observe(this) { value -> if (value != null) qualityObserver.invoke(value) }
        // Every line refreshCallState posts reaches ScreenCallback case 5 here.
        viewModel.callStatus.observe(this) { ScreenCallback(this, 5).invoke(it) }

        // Runs on the main looper, so SIP threads can post CallInfo while onCallState touches
        // views on the UI thread. onDestroy sets it back to null.
        handler = Handler(Looper.getMainLooper()) { msg -> handleMessage(msg) }

        // A regular phone call holds this call while it lasts (InCallReceiver).
        val receiver = InCallReceiver(this)
        phoneCallReceiver = receiver
        // PHONE_STATE broadcasts need READ_PHONE_STATE, which requestCallPermissions asks for.
        // onDestroy unregisters the receiver.
        registerReceiver(receiver, IntentFilter("android.intent.action.PHONE_STATE"))

        // Tied to the view model's scope, so it outlives a recreation and is cancelled when the
        // view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) { inCallFetcher(viewModel, phoneNumber) }
        // Asked before the call is placed, but placing the call does not wait for the answer.
        requestCallPermissions()
        // Posts whether a Bluetooth output exists. The Bluetooth observer turns that into the
        // speaker or the source button.
        refreshAudioDevices()
        // A screen recreated after a configuration change is still on the call it placed (its
        // SipCallback is live); after the process was ended there is no call to take over.
        if (savedInstanceState == null) startCall()
        else if (MainActivity.sipCallback != null) restoreCallState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Exactly what restoreCallState reads back: the start, the connect time and the worst
        // quality.
        outState.putLong("startTime", startTime)
        outState.putLong("connectedAt", connectedAt)
        outState.putLong("callQuality", callQuality)
    }

    /** The recreated screen takes over the call's start, connect time and quality, and resumes the timer. */
    private fun restoreCallState(state: Bundle) {
        startTime = state.getLong("startTime")
        connectedAt = state.getLong("connectedAt")
        callQuality = state.getLong("callQuality")
        // A connect time of 0 means the call had not connected yet, so the timer stays hidden.
        if (connectedAt > 0) {
            // The saved elapsedRealtime becomes the base again, so the shown time runs on from the
            // connect. A call connected 90 s ago shows 01:30 again.
            timer.base = connectedAt
            timer.visibility = View.VISIBLE
            timer.onChronometerTickListener = InCallChronometerListener(this)
            timer.start()
        }
        refreshCallState(connectedAt > 0, false)
    }

    override fun onResume() {
        super.onResume()
        GtmUtils.logScreen(this, "in_call_screen", false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after unregistering, so it is never unregistered twice.
        phoneCallReceiver?.let { unregisterReceiver(it) }
        phoneCallReceiver = null
        // shutdown lets holds that are already queued finish and refuses any new ones.
        holdQueue.shutdown()
        // A configuration change recreates the screen on the same call; only a real close ends it.
        if (!callEnded && !isChangingConfigurations) {
            endReason = "Call screen closed"
            // hangUp is true, so the SIP call is hung up, and a call that never connected is
            // logged as type 5.
            endCall(false, true)
        }
        // Cleared last, after endCall, so later SIP messages find no handler.
        handler = null
    }

    /** Places the call with the registered SIP account, off the UI thread (pjsua2 calls block). */
    fun startCall() {
        // Wall-clock start for the call log, taken before anything can fail so that even a failed
        // call has one.
        startTime = System.currentTimeMillis()
        refreshCallState(false, false)
        val account = MainActivity.sipAccountHelper
        // Either one missing ends the screen with endCall(true, false). With connectedAt still 0,
        // that records type 4 and 0 seconds.
        if (account == null || buddyUri.isEmpty()) {
            WriteLog.log(this, InCallScreen::class.java, "No SIP account or address, call not placed.")
            endReason = getString(R.string.call_status_failed)
            endCall(true, false)
            return
        }
        // Power saving can keep the network from the call: the user is told, and tapping the state
        // line opens the settings.
        if (isPowerSaving()) viewModel.numberLive.value = 2
        // Published in MainActivity.sipCallback before dialing. endCall, holdCall and the keypad
        // read it from there, even while makeCall is still running.
        val call = SipCallback(account, -1)
        MainActivity.sipCallback = call
        Thread {
            // Each worker thread is registered with SipService before any pjsua2 call, as pjlib
            // needs for threads it did not create.
            SipService.registerThread(Thread.currentThread().name)
            try {
                call.makeCall(buddyUri, CallOpParam(true))
                WriteLog.log(this, InCallScreen::class.java, "Call placed to $buddyUri")
            } catch (e: Exception) {
                WriteLog.log(this, InCallScreen::class.java, "makeCall failed: $e")
                // Handled on the UI thread, because endCall touches views and finishes the
                // activity.
                runOnUiThread {
                    endReason = getString(R.string.call_status_failed)
                    endCall(true, false)
                }
            }
        }.start()
    }

    private fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            2 -> onCallState(msg.obj as CallInfo)
            3 -> WriteLog.log(this, InCallScreen::class.java, "Phone is ringing during the call.")
            else -> return false
        }
        return true
    }

    /** CALLING shows the calling state, CONFIRMED starts the timer, DISCONNECTED ends the screen. */
    fun onCallState(info: CallInfo) {
        when (info.state) {
            // The connectedAt guard means a repeated CONFIRMED does not restart the timer.
            pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED -> if (connectedAt == 0L) {
                connectedAt = SystemClock.elapsedRealtime()
                timer.base = connectedAt
                timer.visibility = View.VISIBLE
                timer.onChronometerTickListener = InCallChronometerListener(this)
                timer.start()
                refreshCallState(true, false)
            }

            pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED -> {
                // A reason set earlier is kept.
                if (endReason.isEmpty()) endReason = getString(R.string.call_status_disconnected)
                // callFailed is true only if the call never connected. A callee who rejects before
                // answering gives type 4, and a hangup after talking gives type 2.
                endCall(connectedAt == 0L, false)
            }

            else -> refreshCallState(false, false)
        }
    }

    /**
     * Ends the call once: hangs up when asked to, saves it in the call log (2 connected, 5
     * cancelled by the user, 4 failed, 1 not answered), stores the ratings values and tells
     * MainActivity (message 7), then closes the screen.
     */
    fun endCall(callFailed: Boolean, hangUp: Boolean) {
        if (callEnded) return
        callEnded = true
        timer.stop()
        val call = MainActivity.sipCallback
        if (hangUp && call != null) {
            // Hung up on its own thread because pjsua2 calls block, and errors are only logged.
            Thread {
                SipService.registerThread(Thread.currentThread().name)
                try {
                    call.hangup(CallOpParam(true))
                } catch (e: Exception) {
                    Log.e(TAG.tag, "hangup: $e")
                }
            }.start()
        }
        // Whole seconds since CONFIRMED, rounded down: 65400 ms gives 65.
        val duration = if (connectedAt > 0) ((SystemClock.elapsedRealtime() - connectedAt) / 1000).toInt() else 0
        // Order matters. A connected call is 2 even when the user hung up. Closing the screen
        // before an answer gives 5, and a DISCONNECTED before an answer gives 4.
        val callType = when {
            connectedAt > 0 -> 2
            hangUp -> 5
            callFailed -> 4
            else -> 1
        }
        WriteLog.log(this, InCallScreen::class.java, "Call ended: $endReason, duration $duration s.")
        // No call-log entry without a number, for example when both extras are missing.
        if (phoneNumber.isNotEmpty()) {
            // Saved outside the view model's scope, so the write completes after the screen has closed.
            CoroutineScope(Dispatchers.IO).launch { inCallScreenUpdate(callType, duration.toLong()) }
        }
        if (connectedAt > 0) {
            // Only connected calls overwrite the stored ratings. Otherwise the earlier values
            // stay.
            getSharedPreferences("ratings", Context.MODE_PRIVATE).edit()
                .putLong("call_quality", callQuality)
                .putInt("call_duration", duration)
                .apply()
            // Sent only if MainActivity has a handler at this moment.
            MainActivity.uiHandler?.let { Message.obtain(it, 7).sendToTarget() }
        }
        // Stopping a service that was never started, for example because notifications were
        // refused, does nothing.
        stopService(Intent(this, CallActiveService::class.java))
        // Both routes are switched off before the screen closes, so they do not outlast the call.
        callAudio.setBluetooth(false)
        callAudio.setSpeaker(false)
        // The reason becomes the one-off line, so refreshCallState shows it instead of the generic
        // ended text.
        statusMessage = endReason
        refreshCallState(false, true)
        finish()
    }

    /** Holds or resumes the call in the SIP layer; the new state is then shown (phoneStateLive). */
    fun holdCall(hold: Boolean) {
        val call = MainActivity.sipCallback ?: return
        holdQueue.execute {
            SipService.registerThread(Thread.currentThread().name)
            try {
                if (hold) {
                    call.setHold(CallOpParam(true))
                } else {
                    val prm = CallOpParam(true)
                    // Resuming sends a re-INVITE that carries PJSUA_CALL_UNHOLD, the pjsua flag
                    // that takes a call off hold.
                    prm.opt.flag = pjsua_call_flag.PJSUA_CALL_UNHOLD.swigValue().toLong()
                    call.reinvite(prm)
                }
                // Posted only after the SIP request went through. A failure is only logged, and
                // the shown state stays as setHold left it.
                viewModel.phoneStateLive.postValue(hold)
            } catch (e: Exception) {
                Log.e(TAG.tag, "hold($hold): $e")
            }
        }
    }

    // Holds and resumes run one after another, so the one asked for last is the state that stays.
    private val holdQueue = java.util.concurrent.Executors.newSingleThreadExecutor()

    /** The user holds or resumes the call. */
    fun setHold(hold: Boolean) {
        holdCall(hold)
        // The screen changes at once, before the SIP layer answers. phoneStateLive later reports
        // the result.
        updateHoldUi(this, hold)
    }

    /** Any button press: a one-off hint (the power-saver line) gives way to the call state. */
    fun onUserAction() {
        // Skipped after the end, so the end reason stays on screen while the activity closes.
        if (statusMessage.isNotEmpty() && !callEnded) {
            statusMessage = ""
            refreshCallState(connectedAt > 0, false)
        }
    }

    /** Puts the state line in the view model's callStatus: a hint first, then ended, on hold, in call or calling. */
    fun refreshCallState(connected: Boolean, ended: Boolean) {
        // Checked in this order. A held, connected call shows on hold, and a hint hides every
        // state until onUserAction clears it.
        val state = when {
            statusMessage.isNotEmpty() -> statusMessage
            ended -> getString(R.string.call_status_disconnected)
            onHold -> getString(R.string.ics_on_hold)
            connected -> getString(R.string.in_call)
            else -> getString(R.string.calling)
        }
        // postValue lets SIP and worker threads call this too. The observer gets the value on the
        // main thread, and of several quick posts only the last is delivered.
        viewModel.callStatus.postValue(state)
    }

    fun showCallStatus(state: String) {
        statusText.text = state
    }

    fun showContactDetails(contact: ContactClass) {
        nameText.text = contact.name
    }

    /** The speaker button: the loudspeaker goes on or off (always off when forceOff). */
    fun toggleSpeaker(forceOff: Boolean) {
        // Any press takes the audio off Bluetooth. The speaker goes from on to off or from off to
        // on, and forceOff always gives off.
        routeAudio(bluetooth = false, speaker = !forceOff && !audioManager.isSpeakerphoneOn)
    }

    fun routeAudio(bluetooth: Boolean, speaker: Boolean) {
        callAudio.setBluetooth(bluetooth)
        callAudio.setSpeaker(speaker)
        bluetoothActive = bluetooth
        // Bluetooth wins over the speaker: both true gives 0.
        audioSourceIndex = if (bluetooth) 0 else if (speaker) 1 else 2
        updateAudioUi(audioRoute == 0)
    }

    /** The speaker button is highlighted while the loudspeaker is on; the source button names the source. */
    fun updateAudioUi(bluetoothAvailable: Boolean) {
        val speakerOn = audioManager.isSpeakerphoneOn
        speakerView.setBackgroundColor(ContextCompat.getColor(this, if (speakerOn) R.color.blue else R.color.gray))
        // Without a Bluetooth device, the source button keeps its text.
        if (bluetoothAvailable) {
            bluetoothRL.text = getString(
                when (audioSourceIndex) {
                    0 -> R.string.ics_bluetooth
                    1 -> R.string.ics_speaker
                    else -> R.string.ics_phone
                }
            )
        }
    }

    /** The averaged loss now shown is kept when it is the worst of the call. */
    fun updateQualityIndicator() {
        // Keeps the running maximum. A larger loss is worse, so averages of 3, then 7, then 2
        // leave 7.
        if (averageQuality > callQuality) callQuality = averageQuality
    }

    /** Whether a Bluetooth audio device is connected; the answer picks the speaker or source button. */
    fun refreshAudioDevices() {
        // getDevices exists from API 23. Older devices fall back to the SCO and A2DP flags.
        val available = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).any {
                it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
            }
        } else {
            audioManager.isBluetoothScoOn || audioManager.isBluetoothA2dpOn
        }
        viewModel.bluetoothState.postValue(available)
    }

    /** Notifications may be shown: the ongoing-call notification is started. */
    fun onNotificationsAllowed() {
        // Not started once the call has ended, so a late grant after the screen closed starts
        // nothing.
        if (!callEnded) ContextCompat.startForegroundService(this, Intent(this, CallActiveService::class.java))
    }

    fun beforePermissionRequest() {
        WriteLog.log(this, InCallScreen::class.java, "Asking for the call permissions.")
    }

    /**
     * Asks for what the call screen uses and lacks: the phone state (holding during a phone call),
     * Bluetooth from API 31 on and notifications from API 33 on. Below API 33 notifications need no
     * permission, so the ongoing-call notification starts at once.
     */
    private fun requestCallPermissions() {
        val wanted = ArrayList<String>()
        wanted.add("android.permission.READ_PHONE_STATE")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) wanted.add("android.permission.BLUETOOTH_CONNECT")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) wanted.add("android.permission.POST_NOTIFICATIONS")
        // Only ungranted permissions are asked for. On API 33 with phone state already granted,
        // Bluetooth and notifications are requested.
        val missing = wanted.filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
        // When notifications are not among the missing permissions, the service starts now.
        // Otherwise onPermissionsResult starts it once they are granted.
        if (!missing.contains("android.permission.POST_NOTIFICATIONS")) onNotificationsAllowed()
        if (missing.isNotEmpty()) {
            beforePermissionRequest()
            // The answer arrives later in onPermissionsResult, and a refusal is not asked again
            // here.
            permissionLauncher.launch(missing.toTypedArray())
        }
    }

    /**
     * Each granted Bluetooth or location permission checks the Bluetooth audio: when SCO or A2DP
     * audio is on (and, from API 31, a device is paired) the call's audio goes there. A granted
     * notification permission starts the ongoing-call notification.
     */
    fun onPermissionsResult(result: Map<String, Boolean>) {
        for ((permission, granted) in result) {
            if (!granted) continue
            when (permission) {
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH_CONNECT",
                "android.permission.BLUETOOTH", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.BLUETOOTH_SCAN" -> {
                    val bluetoothAudioOn = audioManager.isBluetoothScoOn || audioManager.isBluetoothA2dpOn
                    // bondedDevices needs BLUETOOTH_CONNECT from API 31, so that permission is
                    // checked again before reading them.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                        if (bluetoothAudioOn) {
                            bluetoothActive = true
                            callAudio.setBluetooth(true)
                        }
                    } else if (ContextCompat.checkSelfPermission(this, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED) {
                        // A null adapter counts as 0 paired devices, which keeps the audio off
                        // Bluetooth.
                        val paired = bluetoothAdapter?.bondedDevices?.size ?: 0
                        refreshAudioDevices()
                        WriteLog.log(this, InCallScreen::class.java, "Paired devices size is: $paired")
                        if (paired > 0 && bluetoothAudioOn) {
                            bluetoothActive = true
                            callAudio.setBluetooth(true)
                        }
                    }
                }

                "android.permission.POST_NOTIFICATIONS" -> onNotificationsAllowed()
            }
        }
    }

    /**
     * Read fresh each time, so a change of mode during the call shows on the next check.
     */
    private fun isPowerSaving(): Boolean = powerSaverHelper.isPowerSaveMode

    /** The DTMF keypad: each key sends its digit in the call and adds it to the digits line. */
    private fun addDtmfKeys() {
        val keys = findViewById<GridLayout>(R.id.ics_dtmf_keys)
        for (digit in listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#")) {
            val key = Button(this)
            key.text = digit
            key.setOnClickListener {
                // The digit is shown even without a call object, since only sending needs one.
                dtmfDigits.append(digit)
                val call = MainActivity.sipCallback ?: return@setOnClickListener
                Thread {
                    SipService.registerThread(Thread.currentThread().name)
                    try {
                        call.dialDtmf(digit)
                    } catch (e: Exception) {
                        Log.e(TAG.tag, "dialDtmf: $e")
                    }
                }.start()
                // A key press also clears a one-off hint from the state line.
                onUserAction()
            }
            keys.addView(key)
        }
    }
}
