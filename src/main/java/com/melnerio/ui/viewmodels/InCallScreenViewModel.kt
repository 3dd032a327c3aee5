/*
 * Holds the in-call screen's observable state and records a finished call in the call log through
 * ContactRepository. The screen writes its call state, mute and Bluetooth flags into the LiveData
 * fields, and it reads the repository's speed dial stream, which construction subscribes to once.
 * Permission getters check the Bluetooth and phone-state grants that fit the running API level.
 * When a call ends, update forwards to saveCallLogAsync. That method fills in a missing display
 * name and contact id by looking up the number, then hands the row to the repository.
 */
package com.melnerio.ui.viewmodels

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.ContactRepository
import com.melnerio.managers.ManageSpeedDials
import com.melnerio.ui.InCallScreen
import android.content.Context
import com.melnerio.model.ContactClass

class InCallScreenViewModel(
    val application: Application,
    val repository: ContactRepository,
    val manageSpeedDials: ManageSpeedDials
) : ViewModel() {

    val phoneStateLive: MutableLiveData<Boolean?> = MutableLiveData()
    val callerNameLive: MutableLiveData<String?> = MutableLiveData()
    val numberLive: MutableLiveData<Int?> = MutableLiveData()
    val muteState: MutableLiveData<Boolean?> = MutableLiveData()
    val bluetoothState: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * Starts as an empty holder, which the init block replaces with the repository's speed dial
     * stream, so observers attached after construction see that stream.
     */
    var contactsFlow: LiveData<*> = MutableLiveData<Any?>()

    init {
        contactsFlow = repository.observeSpeedDials()
    }

    val hasBluetoothPermission: Boolean
        get() {
            val currentApiVersion = Build.VERSION.SDK_INT
            val ctx = application
            // API 28 to 30 need BLUETOOTH plus fine location, 31 and above need BLUETOOTH_SCAN
            // plus BLUETOOTH_CONNECT, and below 28 needs BLUETOOTH plus coarse location. API 28
            // matches this first branch, so the third branch only handles older versions; for
            // example, API 29 checks fine location.
            if (currentApiVersion <= Build.VERSION_CODES.R && currentApiVersion >= Build.VERSION_CODES.P) {
                return (
                        ContextCompat.checkSelfPermission(
                            ctx,
                            "android.permission.BLUETOOTH"
                        ) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(
                            ctx,
                            "android.permission.ACCESS_FINE_LOCATION"
                        ) == PackageManager.PERMISSION_GRANTED
                        )
            } else if (currentApiVersion >= Build.VERSION_CODES.S) {
                return (
                        ContextCompat.checkSelfPermission(
                            ctx,
                            "android.permission.BLUETOOTH_SCAN"
                        ) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(
                            ctx,
                            "android.permission.BLUETOOTH_CONNECT"
                        ) == PackageManager.PERMISSION_GRANTED
                        )
            } else if (currentApiVersion <= Build.VERSION_CODES.P) {
                return (
                        ContextCompat.checkSelfPermission(
                            ctx,
                            "android.permission.BLUETOOTH"
                        ) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(
                            ctx,
                            "android.permission.ACCESS_COARSE_LOCATION"
                        ) == PackageManager.PERMISSION_GRANTED
                        )
            }
            return false
        }

    val hasPhoneStatePermission: Boolean
        get() = (ContextCompat.checkSelfPermission(application, "android.permission.READ_PHONE_STATE")
    == PackageManager.PERMISSION_GRANTED)

    /**
     * Save call log from InCallScreen activity.
     * Without a usable contact id, the display name and the id are looked up by number.
     */
    suspend fun saveCallLogAsync(
        number: String?,
        who: String?,
        callId: String?,
        callTypeInt: Int,
        callTime: Long?,
        callDur: Int,
        context: InCallScreen
    ) {
        var displayName = who
        var contactId = callId

        // An empty, null or "0" call id counts as no contact. Here number must be non-null, or the
        // !! throws. For example, callId "0" with number "123" takes the name from a speed dial if
        // one exists, and otherwise from the contact that owns "123".
        if (callId.isNullOrEmpty() || callId == "0") {
            // Speed dial name first, then the contact's name
            displayName = repository.getSpeedDialContact(context, number!!)
                ?: repository.getContactByNumber(context, number).name
        }

        // contactId starts as callId, so this runs exactly when the name lookup above ran; it
        // replaces the id with the looked-up contact's id as text.
        if (contactId.isNullOrEmpty() || contactId == "0") {
            contactId = repository.getContactByNumber(context, number).id.toString()
        }

        // number!! throws on a null number even when a call id was given, so callers must always
        // pass the dialed number.
        repository.saveCallLog(
            number!!, // number
            displayName, // display name
            contactId, // contact id
            callTypeInt, // type
            callTime,
            callDur,
            context,
            null
        )
    }

    /** The call's state line (calling, connected, on hold, ended), shown under the number. */
    @JvmField
    val callStatus: MutableLiveData<String?> = MutableLiveData()

    /** Whether the DTMF keypad is shown instead of the caller header. */
    @JvmField
    val dtmfVisibility: MutableLiveData<Boolean?> = MutableLiveData()

    /** The contact found for the called number (inCallFetcher), which the screen shows. */
    val liveData: MutableLiveData<ContactClass> = MutableLiveData()

    val context: Context get() = application

    /** saveCallLogAsync under the name and argument names InCallScreenUpdate calls it by. */
    suspend fun update(
        phoneNumber: String?, contactName: String?, contactImage: String?, requestCode: Int,
        sessionId: Long?, startTime: Int, context: InCallScreen
    ) = saveCallLogAsync(phoneNumber, contactName, contactImage, requestCode, sessionId, startTime, context)

    /**
     * Uses setValue rather than postValue, so LiveData requires this call on the main thread.
     */
    fun setMuted(value: Boolean) {
        muteState.value = value
    }
}
