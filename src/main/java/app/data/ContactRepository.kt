/*
 * Gathers the app's data access for calls, contacts, countries, rates, speed dials, SMS threads
 * and purchase tokens into one class that wraps a CallDao and the Android contacts provider. Most
 * DAO work runs on the IO dispatcher, either awaited with withContext or started with a
 * CoroutineScope launch that nobody waits for. The LiveData methods let Room's invalidation
 * tracker re-run raw queries when their tables change. Numbers go through
 * ManageNumbers.normalizeNumber before any country lookup or comparison. Country resolution reads
 * the DAO's prefix table and falls back to the default country from the settings preferences,
 * seeding the table from AppSessionHelper's default-country JSON when a code lookup misses.
 */
package app.data

import android.content.ContentUris
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import androidx.lifecycle.LiveData
import app.core.AppSessionHelper
import app.core.ContactUris
import logging.WriteLog as Logger2
import com.globotel123.ui.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.melnerio.managers.ManageContacts
import com.melnerio.managers.ManageDates
import com.melnerio.managers.ManageNumbers
import com.melnerio.managers.ManageOfflineCalls
import com.melnerio.managers.ManageSpeedDials
import com.melnerio.model.CallLog
import com.melnerio.model.ContactClass
import com.melnerio.model.ContactNumberClass
import com.melnerio.model.CountryCodeClass
import com.melnerio.model.OfflineCallingCountry
import com.melnerio.model.RatesClass
import com.melnerio.model.RecentCall
import com.melnerio.model.SmsThread
import com.melnerio.model.SpeedDialClass
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The dao is the only storage handle here: callDao, speedDialDao and appDao all hand back this
 * same object.
 */
