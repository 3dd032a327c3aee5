/*
 * Shows one contact's details: the contact id comes from the launching intent, and the screen
 * closes when that id is missing. The numbers appear in a ListView whose fixed header holds the
 * name, the photo and three shimmer placeholders. The view model supplies the contact name through
 * repository LiveData, a loading flag that switches the shimmer, and the number list that is
 * copied into the adapter's backing list. Each onResume reloads the contact on the IO dispatcher
 * with the id read in onCreate. onStart and onStop keep a shared counter on MainActivity in step.
 */
package com.melnerio.ui.contact

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.liveData

import app.auth.ui.InjectableActivity

import com.facebook.shimmer.ShimmerFrameLayout
import com.globotel123.ui.R
import com.globotel123.ui.databinding.ContactInfoBinding
import com.melnerio.managers.ManageContacts
import com.melnerio.managers.ManageOfflineCalls
import com.melnerio.managers.ManageSpeedDials
import com.melnerio.model.CountryCodeClass
import com.melnerio.model.ContactNumberClass
import com.melnerio.ui.MainActivity

import app.analytics2.GtmUtils

import androidx.appcompat.app.ActionBar as x0_2

import app.contacts.support.PhoneNumberAdapter

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import logging.WriteLog as Logger2

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.Dispatchers as i0_2

class ContactInfo : InjectableActivity(24) {
    /** by viewModels() with this screen's creation extras, which Hilt's view-model factory reads (activity-ktx 1.3.1 passes none). */
    inline fun <reified VM : androidx.lifecycle.ViewModel> viewModels(): Lazy<VM> =
        androidx.lifecycle.ViewModelLazy(VM::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    @Inject
    lateinit var gtmUtils: GtmUtils

    @Inject
    lateinit var contactsManager: ManageContacts

    @Inject
    lateinit var offlineCalls: ManageOfflineCalls

    @Inject
    lateinit var speedDials: ManageSpeedDials

    @Inject
    lateinit var writeLog: Logger2

    /**
     * A member function wins over an extension with the same signature, so this uses the
     * viewModels() declared above; the instance lives in this activity's viewModelStore.
     */
    val viewModel: ContactInfoViewModel by viewModels()

    var binding: ContactInfoBinding? = null

    /**
     * Zero means no contact; onCreate reads the real id from the "contactId" extra before any load
     * uses it.
     */
    var contactId: Long = 0L
    lateinit var nameTV: TextView
    @JvmField
    var contactImage: ImageView? = null
    lateinit var settingsLinkTV: TextView
    lateinit var listView: ListView
    @JvmField
    var defaultCountryExplanation: RelativeLayout? = null
    @JvmField
    var contactList: List<ContactNumberClass> = mutableListOf()
    @JvmField
    val contactItems: ArrayList<ContactNumberClass> = ArrayList()
    lateinit var contactAdapter: PhoneNumberAdapter
    lateinit var headerVG: ViewGroup
    @JvmField
    var defaultCountry: CountryCodeClass? = null
    lateinit var shimmerContactName: ShimmerFrameLayout
    lateinit var shimmerContactDetails: ShimmerFrameLayout
    lateinit var shimmerContactButtons: ShimmerFrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ContactInfoBinding.inflate(layoutInflater)
        val view = binding!!.root
        setContentView(view)
        settingsLinkTV = binding!!.dcLink
        listView = binding!!.contactLv
        defaultCountryExplanation = binding!!.defaultCountryExplanation

        settingsLinkTV.setOnClickListener {
            val defaultCountryFragment = DefaultCountrySelector()
            defaultCountryFragment.isCancelable = true
            defaultCountryFragment.show(supportFragmentManager, "DefaultCountrySelectorFragment")
        }

        val inflater = layoutInflater
        // The header is inflated against listView for layout params but not attached, then added
        // as a non-selectable header before setAdapter, which older Android versions require.
        headerVG = inflater.inflate(R.layout.contact_list_header, listView, false) as ViewGroup
        listView.addHeaderView(headerVG, null, false)

        nameTV = headerVG.findViewById(R.id.contact_name)
        contactImage = headerVG.findViewById(R.id.profile_contact_img)
        shimmerContactName = headerVG.findViewById(R.id.shimmer_view_container_contact_name)
        shimmerContactDetails = headerVG.findViewById(R.id.shimmer_view_container_contact_details)
        shimmerContactButtons = headerVG.findViewById(R.id.shimmer_view_container_contact_buttons)
        // Initially, show shimmer loading for all parts of the header
        setShimmerVisible(true)

        contactAdapter = PhoneNumberAdapter(this, contactItems)
        listView.setAdapter(contactAdapter)
        contactAdapter.isSpeedDialsMode = false

        val actionBar: x0_2? = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setTitle(getString(R.string.contact_info))
        }

