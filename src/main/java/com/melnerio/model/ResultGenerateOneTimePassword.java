/*
 * Holds the status and message of a Gson-parsed reply. equals, hashCode and toString all work over
 * these two fields in that order, so two replies with the same pair compare and hash alike.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import runtime.KotlinIntrinsics;

public final /* data */ class ResultGenerateOneTimePassword {

	@SerializedName("status")
	private String status;

	@SerializedName("message")
	private String message;

	public final String getMessage() {
		return this.message;
	}

	public final String getStatus() {
		return this.status;
	}

	@Override
	public final String toString() {
		return "ResultGenerateOneTimePassword(status=" + this.status + ", message=" + this.message + ')';
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof ResultGenerateOneTimePassword))
			return false;
		var other = (ResultGenerateOneTimePassword) o;

		// Status is compared before message, and the first mismatch returns false.
		if (!KotlinIntrinsics.areEqual(this.status, other.status))
			return false;
		if (!KotlinIntrinsics.areEqual(this.message, other.message))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Like equals, this tolerates a reply missing either field; a null field hashes to 0.
		int result = this.status == null ? 0 : this.status.hashCode();
		// Example: status null and message "a" give 0 * 31 + 97 = 97, while the reverse gives 97 *
		// 31 = 3007, so field order matters.
		result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
		return result;
	}
}
