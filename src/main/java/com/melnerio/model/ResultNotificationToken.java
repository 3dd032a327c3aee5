/*
 * Holds the status and message of a Gson-parsed reply, with equals, hashCode and toString over
 * both fields in that order.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import runtime.KotlinIntrinsics;

public final /* data */ class ResultNotificationToken {

	@SerializedName("status")
	private String status = null;

	@SerializedName("message")
	private String message = null;

	public ResultNotificationToken() {
	}

	public final String getMessage() {
		return this.message;
	}

	public final String getStatus() {
		return this.status;
	}

	@Override
	public final String toString() {
		return "ResultNotificationToken(status=" + this.status + ", message=" + this.message + ")";
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof ResultNotificationToken))
			return false;
		var other = (ResultNotificationToken) o;

		// Status is checked first, and the first mismatch returns false.
		if (!KotlinIntrinsics.areEqual(this.status, other.status))
			return false;
		if (!KotlinIntrinsics.areEqual(this.message, other.message))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// As in ResultGenerateOneTimePassword, a null field hashes as 0.
		int result = this.status == null ? 0 : this.status.hashCode();
		// Example: status "a" and message null give 97 * 31 + 0 = 3007.
		result = result * 31;
		return result + (this.message == null ? 0 : this.message.hashCode());
	}
}
