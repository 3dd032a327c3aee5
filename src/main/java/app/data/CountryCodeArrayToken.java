package app.data;

import com.melnerio.model.CountryCodeClass;

/**
 * Subclass that captures the CountryCodeClass[] type argument.
 */
public final class CountryCodeArrayToken extends fd.a_2<CountryCodeClass[]> {}
