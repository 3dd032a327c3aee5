/*
 * Works out the user's country code in one of two ways: by reading a stored preference, or by
 * detecting it from the SIM, then the carrier network or CDMA home operator, then the device
 * locale. Detection tries each source in turn and takes the first two-letter answer, falling back
 * to "us".
 */
package com.melnerio.managers

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager


import java.lang.reflect.InvocationTargetException
import java.util.Locale

class ManageCountries {
    /** The user's country as the countries list matches it: the lowercased settings/default_country. */
    fun getCountryCode(context: Context): String = getDefaultCountry(context)

    /** The companion's getDefaultCountry, for callers holding an instance. */
    fun getDefaultCountry(context: Context): String = Companion.getDefaultCountry(context)

    companion object {

        // Reads default_country from the private settings preferences, using "us" when it is
        // unset, and lowercases it with the device locale.
        fun getDefaultCountry(context: Context): String {
            val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

            val country = prefs.getString("default_country", "us")!!
            return country.lowercase(Locale.getDefault())
        }

        // Returns the code in whatever case its source gives: the CDMA table yields uppercase
        // codes, while the final fallback is a lowercase "us".
        fun detectCountry(context: Context): String {
            // get the one from sim card
            val telephonyManager = context.getSystemService(
                Context.TELEPHONY_SERVICE
            ) as TelephonyManager
            val simCountryIso = telephonyManager.simCountryIso
            if (simCountryIso != null && simCountryIso.length == 2)
                return simCountryIso

            // On CDMA phones the home operator is read through reflection on the hidden
            // SystemProperties.get method; other phone types use the network country.
            val countryCodeValue: String? = if (telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                var result: String? = null
                try {
                    val systemPropertiesClass = Class.forName("android.os.SystemProperties")
                    val getTelephonyProperty =
                        systemPropertiesClass.getMethod("get", String::class.java)

                    val mccMNC = getTelephonyProperty.invoke(
                        systemPropertiesClass,
                        "ro.cdma.home.operator.numeric"
                    ) as String

                    // The first three digits form the mobile country code, so "310260" gives 310
                    // and therefore "US"; codes outside the table give null.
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
                // Any reflection failure caught above leaves result null, so detection moves on to
                // the locale.
                result
            } else {
                //GSM or another
                telephonyManager.networkCountryIso
            }

            if (countryCodeValue != null && countryCodeValue.length == 2)
                return countryCodeValue

            // get the one from system language/locale
            val currentLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24 the first of the configured locales is used; older versions have
                // only the single locale field.
                context.resources.configuration.locales.get(0).country
            } else {
                //noinspection deprecation
                context.resources.configuration.locale.country
            }

            return if (currentLocale != null && currentLocale.length == 2) currentLocale else "us"
        }
    }
}
