/*
 * Shows the failed-login dialog with the connection-problem text. The context must be an Activity,
 * because it is cast to one.
 */
package app.tasks

import android.app.Activity
import android.content.Context
import com.globotel123.ui.R
import com.melnerio.ui.viewmodels.AddNewPinlessViewModel

suspend fun showPinlessLoginError(viewModel: AddNewPinlessViewModel, context: Context) =
    viewModel.manageUI.showCustomDialog(
        context as Activity, context.getString(R.string.failed),
        context.getString(R.string.internet_connection_problems_login), null, false, false,
        null, true, null
    )
