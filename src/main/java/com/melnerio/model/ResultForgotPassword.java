/*
 * Holds the single message field of a Gson-parsed reply, with value equality, hashing and toString
 * based on that field alone.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import runtime.KotlinIntrinsics;

public final /* data */ class ResultForgotPassword {

	@SerializedName("message")
	private String message = null;

	public ResultForgotPassword() {
	}

    public final String getMessage() {
        return this.message;
    }

	@Override
    public final String toString() {
        return "ResultForgotPassword(message=" + this.message + ")";
    }

	@Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof ResultForgotPassword)) {
            return false;
        }
        var other = (ResultForgotPassword)p0;
        // Equality rests on message alone, compared through KotlinIntrinsics.areEqual after the
        // identity and type checks.
        if (KotlinIntrinsics.areEqual(this.message, other.message))
            return true;
        else
            return false;
    }

    @Override
    public final int hashCode() {
        // A null message hashes to 0; otherwise String.hashCode is used, so "a" gives 97.
        return this.message == null ? 0 : this.message.hashCode();
    }
}
