/*
 * Holds an order-status reply parsed by Gson: status, amount, product name, error message and
 * invoice URL, each a String that stays null when its key is absent. equals checks the five fields
 * in declaration order and stops at the first mismatch. hashCode folds them in the same order, so
 * any change to the field list has to be made in toString, equals and hashCode together.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import runtime.KotlinIntrinsics;

public final /* data */ class ResultGetOrderStatus {

    @SerializedName("status")
    private String status = null;

    @SerializedName("amount")
    private String amount = null;

    /**
     * The JSON key is snake_case while the field is camelCase; toString prints the key form.
     */
    @SerializedName("product_name")
    private String productName = null;

    @SerializedName("error_message")
    private String errorMessage = null;

    @SerializedName("invoice_url")
    private String invoiceUrl = null;

    public ResultGetOrderStatus() {
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final String getInvoiceUrl() {
        return this.invoiceUrl;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public final String toString() {
        return "ResultGetOrderStatus(status=" + this.status + ", amount=" + this.amount + ", product_name=" + this.productName + ", error_message=" + this.errorMessage + ", invoice_url=" + this.invoiceUrl + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ResultGetOrderStatus)) {
            return false;
        } else {
            var other = (ResultGetOrderStatus) o;
            if (!KotlinIntrinsics.areEqual(this.status, other.status)) {
                return false;
            } else if (!KotlinIntrinsics.areEqual(this.amount, other.amount)) {
                return false;
            } else if (!KotlinIntrinsics.areEqual(this.productName, other.productName)) {
                return false;
            } else if (!KotlinIntrinsics.areEqual(this.errorMessage, other.errorMessage)) {
                return false;
            } else {
                return KotlinIntrinsics.areEqual(this.invoiceUrl, other.invoiceUrl);
            }
        }
    }

    @Override
    public final int hashCode() {
        int statusHash = this.status == null ? 0 : this.status.hashCode();
        // Each step multiplies the running value by 31 before adding the next field's hash, and a
        // null field adds 0. Example: status "a" with everything else null gives 97 * 31^4 =
        // 89581537; larger products wrap around under Java int arithmetic.
        int result = statusHash * 31;
        result = result + (this.amount == null ? 0 : this.amount.hashCode());
        result = result * 31;
        result = result + (this.productName == null ? 0 : this.productName.hashCode());
        result = result * 31;
        result = result + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
        result = result * 31;
        result = result + (this.invoiceUrl == null ? 0 : this.invoiceUrl.hashCode());
        return result;
    }
}
