package app.data;

import com.melnerio.model.OfflineCallingCountry;

import fd.TypeTokenHolder;

/**
 * Holds the generic type OfflineCallingCountry so it can be passed to a JSON reader.
 */
public final class OfflineCountryTypeToken extends TypeTokenHolder<OfflineCallingCountry> {
}
