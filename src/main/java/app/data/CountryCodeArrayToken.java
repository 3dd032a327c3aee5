package app.data;

import com.google.gson.reflect.TypeToken;

import com.melnerio.model.CountryCodeClass;

/**
 * Subclass that captures the CountryCodeClass[] type argument.
 */
public final class CountryCodeArrayToken extends TypeToken<CountryCodeClass[]> {}
