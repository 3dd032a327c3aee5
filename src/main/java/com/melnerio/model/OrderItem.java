/*
 * Holds one order line: name, product code, destination and price, in public mutable fields that
 * the setters also write. equals and hashCode cover all four fields, with price compared through
 * Double.compare so equality stays consistent with Double.hashCode.
 */
package com.melnerio.model;

import runtime.KotlinIntrinsics;

public final class OrderItem {

    public String name;
    public String code;
    public String destination;
    public double price;

    // Setters for the web checkout bridge, which fills each item from the page's JSON.
    public final void setName(String name) {
        this.name = name;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setDestination(String destination) {
        this.destination = destination;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    @Override
    public String toString() {
        return "OrderItem(name=" + this.name + ", code=" + this.code + ", destination=" + this.destination + ", price=" + this.price + ")";
    }

    @Override
    public int hashCode() {
        // A default item has every String "" (hash 0) and price 0.0 (hash 0), so hashCode returns
        // 0; a name set to null makes this line throw NullPointerException.
        int result = this.name.hashCode();
        result = result * 31 + this.code.hashCode();
        result = result * 31 + this.destination.hashCode();
        result = result * 31 + Double.hashCode(this.price);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OrderItem)) {
            return false;
        } else {
            OrderItem that = (OrderItem)other;
            if (!KotlinIntrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!KotlinIntrinsics.areEqual(this.code, that.code)) {
                return false;
            } else if (!KotlinIntrinsics.areEqual(this.destination, that.destination)) {
                return false;
            } else {
                // Double.compare makes NaN prices equal and tells 0.0 from -0.0, as
                // Double.hashCode does.
                return Double.compare(this.price, that.price) == 0;
            }
        }
    }

    public OrderItem() {
        this(0);
    }

    /**
     * The no-argument constructor delegates here; the empty-string defaults keep hashCode from
     * failing on a fresh item.
     */
    public OrderItem(int unused) {
        this.name = "";
        this.code = "";
        this.destination = "";
        this.price = 0.0D;
    }

}
