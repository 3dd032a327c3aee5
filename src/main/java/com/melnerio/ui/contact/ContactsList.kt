/*
 * Shows the device's contacts in a list with an alphabetical side index and search, swapping in a
 * permission rationale or settings panel when contacts can't be read, and in picker mode returns
 * the chosen contacts to the calling activity as JSON. onViewCreated binds the views, wires
 * listeners and view-model observers, and starts a load; loaded lists reach populateContacts,
 * which fills the list the adapter shares and rebuilds the side index. Panel changes arrive as
 * message 13 on the handler kept in the companion object. Touches on the side index store
 * lastTouchY, then scrollToSectionAtTouch maps it to a section header in the list.
 */
package com.melnerio.ui.contact

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.DisplayMetrics
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.ui.TextChangeWatcher
import app.auth.ui.Refreshable
import com.facebook.shimmer.ShimmerFrameLayout
import com.globotel123.ui.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.melnerio.managers.ManageContacts
import com.melnerio.managers.ManageMoreMenu
import com.melnerio.managers.ManageUI
import com.melnerio.model.ContactClass
import app.contacts.support.ContactAdapterListener
import app.contacts.support.ContactsActionListener
import app.contacts.support.ContactsAdapter
import app.contacts.support.ContactsListFragmentBase
import app.contacts.support.ContactsResultHandler
import app.contacts.support.ContactsScrollListener
import app.contacts.support.KeyboardLayoutListener
import app.contacts.support.ObserverWrapper
import app.contacts.SideIndexClickListener
import app.ui.LayoutChangeListener
import app.callbacks.PollRunnable
import app.listeners.SearchFocusListener
import logging.WriteLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Locale

