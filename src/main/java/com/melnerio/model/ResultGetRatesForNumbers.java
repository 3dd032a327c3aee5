/*
 * Holds the ratesList array of a reply, filled by Gson or by the one-argument constructor.
 * toString and hashCode work over the array's elements through java.util.Arrays.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

import runtime.KotlinIntrinsics;

public final /* data */ class ResultGetRatesForNumbers {

	@SerializedName("ratesList")
	private RatesClass[] ratesList;

	public ResultGetRatesForNumbers(RatesClass[] ratesList) {
		this.ratesList = ratesList;
	}

	public final RatesClass[] getRatesList() {
		return this.ratesList;
	}

	@Override
	public final String toString() {
		return "ResultGetRatesForNumbers(ratesList=" + Arrays.toString(this.ratesList) + ")";
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof ResultGetRatesForNumbers))
			return false;
		var other = (ResultGetRatesForNumbers) o;

		// Equality rests on ratesList alone, compared through KotlinIntrinsics.areEqual.
		if (!KotlinIntrinsics.areEqual(this.ratesList, other.ratesList))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// A null list hashes to 0 and an empty one to 1, since Arrays.hashCode starts from 1.
		return this.ratesList == null ? 0 : Arrays.hashCode(this.ratesList);
	}
}
