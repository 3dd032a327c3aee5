/*
 * Routes clicks on the start-up screen's buttons by an action code fixed at construction: login,
 * account creation, sandbox store testing and the social create-account dialog. Action 1 can build
 * that dialog, store it on the StartUp activity and attach new listeners with codes 4, 5 and 6 to
 * its views. Codes 5 and 6 later read the same dialog back to cancel it. The flows that leave the
 * screen set tutorialLaunched, start the next activity with FLAG_ACTIVITY_CLEAR_TOP and finish
 * StartUp. The file also adds instance-style logging calls on GtmUtils.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.button.MaterialButton
import com.globotel123.ui.R
import com.melnerio.ui.CreateAccount
import com.melnerio.ui.Login
import com.melnerio.ui.StartUp
import java.util.Objects

/**
 * m_action selects the branch in onClick. Codes 0 to 5 each have their own branch, and every other
 * value, including 6, falls to the email create-account branch.
 */
class ButtonClickListener(private val startUp: StartUp, private val m_action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (m_action) {
            0 -> //login button click
            {
                startUp.tutorialLaunched = true
                val loginIntent = Intent(startUp, Login::class.java)
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startUp.startActivity(loginIntent)
                // Finishing removes StartUp from the back stack, so Back from Login does not
                // return to this screen.
                startUp.finish()
            }
            1 -> //create account button click
            {
                // A resource flag chooses between opening the social options dialog and going
                // straight to CreateAccount.
                if (startUp.resources.getBoolean(R.bool.has_social_login)) {
                    val viewGroup = startUp.findViewById<ViewGroup>(R.id.main_container)
                    val view = LayoutInflater.from(startUp)
                        .inflate(R.layout.create_account_options, viewGroup, false)
                    // The dialog is kept on StartUp rather than locally because the cancel and
                    // email listeners created below fetch it from there. Without this step, codes
                    // 5 and 6 would throw on the !! access.
                    startUp.dialog = Dialog(startUp)
                    if (startUp.dialog!!.window != null) {
                        startUp.dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    }
                    // Android requires requestWindowFeature before setContentView and throws if it
                    // is called afterwards.
                    startUp.dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    startUp.dialog!!.setContentView(view)
                    val facebook = startUp.dialog!!.findViewById<MaterialButton>(R.id.fb_button)
                    val apple = startUp.dialog!!.findViewById<MaterialButton>(R.id.apple_button)
                    val google = startUp.dialog!!.findViewById<MaterialButton>(R.id.google_button)
                    startUp.dialog!!.setCancelable(true)
                    startUp.dialog!!.show()
                    apple.setOnClickListener(ButtonClickListener(startUp, 4))
                    val cancel = ButtonClickListener(startUp, 5)
                    val email = ButtonClickListener(startUp, 6)
                    view.findViewById<TextView>(R.id.cao_cancel).setOnClickListener(cancel)
                    view.findViewById<TextView>(R.id.cao_email).setOnClickListener(email)
                    startUp.addActionOnSocialButtons(view)
                } else {
                    startUp.tutorialLaunched = true
                    val loginIntent = Intent(startUp, CreateAccount::class.java)
                    loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startUp.startActivity(loginIntent)
                    startUp.finish()
                }
            }
            2 -> {
                // Action 2 toggles sandbox testing. Turning it off is persisted under "sandbox" in
                // prefs, while turning it on only reveals the store ID field and sets the
                // in-memory flag.
                if (startUp.sandboxEnabled) {
                    startUp.sandboxEnabled = false
                    startUp.prefs.edit().putBoolean("sandbox", false).apply()
                    Toast.makeText(startUp, "Sandbox testing stopped!", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    startUp.editStoreContainer!!.visibility = View.VISIBLE
                    startUp.sandboxEnabled = true
                }
            }
            3 -> {
                val text = startUp.storeIdInput!!.text
                // This throws NullPointerException if the field has no text object, and it runs
                // before the emptiness check.
                Objects.requireNonNull(text)
                if (text.toString().isEmpty()) {
                    Toast.makeText(
                        startUp,
                        "Please provide a store ID.",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    // An ID that is not empty is stored under sandbox_store_id in StartUp's prefs,
                    // and then the input field is hidden again.
                    startUp.prefs.edit()
                        .putString("sandbox_store_id", startUp.storeIdInput!!.text.toString()).apply()
                    startUp.editStoreContainer!!.visibility = View.GONE

                    // This write goes to the api_preferences file, opened by name.
                    startUp.getSharedPreferences(
                        "api_preferences",
                        Context.MODE_PRIVATE
                    ).edit().putBoolean("sandbox", false).apply()
                    val inputManager =
                        startUp.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The clicked view's window token identifies the window whose soft keyboard is
                    // hidden, and flags 0 adds no conditions.
                    inputManager.hideSoftInputFromWindow(
                        v.windowToken, 0
                    )
                }
            }
            4 -> {
                Toast.makeText(startUp, "Apple button pressed!", Toast.LENGTH_SHORT).show()
            }
            5 -> {
                // cancel also runs any cancel listener set on the dialog. It needs the dialog
                // stored by action 1, otherwise the !! throws.
                startUp.dialog!!.cancel()
            }
            else -> {
                // This branch is reached from the dialog's email option (code 6) and from any
                // unlisted code. It logs a login_attempt event marking an email account creation
                // before it leaves the screen.
                val bundle = Bundle()
                bundle.putString("login_type", "email")
                bundle.putString("create_account", "true")
                startUp.gtmUtils.logEvent(startUp, bundle, "login_attempt")
                startUp.tutorialLaunched = true
                // Unlike the direct CreateAccount path in action 1, this path closes the dialog
                // first, so its window is not left attached to a finishing activity.
                startUp.dialog!!.cancel()
                val intent = Intent(startUp, CreateAccount::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startUp.startActivity(intent)
                startUp.finish()
            }
        }
    }
}

// Instance forms of GtmUtils' static logging calls, as this package's listeners and jobs call them
// on their injected GtmUtils.
fun app.analytics2.GtmUtils.logEvent(context: Context, bundle: Bundle, name: String) =
    app.analytics2.GtmUtils.logEvent(context, bundle, name)

/**
 * The form without a bundle forwards to logNamedEvent instead; customMessageDisplayJob uses it for
 * custom_message_shown.
 */
fun app.analytics2.GtmUtils.logEvent(context: Context, name: String) = app.analytics2.GtmUtils.logNamedEvent(context, name)
