/*
 * Shows a phone keypad: each digit key inserts its text at the cursor of the number field and,
 * when the ringer mode is normal and the stored dial sound setting is on, plays a 100 ms DTMF
 * tone. onAttach must run first, because it fills the helper fields that onCreateView uses.
 * onCreateView binds the views, reads the "settings" preferences and wires every control to a
 * listener that gets this fragment and an integer code. The dialed text in DialPadViewModel is
 * observed twice, raw and mapped through countryFor, and the activity's activeNet once. dialNumber
 * resolves a speed dial off the main thread, places the call and clears the field.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import app.analytics2.GtmUtils
import app.auth.ui.ObserverAdapter
import app.auth.ui.Refreshable
import app.auth.ui.TextChangeWatcher
import app.cache.keys.CoreHelper
import app.core.AppSessionHelper
import com.globotel123.ui.databinding.DialPadBinding
import com.google.gson.Gson
import com.melnerio.model.ContactClass
import contracts.ResultContract
import logging.WriteLog as Logger2
import app.push.AutoAdvanceTask as DialPadDelayTone
import com.globotel123.ui.R
import com.melnerio.managers.ManageContacts
import com.melnerio.managers.ManageNumbers
import com.melnerio.managers.ManageUI
import com.melnerio.tools.KeyPadDigitView
import com.melnerio.ui.MainActivity
import com.melnerio.ui.viewmodels.DialPadViewModel
import com.melnerio.ui.viewmodels.MainActivityViewModel
import com.melnerio.ui.viewmodels.SpeedDialViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * As a Refreshable, refresh re-shows the on-boarding tips and hides the circle highlight of every
 * collected digit key.
 */
@AndroidEntryPoint
class DialPadFragment : Fragment(), Refreshable {
    /** by viewModels() with this fragment's creation extras, which Hilt's view-model factory reads (fragment-ktx 1.3.6 passes none). */
    inline fun <reified VM : androidx.lifecycle.ViewModel> viewModels(): Lazy<VM> =
        androidx.lifecycle.ViewModelLazy(VM::class, { viewModelStore }, { requireActivity().defaultViewModelProviderFactory }, { app.ui.creationExtras(this) })


    /**
     * The 0 key, which also gets a long-click listener with code 1.
     */
    private lateinit var digit0: KeyPadDigitView
    /**
     * These public lateinit views are set in onCreateView; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var countryNameTV: TextView
    lateinit var showBalanceTV: TextView
    lateinit var addToContactsTV: TextView

    private lateinit var callButtonImg: ImageView
    private lateinit var smsButtonImg: ImageView
    /**
     * Digit presses insert at its selectionStart, and its text changes go to TextChangeWatcher
     * with code 5.
     */
    lateinit var dialedNumberET: EditText
    private lateinit var deleteButtonRL: RelativeLayout
    private lateinit var titleStatusTV: TextView
    private lateinit var tabTitleTV: TextView

    @Inject
    lateinit var gtmUtils: GtmUtils

    @Inject
    lateinit var manageContacts: ManageContacts

    @Inject
    lateinit var manageNumbers: ManageNumbers

    @Inject
    lateinit var UIManage: ManageUI

    @Inject
    lateinit var useful: AppSessionHelper

    @Inject
    lateinit var writeLog: Logger2

    /**
     * These calls resolve to the member viewModels() above, since a member function wins over an
     * extension with the same name; the activity-scoped model comes from activityViewModels.
     */
    private val speedDialViewModel by viewModels<SpeedDialViewModel>()
    val dialPadViewModel by viewModels<DialPadViewModel>()
    private val mainActivityViewModel by activityViewModels<MainActivityViewModel>()

    // The registration status line (the title status view) and the numbers helper, under the
    // names the home-screen observers use.
    lateinit var regStatusTV: TextView
    lateinit var numbersManager: ManageNumbers

    /** The contacts picker of the contact icon (kind 7): the one picked contact's number fills the field. */
    val contactsPicker = registerForActivityResult(ResultContract()) { result ->
        if (result.resultCode == Activity.RESULT_OK) Gson().fromJson(result.data!!.getStringExtra("selectedContacts"), Array<ContactClass>::class.java)
            .firstOrNull()?.let { dialedNumberET.setText(it.defNumber) }
    }

