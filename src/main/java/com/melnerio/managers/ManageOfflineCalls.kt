/*
 * Manages offline calling: a switch and its settings in the offline_calling preferences, a
 * contact-list footer that starts a call, and the flow that either opens the confirmation screen
 * or asks the user to enable the feature. The enabled flag is stored together with the country
 * detected at that moment. Starting a call detects the country again and switches the feature off
 * if the two differ. Companion functions hold the checks and the persistence of server results, so
 * screens can use them without an instance.
 */
package com.melnerio.managers

import app.analytics2.GtmUtils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import app.auth.ui.InjectableActivity

import com.globotel123.ui.R
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.melnerio.model.ContactClass
import com.melnerio.model.OfflineCallingCountry
import com.melnerio.model.ResultAddPinlessNumber
import com.melnerio.ui.CallInfo
import com.melnerio.ui.OfflineCallingConfirmation
import com.melnerio.ui.SuggestOfflineCalling

import java.lang.reflect.InvocationTargetException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import logging.WriteLog as Logger2

class ManageOfflineCalls(@JvmField val analytics: GtmUtils, @JvmField val logger: Logger2) {

    /**
     * Inflates the footer under a contact list and fills the company and e-mail fields from
     * contactInfo. It then wires up the offline call button, or hides the button's container when
     * offline calling is unavailable.
     */
    fun createContactFooter(
        displayList: ArrayList<*>,
        contactListView: ListView,
        activity: InjectableActivity,
        contactInfo: ContactClass
    ): ViewGroup {

        val layoutInflater = activity.layoutInflater
        val listFooterView = layoutInflater.inflate(R.layout.contact_list_footer_redesign, contactListView, false) as ViewGroup

        // The cost disclaimer is hidden on the CallInfo screen only.
        if (activity is CallInfo) {
            val tvDisclaimer = listFooterView.findViewById<TextView>(R.id.cost_disclaimer_tv)!!
            tvDisclaimer.visibility = View.GONE
        }

        // The footer is added only if the list has none, so repeated calls don't stack footers;
        // the freshly inflated view is returned even when it was not attached.
        if(contactListView.footerViewsCount == 0 ) contactListView.addFooterView(listFooterView, null, false)

        val etCompany = listFooterView.findViewById<TextInputEditText>(R.id.company_edit)!!
        val etMail = listFooterView.findViewById<TextInputEditText>(R.id.email_edit)!!

        etCompany.setText(contactInfo.label)
        etMail.setText(contactInfo.subtitle)

        if (!isOfflineCallingAvailable(activity)) {
            listFooterView.findViewById<RelativeLayout>(R.id.contact_call_offline_container)!!.visibility = View.GONE
        } else {
            val callButton = listFooterView.findViewById<TextView>(R.id.contact_call_offline)!!
            callButton.setOnClickListener(CallNumberClickListener(displayList, this, listFooterView, activity))
        }

        return listFooterView
    }



