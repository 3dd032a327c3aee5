/*
 * Runs the app's start-up screen. On a first launch with a tutorial configured, it hands over to
 * the Tutorial screen and stops. Otherwise it queues two network-bound background jobs, builds a
 * paged slider of SliderFragment pages with dot indicators, and wires four buttons through
 * ButtonClickListener. createContentView builds the view binding that onCreate then unpacks into
 * the screen's view fields. The shared companion handler and delayHandler both deliver to
 * handleMessage, where message 1 starts Apple sign-in, and delayHandler also posts autoAdvanceTask
 * three seconds after creation; unless the tutorial was launched, destroying the screen ends the
 * whole process.
 */
package com.melnerio.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import app.analytics2.GtmUtils
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.auth.ui.PageChangeListener
import app.auth.ui.SocialLoginActivity
import app.callbacks.CallbackDispatcher
import app.core.AppSessionHelper
import app.ui.BaseActivity
import app.ui.ButtonClickListener

import com.globotel123.ui.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melnerio.managers.ManageUI
import com.melnerio.model.SocialAccountInfo
import com.melnerio.tools.CustomViewPager
import com.melnerio.workers.ApiCallsWorker
import com.melnerio.workers.CountryPrefixWorker

import logging.WriteLog as Logger2
import app.push.AutoAdvanceTask
import com.globotel123.ui.databinding.FormViewsBinding

@Suppress("DEPRECATION")
class StartUp : BaseActivity(2), Handler.Callback {

    var toggled = false
    /**
     * Set true only on the tutorial redirect path; onDestroy skips killing the process when it is
     * true.
     */
    var tutorialLaunched = false
    /**
     * Opened at the start of onCreate, before the tutorial check, so sandboxEnabled can read it on
     * every path once onCreate has run.
     */
    lateinit var prefs: SharedPreferences;

    override fun getActivity(): Activity {
        return this
    }

    override lateinit var useful: AppSessionHelper

    override lateinit var UIManager: ManageUI

    override lateinit var writeLog: Logger2

    override lateinit var gtmUtils: GtmUtils

    // The screen's own injected fields, as InjectableActivity's branches fill the other screens'.
    override fun injectScreen(app: app.core.AppComponent) {
        gtmUtils = app.createRepository()
        UIManager = app.uiManager
        useful = app.createAppComponent()
        writeLog = app.sessionStore
    }

    lateinit var binding: FormViewsBinding
    lateinit var createAccountButton: Button;
    lateinit var loginButton: Button;
    lateinit var viewPager: CustomViewPager;
    lateinit var tabLayout: TabLayout;
    lateinit var editStoreContainer: RelativeLayout;
    lateinit var sandboxContainer: RelativeLayout;
    lateinit var editStoreId: TextInputEditText;
    lateinit var sandboxButton: MaterialButton;
    lateinit var saveStoreButton: MaterialButton;
    @JvmField var mode: Int = MODE_CLICK_COUNT
    /**
     * Milliseconds; scheduleAutoAdvance converts it to Long for postDelayed, giving a 3000 ms
     * delay.
     */
    val delayMillis = 3000
    /**
     * Null before onCreate reaches the handler setup and again after onDestroy;
     * scheduleAutoAdvance asserts non-null, so calling it in those states throws
     * NullPointerException.
     */
    var delayHandler: Handler? = null
    lateinit var dialog: Dialog
    /** The store id field as ButtonClickListener names it. */
    val storeIdInput: TextInputEditText? get() = editStoreId
    /**
     * Null means no override, so reads fall through to the "sandbox" preference; the setter only
     * stores the override in memory and never writes prefs.
     */
    private var sandboxFlag: Boolean? = null
    /** Whether sandbox testing is on: the saved "sandbox" preference until ButtonClickListener toggles it. */
    var sandboxEnabled: Boolean
        get() = sandboxFlag ?: prefs.getBoolean("sandbox", false)
        set(value) { sandboxFlag = value }