        val args = intent.extras
        // getLong gives 0 for a missing key, and a null extras bundle also falls back to 0, so
        // both cases end up as the unset id.
        contactId = args?.getLong("contactId") ?: 0L
        writeLog.log(this@ContactInfo, ContactInfo::class.java,
            "ContactId from Intent is: $contactId")
        // A zero id is reported to Crashlytics as a non-fatal exception, and the screen is asked
        // to finish.
        if (contactId == 0L) {
            FirebaseCrashlytics.getInstance().recordException(Exception("Contact error: can't get contact ID."))
            finish()
        }

        // The name is written only when the contact is non-null, its id differs from UNSET_STATE
        // and its display name is non-null; a contact with id 0 leaves the header text unchanged.
        viewModel.contactRepository.contactLiveData().observe(this) { contact ->
            contact?.takeIf { it.id != UNSET_STATE }?.contactDisplayName?.let {
                nameTV.text = contact.contactDisplayName
            }
        }

        val model = viewModel
        // The emitted result is not read; the observer only refreshes the adapter once
        // loadFormattedNumbers returns.
        liveData {
            emit(loadFormattedNumbers(model, this@ContactInfo))
        }.observe(this) {
            contactAdapter.notifyDataSetChanged()
        }

        // True restarts the shimmer animations; false stops them and removes the placeholders from
        // the layout.
        viewModel.isLoading.observe(this) { loading  ->
            setShimmerVisible(loading)
            contactAdapter.notifyDataSetChanged()
        }

        // Null or empty results are ignored, so an empty list never clears numbers that are
        // already shown.
        viewModel.numbersLiveData.observe(this) { numbers ->
            if (numbers != null) {
                contactList = numbers.toList()
                if (contactList.isNotEmpty()) {
                    contactItems.clear()
                    contactItems.addAll(contactList)
                    contactAdapter.updateSearchResults(contactItems)
                }
            }
        }
    }

    /**
     * INVISIBLE keeps the name's space in the header while loading, while the false branch uses
     * GONE so the placeholders take no space.
     */
    fun setShimmerVisible(visible: Boolean) {
        if (visible) {
            // Show shimmer for each part of the header
            nameTV.visibility = View.INVISIBLE
            shimmerContactName.startShimmer()

            shimmerContactDetails.startShimmer()

            shimmerContactButtons.startShimmer()

        } else {
            // Hide shimmer and show actual content for each part of the header
            shimmerContactName.stopShimmer()
            shimmerContactName.visibility = View.GONE

            shimmerContactDetails.stopShimmer()
            shimmerContactDetails.visibility = View.GONE

            shimmerContactButtons.stopShimmer()
            shimmerContactButtons.visibility = View.GONE

            nameTV.visibility = View.VISIBLE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_action, menu)
        // The shared menu resource is reused, and only its item title changes for this screen.
        menu.findItem(R.id.menu_item).title = getString(R.string.edit_speed_dial_item)
        return true
    }

    // On selecting action bar icons
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item returns true, including ids that neither branch handles.
        if (item.itemId == android.R.id.home) {
            finish()
        } else if (item.itemId == R.id.menu_item) {
            // Opens the system contact editor for this contact
            contactsManager.openEditContactScreen(this, contactId)
            writeLog.log(
                this@ContactInfo,
                ContactInfo::class.java,
                "OpenEditContactScreen pressed."
            )
        }
        return true
    }

    override fun onStart() {
        super.onStart()
        // This counter goes up on every start and down on every stop.
        MainActivity.startedCount++
    }

    override fun onResume() {
        super.onResume()

        val model = viewModel
        val id = contactId
        // The id is copied to a local before launching, so the coroutine uses the value current at
        // resume; reloading on each resume also picks up changes made in the edit screen.
        CoroutineScope(i0_2.IO).launch {
            model.loadContact(id, this@ContactInfo)
        }

        // Each resume logs one screen view under the name "contact_info".
        GtmUtils.logScreen(this, "contact_info", false)
    }

    override fun onStop() {
        super.onStop()
        // This matches the increment in onStart; if either call is dropped, the shared count stays
        // off by one.
        MainActivity.startedCount--
    }

    companion object {
        /**
         * The contact observer ignores any contact whose id equals this value.
         */
        const val UNSET_STATE = 0
    }
}
