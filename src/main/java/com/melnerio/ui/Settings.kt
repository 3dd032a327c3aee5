/*
 * Shows and changes the app's settings for notifications, dial pad sound, default country and
 * offline calling. onCreate inflates the layout, copies its views into lateinit fields, gives each
 * clickable control an index-keyed listener, and subscribes to three view model LiveData streams
 * whose values SettingsStateUpdater applies. onResume then refreshes every shown value from
 * preferences, the view model and the offline call manager each time the screen comes forward.
 * onStart and onStop adjust a counter shared through MainActivity.
 */
package com.melnerio.ui

import app.analytics2.GtmUtils
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import app.auth.ui.InjectableActivity
import app.auth.ui.ObserverAdapter
import com.globotel123.ui.R
import com.melnerio.managers.ManageNotifications
import com.melnerio.managers.ManageOfflineCalls
import com.melnerio.ui.viewmodels.SettingsViewModel
import com.melnerio.ui.viewmodels.loadDefaultCountry
import com.globotel123.ui.databinding.SettingsBinding
import app.core.AppSessionHelper
import javax.inject.Inject
import app.ui.SettingsClickListener
import app.ui.SettingsStateUpdater
import logging.WriteLog as Logger2

class Settings : InjectableActivity(18) {
    /** by viewModels() with this screen's creation extras, which Hilt's view-model factory reads (activity-ktx 1.3.1 passes none). */
    inline fun <reified VM : androidx.lifecycle.ViewModel> viewModels(): Lazy<VM> =
        androidx.lifecycle.ViewModelLazy(VM::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })


    @Inject
    lateinit var useful : AppSessionHelper

    @Inject
    lateinit var notificationsManager: ManageNotifications

    /**
     * Created lazily through the member viewModels() above, so the first access builds or reuses
     * the instance in this activity's store; the first access is in onCreate, after
     * super.onCreate.
     */
    val viewModel: SettingsViewModel by viewModels()

    @Inject
    lateinit var writeLog: Logger2

    @Inject
    lateinit var offlineCallsManager: ManageOfflineCalls

    @Inject
    lateinit var gtmUtils: GtmUtils

    /**
     * These view fields are filled from the binding in onCreate; reading any of them before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var countryFlag : ImageView
    lateinit var notificationSpinner : ProgressBar
    lateinit var notificationsContainer : RelativeLayout
    lateinit var offlineCallingSectionRl : RelativeLayout
    lateinit var defaultCountryContainerRl : RelativeLayout
    lateinit var offlineCallingContainerRl : RelativeLayout
    lateinit var notificationSwitch : SwitchCompat
    lateinit var dialPadSoundSwitch : SwitchCompat
    lateinit var appVersionTV : TextView
    lateinit var dialPadSoundTV : TextView
    lateinit var notificationStatusTV : TextView
    lateinit var defaultCountryNameText : TextView
    lateinit var defaultCountryCodeText : TextView
    lateinit var offlineCallingExampleTV : TextView
    lateinit var offlineCallingStatusTV : TextView
    /**
     * Null until onCreate assigns it; every binding!! read below comes after that assignment, so
     * those reads do not throw.
     */
    var binding: SettingsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflatedBinding = SettingsBinding.inflate(layoutInflater)
        binding = inflatedBinding
        val view = inflatedBinding.root
        setContentView(view)

        countryFlag = binding!!.countryFlag
        notificationSpinner = binding!!.notificationSpinner
        notificationsContainer = binding!!.notificationSection
        offlineCallingSectionRl = binding!!.offlineCallingSection
        defaultCountryContainerRl = binding!!.defaultCountryContainer
        offlineCallingContainerRl = binding!!.offlineCallingContainer
        notificationSwitch = binding!!.notificationSwitch
        appVersionTV = binding!!.appVersion
        notificationStatusTV = binding!!.notificationStatus
        defaultCountryNameText = binding!!.defaultCountryName
        defaultCountryCodeText = binding!!.defaultCountryCode
        offlineCallingExampleTV = binding!!.offlineCallingExample
        offlineCallingStatusTV = binding!!.offlineCallingStatusState
        dialPadSoundSwitch = binding!!.dialPadSoundSwitch
        dialPadSoundTV = binding!!.dialPadSoundStatus

        // Each listener gets this activity and an index from 0 to 3, one index per control;
        // SettingsClickListener decides which action an index runs.
        defaultCountryContainerRl.setOnClickListener(SettingsClickListener(this,0))
        notificationSwitch.setOnClickListener(SettingsClickListener(this,1))
        offlineCallingContainerRl.setOnClickListener(SettingsClickListener(this,2))
        dialPadSoundSwitch.setOnClickListener(SettingsClickListener(this,3))

        // The same pattern covers the three streams: index 0, 1 or 2 picks how
        // SettingsStateUpdater applies each value. Because this activity is the lifecycle owner,
        // LiveData stops delivering once the activity is destroyed.
        viewModel.settingsFlagLiveData.observe(this, ObserverAdapter(24,SettingsStateUpdater(this,0)))
        viewModel.loadingLiveData.observe(this, ObserverAdapter(24,SettingsStateUpdater(this,1)))
        viewModel.settingsLiveData.observe(this, ObserverAdapter(24,SettingsStateUpdater(this,2)))

        val actionBar = supportActionBar
        actionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.settings)
        }

        // The version name follows the localized prefix directly, and no separator is added here.
        appVersionTV.setText(getString(R.string.app_version) + AppSessionHelper.getAppVersionName(this))
    }

    /**
     * Home closes the screen. Every item, home or not, is reported as handled because the method
     * always returns true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return true
    }

    override fun onStart() {
        super.onStart()
        // Bumped in onStart and lowered in onStop. Moving either call to a different
        // lifecycle callback changes the balance of MainActivity.startedCount.
        MainActivity.startedCount++
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the default country is loaded again each time the screen
        // returns to the foreground. Index 3 of SettingsStateUpdater applies the result.
        viewModel.loadDefaultCountry(this, 5000).observe(this, ObserverAdapter(24,SettingsStateUpdater(this,3)))

        // Without Play Services the notification section is hidden and its switch is never synced.
        // Otherwise the stored flag sets both the label and the switch.
        if (!AppSessionHelper.isPlayServicesAvailable(this)) {
            notificationsContainer.visibility = View.GONE

        } else {
            val sharedPreferences = getSharedPreferences("settings", 0)

            // A missing key reads as true, so notifications show as on until false is stored.
            val notificationsEnabled = sharedPreferences.getBoolean("notifications_enabled", true)

            val notificationStatus = if (notificationsEnabled) getString(R.string.on) else getString(R.string.off)
            notificationStatusTV.setText(notificationStatus)

            notificationSwitch.isChecked = notificationsEnabled
        }

        // The label and the switch both come from this one read, so they cannot disagree after a
        // resume.
        val isSoundEnabled = viewModel.getDialPadClickSound(this)
        val soundStatus = if (isSoundEnabled) getString(R.string.on) else getString(R.string.off)
        dialPadSoundTV.setText(soundStatus)
        dialPadSoundSwitch.isChecked = isSoundEnabled


        // When offline calling is unavailable this block does nothing, so the section keeps the
        // visibility that the layout or an earlier resume gave it.
        if( offlineCallsManager.isOfflineCallingAvailable(this)){
         offlineCallingSectionRl.visibility=View.VISIBLE

            val example = getString(R.string.offline_calling_example)
            // The app name fills the placeholder in the example string.
            val example2 = String.format(example, getString(R.string.app_name))

            offlineCallingExampleTV.setText(example2)

            val OC_state = if(offlineCallsManager.isOfflineCallingEnabled(this))
                                    getString(R.string.enabled)
                           else getString(R.string.disabled)
            offlineCallingStatusTV.setText(OC_state)
        }

        // This runs on every resume, so each return to this screen is logged as a new screen view.
        GtmUtils.logScreen(this, "settings", false)
    }

    override fun onStop() {
        super.onStop()

        // Counterpart of the increment in onStart. The two calls are one-to-one, so the count
        // stays balanced while this screen stays open.
        MainActivity.startedCount--
    }

    companion object {

        const val DEFAULT_CODE = 0
    }
}