    @Suppress("DEPRECATION")
    override fun createContentView(): View {
        // Inflated without a parent, so the root is returned detached and becomes the screen's
        // content.
        val view = layoutInflater.inflate(R.layout.start_up, null, false);

        // a missing child view is reported by its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup fails fast with the view's resource name, so a layout lacking any of these
        // ids stops here rather than producing a binding with missing views.
        val caBtn = requireChild<Button>(R.id.ca_button)
        val dots = requireChild<TabLayout>(R.id.dots)
        val edtStoreContainer = requireChild<RelativeLayout>(R.id.edit_store_container)
        val editStoreId = requireChild<TextInputEditText>(R.id.edit_store_id)
        val inputStoreView = requireChild<TextInputLayout>(R.id.input_store)
        val liGenText = requireChild<TextView>(R.id.li_general_desc)
        val loginButton = requireChild<Button>(R.id.login_button)
        val logoView = requireChild<ImageView>(R.id.logo)
        // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException;
        // the same root fills two slots of the binding below.
        val llLayout = (view as LinearLayout)
        val viewPager = requireChild<CustomViewPager>(R.id.pager)
        val sandboxBtn = requireChild<MaterialButton>(R.id.sandbox_btn)
        val sandboxContainer = requireChild<RelativeLayout>(R.id.sandbox_container)
        val saveStoreBtn = requireChild<MaterialButton>(R.id.save_store_btn)
        val createAccountContainer = requireChild<RelativeLayout>(R.id.su_create_acc_container)
        val loginContainer = requireChild<RelativeLayout>(R.id.su_login_container)
        val viewPagerContainer = requireChild<RelativeLayout>(R.id.view_pager_container)

        // The binding takes its views by position, and onCreate reads them back under the
        // binding's own property names with casts such as CustomViewPager and MaterialButton, so
        // the argument order here and those reads have to agree or a cast fails.
        binding = FormViewsBinding(
            llLayout,
            caBtn,
            dots,
            sandboxContainer,
            editStoreId,
            inputStoreView,
            liGenText,
            loginButton,
            logoView,
            llLayout,
            viewPager,
            sandboxBtn,
            edtStoreContainer,
            saveStoreBtn,
            createAccountContainer,
            loginContainer,
            viewPagerContainer,
            )

        return llLayout;

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)


        prefs = getSharedPreferences(
            "api_preferences", MODE_PRIVATE
        )


        // first start-up
        // - go to tutorial

        val tutorialPrefs = getSharedPreferences("tutorial", MODE_PRIVATE)
        // A missing "viewed" key reads as false, so a fresh install counts as not yet viewed.
        val x: Boolean = tutorialPrefs.getBoolean("viewed", false)


        if (!x) {
            useful
            // Example: a first launch with has_tutorial true starts Tutorial, sets
            // tutorialLaunched and finishes, so the workers, views and listeners below are never
            // set up; with has_tutorial false the normal screen is built even on a first launch.
            if (resources.getBoolean(R.bool.has_tutorial)) {
                val appIntent = Intent(this, Tutorial::class.java)
                appIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(appIntent)
                tutorialLaunched = true
                finish()
                return
            }
        }

        // set up workers
        run {
            // Both requests wait for a connected network before WorkManager runs them.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val apiWorker =
                OneTimeWorkRequest.Builder(ApiCallsWorker::class.java)
                    .setConstraints(constraints).build()
            val countryPrefixWorker = OneTimeWorkRequest.Builder(CountryPrefixWorker::class.java)
                .setConstraints(constraints).build()
            // beginWith with a list makes the two requests parallel starting points of one chain;
            // they are not unique work, so each pass through this part of onCreate enqueues a
            // fresh pair.
            WorkManager.getInstance(this).beginWith(listOf(apiWorker, countryPrefixWorker))
                .enqueue()
        }


        createAccountButton = binding.nextButton
        loginButton = binding.backButton
        viewPager = binding.topBar as CustomViewPager
        tabLayout = binding.separatorView as TabLayout
        sandboxContainer = binding.headerLayout
        sandboxButton= binding.submitButton as MaterialButton
        editStoreContainer = binding.formLayout
        saveStoreButton = binding.errorText as MaterialButton
        editStoreId = binding.hintText as TextInputEditText
        // The companion handler is shared across instances, so the most recently created StartUp
        // receives its messages; the single-argument constructor binds it to the calling thread's
        // looper.
        handler = Handler(this)
        val actionBar = supportActionBar
        actionBar?.hide()


        // An unsaved store id shows as an empty field.
        editStoreId.setText(prefs.getString("sandbox_store_id", ""))

        viewPager.adapter = StartUpPagerAdapter(supportFragmentManager)
        tabLayout.setupWithViewPager(viewPager)
        editStoreContainer.visibility = View.GONE
        viewPager.addOnPageChangeListener(PageChangeListener(this, 1))

        // Each button gets its own index, 0 to 3, so one listener class can tell them apart.
        createAccountButton.setOnClickListener(ButtonClickListener(this, 0))
        loginButton.setOnClickListener(ButtonClickListener(this, 1))
        saveStoreButton.setOnClickListener(ButtonClickListener(this, 2))
        sandboxButton.setOnClickListener(ButtonClickListener(this, 3))

        // Reset here, so from this point onDestroy will end the process.
        tutorialLaunched = false
        // onCreate runs on a thread with a looper, so myLooper is non-null here; this handler
        // delivers to the same handleMessage as the companion handler.
        delayHandler = Handler(Looper.myLooper()!!, this)
        scheduleAutoAdvance()

