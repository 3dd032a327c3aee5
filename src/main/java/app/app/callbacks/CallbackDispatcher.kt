// Cases 0, 3 and 4 are library copies (DataStore, WorkManager, OkHttp) reaching members those libraries keep internal.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.callbacks

import app.calls.ui.DefaultCountryAdapter as CountriesAdapter
import app.calls.ui.MoreMenuAdapter
import adapters.OfflineNumbersAdapter
import app.calls.ui.SpeedDialAdapter as SpeedDialPickerAdapter
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.datastore.core.Final
import androidx.datastore.core.SingleProcessDataStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.JobListenableFuture
import com.globotel123.ui.R
import com.google.android.gms.internal.measurement.g7_2
import com.melnerio.model.CountryCodeClass
import com.melnerio.model.ResultGetOrderStatus
import com.melnerio.model.SmsClass
import com.melnerio.model.SpeedDialClass
import com.melnerio.ui.CustomSmsList
import com.melnerio.ui.ForgotPassword
import com.melnerio.ui.MainSmsList
import com.melnerio.ui.NewSms
import com.melnerio.ui.OfflineCalling
import com.melnerio.ui.OrderStatus
import com.melnerio.ui.SendOneTimePasswordScreen
import com.melnerio.ui.SetSpeedDial
import com.melnerio.ui.SpeedDialPicker
import com.melnerio.ui.StartUp
import com.melnerio.ui.viewmodels.DialPadViewModel
import com.melnerio.ui.viewmodels.OfflineCallingViewModel
import kotlinx.coroutines.sync.Semaphore as i_2
import app.ui.CountriesListFragment
import app.ui.RecentCallsFragment
import app.ui.RechargeWebFragment
import app.ui.SpeedDialFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.internal.cache.DiskLruCache
import session.LoginState
import app.clicks.MultiWebViewClient
import com.melnerio.model.RecentCall
import kotlinx.coroutines.CancellableContinuation as g_2
import kotlin.coroutines.resume
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

