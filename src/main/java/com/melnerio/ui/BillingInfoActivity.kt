/*
 * Collects a user's billing details, fills a country picker and a dependent state picker, and
 * submits the form through BillingInfoViewModel. Choosing a country loads its states and country
 * data, stores countryId and CountryCode in shared preferences and refills the state list.
 * Continue runs validate, which calls callViewModel only when every field passes; callViewModel
 * sends CountryCode as sipCountry. A "success" reply triggers a balance fetch. When the balance
 * arrives, the balance and a billing_info flag are stored, the navigator installed in onCreate
 * saves the form through returnBillingInfo and sets RESULT_OK, and the activity finishes. The
 * navigator must therefore be set before any billing result is observed.
 */
package com.melnerio.ui

import app.analytics2.GtmUtils
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.auth.ui.InjectableActivity
import com.globotel123.ui.databinding.BillingInfoBinding as ActivityBillingInfoBinding
import com.google.android.material.textfield.TextInputEditText
import com.melnerio.managers.ManageNumbers
import com.melnerio.model.Balance
import com.melnerio.model.BillingAddMoneyInfo
import com.melnerio.model.Country
import com.melnerio.model.CountryData
import com.melnerio.model.State
import com.melnerio.tools.CustomTextInputLayout
import com.melnerio.ui.viewmodels.BillingInfoViewModel
import app.core.AppSessionHelper
import listeners.GlobalLayoutListener
import com.melnerio.model.BillingInfo

class BillingInfoActivity : InjectableActivity(4) {
    /** by viewModels() with this screen's creation extras, which Hilt's view-model factory reads (activity-ktx 1.3.1 passes none). */
    inline fun <reified VM : androidx.lifecycle.ViewModel> viewModels(): Lazy<VM> =
        androidx.lifecycle.ViewModelLazy(VM::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    lateinit var binding: ActivityBillingInfoBinding
    private val viewModel: BillingInfoViewModel by viewModels()
    lateinit var manageNumbers: ManageNumbers
    lateinit var gtmUtils: GtmUtils
    lateinit var stateHelper: AppSessionHelper
    /**
     * Replaced wholesale on each emission of viewModel.countries.
     */
    @JvmField var countryList = emptyList<Country>()
    @JvmField var stateList: List<String> = emptyList()
    /**
     * Hold the LiveData of the current country selection, so observers left from an earlier pick
     * can be removed before a new country's data is observed.
     */
    private var statesSource: LiveData<*>? = null
    private var countryDataSource: LiveData<*>? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBillingInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Once the billing info is stored, the form goes back to the screen that asked for it.
        viewModel.navigator = BillingInfoViewModel.Navigator { returnBillingInfo() }
        val mActionBar = supportActionBar
        if (null != mActionBar) {
            mActionBar.setDisplayHomeAsUpEnabled(false)
            mActionBar.title = "Billing Information"
        }

        GtmUtils.logScreen(this, "BillingInfo_activity", false)

        viewModel.countries.observe(this) { countries: List<Country> -> countryList = countries }

        viewModel.countryNames
            .observe(this) { countryArr: List<String?> ->
                val arr = arrayOfNulls<String>(countryArr.size)
                for (i in arr.indices) arr[i] = countryArr[i]

                val adapter: ArrayAdapter<*> = ArrayAdapter(this, android.R.layout.simple_list_item_1,arr)
                binding.countryAutocompleteTv.setAdapter(adapter)
            }

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(binding.root, this))

        // Each of these layouts drops its error on any text change. The address and country
        // watchers below clear their errors only once the text is longer than two characters.
        attachClearErrorWatcher(binding.tiEditCity)
        attachClearErrorWatcher(binding.tiEditFirstName)
        attachClearErrorWatcher(binding.tiEditLastName)
        attachClearErrorWatcher(binding.tiEditAddress)
        attachClearErrorWatcher(binding.tiEditZipCode)
        attachClearErrorWatcher(binding.tiEditEmail)