    /**
     * Filled in onCreateView by scanning the keypad rows; refresh iterates it.
     */
    private val digitViews = ArrayList<KeyPadDigitView>()
    /**
     * Defaults to true until onResume reads the dial_pad_sound preference.
     */
    private var dialSound = true
    private var _binding: DialPadBinding? = null
    /**
     * Non-null assertion, so binding is usable only after onCreateView sets _binding.
     */
    private val binding get() = _binding!!
    private lateinit var mContext: Context
    /**
     * Both are set in onAttach; the cast there throws ClassCastException if the host is not a
     * MainActivity.
     */
    private lateinit var mActivity: Activity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Field injection from the app component (the fragment has no generated Hilt base).
        val component = (context.applicationContext as com.melnerio.App).generatedComponent() as app.core.AppComponent
        // manageNumbers is a new ManageNumbers instance, not one taken from the component.
        gtmUtils = component.getGtmUtils(); manageContacts = component.getContactsManager(); manageNumbers = ManageNumbers()
        UIManage = component.getUiManager(); useful = component.createAppComponent(); writeLog = component.getSessionStore()
        mActivity = context as MainActivity
    }


    companion object {
        /** Read by the tone release callback (AutoAdvanceTask kind 2) only to load this class. */
        const val initialValue = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflated without a parent; the fragment manager attaches the returned root.
        _binding = DialPadBinding.inflate(layoutInflater)
        val rootView = binding.root

        Log.d(
            "DialPad",
            "onCreateView: DialPad started!"
        )
        digit0 = binding.dialPadDigit0
        countryNameTV = binding.dialPadCountryName
        showBalanceTV = binding.dialPadShowBalance
        addToContactsTV = binding.dialPadAddToContacts
        callButtonImg = binding.call
        smsButtonImg = binding.sms
        dialedNumberET = binding.dialedNumber
        deleteButtonRL = binding.delNum
        titleStatusTV = binding.titleStatus
        tabTitleTV = binding.tabTitle
        regStatusTV = titleStatusTV
        numbersManager = manageNumbers

        val sharedPreferences: SharedPreferences =
            requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
        val storeName: String =
            sharedPreferences.getString("store_name", getString(R.string.def_store_name)).toString()
        tabTitleTV.text = storeName

        // A missing has_mr key counts as false, which hides the contact icon.
        if (requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getBoolean("has_mr", false)
        ) {
            binding.contactIconLayout.visibility = View.VISIBLE
        } else {
            binding.contactIconLayout.visibility = View.GONE
        }

        // Each listener holds this fragment and a code that selects its action; 0 is shared by all
        // digit keys, and codes 1 to 7 go to the other controls.
        addToContactsTV.setOnClickListener(DialPadClickListener(this, 1))
        showBalanceTV.setOnClickListener(DialPadClickListener(this, 2))
        callButtonImg.setOnClickListener(DialPadClickListener(this, 3))
        smsButtonImg.setOnClickListener(DialPadClickListener(this, 4))
        deleteButtonRL.setOnClickListener(DialPadClickListener(this, 5))
        // Long clicks use their own listener type, with code 0 for the delete button and code 1
        // for the 0 key.
        deleteButtonRL.setOnLongClickListener(DialPadLongClickListener(this, 0))
        dialedNumberET.setOnClickListener(DialPadClickListener(this, 6))
        digit0.setOnLongClickListener(DialPadLongClickListener(this, 1))
        dialedNumberET.addTextChangedListener(TextChangeWatcher(this, 5))
        binding.contactIconLayout.setOnClickListener(DialPadClickListener(this, 7))

        // The SMS button stays visible unless the static hasSms check says otherwise.
        if (!useful.hasSms(mContext)) {
            smsButtonImg.visibility = View.GONE
        }
        // The pager makes every tab at start: a tab's tip shows once it is the page shown (refresh).
        if (isMenuVisible) UIManage.showOnBoardingTips(
            mActivity,
            "dial_pad",
            (mContext as MainActivity).parentContainer
        )


        // Cleared first so that a re-created view does not add the same keys twice.
        digitViews.clear()
        val digitsLinearLayout =
            rootView.findViewById<LinearLayout>(R.id.keypad_linear_layout)
        // Every child of keypad_linear_layout is cast to LinearLayout, so a child of another type
        // would throw ClassCastException.
        for (i in 0 until digitsLinearLayout.childCount) {
            val row = digitsLinearLayout.getChildAt(i) as LinearLayout
            for (i2 in 0 until digitsLinearLayout.childCount) {
                val child = row.getChildAt(i2)
                if (child is KeyPadDigitView) {
                    digitViews.add(child)
                }
            }
        }
        for (v in digitViews) {
            v.setOnClickListener(DialPadClickListener(this, 0))
        }
        val model = dialPadViewModel
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed;
        // code 2 receives the country mapped from the text and code 3 the raw text.
        model.dialedString.map { model.countryFor(it) }
            .observe(viewLifecycleOwner, ObserverAdapter(8, HomeScreenObserver(this, 2)))
        dialPadViewModel.dialedString.observe(viewLifecycleOwner, ObserverAdapter(8, HomeScreenObserver(this, 3)))
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Move the cursor to the end of the "Number to dial" box and hide it
        dialedNumberET.setSelection(dialedNumberET.text.length)
        dialedNumberET.isCursorVisible = false
    }

    override fun onResume() {
        super.onResume()
        // Goes through the extension below to GtmUtils.logScreen with withoutPrefix false.
        gtmUtils.trackScreen(mContext, "dial_pad", false)
        // Make sure the view model is created
        dialPadViewModel
        // The result is cast to Boolean, which throws if readPreference returns another type.
        dialSound = CoreHelper.readPreference(
            mContext,
            "settings",
            "dial_pad_sound",
            3,
            true
        ) as Boolean
        // The number handed over in MainActivity.contactNumber is consumed once: it fills the
        // field, is reset so the next resume does not apply it again, and the event is logged.
        if (MainActivity.contactNumber != "") {
            dialedNumberET.setText(MainActivity.contactNumber)
            MainActivity.contactNumber = ""
            gtmUtils.trackEvent(mContext, "SourceNativeDialer")
        }
    }

    override fun refresh() {
        UIManage.showOnBoardingTips(mActivity, "dial_pad", (mContext as MainActivity).parentContainer)
        // Unselect digit keys
        for (keyDigitView in digitViews) {
            keyDigitView.circleView!!.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observed per view lifecycle, like the dialed-text observers.
        mainActivityViewModel.activeNet.observe(viewLifecycleOwner, ObserverAdapter(8, HomeScreenObserver(this, 1)))
    }

    /**
     * Builds a new ToneGenerator on each press, with a volume derived from the ring stream volume,
     * and posts AutoAdvanceTask kind 2 on the current looper 100 ms later, the tone's length, to
     * release it; a failure to create or play the tone is logged.
     */
    private fun playDialTone(tone: Int) {
        val audioManager =
            requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val volume = audioManager.getStreamVolume(AudioManager.STREAM_RING)
        try {
            val toneGenerator = ToneGenerator(AudioManager.STREAM_MUSIC, volume * 14)
            toneGenerator.stopTone()
            toneGenerator.startTone(tone, 100)
            // Called from a click on the main thread, which has a looper, so the assertion holds
            // there.
            Handler(Looper.myLooper()!!).postDelayed(
                DialPadDelayTone(toneGenerator, 2),
                100
            )
        } catch (e: Exception) {
            writeLog.log(requireContext(), DialPadFragment::class.java, "Could not play sound: $e")
        }
    }

    /**
     * Relies on the selection that onStart sets; with text "12" and the cursor at the end (2),
     * pressing 5 gives "125".
     */
    fun onDigitClicked(view: View) {
        val digitView = view as KeyPadDigitView
        dialedNumberET.text.insert(dialedNumberET.selectionStart, digitView.bigText)
        val audioManager: AudioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Both the normal ringer mode and the dialSound preference are needed for a tone; the
        // digit is inserted either way.
        if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL && dialSound) {
            when (view.getId()) {
                R.id.keyDigitOne -> playDialTone(ToneGenerator.TONE_DTMF_1)
                R.id.keyDigitTwo -> playDialTone(ToneGenerator.TONE_DTMF_2)
                R.id.keyDigitThree -> playDialTone(ToneGenerator.TONE_DTMF_3)
                R.id.keyDigitFour -> playDialTone(ToneGenerator.TONE_DTMF_4)
                R.id.keyDigitFive -> playDialTone(ToneGenerator.TONE_DTMF_5)
                R.id.keyDigitSix -> playDialTone(ToneGenerator.TONE_DTMF_6)
                R.id.keyDigitSeven -> playDialTone(ToneGenerator.TONE_DTMF_7)
                R.id.keyDigitEight -> playDialTone(ToneGenerator.TONE_DTMF_8)
                R.id.keyDigitNine -> playDialTone(ToneGenerator.TONE_DTMF_9)
                R.id.dial_pad_digit0 -> playDialTone(ToneGenerator.TONE_DTMF_0)
                R.id.keyDigitStar, R.id.keyDigitHash -> playDialTone(12)
            }
        }
    }

    /**
     * Must be called from a coroutine. The speed-dial lookup runs on Dispatchers.IO, and the rest
     * resumes on the caller's context, which must be the main thread because it touches views.
     */
    suspend fun dialNumber(number: String?) {
        val speedDialNumber = withContext(Dispatchers.IO) {
            speedDialViewModel.findSpeedDialNumber(number)
        }
        if (speedDialNumber != null) {
            // A number shorter than 7 characters shows the failure dialog and returns without
            // calling, leaving the field as it is; for example, "12345" has length 5.
            if (speedDialNumber.length < 7) {
                UIManage.showCustomDialog(
                    mActivity, getString(R.string.failed), getString(R.string.dialed_number_not_int_format), null, false, false, null, true, null
                )
                return
            }
            Log.d("DialPad", "validateNumber: speedDialNumber is $speedDialNumber")
        }
        // speedDialNumber is the speed dial's phone for an assigned digit, otherwise the normalised
        // dialed number; it is null only if the stored speed dials could not be read.
        useful.makeCall(mContext, speedDialNumber, "DialPad")
        // Cleared only after makeCall returns; the early return above keeps the text.
        dialedNumberET.setText("")
    }
}

// Instance forms of the static helpers that the screen calls on its injected objects.
private fun AppSessionHelper.hasSms(context: Context) = AppSessionHelper.hasSms(context)

private fun GtmUtils.trackScreen(context: Context, screen: String, withoutPrefix: Boolean) =
    GtmUtils.logScreen(context, screen, withoutPrefix)

private fun GtmUtils.trackEvent(context: Context, event: String) = GtmUtils.logNamedEvent(context, event)

// The activity's content root, over which the on-boarding tips are laid.
private val MainActivity.parentContainer: ViewGroup
    get() = findViewById(android.R.id.content)
