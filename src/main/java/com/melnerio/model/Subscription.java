/*
 * Gson fills name and expires by their keys; with no setters, only toString derives anything from
 * them.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

/**
 * One of the customer's subscriptions, as getCustomerSubscriptions lists them; the More menu shows
 * and copies its text form.
 */
public final class Subscription {
    @SerializedName("name")
    private String name;
    @SerializedName("expires")
    private String expires;

    public final String getName() {
        return name;
    }

    public final String getExpires() {
        return expires;
    }

    @Override
    public final String toString() {
        // A null or empty expires shows the name alone; otherwise both join, e.g. name Plus and
        // expires 30d give "Plus (30d)".
        return expires == null || expires.isEmpty() ? String.valueOf(name) : name + " (" + expires + ")";
    }
}
