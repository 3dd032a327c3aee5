package com.melnerio.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import app.auth.ui.SocialLoginActivity
import app.auth.ui.TextChangeWatcher

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.globotel123.ui.R
import com.melnerio.managers.ManageUI
import com.melnerio.model.SocialAccountInfo
import com.melnerio.tools.CustomTextInputLayout

import app.core.AppSessionHelper
import app.core.NetworkUtils

import app.ui.BaseActivity
import app.ui.LoginClickListener
import app.ui.LoginLayoutListener
import app.ui.LoginPreferenceListener
import app.auth.ui.LoginResultHandler as SocialLoginListener

import com.globotel123.ui.databinding.LoginBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import logging.WriteLog as Logger

import app.analytics2.GtmUtils

@AndroidEntryPoint
class Login : BaseActivity(0), ViewTreeObserver.OnGlobalLayoutListener, Handler.Callback {

    lateinit var constraintLayout: ConstraintLayout

    private lateinit var sandBoxBtn: MaterialButton
    private lateinit var storeText: TextView
    lateinit var headerGroup: Group
    lateinit var logo: ImageView
    /** The logo as LoginLayoutListener names it. */
    val logoImage: ImageView get() = logo
    /** Set while the keyboard is open and the form has been scrolled up once (LoginLayoutListener). */
    var isPending = false
    private lateinit var googleBtn: MaterialButton
    private lateinit var fbBtn: MaterialButton
    override lateinit var appleBtn: MaterialButton

    lateinit var emailET: TextInputEditText
    lateinit var passwordET: TextInputEditText
    private lateinit var passTIL: CustomTextInputLayout
    lateinit var loginBtn: Button
    lateinit var spinner: ProgressBar
    lateinit var showPassImg: ImageView
    lateinit var forgotPasswordTV : TextView
    private lateinit var sendOTPTV: TextView

    var passwordShown = false
    /** Whether the password shows in clear text; the show-password click (LoginClickListener) flips it. */
    @JvmField
    var passwordVisible = false
    /**
     * While true, the login and forgot-password clicks are ignored (LoginClickListener); cleared
     * when the login result hides the spinner.
     */
    @JvmField
    var loginInProgress = false
    var keyboardShown = false

    lateinit var scrollView: ScrollView
    private lateinit var apiPrefs: SharedPreferences
    private lateinit var prefsListener: SharedPreferences.OnSharedPreferenceChangeListener
    @Inject
    override lateinit var gtmUtils: GtmUtils
    @Inject
    override lateinit var UIManager: ManageUI
    @Inject
    override lateinit var useful: AppSessionHelper
    @Inject
    override lateinit var writeLog: Logger
    private val PINGO_STORE = "Pingo"
    override var currentApiUrl: String? = ""

    private var binding : LoginBinding? = null

    override fun getActivity(): Activity = this

    /** Hilt's field injection for this screen (BaseActivity.injectMembers). */
    override fun injectScreen(app: app.core.AppComponent) {
        gtmUtils = app.gtmUtils
        UIManager = app.uiManager
        useful = app.fileReader
        writeLog = app.sessionStore
    }

    /**
     * Inflates the login layout and keeps its binding.
     */
    override fun createContentView(): View {
        val inflated = LoginBinding.inflate(layoutInflater)
        binding = inflated
        return inflated.root
    }

