package app.tasks;

import com.melnerio.model.OfflineCallingCountry;

import reflection.TypeTokenHolder;

/**
 * Type token for arrays of offline calling countries.
 */
public final class OfflineCountryArrayTypeToken extends TypeTokenHolder<OfflineCallingCountry[]> {}
