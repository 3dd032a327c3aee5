/*
 * Shows one number's SMS conversation and sends new messages from the inherited compose box. The
 * list adapter starts empty, and its rows arrive as the view model's DAO observation for that
 * number delivers them through CallbackDispatcher. A send runs on an IO coroutine while the box is
 * cleared at once.
 */
package com.melnerio.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.ui.ComposeSmsActivityBase
import app.auth.ui.ObserverAdapter
import app.auth.ui.setupSmsScreen
import app.callbacks.CallbackDispatcher
import app.calls.ui.CountryListAdapter
import app.tasks.sendSmsCoroutine
import app.ui.LayoutChangeListener
import com.globotel123.ui.R
import com.melnerio.model.SmsClass
import com.melnerio.ui.viewmodels.SmsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.WriteLog

/**
 * The conversation with one number (intent extra "number"): its stored messages, oldest first, and
 * the compose box of ComposeSmsActivityBase to send another. Each load of the list (CallbackDispatcher
 * kind 7) scrolls to the newest message and polls the ones still pending.
 */
class CustomSmsList : ComposeSmsActivityBase() {

    /** Measured on each layout pass (LayoutChangeListener kind 0). */
    @JvmField
    var decorView: View? = null

    lateinit var smsListLV: RecyclerView

    /** The shared SMS adapter in its conversation role (kind 2). */
    lateinit var customSmsListAdapter: CountryListAdapter

    /**
     * Casts the base class's lazily created view model, so anything other than an SmsViewModel
     * throws ClassCastException here.
     */
    val mViewModel: SmsViewModel get() = viewModel.value as SmsViewModel

    override fun getHostActivity(): Activity = this

    override fun getSmsPresenter(): WriteLog = mViewModel.logger

    override fun createContentView(): View {
        val root = layoutInflater.inflate(R.layout.custom_sms_list, null, false)
        smsListLV = root.findViewById(R.id.sms_list)
        smsListLV.layoutManager = LinearLayoutManager(this)
        // The adapter gets an empty list, and reading mViewModel here creates the view model no
        // later than the content view.
        customSmsListAdapter = CountryListAdapter(ArrayList<SmsClass>(), this, mViewModel, 2)
        smsListLV.adapter = customSmsListAdapter
        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so phoneNumber is already set for anything the base class
        // does while it is created.
        phoneNumber = intent.getStringExtra("number")
        super.onCreate(savedInstanceState)
        decorView = window.decorView
        decorView!!.viewTreeObserver.addOnGlobalLayoutListener(LayoutChangeListener(this, 0))
        // A missing extra queries the empty number instead of failing, while displayMessage sends
        // nothing when phoneNumber is null.
        val number = phoneNumber ?: ""
        // The contact's name, when the number has one, becomes the title over the number.
        lifecycleScope.launch { setupSmsScreen() }
        // This activity is the owner, so delivery follows its lifecycle and stops when it is
        // destroyed.
        mViewModel.repository.dao.observeSmsForNumber(number)
            .observe(this, ObserverAdapter(7, CallbackDispatcher(this, 7)))
    }

    /** The conversation has its one recipient and no options menu, so there is no contacts choice. */
    override fun showContactsDialog() {
    }

    /** Sends the typed message to this conversation's number and empties the compose box. */
    override fun displayMessage(message: String) {
        val number = phoneNumber ?: return
        // The view model is fetched here on the main thread, and the coroutine only uses this
        // captured reference.
        val viewModel = mViewModel
        // This scope is not tied to the activity, so the send carries on if the screen closes, and
        // the box is cleared whether or not the send later succeeds.
        CoroutineScope(Dispatchers.IO).launch {
            sendSmsCoroutine(viewModel, number, this@CustomSmsList, message)
        }
        getBodyEditText().setText("")
    }

    companion object {
        @JvmField
        val DEFAULT_CODE = 0
    }
}
