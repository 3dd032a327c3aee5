/*
 * Holds the transaction totals as four strings bound to their JSON keys: total price, price
 * status, country code and currency code, all starting null. The price stays a string, so nothing
 * here parses it as a number. equals compares the four fields in declaration order and stops at
 * the first mismatch, and hashCode folds them in the same order.
 */
package com.melnerio.model;


import common.Checks;
import com.google.gson.annotations.SerializedName;


public final class TransactionInfo {

    @SerializedName("totalPrice")
    private String totalPrice;

    @SerializedName("totalPriceStatus")
    private String totalPriceStatus;

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("currencyCode")
    private String currencyCode;

    public TransactionInfo() {
        this.totalPrice = null;
        this.totalPriceStatus = null;
        this.countryCode = null;
        this.currencyCode = null;
    }

    @Override
    public final String toString() {
        String price = this.totalPrice;
        String priceStatus = this.totalPriceStatus;
        String country = this.countryCode;
        String currency = this.currencyCode;
        // The StringBuilder chain yields the same text as concatenation would, and a null field
        // appends as "null".
        return new StringBuilder("TransactionInfo(totalprice=").append(price).append(", priceStatus=").append(priceStatus).append(", countryCode=").append(country)
                .append(", currencyCode=").append(currency).append(")").toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TransactionInfo)) {
            return false;
        } else {
            TransactionInfo that = (TransactionInfo) other;
            if (!Checks.areEqual(this.totalPrice, that.totalPrice)) {
                return false;
            } else if (!Checks.areEqual(this.totalPriceStatus, that.totalPriceStatus)) {
                return false;
            } else if (!Checks.areEqual(this.countryCode, that.countryCode)) {
                return false;
            } else {
                return Checks.areEqual(this.currencyCode, that.currencyCode);
            }
        }
    }

    @Override
    public final int hashCode() {
        String price = this.totalPrice;
        int lastHash = 0;
        int hash;
        if (price == null) {
            hash = 0;
        } else {
            hash = price.hashCode();
        }

        hash *= 31;
        String value = this.totalPriceStatus;
        int fieldHash;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }

        hash = (hash + fieldHash) * 31;
        value = this.countryCode;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }

        // From here, fieldHash holds the running total rather than a single field's hash.
        fieldHash = (hash + fieldHash) * 31;
        value = this.currencyCode;
        if (value != null) {
            lastHash = value.hashCode();
        }

        return fieldHash + lastHash;
    }
}
