/*
 * Saves a currency list through ManageCurrencies and checks both the list read back and the expiry
 * stored with it.
 */
package com.melnerio.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.melnerio.model.CurrencyClass;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManageCurrenciesTest {

    @Test
    public void savedListIsReadBackAndItsCacheExpiresTwelveHoursLater() {
        Context context = RuntimeEnvironment.getApplication();
        CurrencyClass[] saved = {new CurrencyClass(1, "US Dollar", "USD", true), new CurrencyClass(2, "Euro", "EUR", false)};
        // The save reads the clock between these two readings, so the expiry must lie between them
        // plus twelve hours. For example, before = 1,000 gives a lower bound of 43,201,000.
        long before = System.currentTimeMillis();
        ManageCurrencies.saveCurrencies(saved, context);
        long after = System.currentTimeMillis();

        // The comparison uses the list's equals, so each CurrencyClass must equal the one that was
        // saved.
        assertEquals(Arrays.asList(saved), ManageCurrencies.getAllCurrencies(context));
        // The cache check reads "<cache name>_date" in the file of that name as the expiry time.
        long expiry = context.getSharedPreferences("currencies", 0).getLong("currencies_date", 0);
        long twelveHours = 12L * 3600 * 1000;
        assertTrue(expiry >= before + twelveHours && expiry <= after + twelveHours);
    }
}
