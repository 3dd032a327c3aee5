/*
 * Empty subclass whose generic superclass records OfflineCallingCountry as fd.a_2's type argument.
 */
package app.tasks;

import com.melnerio.model.OfflineCallingCountry;

public final class OfflineCountryTypeToken extends fd.a_2<OfflineCallingCountry> {
    public OfflineCountryTypeToken() {
    }
}
