/*
 * Adapts SocialLoginActivity to the sign-in screens. Each screen supplies its UI manager, logger,
 * analytics and activity through abstract members, and the base's getters read them. Injection
 * runs once: it takes the app component from the activity component, then fills the base services
 * first and the screen's own fields after.
 */
package app.ui

import android.app.Activity
import app.analytics2.GtmUtils
import app.auth.ui.SocialLoginActivity
import app.core.AppSessionHelper
import app.core.AppComponent
import di.ActivityComponentImpl
import com.google.android.material.button.MaterialButton
import com.melnerio.managers.ManageUI
import logging.WriteLog

/**
 * Base of the sign-in screens (Login, StartUp, MultipleLinesScreen): the social-login activity with
 * the services each screen supplies as properties. The variant number is the Hilt base's and is
 * not used here.
 */
abstract class BaseActivity(variant: Int = 1) : SocialLoginActivity() {
    /** by viewModels() with this screen's creation extras, which Hilt's view-model factory reads (activity-ktx 1.3.1 passes none). */
    inline fun <reified VM : androidx.lifecycle.ViewModel> viewModels(): Lazy<VM> =
        androidx.lifecycle.ViewModelLazy(VM::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })


    open val useful: AppSessionHelper get() = usefulHelper

    /**
     * Member injection of the sign-in screens, which InjectableActivity's table (variants 1 and 2)
     * has no case for: the social-login base's services, then each screen's own @Inject fields.
     */
    override fun injectMembers() {
        // The flag is set before injecting, so a repeated or nested call returns at once.
        if (injected) return
        injected = true
        // The cast throws if the generated component is of another type.
        val app = (generatedComponent() as ActivityComponentImpl).appComponent
        injectBase(app)
        injectScreen(app)
    }

    /** The screen's own @Inject fields. */
    open fun injectScreen(app: AppComponent) {}

    abstract val UIManager: ManageUI

    abstract val writeLog: WriteLog

    abstract val gtmUtils: GtmUtils

    open val appleBtn: MaterialButton get() = appleButton

    open var currentApiUrl: String? = ""

    abstract fun getActivity(): Activity

    /**
     * The social-login base's getters route to the members each screen supplies.
     */
    override fun getCurrentActivity(): Activity = getActivity()

    override fun getManageUI(): ManageUI = UIManager

    override fun getLogger(): WriteLog = writeLog

    override fun getAnalytics(): GtmUtils = gtmUtils

    /** The login result is in: the screen's progress spinner goes away. */
    override fun onLoadingChanged(z: Boolean) {
        // Only the end of loading acts here; a start leaves the screen as it is.
        if (!z) hideSpinner()
    }

    open fun hideSpinner() {}

    open fun refreshIfNeeded(shouldRefresh: Boolean) {}

    open fun dismissDialog() {}
}