class ContactsList : ContactsListFragmentBase(), Refreshable, Handler.Callback,
        ContactAdapterListener {
    /** by viewModels() with this fragment's creation extras, which Hilt's view-model factory reads (fragment-ktx 1.3.6 passes none). */
    inline fun <reified VM : androidx.lifecycle.ViewModel> viewModels(): Lazy<VM> =
        androidx.lifecycle.ViewModelLazy(VM::class, { viewModelStore }, { defaultViewModelProviderFactory }, { app.ui.creationExtras(this) })


    /**
     * Starting filter value; the Java listeners replace it through setDefaultFilter.
     */
    @JvmField var defaultFilter = "no_one"
    /**
     * Set by populateContacts to the size of contacts, header rows included, and used as the upper
     * clamp for the scroll position.
     */
    var contactCount = 0

    lateinit var writeLog: WriteLog
    lateinit var newContactBtn: FloatingActionButton
    lateinit var selectedIndex: TextView
    lateinit var selectedIndexHolder: CardView
    lateinit var contactsListLV: RecyclerView
    lateinit var contactsAdapter: ContactsAdapter
    lateinit var sideIndexLL: LinearLayout
    lateinit var inputSearchET: EditText
    lateinit var manageContacts: ManageContacts
    lateinit var UIManage: ManageUI

    lateinit var settingsRL: ConstraintLayout
    lateinit var rationaleRL: ConstraintLayout
    lateinit var acceptBtn: MaterialButton
    lateinit var laterBtn: MaterialButton
    lateinit var settingsBtn : Button
    lateinit var progressBar: ProgressBar

    lateinit var searchIcon : ImageView
    lateinit var closeIconImg : ImageView

    lateinit var toolbar: Toolbar

    /**
     * Written by the side index touch listener; scrollToSectionAtTouch reads only lastTouchY.
     */
    @JvmField var lastTouchX = 0f
    @JvmField var lastTouchY = 0f
    /**
     * Set by populateContacts, which ends by storing the display height in pixels, not the side
     * index view's height; it drives both the label count and the touch-to-section mapping.
     */
    var sideIndexHeight = 0
    /**
     * Number of letter sections found by populateContacts; this can be more than the number of
     * labels actually shown.
     */
    var sectionCount = 0

    lateinit var  shimmerFrameLayoutContainer: LinearLayout
    lateinit var  shimmerFrameItem1: ShimmerFrameLayout
    lateinit var  shimmerFrameItem2: ShimmerFrameLayout
    lateinit var  shimmerFrameItem3: ShimmerFrameLayout
    lateinit var  shimmerFrameItem4: ShimmerFrameLayout



    /**
     * Window decor view, kept so KeyboardLayoutListener can watch global layout changes of the
     * whole window.
     */
    @JvmField var decorView: View? = null

    var isPicker: Boolean = false
    var multipleChoice = false
    @JvmField var startTime = 0L

    lateinit var manageMoreMenu: ManageMoreMenu

    @JvmField val maxContacts = 150

    /**
     * Uses the member viewModels() above, so the view model is made lazily on first access.
     */
    val viewModel by viewModels<ContactsViewModel>()
    /**
     * The exact list the adapter holds (passed at construction), so populateContacts clears and
     * refills it in place; it mixes contacts with header rows built from a single uppercase
     * letter.
     */
    @JvmField val contacts = ArrayList<ContactClass>()
    /**
     * For each new initial letter, the index in the source list of its first contact; header rows
     * are not counted here, which is why scrollToSectionAtTouch adds the section index.
     */
    val sectionOffsets = ArrayList<Int>()
    /**
     * The list as received by populateContacts, without header rows.
     */
    @JvmField var sortedContacts = ArrayList<ContactClass>()
    /**
     * Only the labels added to the side index, so with label spacing above one it is shorter than
     * sectionOffsets.
     */
    val sectionLabels = ArrayList<String>()

    /**
     * Serialized to JSON by finishWithResult when the picker returns OK.
     */
    @JvmField var selectedContacts = ArrayList<ContactClass>()

    // Setters that the Java listeners call (the fields above are read directly as @JvmField).
    fun setDefaultFilter(value: String) { defaultFilter = value }
    fun setSelectedContacts(value: ArrayList<ContactClass>) { selectedContacts = value }

    /**
     * Picker flags come from the fragment arguments and default to false when there are none; only
     * picker mode adds an options menu.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            isPicker = requireArguments().getBoolean("is_picker")
            multipleChoice = requireArguments().getBoolean("multiple_choice")
        }
        if (isPicker) {
            setHasOptionsMenu(true)
        }
        Log.d("debug_d", "isPicker=$isPicker pickerMultipleChoice=$multipleChoice")
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Milliseconds at the moment the view is inflated.
        startTime = System.currentTimeMillis()
        return inflater.inflate(R.layout.contacts_redesign, container, false)
    }

    /**
     * In picker mode Up cancels and menu_item returns the selection; every item is reported as
     * handled, in picker mode or not.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (isPicker) {
            if (id == android.R.id.home) {
                finishWithResult(true)
            } else if (id == R.id.menu_item) {
                finishWithResult(false)
            }
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, so a permission granted in system settings takes effect on
        // return; postValue delivers the value to observers on the main thread.
        viewModel.permissionState.postValue(
            ContextCompat.checkSelfPermission(
                viewModel.application,
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        )
    }

    /**
     * Hides the keyboard, sets the host activity's result and finishes it. returnEmpty gives
     * RESULT_CANCELED with an empty intent; otherwise RESULT_OK with "selectedContacts" holding
     * the Gson JSON of selectedContacts. UIManage and contactsListLV must already be set.
     */
    fun finishWithResult(returnEmpty: Boolean) {
        UIManage.hideKeyboard(requireContext(), contactsListLV.windowToken)
        val intent = Intent()
        if (returnEmpty) {
            requireActivity().setResult(android.app.Activity.RESULT_CANCELED, intent)
        } else {
            val json = Gson().toJson(selectedContacts)
            Log.d("debug_d", "selectedContacts=$json")
            intent.putExtra("selectedContacts", json)
            requireActivity().setResult(android.app.Activity.RESULT_OK, intent)
        }
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        newContactBtn = view.findViewById(R.id.new_contact)

        contactsListLV = view.findViewById(R.id.contacts_list_view)
        selectedIndex = view.findViewById(R.id.selectedIndex)
        selectedIndexHolder = view.findViewById(R.id.selectedIndex_header)
        sideIndexLL = view.findViewById(R.id.sideIndex)

        rationaleRL = view.findViewById(R.id.rational_container)
        settingsRL  = view.findViewById(R.id.settings_container)

        acceptBtn = view.findViewById(R.id.agree_btn)

        laterBtn = view.findViewById(R.id.later_btn)
        settingsBtn = view.findViewById(R.id.settings_button)
        val emptyContactsText: TextView = view.findViewById(R.id.empty_contacts)
        inputSearchET = view.findViewById(R.id.search_input)
        contactsListLV = view.findViewById(R.id.contacts_list_view)
        progressBar = view.findViewById(R.id.progress_bar)
        val rationalSummaryText: TextView = view.findViewById(R.id.rational_summary)

        searchIcon = view.findViewById(R.id.search_icon)
        closeIconImg = view.findViewById(R.id.close_search)

        shimmerFrameLayoutContainer = view.findViewById(R.id.shimmer_view_container_contacts_list_view)
        sideIndexLL = view.findViewById(R.id.sideIndex)
        selectedIndex = view.findViewById(R.id.selectedIndex)
        selectedIndexHolder = view.findViewById(R.id.selectedIndex_header)
        contactsListLV = view.findViewById(R.id.contacts_list_view)
        shimmerFrameItem1 = view.findViewById(R.id.shimmer_view_list_item_1)
        shimmerFrameItem2 = view.findViewById(R.id.shimmer_view_list_item_2)
        shimmerFrameItem3 = view.findViewById(R.id.shimmer_view_list_item_3)
        shimmerFrameItem4 = view.findViewById(R.id.shimmer_view_list_item_4)

        // manageMoreMenu must be assigned before this runs; the toolbar is bound and shown only
        // when the "has_mr" preference is false, otherwise the toolbar field stays unset.
        if (!manageMoreMenu.settingsPrefs.getBoolean("has_mr",false)) {
            toolbar = view.findViewById(R.id.my_toolbar)
            toolbar.visibility = View.VISIBLE
            toolbar.setTitle(R.string.contacts)
            toolbar.setTitleTextAppearance(
                    requireContext(),
                    R.style.AppBarTitleAppearance
            )
        }

        // The handler runs on the calling thread's looper with this fragment as callback, so
        // messages reach handleMessage; both static fields get the same instance and each new view
        // replaces it.
        messageHandler = Handler(Looper.myLooper()!!, this)
        handler = messageHandler

        // The adapter receives the contacts list itself, which is why populateContacts only needs
        // notifyDataSetChanged.
        contactsAdapter = ContactsAdapter(requireContext(), contacts, isPicker, multipleChoice,this)

        sideIndexLL.setOnClickListener(
            SideIndexClickListener()
        )
        GestureDetector(
            requireContext(),
            ContactsScrollListener(this)
        )
        sideIndexLL.viewTreeObserver.addOnGlobalLayoutListener(
            LayoutChangeListener(
                this,
                3
            )
        )

        // Listens on the whole window, since the keyboard changes the window's layout rather than
        // this fragment's.
        decorView = requireActivity().window.decorView
        decorView!!.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardLayoutListener(
                this
            )
        )

        val activity = requireActivity()
        val size = contacts.size

        writeLog.write(activity, ContactsList::class.java, "Contact list size: $size")

        // Loading runs on the IO dispatcher, so results arrive later through the contacts observer
        // registered below, after the adapter is attached.
        reloadContacts()
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity)


        contactsListLV.layoutManager = mLayoutManager
        contactsListLV.setHasFixedSize(true)

        // Uses the new_divider drawable when it resolves; otherwise the divider keeps its default
        // drawable.
        contactsListLV.addItemDecoration(DividerItemDecoration(contactsListLV.context,(mLayoutManager as LinearLayoutManager).orientation).apply {
            ContextCompat.getDrawable(requireActivity(), R.drawable.new_divider)?.let { drawable -> setDrawable(drawable) }
        })

        contactsListLV.adapter = contactsAdapter

        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are registered again with a new view.
        viewModel.permissionState.observe(viewLifecycleOwner, ObserverWrapper(1, ContactsResultHandler(this, 1)))

        viewModel.contacts.observe(viewLifecycleOwner, ObserverWrapper(1, ContactsResultHandler(this, 0)))

        // The integer tells ContactsActionListener which control fired: 0 new contact, 1 settings,
        // 2 accept, 3 later, 4 close search.
        newContactBtn.setOnClickListener (
            ContactsActionListener(
                this,
                0
            )
        )

        settingsBtn.setOnClickListener(
                ContactsActionListener(
                        this,
                        1
                )
        )

        acceptBtn.setOnClickListener(
            ContactsActionListener(
                this,
                2
            )
        )
        laterBtn.setOnClickListener(
            ContactsActionListener(
                this,
                3
            )
        )

        closeIconImg.setOnClickListener(
            ContactsActionListener(
                    this,
                    4
            )
        )

        // Focus changes and text edits of the search field go to the Java listeners along with
        // this fragment.
        inputSearchET.onFocusChangeListener = SearchFocusListener(this, 4)
        inputSearchET.addTextChangedListener(
            TextChangeWatcher(
                this,
                9
            )
        )

    }

    override fun refresh() {
        // Handler() with no looper takes the calling thread's looper, so this must be called on a
        // looper thread; PollRunnable runs 100 ms later.
        Handler().postDelayed(PollRunnable(this), 100)
    }

    /**
     * Only message 13 is acted on and its obj must be a String panel name. "loadAdapter" falls
     * through showPanel to show the list and also starts a new load. Returning false lets the
     * Handler's own handleMessage run as well.
     */
    override fun handleMessage(m: Message): Boolean {
        if (m.what == 13) {
            val panelName = m.obj as String
            showPanel(panelName)
            if (panelName == "loadAdapter") {
                val activity = requireActivity()
                CoroutineScope(Dispatchers.IO).launch {
                    viewModel.loadContacts(activity)
                }
            }
        }
        return false
    }


    companion object {
        @JvmField var messageHandler: Handler? = null

        /** The same handler as messageHandler, under the name the Java listeners read. */
        @JvmField var handler: Handler? = null

        @JvmStatic
        fun populateContacts(contactsList: ContactsList, CM: ArrayList<ContactClass>?) {
            val contacts = contactsList.contacts
            contacts.clear()
            contactsList.sectionOffsets.clear()
            contactsList.sectionLabels.clear()
            val alphabetizedList = ArrayList<Any>()
            var lastCharacter: String? = null
            for (i in CM!!.indices) {
                val contact = CM[i]
                if (contact.name != null && contact.name!!.isNotEmpty()) {
                    val label = contact.name!!.substring(0, 1).lowercase(Locale.getDefault())
                    if (!label.equals(lastCharacter, ignoreCase = true)) {
                        alphabetizedList.add(ContactClass(label.uppercase(Locale.getDefault())))
                        contactsList.sectionOffsets.add(i)
                        lastCharacter = label
                    }
                }
                alphabetizedList.add(contact)
            }
            // alphabetizedList holds only ContactClass objects, headers included, so the cast
            // holds at runtime.
            contacts.addAll(alphabetizedList as Collection<ContactClass>)
            contactsList.contactsAdapter.notifyDataSetChanged()
            contactsList.sortedContacts = CM
            contactsList.contactCount = contacts.size
            contactsList.requireView()

            contactsList.sideIndexHeight = contactsList.sideIndexLL.height
            val metrics = DisplayMetrics()
            contactsList.requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
            contactsList.sideIndexHeight = metrics.heightPixels

            // Old labels are removed before the rebuild.
            contactsList.sideIndexLL.removeAllViews()
            // First characters are packed from slot zero and empty names are skipped, so trailing
            // slots stay null and the loop below skips them.
            val CSC = contactsList.sortedContacts.size
            val nameBeginning = arrayOfNulls<String>(CSC)
            var abCount = 0
            for (contact in contactsList.sortedContacts) {
                if (contact.name != null && contact.name!!.isNotEmpty()) {
                    nameBeginning[abCount] = contact.name!!.substring(0, 1)
                    abCount++
                }
            }
            // Each section is [letter, start - 1, end]. With first letters A, a, B, C: i=0 closes
            // the placeholder section for "", i=2 closes ["A", 0, 1], i=3 closes ["B", 2, 2], and
            // the line after the loop adds ["C", 3, 3]. Dropping the placeholder leaves A, B, C,
            // so sectionCount is 3. Only the letter is read later.
            val sections = ArrayList<Array<Any?>>()
            var previousSymbol: String? = ""
            var startingIndex = 0
            for (i in 0 until CSC) {
                val symbol = nameBeginning[i]
                if (symbol != null && !symbol.equals(previousSymbol, ignoreCase = true)) {
                    val section = arrayOf<Any?>(previousSymbol, startingIndex - 1, i - 1)
                    sections.add(section)
                    startingIndex = i + 1
                    previousSymbol = symbol
                }
            }
            val section = arrayOf<Any?>(previousSymbol, startingIndex - 1, CSC - 1)
            sections.add(section) // add last section
            if (sections.size > 0) {
                sections.removeAt(0) // remove the first element
            }
            contactsList.sectionCount = sections.size
            var sectionSpacing = 1.0
            // The side index allows one label per 25 pixels, e.g. a height of 1920 gives 76
            // labels.
            val labelsToShow = Math.floor(
                (contactsList.sideIndexHeight / 25).toDouble()
            ).toInt()
            // halve the number of labels until they fit into the side index
            var sectionsToStep = contactsList.sectionCount
            // Example: 26 sections and 10 allowed labels halve to 13, then 6; spacing is then 26 /
            // 6 = 4 by integer division, so sections 1, 5, 9, … 25 are shown, 7 labels. If fewer
            // than 25 pixels allow no label, halving reaches 0, spacing stays 1.0 and every
            // section is shown.
            while (sectionsToStep > labelsToShow) {
                sectionsToStep /= 2
            }
            if (sectionsToStep > 0) {
                sectionSpacing = (contactsList.sectionCount / sectionsToStep).toDouble()
            }
            // i counts sections from 1 in steps of sectionSpacing and is truncated to pick the
            // section; with no sections the loop adds nothing.
            var i = 1.0
            while (i <= contactsList.sectionCount) {
                val currentSection = sections[i.toInt() - 1]
                val label = currentSection[0].toString()
                val v = TextView(contactsList.requireContext())
                v.text = label.uppercase(Locale.getDefault())
                v.gravity = Gravity.CENTER
                val color = ContextCompat.getColor(contactsList.requireContext(), R.color.blue)
                v.setTextColor(color)
                v.textSize = 11f;
                // Weight 1 on every label makes them share the side index's spare space evenly.
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )
                v.layoutParams = params
                contactsList.sectionLabels.add(label)
                contactsList.sideIndexLL.addView(v)
                i += sectionSpacing
            }
            // Returning true consumes every touch, including moves, so dragging keeps scrolling;
            // with this listener set, the view's own click handling does not run.
            contactsList.sideIndexLL.setOnTouchListener { _: View?, event: MotionEvent? ->
                if (event != null) {
                    contactsList.lastTouchX = event.x
                    contactsList.lastTouchY = event.y
                }
                contactsList.scrollToSectionAtTouch()
                true
            }

            with(contactsList) {
                // Data has arrived, so the shimmer placeholders stop animating and their container
                // is removed from layout.
                shimmerFrameItem1.stopShimmer()
                shimmerFrameItem2.stopShimmer()
                shimmerFrameItem3.stopShimmer()
                shimmerFrameItem4.stopShimmer()
                shimmerFrameLayoutContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Reads the device's contacts again when the permission is granted; the list arrives through
     * viewModel.contacts. Without the permission the permission observer shows the rationale.
     */
    fun reloadContacts() {
        if (ManageContacts.hasReadContactsPermission(requireContext())) {
            val activity = requireActivity()
            // The view model is made here, on the main thread: making it registers lifecycle observers.
            val model = viewModel
            // The load runs off the main thread in a scope of its own, not tied to the fragment's
            // lifecycle.
            CoroutineScope(Dispatchers.IO).launch {
                model.loadContacts(activity)
            }
        }
    }

    /**
     * All three panels are hidden first so only one ends up visible; any name other than
     * "rational" or "settings", such as "loadAdapter", shows the list.
     */
    fun showPanel(panelName: String) {
        settingsRL.visibility = View.GONE
        rationaleRL.visibility = View.GONE
        contactsListLV.visibility = View.GONE
        if (panelName == "rational") {
            rationaleRL.visibility = View.VISIBLE
        } else if(panelName == "settings"){
            settingsRL.visibility = View.VISIBLE
        }
        else {
            contactsListLV.visibility = View.VISIBLE
        }
    }

    /**
     * Maps lastTouchY to a section and scrolls its header to the top. Example: sideIndexHeight
     * 1920 and 3 sections give a band of 640 pixels; a touch at y 700 picks section 1, "B", and
     * sectionOffsets[1] + 1 = 2 + 1 = 3 is B's header row in the populateContacts example.
     */
    fun scrollToSectionAtTouch() {
        val delta = sideIndexHeight / sectionCount.toDouble()
        var sectionIndex = (lastTouchY / delta).toInt()
        // Index clamps come before the empty check, so with empty lists the index ends at 0 and
        // the early return prevents any lookup.
        if (sectionIndex >= sectionOffsets.size) sectionIndex = sectionOffsets.size - 1
        if (sectionIndex >= sectionLabels.size) sectionIndex = sectionLabels.size - 1
        if (sectionIndex < 0) sectionIndex = 0
        if (sectionLabels.size == 0 || sectionOffsets.size == 0) return
        selectedIndex.text = sectionLabels[sectionIndex]?.uppercase(Locale.getDefault())
        selectedIndexHolder.visibility = View.VISIBLE
        var scrollIndex = sectionOffsets[sectionIndex] + sectionIndex
        // Capped at the list size so a stale offset doesn't pass the end of the shown rows.
        if (scrollIndex > contactCount) scrollIndex = contactCount
        val mLayoutManager = contactsListLV.layoutManager as LinearLayoutManager?
        mLayoutManager!!.scrollToPositionWithOffset(scrollIndex, 0)
    }
}
