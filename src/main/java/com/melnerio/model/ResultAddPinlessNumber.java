/*
 * Holds the response to adding a pinless number: status, error message, the current pinless
 * numbers and validity hours, read through getters.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public final class ResultAddPinlessNumber {

    @SerializedName("error_message")
    private String errorMessage;
    @SerializedName("pinless_numbers")
    private String[] pinlessNumbers;
    @SerializedName("status")
    private String status;
    @SerializedName("validity_hours")
    private int validityHours;

    /**
     * Marks the result successful; errorMessage stays null and validityHours stays 0.
     */
    public ResultAddPinlessNumber(String[] pinlessNumbers) {
        this.pinlessNumbers = pinlessNumbers;
        this.status = "successful";
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Returns the stored array itself, so changes made through it alter this result.
     */
    public final String[] getPinlessNumbers() {
        return this.pinlessNumbers;
    }

    public final String getStatus() {
        return this.status;
    }

    public final int getValidityHours() {
        return this.validityHours;
    }
}