// One-argument callback shared by observers, completion handlers and small lambdas; [kind] selects the behaviour.
@Suppress("UNCHECKED_CAST")
class CallbackDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Handles integer events; for kind 5 only event 1 acts, for every other kind (invoke sends 19
     * here) only event 2 acts, and any other value is ignored.
     */
    fun onEvent(event: Int) {
        when (kind) {
            5 -> if (event == 1) {
                val adapter = target as MoreMenuAdapter
                // Passes the adapter's own stored item to its listener, so the event value carries
                // no item data.
                adapter.listener.onItemSelected(adapter.item)
            }
            else -> if (event == 2) {
                // Reports a cancelled Apple sign-in through the screen's UI manager and records it
                // in the shared LoginState flag.
                val startUp = target as StartUp
                val uiManager = startUp.manageUI
                val message = startUp.getString(R.string.social_login_cancel)
                uiManager.showLoginError(message, "Apple login canceled", 1, startUp)
                // Set after the error is shown, so code reading LoginState sees the cancel only
                // from this point on.
                LoginState.socialLoginCanceled = true
            }
        }
    }

    /**
     * Unpacks a two-value result; kind 10 treats it as a recipient name and number, and every
     * other kind (invoke sends 15) as a sent flag and a message. A null result does nothing.
     */
    fun showResult(result: Pair<*, *>?) {
        when (kind) {
            10 -> if (result != null) {
                val newSms = target as NewSms
                val recipientName = result.first as String?
                val recipientNumber = result.second as String?
                CoroutineScope(Dispatchers.Main).launch { newSms.addRecipient(recipientName, recipientNumber) }
                newSms.messageField.requestFocus()
            }
            else -> if (result != null) {
                val screen = target as SendOneTimePasswordScreen
                // first must be a non-null Boolean; a null or another type throws here.
                val sent = result.first as Boolean
                val message = result.second as String?
                if (sent) {
                    // Both branches show the same dialog with the message; only the icon differs,
                    // the logo on success and the error image on failure.
                    screen.UIManage.showCustomDialog(screen, message, null, R.drawable.full_logo, false, false, null, true, null)
                } else {
                    screen.UIManage.showCustomDialog(screen, message, null, R.drawable.error_general, false, false, null, true, null)
                }
                // The spinner is hidden whichever way the send went.
                screen.sendOtpSmsSpinner.visibility = View.GONE
            }
        }
    }

    /**
     * Completion handler for jobs and futures; a null cause means normal completion.
     */
    fun onCompletion(cause: Throwable?) {
        when (kind) {
            0 -> {
                // On failure the DataStore's downstream flow gets a Final holding the cause, so
                // its collectors see a terminal error state.
                if (cause != null) {
                    (target as SingleProcessDataStore<Any?>).downstreamFlow.value = Final<Any?>(cause)
                }
                val dataStore = target as SingleProcessDataStore<*>
                // The file path is removed from the shared activeFiles set under activeFilesLock
                // whether or not there was a failure.
                synchronized(SingleProcessDataStore.activeFilesLock) {
                    SingleProcessDataStore.activeFiles.remove(dataStore.file.absolutePath)
                }
            }
            3 -> {
                val future = target as JobListenableFuture<*>
                if (cause == null) {
                    // On normal completion the underlying future must already be done, otherwise
                    // require throws IllegalArgumentException.
                    require(future.underlying.isDone)
                } else if (cause is CancellationException) {
                    // Cancellation is forwarded as cancel(true), which allows the running work to
                    // be interrupted.
                    future.underlying.cancel(true)
                } else {
                    // Other failures are unwrapped one level: an exception with a cause stores
                    // that cause, one without stores itself.
                    future.underlying.setException(cause.cause ?: cause)
                }
            }
            // Resumes the suspended caller with Unit.
            23 -> (target as g_2<Unit>).resume(Unit)
            // Returns one permit to the semaphore.
            25 -> (target as i_2).release()
            else -> {
                // Any other kind passes target to g7_2.s and then always throws a
                // NullPointerException.
                g7_2.s(target)
                throw NullPointerException()
            }
        }
    }

    /**
     * Applies a loaded list to the screen selected by kind; invoke routes kinds 6, 7, 9, 13, 16,
     * 17 and 18 here, with 18 falling into the last branch.
     */
    fun onListLoaded(list: List<*>?) {
        when (kind) {
            6 -> if (list != null) {
                val fragment = target as CountriesListFragment
                fragment.countries = list as List<CountryCodeClass>
                // mActivity and mContext must be set, otherwise the !! throws.
                val adapter = CountriesAdapter(list, fragment.mActivity!!)
                fragment.countriesAdapter = adapter
                adapter.notifyDataSetChanged()
                fragment.recyclerView.adapter = fragment.countriesAdapter
                val userCountry = fragment.countriesManager.getCountryCode(fragment.mContext!!)
                // Starts at 1, so the entry at index 0 is never compared with the user's country.
                var i = 1
                while (i < fragment.countries!!.size) {
                    val code = (list[i] as CountryCodeClass).code
                    // The lowercased code is compared with the getCountryCode value as it is, so a
                    // match needs that value in lowercase too.
                    if (code?.lowercase(Locale.getDefault()) == userCountry) {
                        // keep a few rows above the user's country visible
                        if (i > 3) {
                            // Example: a match at index 5 scrolls to 2, while a match at index 3
                            // or below scrolls to that index itself.
                            i -= 3
                        }
                        fragment.recyclerView.layoutManager?.scrollToPosition(i)
                        // Stops at the first match; with no match no scroll is made.
                        return
                    }
                    i++
                }
            }
            7 -> {
                val smsList = target as CustomSmsList
                val adapter = smsList.customSmsListAdapter
                // A null list, or one of another type, throws here.
                val items = list as ArrayList<SmsClass>
                when (adapter.kind) {
                    0 -> {
                        adapter.items = items
                        adapter.notifyDataSetChanged()
                    }
                    else -> {
                        adapter.items = items
                        adapter.notifyDataSetChanged()
                    }
                }
                // Scrolls to the last row so the newest message shows.
                smsList.smsListLV.scrollToPosition(smsList.customSmsListAdapter.itemCount - 1)
                // Each message whose contactName is "pending" starts its own poll on the IO
                // dispatcher, so two pending messages start two polls.
                for (sms in items) {
                    if (sms.contactName == "pending") {
                        val viewModel = smsList.mViewModel
                        viewModel.pendingRefresh = true
                        CoroutineScope(Dispatchers.IO).launch { viewModel.pollPendingSms(smsList) }
                    }
                }
            }
            9 -> {
                // A null list throws here.
                val smsThreads = list!!
                val mainSmsList = target as MainSmsList
                val adapter = mainSmsList.mainSmsListAdapter
                val threads = smsThreads as ArrayList<SmsClass>
                when (adapter.kind) {
                    0 -> {
                        adapter.items = threads
                        adapter.notifyDataSetChanged()
                    }
                    else -> {
                        adapter.items = threads
                        adapter.notifyDataSetChanged()
                    }
                }
                // Keeps the list on the screen as well as in the adapter; both refer to the same
                // ArrayList.
                mainSmsList.threads = threads
                if (smsThreads.isEmpty()) {
                    mainSmsList.emptyCard.visibility = View.VISIBLE
                } else {
                    mainSmsList.emptyCard.visibility = View.GONE
                }
                val viewModel = mainSmsList.mViewModel
                // Runs in viewModelScope, so the update is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch { viewModel.updateThreads(smsThreads, mainSmsList) }
            }
            // A null list throws; an empty one only shows the empty view and leaves the adapter's
            // old items in place.
            13 -> if (list!!.isEmpty()) {
                (target as RecentCallsFragment).empty.visibility = View.VISIBLE
            } else {
                val fragment = target as RecentCallsFragment
                fragment.empty.visibility = View.GONE
                val adapter = fragment.recentCallsAdapter
                // The adapter gets a copy, so later changes to the incoming list don't reach it.
                adapter.items = ArrayList(list as List<RecentCall>)
                adapter.notifyDataSetChanged()
            }
            16 -> {
                val dial = target as SetSpeedDial
                // A digit is chosen only when none is set yet; an existing digit is shown
                // unchanged.
                if (dial.digit == "") {
                    dial.speedDialsManager
                    var freeDigit = "0"
                    // Takes the digit of the first slot with an empty name; example: names "A",
                    // "", "" with digits 1, 2, 3 give "2", and no empty slot leaves "0".
                    for (speedDial in list!! as List<SpeedDialClass>) {
                        if (speedDial.name == "") {
                            freeDigit = speedDial.digit!!
                            break
                        }
                    }
                    dial.digit = freeDigit
                }
                dial.digitTV.text = dial.digit
            }
            17 -> {
                val fragment = target as SpeedDialFragment
                // The progress overlay stays visible when the list is null or empty and is hidden
                // only after a non-empty list is copied in.
                fragment.progressBarRL.visibility = View.VISIBLE
                if (list != null && list.isNotEmpty()) {
                    Log.v("SpeedDial", "onCreateView: list size is " + list.size)
                    // Clears and refills the same list the adapter holds, so only
                    // notifyDataSetChanged is needed.
                    fragment.speedDialList.clear()
                    fragment.speedDialList.addAll(list as Collection<SpeedDialClass>)
                    fragment.speedDialsAdapter.notifyDataSetChanged()
                    fragment.progressBarRL.visibility = View.GONE
                }
            }
            else -> {
                val picker = target as SpeedDialPicker
                val assigned = ArrayList<SpeedDialClass>()
                // Keeps only slots with a name; a new adapter is built over them on each call and
                // set on both the picker and its list view.
                for (speedDial in list!! as List<SpeedDialClass>) {
                    if (speedDial.name != "") {
                        assigned.add(speedDial)
                    }
                }
                val adapter = SpeedDialPickerAdapter(picker, assigned)
                picker.adapter = adapter
                picker.speedDialsLV.adapter = adapter
            }
        }
    }

    /**
     * Single entry point: kind picks the cast for p1 and the branch; branches run only for their
     * side effects return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                onCompletion(p1 as Throwable?)
                Unit
            }
            // keeps the shared views whose transition name is among the given names
            1 -> {
                // Used as a predicate over map entries whose values must be Views; the branch
                // returns a Boolean.
                val entry = p1 as Map.Entry<*, *>
                val value = entry.value as View
                (target as Iterable<String?>).contains(ViewCompat.getTransitionName(value))
            }
            2 -> {
                (target as MutableLiveData<Any?>).value = p1
                Unit
            }
            3 -> {
                onCompletion(p1 as Throwable?)
                Unit
            }
            4 -> {
                (target as DiskLruCache).hasJournalErrors = true
                Unit
            }
            5 -> {
                onEvent((p1 as Number).toInt())
                Unit
            }
            6 -> {
                onListLoaded(p1 as List<*>?)
                Unit
            }
            7 -> {
                onListLoaded(p1 as List<*>?)
                Unit
            }
            8 -> {
                // A null or empty error string does nothing, leaving the field and spinner as they
                // are.
                val error = p1 as String?
                if (error != null && error.length > 0) {
                    val forgotPassword = target as ForgotPassword
                    forgotPassword.emailTIL.error = error
                    forgotPassword.spinner.visibility = View.GONE
                }
                Unit
            }
            9 -> {
                onListLoaded(p1 as List<*>?)
                Unit
            }
            10 -> {
                showResult(p1 as Pair<*, *>?)
                Unit
            }
            11 -> {
                // A null list throws at the !! below; an empty one shows the empty view but still
                // installs an adapter.
                val numbers = p1 as ArrayList<String>?
                val calling = target as OfflineCalling
                calling.countries = numbers!!
                if (numbers.size == 0) {
                    calling.empty.visibility = View.VISIBLE
                } else {
                    calling.empty.visibility = View.GONE
                }
                // The adapter and layout manager are rebuilt on each call.
                val adapter = OfflineNumbersAdapter(calling, numbers, calling.offlineCallingViewModel.value as OfflineCallingViewModel)
                calling.numbersLV.setHasFixedSize(true)
                calling.numbersLV.layoutManager = LinearLayoutManager(calling)
                calling.numbersLV.adapter = adapter
                Unit
            }
            12 -> {
                // A null result does nothing.
                val result = p1 as ResultGetOrderStatus?
                if (result != null) {
                    val orderStatus = target as OrderStatus
                    orderStatus.status = result.status
                    var errorMessage = result.errorMessage
                    val amount = result.amount
                    val productName = result.productName
                    // A null message or status becomes "", so a missing status matches neither
                    // "successful" nor "failed" and is treated as still pending.
                    if (errorMessage == null) {
                        errorMessage = ""
                    }
                    if (orderStatus.status == null) {
                        orderStatus.status = ""
                    }
                    val current = orderStatus.status
                    if (current == "successful") {
                        orderStatus.orderNumber = result.invoiceUrl
                        orderStatus.clearPendingOrder()
                        // Records success in the "settings" preferences; apply writes them in the
                        // background.
                        val editor = orderStatus.getSharedPreferences("settings", 0).edit()
                        editor.putBoolean("has_pin", true)
                        editor.apply()
                        orderStatus.writeLog.log(orderStatus, OrderStatus::class.java, "Token status was updated")
                        orderStatus.writeLog.log(
                            orderStatus, OrderStatus::class.java,
                            "Order status succesfull, amount- $amount product name- $productName"
                        )
                    } else if (current == "failed") {
                        orderStatus.clearPendingOrder()
                        orderStatus.writeLog.log(orderStatus, OrderStatus::class.java, "Order status failed with message: $errorMessage")
                    } else if (orderStatus.resumed) {
                        // While the order is pending, the poll is posted again after pollInterval
                        // milliseconds, but only if the screen is resumed; otherwise no further
                        // poll is scheduled here.
                        orderStatus.handler!!.postDelayed(orderStatus.pollTask!!, orderStatus.pollInterval.toLong())
                    }
                    // Runs for every status, after the state and logs above are updated.
                    orderStatus.showOrderStatus(orderStatus.status, errorMessage, amount, productName)
                }
                Unit
            }
            13 -> {
                onListLoaded(p1 as List<*>?)
                Unit
            }
            14 -> {
                val showWeb = p1 as Boolean?
                if (showWeb!!) {
                    val fragment = target as RechargeWebFragment
                    val menuItem = fragment.manageMoreMenu.getRechargeMenuItem()
                    // Only a recharge menu item of type "MR" configures and loads the page;
                    // otherwise the web view is still shown but nothing new is loaded.
                    if (menuItem != null && menuItem.type == "MR") {
                        fragment.currentUrl = menuItem.url
                        val title = menuItem.text
                        val actionBar = fragment.requireActivity().actionBar
                        if (actionBar != null) {
                            actionBar.setDisplayHomeAsUpEnabled(true)
                            actionBar.setDisplayShowTitleEnabled(false)
                            actionBar.setDisplayShowTitleEnabled(true)
                            actionBar.title = title
                        }
                        val url = fragment.currentUrl
                        val settings = (fragment.binding!!.webView as WebView).settings
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        settings.useWideViewPort = true
                        settings.javaScriptCanOpenWindowsAutomatically = true
                        (fragment.binding!!.webView as WebView).webViewClient = MultiWebViewClient(fragment, 1)
                        (fragment.binding!!.webView as WebView).requestFocusFromTouch()
                        (fragment.binding!!.webView as WebView).requestFocus(View.FOCUS_DOWN)
                        (fragment.binding!!.webView as WebView).isVerticalScrollBarEnabled = false
                        (fragment.binding!!.webView as WebView).isHorizontalScrollBarEnabled = false
                        // An empty url skips loadUrl, leaving whatever page the web view already
                        // holds.
                        if (url.length > 0) {
                            (fragment.binding!!.webView as WebView).loadUrl(url)
                        }
                    }
                    (fragment.binding!!.messageTV as TextView).visibility = View.GONE
                    (fragment.binding!!.webView as WebView).visibility = View.VISIBLE
                } else {
                    // False hides the web view and shows the message text instead.
                    val fragment = target as RechargeWebFragment
                    (fragment.binding!!.webView as WebView).visibility = View.GONE
                    (fragment.binding!!.messageTV as TextView).visibility = View.VISIBLE
                }
                Unit
            }
            15 -> {
                showResult(p1 as Pair<*, *>?)
                Unit
            }
            16 -> {
                onListLoaded(p1 as List<*>?)
                Unit
            }
            17 -> {
                onListLoaded(p1 as List<*>?)
                Unit
            }
            18 -> {
                onListLoaded(p1 as List<*>?)
                Unit
            }
            19 -> {
                onEvent((p1 as Number).toInt())
                Unit
            }
            20 -> {
                // Returns the repository's lookup result for the number instead of Unit.
                val number = p1 as String
                (target as DialPadViewModel).contactsRepository.findByNumber(number)
            }
            // Prints the collection itself as "(this Collection)", so a collection that contains
            // itself doesn't recurse when turned into a string.
            21 -> if (p1 === target) "(this Collection)" else p1.toString()
            // The range is inclusive; for "abcdef" and 1..3 the result is "bcd".
            22 -> (target as CharSequence).substring(p1 as IntRange)
            23 -> {
                onCompletion(p1 as Throwable?)
                Unit
            }
            // keeps the created exception only if it carries the original message
            24 -> {
                // Builds a new exception from p1 with the function held in target; if that call
                // throws, runCatching turns it into null.
                val exception = p1 as Throwable
                val constructor = target as (Throwable) -> Throwable
                runCatching {
                    val created = constructor(exception)
                    // Example: for IOException("x") the created exception is kept if its message
                    // is "x" or "java.io.IOException: x", and dropped otherwise.
                    if (exception.message != created.message && created.message != exception.toString()) null else created
                }.getOrNull()
            }
            else -> {
                // Kind 25 and any unlisted kind end up in onCompletion.
                onCompletion(p1 as Throwable?)
                Unit
            }
        }
    }
}
