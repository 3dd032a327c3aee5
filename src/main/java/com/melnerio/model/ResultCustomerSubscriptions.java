/*
 * Wraps the subscriptions array of a Gson-parsed reply and returns it as stored.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public final class ResultCustomerSubscriptions {
    @SerializedName("subscriptions")
   private Subscription[] subscriptions;

    /**
     * Starts from an empty array, so a reply without the key yields length zero rather than null.
     */
    public ResultCustomerSubscriptions() {
        this.subscriptions = new Subscription[]{};
    }
    public ResultCustomerSubscriptions(Subscription[] items) {
        this.subscriptions = items;
    }

    public final Subscription[] getSubscriptions() {
        return subscriptions;
    }
}
