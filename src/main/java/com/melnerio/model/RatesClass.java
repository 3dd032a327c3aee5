/*
 * Holds a number's call and SMS rates with the time they were stored, mapped to JSON keys by Gson.
 * The no-argument constructor leaves number as the empty string and lastUpdate at 0. The
 * three-argument constructor stamps lastUpdate with the current time in milliseconds.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import runtime.KotlinIntrinsics;

public final class RatesClass {

    @SerializedName("call_rate")
    private String callRate;
    @SerializedName("last_update")
    private long lastUpdate;
    @SerializedName("number")
    private String number = "";
    @SerializedName("sms_rate")
    private String smsRate;

    public RatesClass() {
    }

    public RatesClass(String number, String callRate, String smsRate) {
        this.number = number;
        this.callRate = callRate;
        this.smsRate = smsRate;
        this.lastUpdate = System.currentTimeMillis();
    }

    public final String getCallRate() {
        return this.callRate;
    }

    public final long getLastUpdate() {
        return this.lastUpdate;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getSmsRate() {
        return this.smsRate;
    }

    public final void setCallRate(String callRate) {
        this.callRate = callRate;
    }

    public final void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    /**
     * Rejects null through checkNotNullParameter, so this setter keeps number non-null, as the
     * initializer does.
     */
    public final void setNumber(String number) {
        KotlinIntrinsics.checkNotNullParameter(number, "<set-?>");
        this.number = number;
    }

    public final void setSmsRate(String smsRate) {
        this.smsRate = smsRate;
    }
}
