/*
 * Applies the server's answer to a social login. After refreshLoginState and clearing
 * googleButtonSetUp, it shares the firstRun flag and googleSignInDialog with the error handler,
 * then branches on auth.status. "successful" saves the session to the settings preferences and
 * BaseClass and opens MainActivity. "create_new_account" passes accountInfo to openCreateAccount.
 * "no_pin" saves the session with has_pin false plus cached welcome buttons and opens Welcome or
 * OrderStatus. "multiple_numbers" opens MultipleLinesScreen with credentials. Any other status
 * shows auth.errorMessage.
 */
package app.auth.ui

import android.os.Bundle
import android.os.Message
import android.content.Intent
import android.util.Log
import app.analytics2.GtmUtils
import app.auth.ui.SocialLoginActivity.firstRun
import app.auth.ui.SocialLoginActivity.googleSignInDialog
import com.globotel123.ui.R
import com.google.gson.Gson
import com.melnerio.managers.ManageUI
import com.melnerio.model.AuthenticationInfo
import com.melnerio.model.SocialAccountInfo
import com.melnerio.tools.BaseClass
import com.melnerio.ui.Login
import com.melnerio.ui.MainActivity
import com.melnerio.ui.MultipleLinesScreen
import com.melnerio.ui.OrderStatus
import com.melnerio.ui.Welcome

/**
 * An empty password selects the token path: only in the multiple_numbers branch are loginToken and
 * accountInfo.loginType forwarded in place of password.
 */
internal suspend fun SocialLoginActivity.socialAuth(
    auth: AuthenticationInfo,
    accountInfo: SocialAccountInfo,
    password: String,
    loginToken: String
) {
    refreshLoginState()
    googleButtonSetUp = false

    // The first call after firstRun is set only clears the flag, so that result is dropped, even a
    // successful one.
    if (firstRun) {
        firstRun = false
    } else {
        val dialog = googleSignInDialog
        if (dialog != null && dialog.isShowing && !isFinishing) {
            dialog.cancel()
        }

        // Statuses are matched by case-sensitive string equality; any value other than the four
        // literals falls to the else branch.
        val status = auth.status
        when (status) {
            "successful" -> {
                Log.d("SocialLoginActivity", "authenticate: Status is succesfull and CUSTOMEr Id is ${auth.customerId}")
                // Mode 0 is Context.MODE_PRIVATE; apply() updates the in-memory preferences at
                // once and writes to disk in the background.
                getSharedPreferences("settings", 0).edit().apply {
                    putString("store_name", auth.storeName)
                    putString("session_token", auth.sessionToken)
                    putBoolean("has_pin", true)
                    putString("customer_id", auth.customerId)
                    putString("store_id", auth.storeId)
                    apply()
                }
                // The static fields hold the session for the running process, alongside the copy
                // saved in preferences.
                BaseClass.provisioningInfo = auth.provisioningInfo
                BaseClass.sessionToken = auth.sessionToken
                apiCalls.saveNotificationToken(currentActivity, null)

                GtmUtils.logEvent(currentActivity, Bundle().apply { putString("storeId", auth.storeId) }, "AccountLogin")

                if (resources.getBoolean(R.bool.has_multiple_lines)) {
                    onLoadingChanged(false)
                }

                accountCreationStarted = true
                // With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the task has the
                // activities above it cleared, and finish() removes this screen.
                startActivity(Intent(currentActivity, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                })
                finish()
            }
            "create_new_account" -> {
                openCreateAccount(accountInfo)
            }
            "no_pin" -> {
                // A null or empty pendingOrder leads to Welcome; otherwise OrderStatus opens with
                // the order as the "pending_order" extra.
                var pendingOrder = auth.pendingOrder

                getSharedPreferences("settings", 0).edit().apply {
                    putString("store_name", auth.storeName)
                    putString("session_token", auth.sessionToken)
                    putString("customer_id", auth.customerId)
                    putString("store_id", auth.storeId)
                    putString("pending_order", pendingOrder)
                    putBoolean("has_pin", false)
                    apply()
                }

                getSharedPreferences("welcome_buttons", 0).edit().apply {
                    val welcomeButtonsToSave = Gson().toJson(auth.buttons)
                    putString("welcome_buttons_list", welcomeButtonsToSave)
                    // 1800000 ms is 30 minutes, so the stored value is the moment the cached
                    // buttons expire, for example now + 1,800,000.
                    val expiryValue = System.currentTimeMillis() + 1800000
                    putLong("welcome_buttons_date", expiryValue)
                    apply()
                }

                apiCalls.saveNotificationToken(currentActivity, null)
                accountCreationStarted = true

                if (pendingOrder.isNullOrEmpty()) {
                    startActivity(Intent(currentActivity, Welcome::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    })
                    finish()
                } else {
                    startActivity(Intent(currentActivity, OrderStatus::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        putExtra("pending_order", pendingOrder)
                    })
                    finish()
                }
            }
            "multiple_numbers" -> {
                startActivity(Intent(currentActivity, MultipleLinesScreen::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtra("multiple_lines_bundle", Bundle().apply {
                        putParcelableArrayList(
                            "multiple_numbers_list",
                            auth.numberAliases
                        )
                        if (password.isEmpty()) {
                            putString("loginToken", loginToken)
                            putString("loginType", accountInfo.loginType)
                        } else {
                            putString("password", password)
                        }
                    })
                })
                finish()
            }
            else -> {
                // Message code 2 goes to Login.handler only when a handler is set; when it is
                // null, nothing is sent.
                Login.handler?.let {
                    Message.obtain(it, 2).sendToTarget()
                }

                ManageUI.showCustomDialog(
                    manageUI,
                    this,
                    getString(R.string.failed),
                    auth.errorMessage,
                    null,
                    false,
                    false,
                    null,
                    true,
                    null
                )

                Log.d("SocialLoginActivity", "authenticate: Error - ${auth.errorMessage}")
                handleLoginMessage(status)
            }
        }
    }
}
