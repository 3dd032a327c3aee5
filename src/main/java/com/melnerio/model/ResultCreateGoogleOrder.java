/*
 * Holds the response to creating a Google order: status, error message, invoice URL and order id,
 * read by Gson from their JSON keys. It gives value equality, hashing and a text form over all
 * four fields.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import runtime.KotlinIntrinsics;

public final class ResultCreateGoogleOrder {

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * invoiceUrl is read from invoice_url and counts in equals, hashCode and toString like the
     * other fields.
     */
    @SerializedName("error_message")
    private String errorMessage;
    @SerializedName("invoice_url")
    private String invoiceUrl;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("status")
    private String status;

    /**
     * Lists the fields in the order status, errorMessage, invoiceUrl, orderId, with null values
     * shown as null.
     */
    public final String toString() {
        String status = this.status;
        String errorMessage = this.errorMessage;
        String invoiceUrl = this.invoiceUrl;
        String orderId = this.orderId;
        StringBuilder sb = new StringBuilder("ResultCreateGoogleOrder(status=");
        sb.append(status);
        sb.append(", errorMessage=");
        sb.append(errorMessage);
        sb.append(", invoiceUrl=");
        sb.append(invoiceUrl);
        sb.append(", orderId=");
        sb.append(orderId);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Compares status, errorMessage, invoiceUrl and orderId through areEqual in that order,
     * returning false at the first difference.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultCreateGoogleOrder)) {
            return false;
        }
        ResultCreateGoogleOrder resultCreateGoogleOrder = (ResultCreateGoogleOrder) obj;
        if (!KotlinIntrinsics.areEqual(this.status, resultCreateGoogleOrder.status)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.errorMessage, resultCreateGoogleOrder.errorMessage)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.invoiceUrl, resultCreateGoogleOrder.invoiceUrl)) {
            return false;
        }
        return KotlinIntrinsics.areEqual(this.orderId, resultCreateGoogleOrder.orderId);
    }

    /**
     * Folds status, errorMessage and invoiceUrl, adding each hash (0 for null) and multiplying by
     * 31, then adds orderId's hash. With status "a" (97) and the rest null, the steps are 3007,
     * 93217 and 2889727, plus 0, giving 2889727.
     */
    public final int hashCode() {
        String status = this.status;
        int lastHash = 0;
        int hashCode = (status == null ? 0 : status.hashCode()) * 31;
        String errorMessage = this.errorMessage;
        int hashCode2 = (hashCode + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        String invoiceUrl = this.invoiceUrl;
        int hashCode3 = (hashCode2 + (invoiceUrl == null ? 0 : invoiceUrl.hashCode())) * 31;
        String orderId = this.orderId;
        if (orderId != null) {
            lastHash = orderId.hashCode();
        }
        return hashCode3 + lastHash;
    }
}