    /**
     * Stores the flag and the currently detected country in one edit, so every switch, on or off,
     * resets the location that startOfflineCallFlow compares against.
     */
    fun setOfflineCallingEnabled(context: Context, enabled: Boolean) {
        logger.log(context, ManageOfflineCalls::class.java, "Change stats of offline calling: $enabled")
        context.getSharedPreferences("offline_calling", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("enabled", enabled)
            .putString("current_location", ManageCountries.detectCountry(context))
            .apply()
    }

    /**
     * Sends the number to the offline call confirmation screen if the feature is still on for the
     * current country. Otherwise it logs an event and asks the user to enable the feature.
     */
    fun startOfflineCallFlow(context: Context, number: String) {
        // This is empty when nothing was stored. Detection below always yields two letters or
        // "us", so an empty value never matches and leads to a disable.
        val subscription = context.getSharedPreferences("offline_calling", Context.MODE_PRIVATE).getString("current_location", "")

        val telephonyManager = context.getSystemService(
            Context.TELEPHONY_SERVICE
        ) as TelephonyManager
        // Uses the same detection order as ManageCountries.detectCountry: SIM country, then the
        // CDMA home operator table or the network country, then the locale, then "us". Keeping
        // that order keeps the stored and detected values comparable.
        val simCountryIso = telephonyManager.simCountryIso
        val isoCode: String? = if (simCountryIso != null && simCountryIso.length == 2)
            simCountryIso
        else {
            val countryCodeValue: String? =
                if (telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                    var result: String? = null
                    try {
                        val systemPropertiesClass =
                            Class.forName("android.os.SystemProperties")
                        val getTelephonyProperty =
                            systemPropertiesClass.getMethod("get", String::class.java)

                        val mccMNC = getTelephonyProperty.invoke(
                            systemPropertiesClass,
                            "ro.cdma.home.operator.numeric"
                        ) as String

                        // For example, "26201" gives 262 and therefore "DE"; an unknown code
                        // leaves null.
                        if (mccMNC.length >= 3) {
                            val code = mccMNC.substring(0, 3).toInt()
                            result = when (code) {
                                204 -> "NL"
                                232 -> "AT"
                                247 -> "LV"
                                255 -> "UA"
                                262 -> "DE"
                                283 -> "AM"
                                310, 311, 312, 316 -> "US"
                                330 -> "PR"
                                414 -> "MM"
                                434 -> "UZ"
                                450 -> "KR"
                                455 -> "MO"
                                460 -> "CN"
                                619 -> "SL"
                                634 -> "SD"
                                else -> null
                            }
                        }
                    } catch (_: ClassNotFoundException) {
                    } catch (_: NoSuchMethodException) {
                    } catch (_: IllegalAccessException) {
                    } catch (_: InvocationTargetException) {
                    } catch (_: NullPointerException) {
                    }
                    // Any caught reflection failure leaves result null, which falls through to the
                    // locale check.
                    result
                } else {
                    //GSM or another
                    telephonyManager.networkCountryIso
                }

            when {
                countryCodeValue != null && countryCodeValue.length == 2 -> {
                    countryCodeValue
                }
                else -> {
                    // get the one from system language/locale
                    val currentLocale =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            context.resources.configuration.locales.get(0).country
                        } else {
                            //noinspection deprecation
                            context.resources.configuration.locale.country
                        }
                    if (currentLocale != null && currentLocale.length == 2) currentLocale else "us"
                }
            }
        }

        // Offline calling is disabled whenever the stored location differs from the detected
        // country, the one setOfflineCallingEnabled stored when it was switched.
        if (subscription != isoCode) setOfflineCallingEnabled(context, false)

        // The flag is read after the possible disable above, so a country change always lands on
        // the enable prompt.
        if (isOfflineCallingEnabled(context)) {
            val intent = Intent(context, OfflineCallingConfirmation::class.java)
            intent.putExtra("number", number)

            // A SuggestOfflineCalling screen is finished before the confirmation screen starts, so
            // it is not left behind it.
            if (context is SuggestOfflineCalling) (context as Activity).finish()
            context.startActivity(intent)
        } else {
            GtmUtils.logNamedEvent(context, "oc_ask_enable")
            val builder = AlertDialog.Builder(context)
            builder.setMessage(context.getString(R.string.call_offline_sett_up_suggestion))
            // Both buttons share DialogOptionClickListener and are told apart by the code: 0 for
            // enable, 1 for no.
            builder.setPositiveButton(
                context.getString(R.string.enable_offline_calling),
                DialogOptionClickListener(this, context, 0)
            )
            builder.setNegativeButton(
                context.getString(R.string.no),
                DialogOptionClickListener(this, context, 1))
            val dialog = builder.create()
            dialog.show()
        }
    }

    /** Instance forms of the companion checks, as the screens call them on their injected manager. */
    @JvmName("isOfflineCallingAvailableOf")
    fun isOfflineCallingAvailable(context: Context): Boolean = Companion.isOfflineCallingAvailable(context)

    @JvmName("isOfflineCallingEnabledOf")
    fun isOfflineCallingEnabled(context: Context): Boolean = Companion.isOfflineCallingEnabled(context)

    companion object {
        // Needs both telephony hardware and a true has_offline_calling resource flag.
        @JvmStatic
        fun isOfflineCallingAvailable(context: Context): Boolean {
            if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) return false
            return context.resources.getBoolean(R.bool.has_offline_calling)
        }

        // Returns false until setOfflineCallingEnabled has stored a value.
        @JvmStatic
        fun isOfflineCallingEnabled(context: Context): Boolean {
            val preferences = context.getSharedPreferences("offline_calling", Context.MODE_PRIVATE)
            return preferences.getBoolean("enabled", false)
        }

        // Stores the numbers as a JSON array string; a null array is written as the JSON text
        // null.
        @JvmStatic
        fun savePinlessNumbers(context: Context, numbers: Array<String>?) {
            val phoneNumberString = Gson().toJson(numbers)

            context.getSharedPreferences("offline_calling", Context.MODE_PRIVATE)
                .edit().putString("pinless_numbers", phoneNumberString).apply()
        }

        // Stores the country as JSON under residential_country; ResidentialCountryTypeToken
        // describes the same type for reading it back with Gson.
        @JvmStatic
        fun saveResidentialCountry(country: OfflineCallingCountry?, context: Context) {
            val countryString = Gson().toJson(country)

            context.getSharedPreferences("offline_calling", Context.MODE_PRIVATE)
                .edit().putString("residential_country", countryString).apply()
        }

        // Applies a server reply to a pinless number change. A null reply, or a failure with a
        // message, shows a toast on the main thread. A success with numbers replaces the stored
        // list, and any other reply is ignored.
        @JvmStatic
        fun updatePinlessList(model: ResultAddPinlessNumber?, context: Context) {
            if (model == null) {
                CoroutineScope(Dispatchers.Main).launch {
                    Toast.makeText(context, context.getString(R.string.unable_delete_number), Toast.LENGTH_LONG).show()
                }
            } else if (model.status == "failed" && model.errorMessage != null) {
                CoroutineScope(Dispatchers.Main).launch {
                    Toast.makeText(context, model.errorMessage, Toast.LENGTH_LONG).show()
                }
            } else if(model.status == "successful" && model.pinlessNumbers != null) savePinlessNumbers(context, model.pinlessNumbers)
        }
    }
}
