/*
 * Gson fills the private fields through their SerializedName keys, and with no setters the object
 * is read-only afterwards. A key missing from the JSON keeps the Java default: null for the
 * strings, 0 for id and sentTime.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of sendSms (one message) and of checkSmsStatus (an array, one entry per message id).
 */
public final class ResultSendSms {
    @SerializedName("status")
    private String status;
    @SerializedName("id")
    private long id;
    @SerializedName("sms_id")
    private String smsId;
    @SerializedName("sent_time")
    private long sentTime;
    @SerializedName("error_message")
    private String errorMessage;

    public final String getStatus() {
        return status;
    }

    public final long getId() {
        return id;
    }

    public final String getSmsId() {
        return smsId;
    }

    public final long getSentTime() {
        return sentTime;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }
}
