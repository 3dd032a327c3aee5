/*
 * Static phone-number helpers built on libphonenumber. normalizeNumber reduces input to digits and
 * strips a 00 or 011 exit code, and the formatting methods hand that result to PhoneNumberUtil.
 * toInternationalFormat pairs it with getDialPrefix, which reads the raw input to keep the dialing
 * style typed. isPhoneNumber is a separate length and prefix check on the raw string.
 */
package com.melnerio.managers;

import android.content.Context;

import com.google.i18n.phonenumbers.NumberParseException;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;

import kotlinsupport.KotlinIntrinsics;

import kotlin.text.Regex;

import kotlin.text.StringsKt;

public final class ManageNumbers {

    public ManageNumbers() {
    }

    /** BillingInfoActivity makes its own instance with itself; the helpers need no context. */
    public ManageNumbers(Context context) {
    }

    public static String normalizeNumber(String number) {
        if (number == null) {
            return "";
        }
        // Removes every non-digit, so "+1 (555) 010-0000" becomes "15550100000".
        String numbersOnly = new Regex("[^\\d]").replace(number, "");
        // 00 is stripped first and 011 is checked afterwards, so "0001144" becomes "01144" and
        // then "44".
        if (numbersOnly.length() > 1 && StringsKt.startsWith(numbersOnly, "00", false)) {
            numbersOnly = numbersOnly.substring(2);
            KotlinIntrinsics.checkNotNullExpressionValue(numbersOnly, "substring(...)");
        }
        if (numbersOnly.length() > 2 && StringsKt.startsWith(numbersOnly, "011", false)) {
            numbersOnly = numbersOnly.substring(3);
            KotlinIntrinsics.checkNotNullExpressionValue(numbersOnly, "substring(...)");
        }
        return numbersOnly;
    }

    public static String toInternationalFormat(String number) {
        // The prefix comes from the raw input, so "0044 20 7946 0000" keeps "00 " while "+44 ..."
        // gets "+".
        String dialPrefix = getDialPrefix(number);
        String normalizedNumber = normalizeNumber(number);
        if (normalizedNumber.length() == 0) {
            return normalizedNumber;
        }
        // The leading plus lets parsing with the unknown region "ZZ" read the country code from
        // the digits.
        String plus = "+".concat(normalizedNumber);
        try {
            PhoneNumberUtil instance = PhoneNumberUtil.getInstance();
            String formatIn = instance.format(instance.parse(plus, "ZZ"), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
            KotlinIntrinsics.checkNotNullExpressionValue(formatIn, "format(...)");
            // Example: "0044 20 7946 0000" normalizes to "442079460000" and formats as "+44 20
            // 7946 0000"; with the plus removed and the prefix added, the result is "00 44 20 7946
            // 0000".
            return dialPrefix + new Regex("[+]").replace(formatIn, "");
        } catch (NumberParseException unused) {
            // On a parse failure the original input is returned unchanged, not the normalized
            // digits.
            return number;
        }
    }

    public static String getDialPrefix(String number) {
        if (number != null) {
            // Checks the raw string, so a leading space or "+" before 00 falls back to "+"; null
            // also gives "+".
            if (number.length() > 1 && StringsKt.startsWith(number, "00", false)) {
                return "00 ";
            }
            if (number.length() > 2 && StringsKt.startsWith(number, "011", false)) {
                return "011 ";
            }
        }
        return "+";
    }

    // Yields the national number of the number, read against the saved default country
    public static String formatForDefaultCountry(Context context, String number) {
        String normalized = normalizeNumber(number);
        PhoneNumberUtil instance = PhoneNumberUtil.getInstance();
        try {
            KotlinIntrinsics.checkNotNull(context);
            String string = context.getSharedPreferences("settings", 0).getString("default_country", "us");
            KotlinIntrinsics.checkNotNull(string);
            // Lowering and then raising the case in the default locale yields the upper-case
            // region code parse expects: "us" becomes "US".
            String lowerCase = string.toLowerCase(Locale.getDefault());
            KotlinIntrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            String upperCase2 = lowerCase.toUpperCase(Locale.getDefault());
            KotlinIntrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
            // getNationalNumber is a long, so the returned text has no leading zero.
            return String.valueOf(instance.parse(normalized, upperCase2).getNationalNumber());
        } catch (NumberParseException e) {
            // Unparseable input returns the normalized digits.
            return normalized;
        }
    }

    public static boolean isPhoneNumber(String number) {
        // Only 7 to 18 characters pass, counted on the raw string including spaces and
        // punctuation.
        if (number == null || number.length() < 7 || number.length() > 18) {
            return false;
        }
        // Accepts an 11-character number starting with 1, or anything starting with "+", "00" or
        // "011". "15550100000" passes; "5550100" does not.
        return (number.charAt(0) == '1' && number.length() == 11) || number.charAt(0) == '+' || StringsKt.startsWith(number, "00", false) || StringsKt.startsWith(number, "011", false);
    }
}
