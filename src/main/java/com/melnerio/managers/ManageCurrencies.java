/*
 * Caches the currency list as JSON in the "currencies" preferences; saveCurrencies also stores an
 * expiry time, which getAllCurrencies does not read.
 */
package com.melnerio.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.melnerio.model.CurrencyClass;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.gson.reflect.TypeToken;

public final class ManageCurrencies {

    /**
     * Reads the cached JSON array. If nothing was saved, the empty string gives null, and an empty
     * list is returned.
     */
    public static ArrayList getAllCurrencies(Context context) {
        CurrencyClass[] currencies = (CurrencyClass[]) new Gson().fromJson(context.getSharedPreferences("currencies", 0).getString("currencies_list", ""), new TypeToken<CurrencyClass[]>() {
        }.getType());
        if (currencies == null) {
            return new ArrayList();
        }
        // Wrapping the copy in a new ArrayList gives callers a list they can resize.
        return new ArrayList(Arrays.asList(Arrays.copyOf(currencies, currencies.length)));
    }

    public static void saveCurrencies(CurrencyClass[] results, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("currencies", 0).edit();
        editor.putString("currencies_list", new Gson().toJson(results));
        long time = System.currentTimeMillis();
        // 43200000 ms is 12 hours: if the list is saved at 1,000,000 ms, the stored time is
        // 43,201,000.
        editor.putLong("currencies_date", time + 43200000);
        editor.apply();
    }
}
