/*
 * Holds the pinless_numbers string array of a Gson-parsed reply. toString and hashCode go through
 * java.util.Arrays, so they reflect the array's contents.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

import runtime.KotlinIntrinsics;

public final /* data */ class ResultGetPinlessNumbers {

    /**
     * No constructor or setter assigns this field, so it holds whatever Gson parsed and is null
     * otherwise.
     */
    @SerializedName("pinless_numbers")
    private String[] pinlessNumbers;

    public final String[] getPinlessNumbers() {
        return this.pinlessNumbers;
    }

	@Override
    public final String toString() {
        return "ResultGetPinlessNumbers(pinlessNumbers=" + Arrays.toString(this.pinlessNumbers) + ")";
    }

	@Override
	public final boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof ResultGetPinlessNumbers))
			return false;
		var other = (ResultGetPinlessNumbers) o;

		if (!KotlinIntrinsics.areEqual(this.pinlessNumbers, other.pinlessNumbers))
			return false;
		return true;
	}

	@Override
    public final int hashCode() {
        // Example: {"1","2"} hashes as (31 * 1 + 49) * 31 + 50 = 2530, and a null array gives 0.
        return this.pinlessNumbers == null ? 0 : Arrays.hashCode(this.pinlessNumbers);
    }
}