    /**
     * This method initializes the activity to be shown by setting all connections to the GUI widgets and setting
     * up the OnClick behaviors.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The static handler is bound to this activity's looper with this activity as callback, so
        // messages posted from elsewhere reach handleMessage on the UI thread; a later Login
        // instance replaces it.
        handler = Handler(Looper.myLooper()!!, this)
        apiPrefs = getSharedPreferences("api_preferences", Context.MODE_PRIVATE)
        prefsListener = LoginPreferenceListener(this)
        // Stores whose def_store_name is "Pingo" get their own logo drawable in place of the
        // layout default.
        if (getString(R.string.def_store_name) == PINGO_STORE) {
            findViewById<ImageView>(R.id.logo)!!.setImageResource(R.drawable.pingo_logo)
        }
        val actionBar = supportActionBar
        if (actionBar != null && AppSessionHelper.hasCreateAccount(this)) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.title = getString(R.string.btn_login)
        }
        passTIL = binding!!.loginPasswordLayout
        forgotPasswordTV = binding!!.loginForgotPass
        scrollView = binding!!.parentScrollView
        emailET = binding!!.loginEmail
        passwordET = binding!!.loginPassword
        loginBtn = binding!!.loginButton
        spinner = binding!!.loginSpinner
        showPassImg = binding!!.showPass
        sendOTPTV = binding!!.sendOTP
        googleBtn = binding!!.googleButton
        fbBtn = binding!!.fbButton
        appleBtn = binding!!.appleButton
        headerGroup = binding!!.header
        logo = binding!!.logo
        constraintLayout = binding!!.constraintLoginRoot
        sandBoxBtn = binding!!.sandboxBtn
        storeText = binding!!.storeIdText
        showPassImg.setOnClickListener(LoginClickListener(this, 0))
        loginBtn.setOnClickListener(LoginClickListener(this, 1))
        forgotPasswordTV.setOnClickListener(LoginClickListener(this, 2))
        appleBtn.setOnClickListener(LoginClickListener(this, 3))
        sendOTPTV.setOnClickListener(LoginClickListener(this, 4))
        emailET.addTextChangedListener(TextChangeWatcher(this, 7))
        passwordET.addTextChangedListener(TextChangeWatcher(this, 7))
        // events listener to trigger development elements
        sandBoxBtn.setOnClickListener(LoginClickListener(this, 5))
        if (getString(R.string.def_store_name) == PINGO_STORE) {
            // For the Pingo store a hidden header group is made visible at once; otherwise a
            // layout listener is registered on the root to act once layout has run.
            if (headerGroup.visibility == View.GONE) {
                headerGroup.isVisible = true
            } else {
                constraintLayout.viewTreeObserver.addOnGlobalLayoutListener(LoginLayoutListener(this, 0))
            }
        }
        if(getString(R.string.def_store_name) == "GloboTel123"){
            logo.setImageResource(R.drawable.full_logo)
            val rootWidth = constraintLayout.measuredWidth
            val rootHeight = constraintLayout.measuredHeight


            val disSize = Point()
            windowManager.defaultDisplay.getRealSize(disSize)
            val dspHeight = disSize.y

            val lyParms = logo.layoutParams as ConstraintLayout.LayoutParams
            lyParms.height = 150
            lyParms.width = rootWidth / 3
            // The enlarged logo size is applied only when the real display height exceeds the root
            // height plus the logo's top margin. In onCreate the root has not been measured yet,
            // so rootWidth and rootHeight may still be 0, giving a logo width of 0.
            if(dspHeight > rootHeight + lyParms.topMargin){
                logo.layoutParams = lyParms
            }

        }

        if (resources.getBoolean(R.bool.has_multiple_lines)) {
            sendOTPTV.isVisible = true
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayout)
            // With multiple lines, the forgot-password link is re-anchored under the password
            // field and to the left of sendOTP, so both links share one row. Every side is cleared
            // first so no old constraint from the XML survives.
            if(resources.getBoolean(R.bool.has_forgot_password)){
                constraintSet.clear(forgotPasswordTV.id, ConstraintSet.TOP)
                constraintSet.clear(forgotPasswordTV.id, ConstraintSet.LEFT)
                constraintSet.clear(forgotPasswordTV.id, ConstraintSet.RIGHT)
                constraintSet.clear(forgotPasswordTV.id, ConstraintSet.BOTTOM)
                constraintSet.connect(forgotPasswordTV.id, ConstraintSet.TOP, R.id.login_password_layout, ConstraintSet.BOTTOM)
                constraintSet.connect(forgotPasswordTV.id, ConstraintSet.LEFT, R.id.login_password_layout, ConstraintSet.LEFT)
                constraintSet.connect(forgotPasswordTV.id, ConstraintSet.RIGHT, R.id.sendOTP, ConstraintSet.LEFT)
                constraintSet.applyTo(constraintLayout)
                // The constraint set is applied to the layout and then detached from it before a
                // new layout pass is requested.
                constraintLayout.setConstraintSet(null)

                constraintLayout.requestLayout()
            }else{
                // Without forgot-password, sendOTP is centred horizontally in the parent and the
                // login button is pushed below it.
                constraintSet.connect(sendOTPTV.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                constraintSet.connect(sendOTPTV.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                constraintSet.connect(loginBtn.id, ConstraintSet.TOP, sendOTPTV.id, ConstraintSet.BOTTOM)
                constraintSet.applyTo(constraintLayout)
                constraintLayout.setConstraintSet(null)

                constraintLayout.requestLayout()
            }


        }


        // The sandbox button and the store text always start hidden, whatever the saved sandbox
        // preference holds.
        sandBoxBtn.visibility = View.GONE
        storeText.visibility = View.GONE
        apiPrefs.getBoolean("sandbox", false)
        scrollView.viewTreeObserver.addOnGlobalLayoutListener(LoginLayoutListener(this, 1))
        val view = this.window.decorView.findViewById<View>(android.R.id.content)
        if (resources.getBoolean(R.bool.has_social_login)) {
            addActionOnSocialButtons(view!!)
        } else {
            fbBtn.visibility = View.GONE
            googleBtn.visibility = View.GONE
            appleBtn.visibility = View.GONE
            val divider = findViewById<View>(R.id.login_divider)
            val socialTitle = findViewById<TextView>(R.id.social_title)
            divider!!.visibility = View.GONE
            socialTitle!!.visibility = View.GONE
        }
        // The Facebook and Apple buttons stay hidden even when social login is enabled, since this
        // runs after addActionOnSocialButtons.
        fbBtn.isVisible = false
        appleBtn.isVisible = false

        // handles the login status returned by the server
        loginViewModel.loginStatus.observe(this, Observer<String?> { t -> handleLoginMessage(t) })
    }

    /**
     * Handles the OnResume event for the Activity. Starts listening for changes to the saved preferences,
     * logs an onscreen view event and picks the API name from the sandbox preference.
     */
    override fun onResume() {
        super.onResume()
        // The preference listener is registered here and unregistered in onPause, so it only fires
        // while the activity is in the foreground.
        apiPrefs.registerOnSharedPreferenceChangeListener(prefsListener)
        GtmUtils.logScreen(this, "login", false)
        val sharedPrefs = getSharedPreferences("api_preferences", Context.MODE_PRIVATE)
        val devMode = sharedPrefs.getBoolean("sandbox", false)

        // The API name is read again on every resume, so a sandbox toggle made elsewhere takes
        // effect when the user returns. A missing "sandbox" key means the production API.
        currentApiUrl = if (devMode) {
            "mobile_api_sandbox"
        } else {
            "mobile_api"
        }
    }