class ContactRepository(
    val context: Context,
    val dao: CallDao,
) {
     /**
      * A single-thread executor runs each submitted task one at a time, in submission order.
      */
     val queryExecutor = Executors.newSingleThreadExecutor()

    // The DAO under the name ClearSmsTablesJob reads as a field.
    @JvmField val callDao: CallDao = dao

    /**
     * None of these lateinit fields is assigned in this class. Reading one before it is set throws
     * UninitializedPropertyAccessException. Of them, this class reads only offlineCallsManager,
     * datesManager and writeLog.
     */
    lateinit var numbersManager: ManageNumbers
    lateinit var contactsManager: ManageContacts
    lateinit var speedDialManager: ManageSpeedDials
    lateinit var offlineCallsManager: ManageOfflineCalls
    lateinit var datesManager: ManageDates
    lateinit var useful: AppSessionHelper
    lateinit var writeLog: Logger2



    /** Deletes the recent call with this id (DeleteCallLogByIdLambda). */
    @Suppress("UNCHECKED_CAST")
    suspend fun deleteCallLogById(id: Long) =
        withContext(Dispatchers.IO, DeleteCallLogByIdLambda(this, id, null) as suspend CoroutineScope.() -> Unit)

    /** Deletes the call log rows of the recent call with this id (DeleteRowJob). */
    @Suppress("UNCHECKED_CAST")
    suspend fun deleteRowById(id: Long) =
        withContext(Dispatchers.IO, DeleteRowJob(this, id, null) as suspend CoroutineScope.() -> Unit)

    /** Clears the stored recent calls (ClearAllTablesJob) and their call logs (DeleteAllCountries). */
    @Suppress("UNCHECKED_CAST")
    suspend fun deleteAllCallLogs() = withContext(Dispatchers.IO) {
        (ClearAllTablesJob(this@ContactRepository, null) as suspend CoroutineScope.() -> Unit)(this)
        (DeleteAllCountries(this@ContactRepository, null) as suspend CoroutineScope.() -> Unit)(this)
    }

    /** The country whose prefix matches this number, for the dial pad. */
    fun findByNumber(number: String): LiveData<CountryCodeClass?> = observeCountryForNumber(number)

    /**
     * Returns at once. The insert runs later in a new IO scope that nothing holds, so the caller
     * cannot wait for it and is not told when it ends.
     */
    fun saveRates(rates: RatesClass) {

        CoroutineScope(Dispatchers.IO).launch {
            dao.insertRates(rates)
        }
    }

    /**
     * saveCallLog uses this to write back an updated recent call. Because it is launched
     * separately, that write and the later link launch in saveCallLog have no fixed order between
     * them.
     */
    fun saveRecentCall(call: RecentCall) {
        CoroutineScope(Dispatchers.IO).launch {
            dao.insertRecentCall(call)
        }
    }

    /** The stored SMS thread of a normalized number, or null (the send task's name for it). */
    fun findThread(number: String): SmsThread? = getSmsThreadByNumber(number)

    /** Sets a thread's last date, last text and name; returns the number of rows changed. */
    fun updateThread(id: Long, date: Long, lastText: String, name: String): Int =
        dao.updateCallCount(lastText, name, date, id)

    /**
     * Like the other non-suspend DAO wrappers here, this runs on the caller's thread with no
     * dispatcher switch and returns the DAO's Long result as is.
     */
    fun insertThread(thread: SmsThread): Long = dao.insertThread(thread)

    /** Stores one SMS and returns its row id, which the send result later updates. */
    fun insertSms(sms: com.melnerio.model.SmsClass): Long = dao.insertSms(sms)

    /**
     * The number is used exactly as given, with no normalization here, so callers must pass the
     * normalized form the threads were stored under.
     */
    fun getSmsThreadByNumber(number: String): SmsThread? =
        dao.getThreadByNumber(number)

    /**
     * The arguments reach the DAO in a different order: number first, then contactName, timestamp
     * and id.
     */
    fun updateCallCount(id: Long, timestamp: Long, contactName: String, number: String): Int {
        return dao.updateCallCount(number, contactName, timestamp, id)
    }

    /**
     * Counts rows for this exact string, so a formatted and a normalized form of one number count
     * separately.
     */
    fun countByNumber(number: String): Int {
        return dao.countByNumber(number)
    }

    /**
     * number!! throws NullPointerException when null is passed, even though the parameter type
     * allows it.
     */
    fun updateRecentCall(id: Long, contactId: Long, contactName: String, number: String?) {
        dao.updateRecentCall(contactName, number!!, contactId, id)
    }

    /** Rewrites a stored message's status, error text and server id (platform_id). */
    fun updateSms(id: Long, platformId: Long, status: String, message: String?) {
        dao.updateRecentCall(status, message, platformId, id)
    }

    /**
     * Normalizing first means formatted input reaches the prefix lookup in the same form that
     * stored numbers use.
     */
    fun observeCountryForNumber(phoneNumber: String): LiveData<CountryCodeClass?> =
        dao.observeCountryForNumber(ManageNumbers.normalizeNumber(phoneNumber) )

    // The contact that the contact screen shows; its view model posts each contact it reads by id.
    private val shownContact = androidx.lifecycle.MutableLiveData<ContactClass?>()

    /**
     * Hands out the mutable holder itself, so any caller may post a contact, and every observer of
     * this repository's holder sees it.
     */
    fun contactLiveData(): androidx.lifecycle.MutableLiveData<ContactClass?> = shownContact

    // Names that the call and contact screens use for the members below.
    fun getContactById(contactId: Long, context: Context): ContactClass = getContactDetailsById(contactId, context)

    fun contactUpdates(): LiveData<List<SpeedDialClass>> = observeSpeedDials()

    /**
     * The argument is passed on to updateRates, which uses it as the first key of getRates.
     */
    suspend fun refreshIfStale(number: String): RatesClass? = updateRates(number)

    /** The billing countries (countries_data) by name; re-emits when the table changes. */
    val countriesData: LiveData<List<com.melnerio.model.Country>> by lazy {
        // With inTransaction false, Room runs the block on its query executor while the LiveData
        // is observed, and runs it again each time countries_data is invalidated.
        dao.database.invalidationTracker.createLiveData(arrayOf("countries_data"), false) {
            // use closes the cursor even when a read inside the block throws.
            dao.database.query(androidx.sqlite.db.SimpleSQLiteQuery("SELECT countryId, countryName FROM countries_data ORDER BY countryName")).use { c ->
                val countries = ArrayList<com.melnerio.model.Country>()
                // A null countryId gives a Country with a null id; otherwise the id becomes
                // decimal text, so 40 becomes "40".
                while (c.moveToNext()) countries.add(com.melnerio.model.Country(if (c.isNull(0)) null else c.getLong(0).toString(), c.getString(1)))
                countries
            }
        }
    }

    /** The states of a billing country, each with the country's short code as iso_code. */
    fun getStates(countryId: String): LiveData<List<com.melnerio.model.State>> =
        dao.database.invalidationTracker.createLiveData(arrayOf("country_states", "countries_data"), false) {
            // The inner join reads both tables, so both are listed for invalidation. States whose
            // countryId has no countries_data row are dropped, and the bound ? keeps countryId out
            // of the SQL text.
            val query = androidx.sqlite.db.SimpleSQLiteQuery(
                "SELECT s.stateName, c.shortCode FROM country_states s JOIN countries_data c ON c.countryId = s.countryId WHERE s.countryId = ? ORDER BY s.stateName",
                arrayOf<Any?>(countryId))
            dao.database.query(query).use { c ->
                val states = ArrayList<com.melnerio.model.State>()
                // Each State pairs the state's name with the joined country's shortCode, in
                // stateName order.
                while (c.moveToNext()) states.add(com.melnerio.model.State(c.getString(0), c.getString(1)))
                states
            }
        }

    /** The countries_data row of a billing country. */
    fun getCountriesData(countryId: String): LiveData<List<com.melnerio.model.CountryData?>?> =
        dao.database.invalidationTracker.createLiveData(arrayOf("countries_data"), false) {
            // Each matching row becomes a CountryData whose id is null when the column is null. An
            // unknown countryId yields an empty list, not null.
            val query = androidx.sqlite.db.SimpleSQLiteQuery(
                "SELECT countryId, countryName, shortCode FROM countries_data WHERE countryId = ?", arrayOf<Any?>(countryId))
            dao.database.query(query).use { c ->
                val rows = ArrayList<com.melnerio.model.CountryData?>()
                while (c.moveToNext()) rows.add(com.melnerio.model.CountryData(if (c.isNull(0)) null else c.getLong(0), c.getString(1), c.getString(2)))
                rows
            }
        }

    // The speed-dial and access-number calls of the dial pad and the offline calling screens.
    /** The DAO that holds the speed_dials table. */
    val speedDialDao: CallDao
        get() = dao

    /** Every stored speed dial, read on the IO dispatcher. */
    suspend fun getSpeedDials() = withContext(Dispatchers.IO) { dao.getAllSpeedDials() }

    /** Clears the stored speed dials before a fresh list is saved (DeleteAllCountryStatesLambda). */
    @Suppress("UNCHECKED_CAST")
    suspend fun deleteAllCountryStates() =
        withContext(Dispatchers.IO, DeleteAllCountryStatesLambda(this, null) as suspend CoroutineScope.() -> Unit)

    /** The stored speed dials; re-emits when the table changes. */
    fun observeData(): LiveData<List<SpeedDialClass>> = observeSpeedDials()

    /**
     * Asks the server to forward calls made to the access number to this number for a while; the
     * LiveData gets the answer (status, validity_hours), or null when the request failed.
     */
    fun fetchAccessNumber(context: Context, accessNumber: String, number: String): LiveData<com.melnerio.model.ResultAddPinlessNumber?> =
        androidx.lifecycle.liveData(Dispatchers.IO) {
            // The Hilt entry point is fetched from the application on every call and cast to
            // AppComponent. If it is not that type, the cast throws ClassCastException inside the
            // builder.
            val component = dagger.hilt.android.EntryPointAccessors.fromApplication(context, app.core.CoreEntryPoint::class.java) as app.core.AppComponent
            // The liveData builder starts only when the LiveData first gets an active observer,
            // and then runs setForwardNumber on the IO dispatcher and emits its result once.
            emit(component.apiCallsRefProvider.get().setForwardNumber(context, number, accessNumber))
        }

    /**
     * observeData and contactUpdates both route here, so all speed-dial observers read the DAO's
     * LiveData directly.
     */
    fun observeSpeedDials(): LiveData<List<SpeedDialClass>> {
        return dao.getSpeedDialsFlow()
    }

    fun observeUnsentPurchaseTokens() =
        dao.observeUnsentPurchaseTokens()

    // The purchase-token helpers of this package reach the DAO under this name.
    val appDao: CallDao
        get() = dao

    fun deleteAllPurchaseToken() = dao.deleteAllPurchaseToken()

    /** The latest saved purchase token; the context is not needed for the lookup. */
    fun getLatestPurchaseTokenContext(context: Context) = dao.getLatestPurchaseToken()

    /**
     * Normalizes, then runs the prefix lookup on the IO dispatcher through lookupCountry.
     */
    suspend fun getCountryByNumber(number: String): CountryCodeClass? = lookupCountry(ManageNumbers.normalizeNumber(number))

    /**
     * Changes s in place: phone becomes the normalized number, displayedNumber its international
     * form, and flag the matched country's flag. A null phone throws at the first !!. The row is
     * saved only when wasUpdate is true, and that save is launched without waiting, so this may
     * return before the row is written.
     */
    suspend fun updateSpeedDial(s: SpeedDialClass, wasUpdate: Boolean) {
        s.phone = ManageNumbers.normalizeNumber(s.phone!!)
        s.displayedNumber = ManageNumbers.toInternationalFormat(s.phone!!)
        val countryClass = withContext(Dispatchers.IO) {
            dao.lookupCountryByPlatformPrefix(s.phone)
        }
        // "blank" is the marker that resolveContactCountry and saveCallLog test for a country
        // without a usable flag.
        s.flag = countryClass?.flag ?: "blank"

        if (wasUpdate)
            CoroutineScope(Dispatchers.IO).launch {
                dao.insertSpeedDialClass(s)
            }
    }

    /**
     * Changes and returns the same contact. If defNumber matches a country whose flag is, say,
     * "x_fr", that country is used and countryFound is true. A non-number, no match, or a "blank"
     * flag keeps defaultCountry (which may be null) with countryFound false.
     */
    suspend fun resolveContactCountry(contact: ContactClass, defaultCountry: CountryCodeClass?): ContactClass {
        var country = defaultCountry
        var countryFound = false

        // the country of the first number wins over the default one, unless it has no flag
        if (ManageNumbers.isPhoneNumber(contact.defNumber)) {
            val countryClass = lookupCountry(ManageNumbers.normalizeNumber(contact.defNumber))
            if (countryClass != null && countryClass.flag != "blank") {
                country = countryClass
                countryFound = true
            }
        }

        contact.countryFound = countryFound
        contact.countryCode = country
        return contact
    }

    /**
     * Parses the default-country JSON and gives each entry a flag. It hands the list to
     * saveCountryCodes, awaiting it, and then returns the stored row for the preferred default
     * country, or null when that code is still absent.
     */
    suspend fun loadDefaultCountries(x: Context): CountryCodeClass? {
        val defaultCountryJson = AppSessionHelper.readDefaultCountries(x)
        // Use Gson to parse the JSON string into a CountryCodeClass array
        val type = object : TypeToken<Array<CountryCodeClass>>() {}.type
        val countryList = Gson().fromJson<Array<CountryCodeClass>>(defaultCountryJson, type)

        // Gson returns null for a null or empty JSON string. In that case nothing is saved, the
        // failure is logged, and null is returned.
        if (countryList == null) {
            writeLog.log(x, ContactRepository::class.java, "We can't read the file (default_countries.json) or can't convert it to CountryCodeClass array")
            return null
        }

        // countryArrayList and resultArrayList hold the same objects, and flags are set on them in
        // place, so both lists passed to saveCountryCodes carry the new flags.
        val countryArrayList = ArrayList(countryList.toList())
        val resultArrayList: ArrayList<CountryCodeClass> = ArrayList()

        for (countryClass in countryArrayList) {
            // For example, code "RO" gives flag "x_ro". A null code gives "x_null" through Kotlin
            // string concatenation.
            val flag = "x_" + countryClass.code?.lowercase(Locale.getDefault())
            countryClass.flag = flag
            resultArrayList.add(countryClass)
        }


        // The current row count is read first, on IO, and handed to saveCountryCodes along with
        // both lists.
        val workerSize = withContext(Dispatchers.IO) {
            dao.getCountriesCount()
        }

        // The insert finishes before the default country is looked up below.
        withContext(Dispatchers.IO) {

            dao.saveCountryCodes(workerSize, resultArrayList, countryArrayList)

        }

        writeLog.log(x, ContactRepository::class.java, "Get the list of default countries from file, and insert it to DB")

        // The lookup key is the stored preference upper-cased, so "us" becomes "US".
        return withContext(Dispatchers.IO) {
            dao.getCountryByCode(getDefaultCountry(x).uppercase(Locale.getDefault()))
        }
    }

    /**
     * Expects an already normalized number. Callers normalize before calling, so the DAO's prefix
     * match sees one consistent form.
     */
    suspend fun lookupCountry(number: String): CountryCodeClass? = withContext(Dispatchers.IO) {
        dao.lookupCountryByPlatformPrefix(number)
    }

    /**
     * A stored code is returned directly. On a miss the default countries are seeded, and the
     * default country comes back instead, so a miss on "XX" returns the default country. The
     * result is null only if seeding also yields nothing.
     */
    suspend fun findCountryCode(code: String): CountryCodeClass? =
            withContext(Dispatchers.IO) {
       dao.getCountryByCode(code)
            } ?: loadDefaultCountries(context) // fallback if not found


    /**
     * 12 * 60 * 60 * 1000 is 43,200,000 ms and fits in an Int. At current time T, getRates
     * receives T − 43,200,000 together with the given key.
     */
    suspend fun updateRates(countryName: String): RatesClass? {

        val timeStamp = System.currentTimeMillis() - 12 * 60 * 60 * 1000 //determines from what point in time we want to pull the rates

        return withContext(Dispatchers.IO) {
            dao.getRates(countryName, timeStamp)
        }
    }


    /**
     * Copies the log's number, names, country, flag, type, time and status into a new RecentCall
     * with a constant 1 as its last constructor argument. It inserts on IO and returns the DAO's
     * Long result.
     */
    suspend fun insertRecentCall(call: CallLog): Long {
        val recentCall = RecentCall(
            call.number,
            call.displayedNumber,
            call.contactName,
            call.contactId,
            call.countryName,
            call.flag,
            call.callType,
            call.timestamp,
            call.status,
            1
        )
        return withContext(Dispatchers.IO) {
            dao.insertRecentCall(recentCall)
        }
    }

    /**
     * Scans every phone row in the contacts provider and builds a map from each row's rebuilt,
     * normalized number to its contact id. It then looks up the normalized argument. The result is
     * 0 when permission is missing, when there are no rows, or when nothing matches. Each row may
     * run a country lookup, so the cost grows with the whole address book.
     */
    suspend fun findContactIdByNumber(context: Context, phoneNumber: String?): Long {
        if (!ManageContacts.hasReadContactsPermission(context))
            return 0L

        val cachedList: HashMap<String, String> = HashMap()

            val projection = arrayOf(
                ContactsContract.CommonDataKinds.Phone.DATA1,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
            )
            val cursor =
                context.contentResolver.query(
                    ContactUris.PHONE_CONTENT_URI,
                    projection,
                    null,
                    null,
                    null
                )

            if (cursor == null || cursor.count == 0) {
                return 0L
            }

            while (cursor.moveToNext()) {
                var contactFullNumber: String = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1))
                val id: Long = cursor.getLong(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                val displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))

                // getInstance returns the library's shared PhoneNumberUtil, so fetching it inside
                // the loop creates nothing new.
                val phoneNumberUtil = PhoneNumberUtil.getInstance()
                var countryCodeClass: CountryCodeClass? = null

                // A number that passes isPhoneNumber takes its country from its prefix, and a
                // match with an empty name counts as none. Any other number uses the default
                // country through findCountryCode, which may seed the country table.
                if (ManageNumbers.isPhoneNumber(contactFullNumber)) {

                    val phoneNormalized = ManageNumbers.normalizeNumber(contactFullNumber)
                    countryCodeClass = lookupCountry(phoneNormalized)

                    if (countryCodeClass == null || countryCodeClass.name == "") {
                        countryCodeClass = null
                    }
                } else {
                    val countryCodeISO: String =  getDefaultCountry(context).uppercase(Locale.getDefault())
                    countryCodeClass = findCountryCode(countryCodeISO)
                }

                // With a country, the number is rebuilt as whatever getDialPrefix returns followed
                // by the E.164 form without its plus. For example, +40 721 234 567 with an empty
                // prefix becomes "40721234567". On a NumberParseException the raw number is kept.
                if (countryCodeClass != null) {
                    try {
                        val dialPrefix: String = ManageNumbers.getDialPrefix(contactFullNumber)
                        val phoneNormalized = ManageNumbers.normalizeNumber(contactFullNumber)
                        contactFullNumber = (dialPrefix +
                                phoneNumberUtil.format(
                                    phoneNumberUtil.parse(
                                        phoneNormalized, countryCodeClass.code
                                    ),
                                    PhoneNumberUtil.PhoneNumberFormat.E164).replace("[+]".toRegex(), ""))
                    } catch (ignored: NumberParseException) {
                    }
                }
                // The key is normalized again so it is in the same form as the key built from the
                // argument below.
                val key = ManageNumbers.normalizeNumber(contactFullNumber)

                // When two rows share a key, the later row in provider order overwrites the
                // earlier id.
                cachedList[key] = id.toString()
            }
            cursor.close()

            // Step 4: Return contact ID if present
          val key = ManageNumbers.normalizeNumber(phoneNumber!!)

            // Ids are stored as strings, so a hit is parsed back to Long. A null phoneNumber
            // throws at the !! above, but only once the scan has found rows.
            return if (cachedList.containsKey(key)) cachedList[key]!!.toLong() else 0L
    }

    /**
     * 0 from findContactIdByNumber maps to null. Any other id is appended to the contacts URI.
     */
    suspend fun getContactUri(context: Context, phoneNumber: String?): Uri? {
        val contactId: Long = findContactIdByNumber(context, phoneNumber)
        return if (contactId == 0L) null else ContentUris.withAppendedId(
            ContactUris.CONTACTS_CONTENT_URI,
            contactId
        )
    }

    /**
     * !! throws NullPointerException when neither the stored table nor seeding from the defaults
     * yields the default country.
     */
    suspend fun loadDefaultCountry(context: Context): CountryCodeClass {

        val defaultCountry = getDefaultCountry(context)

        val defaultIsoCode = defaultCountry.uppercase(Locale.getDefault())

        return findCountryCode(defaultIsoCode)!!
    }


    /**
     * Keeps one row per country code from the DAO's full list, and an empty list gives an empty
     * result. For codes [GB, GB, US, CA]: at i=0 GB equals GB and the row is skipped, i=1 is kept
     * since GB differs from US, i=2 is kept since US differs from CA, and i=3 is last and kept,
     * giving [GB, US, CA].
     */
    suspend fun getDistinctCountryCodes(): ArrayList<CountryCodeClass>  {
        val countryCodeArray = ArrayList<CountryCodeClass>()

        val finalCountryList = ArrayList<CountryCodeClass>()

        val execution = withContext(Dispatchers.IO) {
            dao.getAllCountries()
        }

        for (i in execution.indices)
        {
            val countryClass = execution[i]

            // getAllCountries returns rows by name, a country's rows (one per platform prefix)
            // side by side; keeping a row only when the next row's country differs leaves one row
            // per country, the last of each run. Neighbours that share a calling code both stay.
            if (i < (execution.size - 1))
            {
                if (countryClass.code != execution[i + 1].code)
                    finalCountryList.add(countryClass)
            } else  //la final, ultima tara pentru fiecare prefix
            {
                // The last row has no next row to compare with, so it is always kept.
                finalCountryList.add(countryClass)
            }
        }

        return finalCountryList

    }

    /**
     * Returns an ArrayList typed as Serializable, so callers must cast it. Rows come sorted by
     * display name, ignoring case. A new ContactClass starts whenever CONTACT_ID differs from the
     * previous row's, and only that first row of each run adds a number. Later rows with the same
     * id are passed over.
     */
    suspend fun getFullContactsList(context: Context): Serializable {

        val contactList = ArrayList<ContactClass>()

        if (!ManageContacts.hasReadContactsPermission(context)) {
            return contactList
        }

        // The Firebase trace and the millisecond timer together measure the provider scan and the
        // country resolution.
        val myTrace = com.google.firebase.perf.FirebasePerformance.getInstance().newTrace("getFullContactsList")

        myTrace.start()
        val startTime = System.currentTimeMillis()

        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,  ContactsContract.CommonDataKinds.Phone.DATA1, ContactsContract.CommonDataKinds.Phone.CONTACT_ID )

        val cursor = context.contentResolver
            .query(
                ContactUris.PHONE_CONTENT_URI,
                projection,
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " COLLATE NOCASE")

        if (cursor == null || cursor.count == 0) {
            return contactList
        }

        // The fallback country is resolved once and shared by every contact whose first number
        // yields no flagged country.
        val fallbackCountry =  getDefaultCountry(context).uppercase(Locale.getDefault())

        var countryClass = findCountryCode(fallbackCountry)


        var contactName: String?
        val contactId: Long = -1

        var currentContactId: Long = contactId
        var newContactId: Long

        while (cursor.moveToNext()) {
            val contactNumber: String? = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1))
            newContactId = cursor.getLong(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))

            if (currentContactId != newContactId) {
                // currentContactId starts at -1, so for the first row there is no earlier contact
                // to finish.
                if (currentContactId > 0) {

                    // set firstCountryCode accordingly to the country of the first number
                    val contactFromList: ContactClass = contactList[contactList.size - 1]
                    // The contact just finished gets its country before the next contact is
                    // started. resolveContactCountry returns the same object, so this assignment
                    // keeps the entry in place.
                    contactList[contactList.size - 1] = resolveContactCountry(contactFromList, countryClass)

                }

                contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))

                val phoneNumber = ContactNumberClass(contactNumber, "")
                val myContact = ContactClass(newContactId, contactName)
                myContact.addNumber(phoneNumber)

                contactList.add(myContact)

                currentContactId = newContactId

            }
        }

        //la final setam si pentru ultimul contact in lista.
        val contactFromList = contactList[contactList.size - 1]
        // Needed because the loop finishes a contact only when the next id appears. The list is
        // not empty here: a non-empty cursor adds at least one contact, since real ids differ from
        // the starting -1.
        contactList[contactList.size - 1] = resolveContactCountry(contactFromList, countryClass)
        cursor.close()

        val totalTime = System.currentTimeMillis() - startTime
        myTrace.stop()

        writeLog.log(context, ContactRepository::class.java, "GetContactsFull took : $totalTime ms")
        return contactList
    }

    /**
     * Returns the residential country stored as JSON under offline_calling/residential_country.
     * When none is stored, it builds one from the default country with 0 as its third value, saves
     * it, and returns it, so later calls read it from preferences.
     */
    suspend fun loadOfflineCallingCountry(context: Context): OfflineCallingCountry {
        val residentialJson = context.getSharedPreferences("offline_calling", Context.MODE_PRIVATE)
            .getString("residential_country", "")!!

        if (residentialJson.length > 0) {
            val type = object : TypeToken<OfflineCallingCountry>() {}.type
            val savedCountry: OfflineCallingCountry = Gson().fromJson(residentialJson, type)
            return savedCountry
        }

        // no residential country saved yet: fall back to the default country
        val countryClass = withContext(Dispatchers.IO) {
            dao.getCountryByCode(getDefaultCountry(context).uppercase(Locale.getDefault()))
        }!!
        val country = OfflineCallingCountry(countryClass.name, countryClass.code, 0)
        ManageOfflineCalls.saveResidentialCountry(country, context)
        return country
    }

    /**
     * Stores the whole list as JSON under available_countries, then looks for the residential
     * country by code. apply() writes to disk in the background, but the in-memory preferences see
     * the new value at once.
     */
    suspend fun saveOfflineCountries(offlineResidentialCountryList: Array<OfflineCallingCountry>, context: Context) {

        val gson = Gson()
        val countriesList = gson.toJson(offlineResidentialCountryList)

        // Set the value of countriesList as a string in SharedPreferences
        val prefs: SharedPreferences =
            context.getSharedPreferences("offline_calling", Context.MODE_PRIVATE);
        prefs.edit().putString("available_countries", countriesList).apply()

        val residential = loadOfflineCallingCountry(context)

        for(i in offlineResidentialCountryList.indices){
            val countryClass = offlineResidentialCountryList[i]

            //check if my residential country is in the list
            if(countryClass.code == residential.code){
                // Saves the list's own entry, so its fields replace the stored ones, and return
                // skips the disable step below.
                ManageOfflineCalls.saveResidentialCountry(countryClass, context)
                return
            }

        }

        // Reached only when the residential code is not in the list. Offline calling is switched
        // off, and the residential country is saved again with its access number cleared.
        offlineCallsManager.setOfflineCallingEnabled(context, false)
        residential.clearAccessNumber()
        ManageOfflineCalls.saveResidentialCountry(residential, context)


    }

    /**
     * Reads every phone row of the contact. The first row builds the ContactClass with name,
     * company and email, and every row adds its number with a type label. Missing permission or no
     * rows gives an empty ContactClass. Each row repeats the raw-id, company and email queries, so
     * n numbers make 3n extra provider queries.
     */
    fun getContactDetailsById(contactId: Long, context: Context): ContactClass {

        var contact = ContactClass()

        if (!ManageContacts.hasReadContactsPermission(context)) {
            writeLog.log(context, ContactRepository::class.java, " getContactDetailsById : Contacts permissions not granted")
            return contact
        }

        val projection = arrayOf( ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.DATA1,ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DATA2,
            ContactsContract.CommonDataKinds.Phone.DATA3)

        val whereContacts = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?"
        val whereArgsContacts = arrayOf(contactId.toString())

        val cursor =
             context.contentResolver.query(
                ContactUris.PHONE_CONTENT_URI,
                projection,
                whereContacts, whereArgsContacts, null)

        if (cursor == null || cursor.count == 0) {

            writeLog.log(context, ContactRepository::class.java, " getContactDetailsById : cursor is NULL")

            return contact
        }

        while (cursor.moveToNext()) {

            var contactNumber =
                cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1))
            val contactName =
                cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))

            // Uses the first raw contact of this contact, and only that one, for the company
            // lookup.
            val rawContactId = getRawContactId(context, contactId.toString())
            var companyName: String? = null
            // Any exception from the company query is logged and leaves companyName null, so the
            // contact is still built.
            try {
                companyName = getCompanyName(context, rawContactId)
            } catch (e: Exception) {
                writeLog.log(context, ContactRepository::class.java, "OnError called for: getCompanyName with error: " + e.message)

                e.printStackTrace()
            }

            var emailAddress: String? = null

            val whereNameContacts = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?"
            val whereNameArgsContacts = arrayOf(contactId.toString())

            val emailCursor: Cursor? =
                context.contentResolver.query(
                    ContactUris.EMAIL_CONTENT_URI,
                    arrayOf(ContactsContract.CommonDataKinds.Email.DATA),
                    whereNameContacts,
                    whereNameArgsContacts,
                    null
                )

            if (emailCursor != null) {
                // An email cursor with no rows gives "", while a null cursor leaves emailAddress
                // null.
                emailAddress = if (emailCursor.moveToFirst())
                    emailCursor.getString(
                        emailCursor.getColumnIndex(
                            ContactsContract.CommonDataKinds.Email.DATA
                        )
                    )
                else
                    ""
                emailCursor.close()
            }

            val type = getPhoneTypeLabel(cursor, context)

            // Only the first row with a name builds the contact. Later rows only add their numbers
            // to it.
            if (contact.name == null) {
                contact =
                    ContactClass(contactId, contactName, companyName, emailAddress)

            }

            val phoneNumber = ContactNumberClass(contactNumber, type)
            contact.addNumber(phoneNumber)
        }

        cursor.close()
        return contact
    }

    /**
     * Returns "-1" as text when the contact has no raw contacts, and null only when the provider
     * returns no cursor.
     */
    private fun getRawContactId(context: Context, contactId: String): String? {
        val cursor = context.contentResolver.query(
            ContactsContract.RawContacts.CONTENT_URI,
            arrayOf(ContactsContract.RawContacts._ID),
            ContactsContract.RawContacts.CONTACT_ID + "=?",
            arrayOf(contactId),
            null
        ) ?: return null

        // getColumnIndex with a column that is in the projection is never -1, so this read is safe
        // from a missing column.
        val rawContactId = if (cursor.moveToFirst()) cursor.getInt(cursor.getColumnIndex(ContactsContract.RawContacts._ID)) else -1
        cursor.close()
        return rawContactId.toString()
    }

    /**
     * A null projection asks for every column. The company is taken from the first organization
     * row of that raw contact, or null when there is none.
     */
    private fun getCompanyName(context: Context, rawContactId: String?): String? {
        val cursor = context.contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            null,
            ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
            arrayOf(rawContactId, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE),
            null
        ) ?: return null

        val companyName = if (cursor.moveToFirst())
            cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Organization.COMPANY))
        else
            null
        cursor.close()
        return companyName
    }

    /**
     * Finds the id through findContactIdByNumber using the given context, then reads the phone
     * rows with the repository's context. Unlike getContactDetailsById, it fills only the name and
     * numbers, with no company or email.
     */
    suspend fun getContactDetailsByNumber(context: Context, phoneNumber: String?): ContactClass {
        //find contact id

        val contactId: Long = findContactIdByNumber(context, phoneNumber)
        if (contactId == 0L) {
            writeLog.log(context, ContactRepository::class.java, "ContactId is 0")
            return ContactClass()
        }

        var contact = ContactClass()

        // the details are read with the repository's own context
        val appContext = this.context

        if (!ManageContacts.hasReadContactsPermission(appContext)) {
            writeLog.log(appContext, ContactRepository::class.java, " getContactDetailsById : Contacts permissions not granted")
            return contact
        }
        var contactName: String?
        var contactNumber: String?

        val projection = arrayOf<String>(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.DATA1, ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DATA2, ContactsContract.CommonDataKinds.Phone.DATA3
        )

        val where : String

        var whereArgs : Array<String>;
        where = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?"
        whereArgs = arrayOf(contactId.toString())

        val cursor =
            appContext.contentResolver.query(
                ContactUris.PHONE_CONTENT_URI,
                projection,
                where,
                whereArgs,
                null
            )

        // No rows leaves the empty ContactClass, which is returned after logging.
        if (cursor == null || cursor.count == 0)
        {
            writeLog.log(appContext, ContactRepository::class.java, " getContactDetailsById : cursor is NULL")
        } else {

            while (cursor.moveToNext()) {
                contactNumber =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1))
                contactName =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))

                val type = getPhoneTypeLabel(cursor, appContext)

                if (contact.name == null) {
                    contact =
                        ContactClass(contactId, contactName)
                }

                val phoneNumber = ContactNumberClass(contactNumber, type)
                contact.addNumber(phoneNumber)
            }

            cursor.close()
        }

        return contact
    }

    /** The phone contact with this number (an empty ContactClass when none), as the in-call screen names it. */
    suspend fun getContactByNumber(context: Context, phoneNumber: String?): ContactClass =
        getContactDetailsByNumber(context, phoneNumber)

    /**
     * Removes every non-digit from the number and compares the result exactly with each stored
     * phone. For example, "+1 (555) 010-0000" becomes "15550100000". The first match's name is
     * returned, and null is returned when speed dial is off, the list is null, or nothing matches.
     */
    suspend fun getSpeedDialContact(context: Context, phoneNumber: String): String? {

        if (!ManageSpeedDials.isSpeedDialEnabled(context)) {
            return null
        }

        val execution = withContext(Dispatchers.IO) {
            dao.getAllSpeedDials()
        }

        val speedDialList = execution

        val msisdn = phoneNumber.replace("[^\\d]".toRegex(), "")

        if (speedDialList != null) {
            for (speedDial: SpeedDialClass? in speedDialList) {
                // speedDial!! throws NullPointerException if the list holds a null element.
                if (msisdn == speedDial!!.phone)
                    return speedDial.name
            }
        }

        return null
    }

    /**
     * Writes one call_logs row, then either raises the count of the latest recent call or inserts
     * a new one, and finally links the log row to that recent call. A "blank" flag becomes
     * "unknown_flag", and with no country the name and flag are empty. A null timestamp or context
     * throws at its !!.
     */
    suspend fun saveCallLog(
        number: String,
        contactName: String?,
        contactId: String?,
        callType: Int,
        timestamp: Long?,
        duration: Int,
        context: Context?,
        callId: String?
    ) {
        val phoneNormalized = ManageNumbers.normalizeNumber(number)
        val displayedNumber = ManageNumbers.toInternationalFormat(phoneNormalized)
        val countryClass = lookupCountry(phoneNormalized)

        val flag: String?
        val countryName: String?
        if (countryClass != null) {
            countryName = countryClass.name
            flag = if (countryClass.flag == "blank") "unknown_flag" else countryClass.flag
        } else {
            flag = ""
            countryName = ""
        }

        val callLog = CallLog()
        callLog.number = phoneNormalized
        callLog.displayedNumber = displayedNumber
        // Without a contact name the formatted number is shown instead, and a missing contact id
        // is stored as "0".
        callLog.contactName = contactName ?: displayedNumber
        callLog.contactId = contactId ?: "0"
        callLog.countryName = countryName
        callLog.flag = flag
        callLog.callType = callType
        callLog.timestamp = timestamp!!
        callLog.duration = duration
        callLog.status = 1
        callLog.callId = callId

        // Awaited, so the log row's id is known before it is linked below.
        val callLogId = insertCallLog(callLog)

        val lastCall = withContext(Dispatchers.IO) {
            dao.getLastRecentCall()
        }

        val recentCallId: Long
        // With no recent call stored yet, this call always starts a new recent call.
        if (lastCall == null) {
            recentCallId = insertRecentCall(callLog)
        } else {
            val lastNumber = lastCall.number
            // same number, same type and same day as the last recent call: only increase its count
            if (lastNumber != null && lastNumber == callLog.number
                // RecentCall keeps the call type in durationSeconds and the count in callType
                // (the columns call_type and count).
                && lastCall.durationSeconds == callLog.callType
                && datesManager.isSameDay(lastCall.timestamp, callLog.timestamp)
            ) {
                // Example: the latest recent call is the same number and type earlier today with
                // count 2. It becomes 3 and takes this call's time. Only the very latest row is
                // checked, so calls A, B, A on one day give three rows.
                lastCall.callType++
                lastCall.timestamp = timestamp
                saveRecentCall(lastCall)
                // The existing recent call's id is reused for the link.
                recentCallId = lastCall.id
            } else {
                recentCallId = insertRecentCall(callLog)
            }
        }

        // The link is launched without waiting, so this function may return before the log is
        // attached to its recent call.
        CoroutineScope(Dispatchers.IO).launch {
            dao.linkCallLogToRecentCall(recentCallId, callLogId)
        }

        // context!! throws NullPointerException when no context is passed, after every write has
        // already been started.
        writeLog.log(context!!, ContactRepository::class.java, "save call log in call_logs table")
    }

    /**
     * Runs the insert on IO and returns the DAO's Long result, which saveCallLog uses as the log's
     * id.
     */
    private suspend fun insertCallLog(call: CallLog): Long = withContext(Dispatchers.IO) {
        dao.insertCallLog(call)
    }

    // Names that the workers use for the DAO's country-table and purchase-token calls.
    fun countCountries(): Int = dao.getCountriesCount()

    /**
     * InsertListJob is run on the IO dispatcher with this repository and the list.
     */
    suspend fun insertCountryList(countries: List<CountryCodeClass>) =
        withContext(Dispatchers.IO, InsertListJob(this, countries, null) as suspend CoroutineScope.() -> Unit)

    /**
     * No dispatcher switch here, so the insert runs on the caller's thread.
     */
    fun insertCountryCode(country: CountryCodeClass) = dao.insertCountryCode(country)

    fun getPurchaseTokens() = dao.getAllPurchaseToken()

    companion object {

        // Maps Phone.TYPE to a localized label. TYPE_CUSTOM uses the row's own LABEL, or "other"
        // when that is null, and any type not listed, such as TYPE_ASSISTANT, also gives "other".
        // The callers' projections request DATA2 and DATA3, which are the columns that Phone.TYPE
        // and Phone.LABEL name.
        @JvmStatic
        fun getPhoneTypeLabel(cursor: Cursor, context: Context): String {
            val type = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE))

            return when (type) {
                ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM -> {
                    cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LABEL))
                        ?: context.getString(R.string.phone_type_other)
                }

                ContactsContract.CommonDataKinds.Phone.TYPE_HOME -> context.getString(
                    R.string.phone_type_home
                )

                ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE -> context.getString(
                    R.string.phone_type_mobile
                )

                ContactsContract.CommonDataKinds.Phone.TYPE_WORK -> context.getString(
                    R.string.phone_type_work
                )

                ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK -> context.getString(
                    R.string.phone_type_work_fax
                )

                ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME -> context.getString(
                    R.string.phone_type_home_fax
                )

                ContactsContract.CommonDataKinds.Phone.TYPE_PAGER -> context.getString(
                    R.string.phone_type_pager
                )

                ContactsContract.CommonDataKinds.Phone.TYPE_OTHER -> context.getString(
                    R.string.phone_type_other
                )

                ContactsContract.CommonDataKinds.Phone.TYPE_MAIN -> context.getString(
                    R.string.phone_type_main
                )

                else -> context.getString(R.string.phone_type_other)
            }
        }

        // Returns the settings preference lowercased, defaulting to "us". Callers upper-case it
        // again before code lookups, so a stored "Ro" becomes "ro" here and "RO" there.
        @JvmStatic
        fun getDefaultCountry(context: Context): String {
            val defaultCountry = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getString("default_country", "us")!!
            return defaultCountry.lowercase(Locale.getDefault())
        }
    }
}