        binding.editAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                // The error is cleared only past two characters: "ab" keeps it, "abc" clears it.
                if (s.length > 2) {
                    binding.editAddress.error = null
                }
            }
        })

        binding.countryAutocompleteTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.length > 2) {
                    binding.tiEditCountry.error = null
                }
            }
        })

        // The click listener is reinstalled on each emission, so it always searches the latest
        // country list.
        viewModel.repository.countriesData
            .observe(this) { countries: List<Country> ->
                binding.countryAutocompleteTv.setOnItemClickListener { _: AdapterView<*>?, _: View?, _: Int, _: Long ->
                    stateHelper.insertStateData(ArrayList(), binding.editAddress)
                    // Loops over the countries list, so the
                    // selected text must exactly match a countryName.
                    val index = countries.size
                    // The match is exact and case-sensitive against countryName; every matching
                    // entry starts its own loads, and each later match drops the earlier one's
                    // observers.
                    for (i in 0..<index) {
                        if (binding.countryAutocompleteTv.text.toString()
                                .contentEquals(countries[i].countryName.toString())
                        ) {
                            //  contentEquals() function is used to check whether
                            //  the string is equal to the content of String Builder or not.
                            val countryId = countries[i].countryId
                            // Without this, emissions for a previously chosen country could still
                            // overwrite the stored countryId and CountryCode.
                            statesSource?.removeObservers(this)
                            countryDataSource?.removeObservers(this)
                            // countryId must be non-null here; !! throws otherwise.
                            viewModel.repository.getStates(countryId!!).also { statesSource = it }
                                .observe(this) { allStates: List<State> ->
                                    countryDataSource?.removeObservers(this)
                                    viewModel.repository.getCountriesData(
                                        countryId
                                    ).also { countryDataSource = it }
                                        .observe(this) { countryDataList: List<CountryData?>? ->
                                            val sharedPreference = viewModel.sharedPreference
                                            // For example, a country whose first state has
                                            // iso_code "X" stores "X". A country with no states
                                            // falls back to the first country-data code, and "" is
                                            // stored when neither exists.
                                            sharedPreference.putString("countryId", countryId)
                                            // CountryCode comes from the first state's iso_code,
                                            // or the country's own row when it has no states.
                                            // callViewModel later sends it as sipCountry.
                                            sharedPreference.putString(
                                                "CountryCode",
                                                allStates.firstOrNull()?.iso_code
                                                    ?: countryDataList?.firstOrNull()?.code ?: ""
                                            )
                                            stateList = emptyList()
                                            for (j in allStates.indices) {
                                                // State names are appended to stateList, which is
                                                // cleared first on each emission.
                                                stateList = stateList + allStates[j].stateName!!
                                            }
                                            stateHelper.insertStateData(
                                                stateList,
                                                binding.editAddress
                                            )
                                        }
                                }
                        }
                    }
                }
            }

        // Only the exact status "success" counts; anything else, including a null response, takes
        // the error toast branch.
        viewModel.billingInfoData.observe(this) { res: BillingAddMoneyInfo? ->
            if (res?.status !=null && res.status == "success") {

                // A null balance is ignored. Otherwise the balance is stored as a string and
                // billing_info is set to true. getNumbers then runs the navigator from onCreate,
                // which saves the form and sets RESULT_OK, and only after that does the activity
                // finish.
                val getBalResultsObserver =
                    Observer<Balance?> { balance: Balance? ->
                        if (balance != null) {
                            viewModel.sharedPreference.putString(
                                "balance",
                                java.lang.String.valueOf(balance.balance)
                            )
                            viewModel.sharedPreference.putBoolean("billing_info", true)
                            viewModel.navigator!!.getNumbers()
                            finish()
                        }
                    }
                viewModel.balance.observe(
                    this,
                    getBalResultsObserver
                )
                // The balance result arrives through viewModel.balance, which is observed just
                // above.
                viewModel.getBalance()
                // Shown at once, before the balance has arrived.
                Toast.makeText(this, "Info added successfully", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, res?.error_message, Toast.LENGTH_SHORT).show()
            }
        }

        binding.continueButton.setOnClickListener { validate() }
    }


    private fun validate() {
        var isValid = true
        if (binding.editAddress.length() <= 0) {
            binding.editAddress.error = "Empty Field"
            isValid = false
        }
        if (binding.editEmail.length() <= 7) {
            binding.editEmail.error = "Short Email"
            isValid = false
        }
        if (!binding.editEmail.text.toString().contains("@")) {
            binding.editEmail.error = "Invalid Email"
            isValid = false
        }
        if (binding.editPhoneNumber.length() <= 4) {
            binding.editPhoneNumber.error = "Short Phone Number"
            isValid = false
        }
        if (binding.editCity.length() <= 0) {
            binding.editCity.error = "Empty Field!!"
            isValid = false
        }
        if (binding.editFirstName.length() <= 0) {
            binding.editFirstName.error = "Empty Field!!"
            isValid = false
        }
        if (binding.editLastName.length() <= 0) {
            binding.editLastName.error = "Empty Field!!"
            isValid = false
        }
        // Country and zip code failures put their error on their own fields.
        if (binding.countryAutocompleteTv.length() <= 0) {
            binding.countryAutocompleteTv.error = "Empty Field!!"
            isValid = false
        }
        if (binding.editZipCode.length() <= 0) {
            binding.editZipCode.error = "Empty Field!!"
            isValid = false
        }

        // The analytics event is logged only for a form that passed every check, just before
        // submission.
        if (isValid) {
            gtmUtils.triggerEvent(
                "billingInfo",
                "Signup",
                "billing_info_submitted",
                "Billing_Information_Provided"
            )
            callViewModel()
        }
    }

    private fun callViewModel() {
        // The predicate trims spaces and control characters at both ends.
        val email = binding.editEmail.text.toString().trim { it <= ' ' }
        val password = ""
        val msisdn = ""
        // Set when a country is picked; "" if none has been picked yet.
        val sipCountry = viewModel.sharedPreference.getString("CountryCode", "")
        // A new ManageNumbers bound to this activity is created on every submission.
        manageNumbers = ManageNumbers(this)
        viewModel.add_Billing_Info(email, password, msisdn, sipCountry)
    }


    /** Keeps the form's values as the stored billing info (settings.billing_info) and answers RESULT_OK. */
    private fun returnBillingInfo() {
        // The country saved here is the stored CountryCode rather than the autocomplete text, and
        // the state is whatever text stateInput holds.
        AppSessionHelper.saveBillingInfo(
            this,
            BillingInfo(
                binding.editCity.text.toString(),
                binding.editPhoneNumber.text.toString(),
                binding.editFirstName.text.toString(),
                binding.editLastName.text.toString(),
                binding.editZipCode.text.toString(),
                binding.editAddress.text.toString(),
                viewModel.sharedPreference.getString("CountryCode", ""),
                binding.editEmail.text.toString().trim { it <= ' ' },
                binding.stateInput.text.toString()
            )
        )
        // This does not close the screen; finish is called by the balance observer after
        // getNumbers returns.
        setResult(RESULT_OK)
    }

    /**
     * Fills the state picker with the chosen country's states: an empty list hides it. Picking a
     * state moves on to nextField.
     */
    private fun AppSessionHelper.insertStateData(states: List<String>, nextField: TextInputEditText) {
        binding.stateLayout.visibility = if (states.isEmpty()) View.GONE else View.VISIBLE
        binding.stateInput.setAdapter(ArrayAdapter(this@BillingInfoActivity, android.R.layout.simple_list_item_1, states))
        binding.stateInput.setOnItemClickListener { _: AdapterView<*>?, _: View?, _: Int, _: Long -> nextField.requestFocus() }
    }

    /** Logs an analytics event of this screen: category, action and label go with the event name. */
    private fun GtmUtils.triggerEvent(category: String, action: String, label: String, event: String) {
        // The category, action and label travel in the bundle, and the event name is passed
        // separately to GtmUtils.logEvent.
        val bundle = android.os.Bundle()
        bundle.putString("category", category)
        bundle.putString("action", action)
        bundle.putString("label", label)
        GtmUtils.logEvent(this@BillingInfoActivity, bundle, event)
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        /**
         * The layout's editText must be a TextInputEditText, or the cast throws. The error is
         * cleared on every text change, however short the text.
         */
        fun attachClearErrorWatcher(view: CustomTextInputLayout) {
            (view.editText as TextInputEditText).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    view.error = null
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }
}
