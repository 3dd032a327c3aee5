/*
 * Declares extension properties and one suspending extension function that expose members of
 * screens, bindings and view models under other names. Each getter or setter reads or writes the
 * real member directly and keeps no state of its own. A value seen through an alias is therefore
 * always the receiver's current one.
 */
package app.callbacks

import android.widget.EditText
import android.widget.TextView
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.data.ContactRepository
import com.globotel123.ui.databinding.RechargeWebviewBinding
import com.melnerio.managers.ManageMoreMenu
import com.melnerio.managers.ManageSpeedDials
import com.melnerio.managers.ManageUI
import com.melnerio.tools.CustomTextInputLayout
import com.melnerio.ui.ForgotPassword
import com.melnerio.ui.NewSms
import com.melnerio.ui.OfflineCalling
import com.melnerio.ui.OrderStatus
import com.melnerio.ui.SendOneTimePasswordScreen
import com.melnerio.ui.SetSpeedDial
import com.melnerio.ui.SpeedDialPicker
import com.melnerio.ui.viewmodels.DialPadViewModel
import app.calls.ui.SpeedDialAdapter
import app.ui.NewSmsChipAdder
import app.ui.RecentCallsFragment
import app.ui.RechargeWebFragment
import android.view.View
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.ui.CountriesListFragment

// The names CallbackDispatcher uses for members its targets hold under other names.

/** Adds a picked contact as a recipient chip; a missing name or number becomes empty. */
suspend fun NewSms.addRecipient(name: String?, number: String?) = NewSmsChipAdder(this, name ?: "", number ?: "")

val NewSms.messageField: EditText get() = bodyEditText

val SendOneTimePasswordScreen.UIManage: ManageUI get() = manageUI

val ForgotPassword.emailTIL: CustomTextInputLayout get() = emailLayout

val OfflineCalling.empty: TextView get() = numbersEmptyListTV

val OfflineCalling.numbersLV: RecyclerView get() = numbersList

/** The invoice of a successful order, which the invoice button opens. */
var OrderStatus.orderNumber: String?
    get() = invoiceUrl
    set(value) {
        // Writing orderNumber replaces invoiceUrl, so both names always hold the same value.
        invoiceUrl = value
    }

val RechargeWebFragment.manageMoreMenu: ManageMoreMenu get() = moreMenuManager

val RechargeWebviewBinding.webView: WebView get() = rechargeWeb

/** The "no internet connection" text shown instead of the page. */
val RechargeWebviewBinding.messageTV: TextView get() = noInternetTv

/**
 * This empty is typed View, not TextView like the OfflineCalling one, so callers can only use View
 * members through it.
 */
val RecentCallsFragment.empty: View get() = emptyView

val SetSpeedDial.speedDialsManager: ManageSpeedDials get() = manageSpeedDials

var SpeedDialPicker.adapter: SpeedDialAdapter
    get() = speedDialPickerAdapter
    set(value) {
        speedDialPickerAdapter = value
    }

val DialPadViewModel.contactsRepository: ContactRepository get() = repository

/** The activity the countries list is attached to. */
val CountriesListFragment.mActivity: FragmentActivity? get() = activity

/**
 * Like mActivity, this is null while the fragment is not attached, so callers must handle null, as
 * the nullable type requires.
 */
val CountriesListFragment.mContext: Context? get() = context

/**
 * messagesAdapter must be a CountryListAdapter from app.calls.ui for this declared type to
 * compile.
 */
val com.melnerio.ui.MainSmsList.mainSmsListAdapter: app.calls.ui.CountryListAdapter get() = messagesAdapter

val com.melnerio.ui.MainSmsList.mViewModel: com.melnerio.ui.viewmodels.SmsViewModel get() = viewModel
