/*
 * Holds a checkout order: store name, order id, amount, currency, new-customer flag, coupon and a
 * list of items. The fields are public and can also be set through the setters, while the items
 * list is final, so callers fill it through getItems rather than replacing it. equals and hashCode
 * cover all seven fields, with amount compared as a double.
 */
package com.melnerio.model;

import java.util.ArrayList;

import runtime.KotlinIntrinsics;

public final class Order {

    public String storeName;
    public String orderId;
    public double amount;
    public String currency;
    public boolean newCustomer;
    public String coupon;
    /**
     * Created empty by the constructor and never reassigned; getItems returns this same list, so
     * additions through it change this order's equality and hash. The list is raw, so its element
     * type is not checked.
     */
    public final ArrayList items;

    // Setters for the web checkout bridge, which fills an Order from the page's JSON.
    public final void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setNewCustomer(boolean newCustomer) {
        this.newCustomer = newCustomer;
    }

    public final void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public final ArrayList getItems() {
        return this.items;
    }

    @Override
    public String toString() {
        return "Order(storeName=" + this.storeName + ", orderId=" + this.orderId + ", amount=" + this.amount + ", currency=" + this.currency + ", newCustomer=" + this.newCustomer + ", coupon=" + this.coupon + ", items=" + this.items + ")";
    }

    @Override
    public int hashCode() {
        // Calls hashCode on each String field directly, so a field set to null through its public
        // field or setter makes this throw NullPointerException; the constructor's defaults are
        // all non-null.
        int result = this.storeName.hashCode();
        result = result * 31 + this.orderId.hashCode();
        // Double.hashCode matches Double.compare in equals: 0.0 and -0.0 hash apart just as they
        // compare unequal.
        result = result * 31 + Double.hashCode(this.amount);
        result = result * 31 + this.currency.hashCode();
        result = result * 31 + Boolean.hashCode(this.newCustomer);
        result = result * 31 + this.coupon.hashCode();
        result = result * 31 + this.items.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Order)) {
            return false;
        } else {
            Order that = (Order)other;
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
            } else {
                return KotlinIntrinsics.areEqual(this.items, that.items);
            }
        }
    }

    public Order() {
        this(0);
    }

    /**
     * The no-argument constructor delegates here; the defaults keep every String non-null, so
     * hashCode works on a fresh order.
     */
    public Order(int unused) {
        ArrayList list = new ArrayList();
        this.storeName = "";
        this.orderId = "";
        this.amount = 0.0D;
        this.currency = "USD";
        this.newCustomer = false;
        this.coupon = "";

        this.items = list;
    }

}