    /**
     * Handles killing the Activity when the Back key is pressed.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack()
        }
        // Returning false lets the system still handle the key after goBack has run.
        return false
    }

    /**
     * Handles the action when itemId equals home. It will call the `goBack()` function and then return
     * `true`.
     *
     * @param item The item parameter is an instance of the MenuItem class, which represents a menu item
     * in an Android application.
     * @return The function is returning a boolean value of `true`.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            goBack()
        }
        return true
    }

    /**
     * Handles the OnPause event for the Activity. Stops listening for changes to the saved preferences.
     */
    override fun onPause() {
        super.onPause()
        apiPrefs.unregisterOnSharedPreferenceChangeListener(prefsListener)
    }



    override fun startAppleLogin() {
        writeLog.log(this, Login::class.java, "Apple login button pressed.")
        val appleUrl = Intent(this, WebPageView::class.java)
        appleUrl.putExtra("login_type", "apple")
        // Only the four listed stores get a "url" extra. Any other store starts WebPageView with
        // just login_type set.
        when (getString(R.string.def_store_name)) {
            "Tello" -> appleUrl.putExtra("url", "https://mvno.portal-a.example/account/process_login?login_action=login&login_type=apple&app_login=true")
            "CallIndia" -> appleUrl.putExtra("url", "https://portal-b.example/account/process_login?login_action=login&login_type=apple&app_login=true")
            "PhoneClub" -> appleUrl.putExtra("url", "https://portal-c.example/account/process_login?login_action=login&login_type=apple&app_login=true")
            "MelneRio" -> appleUrl.putExtra("url", "https://portal-d.example/account/process_login?login_action=login&login_type=apple&app_login=true")
        }
        val bundle = Bundle()
        bundle.putString("login_type", "apple")
        bundle.putString("create_account", "false")
        GtmUtils.logEvent(this, bundle, "login_attempt")
        startActivity(appleUrl)
    }

