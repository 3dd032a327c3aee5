/*
 * Holds an order in the shape Gson maps to JSON keys transaction_id, value, currency, coupon, tax
 * and items, with the items as OrderItemGtm. storeName and newCustomer carry no SerializedName, so
 * under Gson's default naming they appear under their field names. orderId is reachable through
 * getOrderId/setOrderId and getTransactionId/setTransactionId, and amount through
 * getValue/setValue, each pair backed by the same field. equals and hashCode cover all eight
 * fields.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import runtime.KotlinIntrinsics;

public final class OrderGtm {

    public String storeName;
    @SerializedName("transaction_id")
    private String orderId;
    @SerializedName("value")
    private double amount;
    @SerializedName("currency")
    private String currency;
    public boolean newCustomer;
    @SerializedName("coupon")
    private String coupon;
    @SerializedName("tax")
    private double tax;
    /**
     * Declared as ArrayList<OrderItemGtm> so Gson builds OrderItemGtm elements when reading;
     * setItems takes a raw ArrayList, so elements passed there are not type-checked.
     */
    @SerializedName("items")
    private ArrayList<OrderItemGtm> items;

    public final String getCoupon() {
        return this.coupon;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final ArrayList getItems() {
        return this.items;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final double getTax() {
        return this.tax;
    }

    public final double getValue() {
        return this.amount;
    }

    public final void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Stores the given list itself rather than a copy; passing null here makes hashCode throw.
     */
    public final void setItems(ArrayList items) {
        this.items = items;
    }

    /** The order id under the name the purchase event gives it ("transaction_id"). */
    public final void setTransactionId(String transactionId) {
        this.orderId = transactionId;
    }

    public final void setNewCustomer(boolean newCustomer) {
        this.newCustomer = newCustomer;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setTax(double tax) {
        this.tax = tax;
    }

    public final void setValue(double value) {
        this.amount = value;
    }

    @Override
    public String toString() {
        return "OrderGtm(storeName=" + this.storeName + ", orderId=" + this.orderId + ", amount=" + this.amount + ", currency=" + this.currency + ", newCustomer=" + this.newCustomer + ", coupon=" + this.coupon + ", tax=" + this.tax + ", items=" + this.items + ")";
    }

    @Override
    public int hashCode() {
        // Follows Order.hashCode but folds tax in before items; any String field or items set to
        // null makes it throw NullPointerException.
        int result = this.storeName.hashCode();
        result = result * 31 + this.orderId.hashCode();
        result = result * 31 + Double.hashCode(this.amount);
        result = result * 31 + this.currency.hashCode();
        result = result * 31 + Boolean.hashCode(this.newCustomer);
        result = result * 31 + this.coupon.hashCode();
        result = result * 31 + Double.hashCode(this.tax);
        result = result * 31 + this.items.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OrderGtm)) {
            return false;
        } else {
            OrderGtm that = (OrderGtm)other;
            if (!KotlinIntrinsics.areEqual(this.storeName, that.storeName)) {
                return false;
            } else if (!KotlinIntrinsics.areEqual(this.orderId, that.orderId)) {
                return false;
            } else if (Double.compare(this.amount, that.amount) != 0) {
                return false;
            } else if (!KotlinIntrinsics.areEqual(this.currency, that.currency)) {
                return false;
            } else if (this.newCustomer != that.newCustomer) {
                return false;
            } else if (!KotlinIntrinsics.areEqual(this.coupon, that.coupon)) {
                return false;
            } else if (Double.compare(this.tax, that.tax) != 0) {
                return false;
            } else {
                return KotlinIntrinsics.areEqual(this.items, that.items);
            }
        }
    }

    public OrderGtm() {
        this(0);
    }

    /**
     * The no-argument constructor delegates here; every String and the list start non-null, amount
     * and tax at 0.0 and currency at "USD", so hashCode works on a fresh order.
     */
    public OrderGtm(int unused) {
        ArrayList<OrderItemGtm> list = new ArrayList<>();
        this.storeName = "";
        this.orderId = "";
        this.amount = 0.0D;
        this.currency = "USD";
        this.newCustomer = false;
        this.coupon = "";
        this.tax = 0.0D;

        this.items = list;
    }

    /** The order id under the name of its serialized key, transaction_id. */
    public final String getTransactionId() {
        return this.orderId;
    }
}
