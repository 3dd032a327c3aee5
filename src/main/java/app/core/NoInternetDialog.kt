/*
 * Shows the no-internet dialog through holder's UI manager; context must be an Activity or the
 * cast throws.
 */
package app.core

import android.app.Activity
import android.content.Context
import com.globotel123.ui.R

fun showNoInternetDialog(
    holder: AppSessionHelper,
    context: Context
    ) {
    holder.manageUI.showCustomDialog(
        context as Activity,
        context.getString(R.string.no_internet_msg),
        context.getString(R.string.internet_connection_problems_login),
        null,
        false,
        false,
        null,
        true,
        null
    )
}
