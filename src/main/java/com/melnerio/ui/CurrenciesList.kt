/*
 * Shows a list of currencies in a RecyclerView, with a save button and an empty-list message.
 * onCreate binds the views, copies the "currency" extra into the adapter's selection, starts
 * loadCurrenciesTask on the IO dispatcher with the view model, and observes three LiveData streams
 * from that view model. When useful reports the "currencies" cache as expired, a network callback
 * for internet-capable networks is registered. The networkCallbackRegistered flag links that
 * registration to the unregistration in onDestroy.
 */
package com.melnerio.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import com.globotel123.ui.databinding.CurrenciesListBinding
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.auth.ui.InjectableActivity as BaseActivity
import app.auth.ui.ObserverAdapter
import app.calls.ui.CurrencyAdapter as CurrenciesAdapter
import ce.CurrenciesView
import com.globotel123.ui.R
import com.melnerio.model.CurrencyClass
import com.melnerio.ui.viewmodels.CurrenciesListViewModel
import app.analytics2.GtmUtils
import app.core.AppSessionHelper
import app.ui.CurrenciesListHandler
import app.clicks.ClickHandler
import app.tasks.loadCurrenciesTask
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.WriteLog as SettingsStore
import w2.ConnectivityCallback

class CurrenciesList : BaseActivity(7), CurrenciesView {
    var binding: CurrenciesListBinding? = null
    lateinit var currenciesAdapter: CurrenciesAdapter
    lateinit var currenciesLV: RecyclerView
    lateinit var emptyTV: TextView
    lateinit var currencyInfo: TextView
    lateinit var saveBtn: Button
    /**
     * Stays null when the launching intent carries no "currency" extra.
     */
    @JvmField var currency: CurrencyClass? = null
    lateinit var settingsStore: SettingsStore

    @Inject lateinit var useful: AppSessionHelper
    @Inject lateinit var gtmUtils: GtmUtils

    /**
     * Scoped to this activity's ViewModelStore, so the same instance is returned across
     * configuration changes.
     */
    val viewModel: CurrenciesListViewModel by androidx.lifecycle.ViewModelLazy(CurrenciesListViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    private val networkCallback = ConnectivityCallback(this, 3)
    private val networkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()
    /**
     * Set only after a successful registerNetworkCallback, so onDestroy unregisters exactly the
     * callbacks that were registered.
     */
    private var networkCallbackRegistered = false

    /**
     * For example, true hides the save button and the list and shows emptyTV, while false does the
     * reverse, so the list and the message are never visible together.
     */
    override fun setEmptyState(state: Boolean) {
        saveBtn.visibility = if (state != true) View.VISIBLE else View.GONE
        currenciesLV.visibility = if (state != true) View.VISIBLE else View.GONE
        emptyTV.visibility = if (state != false) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CurrenciesListBinding.inflate(layoutInflater)
        // binding is assigned on the line above, so the !! accesses here cannot throw.
        setContentView(binding!!.root)
        currencyInfo = binding!!.currencyInfo
        emptyTV = binding!!.currenciesEmptyList
        currenciesLV = binding!!.currenciesList
        saveBtn = binding!!.currencySaveButton
        saveBtn.setOnClickListener(ClickHandler(this, 12))

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.ca_currency_hint)
        }

        currenciesAdapter = CurrenciesAdapter(this)

        currenciesLV.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        currenciesLV.setHasFixedSize(true)
        currenciesLV.adapter = currenciesAdapter

        // The screen starts in the empty state until something calls setEmptyState(false).
        setEmptyState(true)

        // Android 13 and later use the typed overload of getParcelableExtra, and older versions
        // fall back to the deprecated untyped one.
        currency = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("currency", CurrencyClass::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("currency")
        }
        // The adapter already exists here, so a passed currency becomes its preselected item.
        currency?.let { currenciesAdapter.selectedCurrency = it }
        val model = viewModel
        // The observers are attached after this launch, but LiveData delivers its latest value
        // when observation starts, so a result set before then still reaches them.
        CoroutineScope(Dispatchers.IO).launch {
            loadCurrenciesTask(model, this@CurrenciesList)
        }

        // Because the activity is the lifecycle owner, updates reach each handler only while the
        // activity is at least started.
        viewModel.currenciesLiveData.observe(this, ObserverAdapter(6, CurrenciesListHandler(this, 0)))

        viewModel.statusLiveData.observe(this, ObserverAdapter(6, CurrenciesListHandler(this, 1)))

        viewModel.errorLiveData.observe(this, ObserverAdapter(6, CurrenciesListHandler(this, 2)))

        // Below Android M, no callback is registered and the flag stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            useful.run {
                // Listen for connectivity only while the cached currencies are stale
                if (isCacheExpired(this@CurrenciesList, "currencies")) {
                    val connectivityManager =
                        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
                    networkCallbackRegistered = true
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // After navigating back, the call still falls through to super, whose result is
            // returned.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen on every resume, including returns from other screens.
        GtmUtils.logScreen(this, "currencies", false)
    }

    override fun onDestroy() {
        // Unregistering a callback that was never registered throws IllegalArgumentException, so
        // the flag guards this call.
        if (networkCallbackRegistered) {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.unregisterNetworkCallback(networkCallback)
            networkCallbackRegistered = false
        }
        super.onDestroy()
    }

    companion object {
        // Read (and not used) by the currency save button's click handler.
        @JvmField val defaultValue: Int = 0
    }
}
