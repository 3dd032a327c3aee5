/*
 * Gson type token for OfflineCallingCountry, read from this subclass's generic superclass.
 */
package app.data;

import com.melnerio.model.OfflineCallingCountry;

import com.google.gson.reflect.TypeToken;

public final class OfflineCountryTypeToken extends TypeToken<OfflineCallingCountry> {
}
