/*
 * Tests the two country lookups of ManageCountries: the saved default country and the country
 * detected from the device.
 */
package com.melnerio.managers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class ManageCountriesTest {

    @Test
    public void defaultCountryIsTheSavedOneInLowerCaseElseUs() {
        Context context = RuntimeEnvironment.getApplication();
        // Nothing is saved yet, so the result is the fallback "us".
        assertEquals("us", ManageCountries.Companion.getDefaultCountry(context));
        context.getSharedPreferences("settings", 0).edit().putString("default_country", "GB").commit();
        // The saved "GB" comes back lower-cased.
        assertEquals("gb", ManageCountries.Companion.getDefaultCountry(context));
    }

    @Test
    public void detectedCountryComesFromSimThenNetworkThenLocaleThenUs() {
        // The qualifiers are set before the context is read, so its locale is French in Canada.
        RuntimeEnvironment.setQualifiers("fr-rCA");
        Context context = RuntimeEnvironment.getApplication();
        ShadowTelephonyManager telephony = shadowOf(context.getSystemService(TelephonyManager.class));
        telephony.setSimCountryIso("ro");
        telephony.setNetworkCountryIso("de");
        // The SIM country wins over the network country.
        assertEquals("ro", ManageCountries.Companion.detectCountry(context));
        telephony.setSimCountryIso("");
        assertEquals("de", ManageCountries.Companion.detectCountry(context));
        telephony.setNetworkCountryIso("");
        // With both empty, the locale's country is used as it comes, in upper case: "CA".
        assertEquals("CA", ManageCountries.Companion.detectCountry(context));
        RuntimeEnvironment.setQualifiers("fr");
        // A locale with only a language has no country, so the result falls back to "us".
        assertEquals("us", ManageCountries.Companion.detectCountry(context));
    }
}
