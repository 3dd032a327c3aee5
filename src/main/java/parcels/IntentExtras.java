/*
 * Keeps typed reads of parcelable extras in one static helper class; the private constructor stops
 * instances, and callers get the extra already typed as its class.
 */
package parcels;

import android.content.Intent;

import com.melnerio.model.CurrencyClass;

/**
 * Typed reads of parcelable intent extras (API 33 and above, where the class must be named).
 */
public final class IntentExtras {
    private IntentExtras() {
    }

    /** The "currency" extra that the currency list returns, or null when it is absent. */
    public static CurrencyClass getCurrency(Intent intent) {
        return intent.getParcelableExtra("currency", CurrencyClass.class);
    }
}
