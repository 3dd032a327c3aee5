/*
 * Holds the countries array of a Gson-parsed reply, with toString and hashCode working over the
 * array's elements through java.util.Arrays.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

import runtime.KotlinIntrinsics;

public final /* data */ class ResultGetOfflineCallingCountries {

	@SerializedName("countries")
	private OfflineCallingCountry[] countries = null;

	public ResultGetOfflineCallingCountries() {
	}

	public final OfflineCallingCountry[] getCountries() {
		return this.countries;
	}

	@Override
	public final String toString() {
		// Arrays.toString lists the elements in brackets, or prints "null" when the field is null.
		return "ResultGetOfflineCallingCountries(countries=" + Arrays.toString(this.countries) + ")";
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof ResultGetOfflineCallingCountries))
			return false;
		var other = (ResultGetOfflineCallingCountries) o;

		if (!KotlinIntrinsics.areEqual(this.countries, other.countries))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Arrays.hashCode combines element hashes, so equal element sequences hash alike; a null
		// field gives 0.
		return this.countries == null ? 0 : Arrays.hashCode(this.countries);
	}
}