        // Both a null and an empty contactNumber skip the toast.
        if (MainActivity.contactNumber != null && MainActivity.contactNumber != "") {
            Toast.makeText(
                this,
                getString(R.string.login_before_place_call),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Built once per instance so the same object is posted in scheduleAutoAdvance and removed in
     * onDestroy, where removeCallbacks matches it by identity.
     */
    val autoAdvanceTask = AutoAdvanceTask(this, 4)

    fun scheduleAutoAdvance() {
        delayHandler!!.postDelayed(autoAdvanceTask, delayMillis.toLong())
    }

    /**
     * Only what 1 is acted on, yet every message is reported handled by returning true. For what 1
     * the wait dialog is shown first and kept in SocialLoginActivity.googleSignInDialog; login
     * follows only for a non-empty String in obj, so an empty string or another type leaves the
     * dialog showing with no login started.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {

            1 -> {
                SocialLoginActivity.googleSignInDialog = UIManager.showCustomDialog(
                    this,
                    getString(R.string.please_wait_while_connecting),
                    null,
                    R.drawable.apple_logo_black_big,
                    true,
                    true,
                    null,
                    false,
                    CallbackDispatcher(this, 19)
                )


                if (msg.obj is String) {
                    val value = msg.obj as String
                    if (value.isNotEmpty()) {
                        val socialAccountInfo = SocialAccountInfo()
                        socialAccountInfo.provider = "apple"
                        // The provider is fixed as "apple", the two leading arguments are empty,
                        // and the received string goes last, alongside the "auth_apple" type.
                        loginViewModel.login(
                            this,
                            "",
                            "",
                            "auth_apple",
                            socialAccountInfo,
                            value
                        )
                    }
                }
            }
        }
        return true;
    }


    /**
     * Nested rather than inner, so the fragment keeps no reference to a StartUp instance; it can
     * still read the private POSITION_KEY of StartUp's companion.
     */
    class SliderFragment : Fragment() {
        lateinit var title: TextView
        lateinit var subtitle: TextView
        lateinit var iconView: ImageView

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): ViewGroup {
            val view = inflater.inflate(
                R.layout.start_up_slider_template,
                container,
                false
            ) as ViewGroup

            // The !! assertions make a template without these ids fail here with
            // NullPointerException.
            title = view.findViewById<TextView>(R.id.slider_title)!!
            subtitle = view.findViewById<TextView>(R.id.slider_subtitle)!!
            iconView = view.findViewById<ImageView>(R.id.slider_icon)!!

            // A fragment created without a Bundle throws here; with a Bundle lacking the position
            // key, getInt returns 0, which selects FIRST_POSITION.
            val args = arguments ?: throw IllegalStateException("Fragment $this does not have any arguments.")

            // Any position other than 0, 1 or 2 leaves the template's own icon and texts in place.
            when (args.getInt(POSITION_KEY)) {
                FIRST_POSITION -> {
                    iconView.setImageResource(R.drawable.slider_icon1)
                    title.text = getString(R.string.slider_title_1)
                    // Example: with has_social_login false the first page shows the no-social
                    // subtitle instead.
                    if (resources.getBoolean(R.bool.has_social_login)) {
                        subtitle.text = getString(R.string.slider_subtitle_1)
                    } else {
                        subtitle.text = getString(R.string.slider_subtitle_1_no_social)
                    }
                }
                1 -> {
                    iconView.setImageResource(R.drawable.slider_icon2)
                    title.text = getString(R.string.step2_title)
                    subtitle.text = getString(R.string.slider_subtitle_2)
                }
                2 -> {
                    iconView.setImageResource(R.drawable.slider_icon3)
                    title.text = getString(R.string.start_calling)
                    subtitle.text = getString(R.string.slider_subtitle_3)
                }
            }
            return view
        }

        companion object {
            const val FIRST_POSITION = 0
        }
    }


    /**
     * The process is ended unless the tutorial was launched, so leaving this screen any other way
     * also ends the app; removing autoAdvanceTask keeps the pending post from running for a
     * destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!tutorialLaunched) {
            Runtime.getRuntime().gc()
            android.os.Process.killProcess(android.os.Process.myPid())
        }
        if (delayHandler != null) {
            delayHandler!!.removeCallbacks(autoAdvanceTask)
            delayHandler = null
        }
    }

    public override fun onResume() {
        super.onResume();


    }

    /**
     * dialog is lateinit and never assigned in this class, so calling this before something
     * assigns it throws UninitializedPropertyAccessException.
     */
    override fun dismissDialog() {
        dialog.cancel()
    }


    companion object : app.ui.ActivityTag {
        /**
         * Static, so it outlives each StartUp and is replaced on every onCreate that gets past the
         * tutorial check.
         */
        var handler: Handler? = null


        private const val POSITION_KEY = "position"
        /**
         * Initial value of mode.
         */
        private const val MODE_CLICK_COUNT = 1

    }
}
