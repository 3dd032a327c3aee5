/*
 * Carries the customMessages array of a Gson-parsed reply. The getter returns the stored array
 * itself, which stays null if the key was missing.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public final class ResultCustomMessages {

    @SerializedName("customMessages")
    private CustomMessageClass[] customMessages;

    public ResultCustomMessages(CustomMessageClass[] customMessages) {
        this.customMessages = customMessages;
    }

    public final CustomMessageClass[] getCustomMessages() {
        return this.customMessages;
    }

    public ResultCustomMessages() {
    }
}
