/*
 * Builds one shared instance that ties three phone-number metadata resource paths, for regular
 * numbers, short numbers and alternate formats, to a single ResourceOpener and MetadataReader
 * through one KeyedCache each.
 */
package app.phonenumbers;

import app.cache.keys.KeyedCache;
import app.cache.keys.PrefixedKeys;

import io.meta.MetadataReader;
import io.meta.ResourceOpener;

public final class PhoneMetadata {
    public static final PhoneMetadata INSTANCE = new PhoneMetadata();

    public final ResourceOpener formatsCache;
    public final MetadataReader regionIndex;
    public final PrefixedKeys phoneNumberData;

    public PhoneMetadata() {
        // The reader and opener are created first because every KeyedCache below receives both of
        // them.
        this.regionIndex = new MetadataReader();
        this.formatsCache = new ResourceOpener();
        this.phoneNumberData = new PrefixedKeys("/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto");
        // The three caches differ only in their key prefix and trailing number: 0 here, 2 for
        // short numbers and 1 for alternate formats.
        new KeyedCache(phoneNumberData, formatsCache, regionIndex, 0);
        PrefixedKeys shortNumberData;
        shortNumberData = new PrefixedKeys("/com/google/i18n/phonenumbers/data/ShortNumberMetadataProto");
        new KeyedCache(shortNumberData, formatsCache, regionIndex, 2);
        PrefixedKeys alternateFormatsData;
        alternateFormatsData = new PrefixedKeys("/com/google/i18n/phonenumbers/data/PhoneNumberAlternateFormatsProto");
        new KeyedCache(alternateFormatsData, formatsCache, regionIndex, 1);
    }

}