    override fun handleLoginMessage(t: String?) {
        if (!t.isNullOrEmpty()) {
            // "need_pin" clears the password and relabels its field as a PIN, while "need_number"
            // clears the email field. Any other non-empty prompt is ignored.
            if (t == "need_pin") {
                passwordET.setText("")
                passTIL.hint = getString(R.string.pin)
            } else if (t == "need_number") {
                emailET.setText("")
            }

        }
    }


    /**
     * @static
     * @property handler Handles user messages for the Activity.
     */
    companion object {
        @JvmField
        var handler: Handler? = null
    }
    /**
     * Handles any messages received by the Activity. When the message equals 1 we will show a progress dialog
     * and log in with the Apple token carried by the message. When the message equals 2 we will dismiss the
     * progress dialog.
     */
    override fun handleMessage(msg: Message): Boolean {
        // what == 1 opens the Apple progress dialog and then logs in when obj is a non-empty
        // String token. The dialog is stored in SocialLoginActivity.googleSignInDialog so that
        // what == 2 can cancel it. The dialog opens even when no token is carried.
        if (msg.what == 1) {
            val progressMessage = getString(R.string.please_wait_while_connecting)
            SocialLoginActivity.googleSignInDialog = UIManager.showCustomDialog(
                this,
                progressMessage,
                null,
                R.drawable.apple_logo_black_big,
                true,
                true,
                null,
                false,
                SocialLoginListener(this, 0)
            )
            val message = msg.obj
            if (message is String) {
                if (message.isNotEmpty()) {
                    Log.d("DEBUG_LOG", "login to apple with token")
                    val account = SocialAccountInfo()
                    account.provider = "apple"
                    // The email and password are passed empty because the Apple token in the last
                    // argument serves as the credential.
                    loginViewModel.login(this, "", "", "auth_apple", account, message)
                }
            }
        } else if (msg.what == 2) {
            val dialog = SocialLoginActivity.googleSignInDialog
            dialog?.cancel()
        }
        // Every message is reported as handled, including codes other than 1 and 2.
        return true
    }

    /** The connectivity helper as the login click names it. */
    fun getNetworkUtils(): NetworkUtils = connectivity

    /** The alternative (Apple) sign-in button's click: starts the Apple login page. */
    fun onAlternativeLoginClicked() = startAppleLogin()

    /**
     * Sets the login form's links for this build once the form is laid out (LoginLayoutListener
     * calls it on each layout pass while the header shows): the one-time-password link shows only
     * when the store has multiple lines, as onCreate makes it. Setting the same visibility again
     * requests no new layout pass.
     */
    fun setUpLoginViews() {
        sendOTPTV.isVisible = resources.getBoolean(R.bool.has_multiple_lines)
    }

    //  function to hide spinner
    override fun hideSpinner(){
        spinner.visibility = View.GONE
        loginInProgress = false
    }
    fun goBack() {
        // Only when hasCreateAccount is true does back return to StartUp, with CLEAR_TOP dropping
        // any activities above it. Either way this activity finishes.
        if (AppSessionHelper.hasCreateAccount(this)) {
            val backIntent = Intent(this, StartUp::class.java)
            backIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(backIntent)
        }
        writeLog.log(this, Login::class.java, "Back action pressed, going to Startup.")
        finish()
    }

    // No layout work is done here.
    override fun onGlobalLayout() {}

    /** The session helper, under the name the field watchers use. */
    fun getUsefulUtils(): AppSessionHelper = useful
}
