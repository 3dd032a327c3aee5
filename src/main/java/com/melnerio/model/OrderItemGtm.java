/*
 * Holds one order line as Gson maps it, under keys such as item_name, item_id, price, quantity and
 * the coupon and discount-rule amounts. code, destination and originalQuantity carry no
 * SerializedName, so under Gson's default naming they appear under their field names. equals,
 * hashCode and toString cover every field except index, so two items differing only in index still
 * compare equal. The constructor fills every String with "" and every number with 0.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import runtime.KotlinIntrinsics;

public final class OrderItemGtm {

    public String code;
    @SerializedName("item_name")
    private String itemName;
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("item_label")
    private String itemLabel;
    /**
     * Final and set to "" by the constructor, so every instance built through the constructors
     * keeps an empty destination.
     */
    public final String destination;
    @SerializedName("price")
    private double price;
    @SerializedName("coupon")
    private String coupon;
    @SerializedName("discount")
    private int discount;
    @SerializedName("quantity")
    private int quantity;
    /**
     * Independent of quantity; nothing in this class copies one into the other or keeps them in
     * step.
     */
    public int originalQuantity;
    @SerializedName("coupon_amount")
    private int couponAmount;
    @SerializedName("discount_rule_amount")
    private int discountRuleAmount;
    @SerializedName("discount_rule_name")
    private String discountRuleName;
    /** Position of the item in its order as the GTM purchase code sets it; not serialized. */
    public transient int index;

    public final String getCoupon() {
        return this.coupon;
    }

    public final int getCouponAmount() {
        return this.couponAmount;
    }

    public final int getDiscount() {
        return this.discount;
    }

    public final int getDiscountRuleAmount() {
        return this.discountRuleAmount;
    }

    public final String getDiscountRuleName() {
        return this.discountRuleName;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final String getItemLabel() {
        return this.itemLabel;
    }

    public final String getItemName() {
        return this.itemName;
    }

    public final double getPrice() {
        return this.price;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public final void setCouponAmount(int couponAmount) {
        this.couponAmount = couponAmount;
    }

    public final void setDiscount(int discount) {
        this.discount = discount;
    }

    public final void setDiscountRuleAmount(int discountRuleAmount) {
        this.discountRuleAmount = discountRuleAmount;
    }

    public final void setDiscountRuleName(String discountRuleName) {
        this.discountRuleName = discountRuleName;
    }

    public final void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public final void setItemLabel(String itemLabel) {
        this.itemLabel = itemLabel;
    }

    public final void setItemName(String itemName) {
        // Only this setter checks for null; the other setters store null as given, which would
        // then make hashCode throw.
        KotlinIntrinsics.checkNotNullParameter(itemName, "<set-?>");
        this.itemName = itemName;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public String toString() {
        return "OrderItemGtm(name=" + this.itemName + ", code=" + this.code + ", itemId=" + this.itemId + ", itemLabel=" + this.itemLabel + ", destination=" + this.destination + ", price=" + this.price + ", coupon=" + this.coupon + ", discount=" + this.discount + ", quantity=" + this.quantity + ", originalQuantity=" + this.originalQuantity + ", couponAmount=" + this.couponAmount + ", discountRuleAmount=" + this.discountRuleAmount + ", discountRuleName=" + this.discountRuleName + ")";
    }

    @Override
    public int hashCode() {
        // Chains all thirteen fields with 31; the default item hashes to 0 because "" and 0.0 both
        // hash to 0, and setting only quantity to 1 gives 31^4 = 923521, since four fields follow
        // quantity.
        int nameHash = this.itemName.hashCode();
        int result = 31 * nameHash + this.code.hashCode();
        result = 31 * result + this.itemId.hashCode();
        result = 31 * result + this.itemLabel.hashCode();
        result = 31 * result + this.destination.hashCode();
        // new Double(price).hashCode() yields the same value as Double.hashCode(price), so it
        // matches Double.compare in equals.
        result = 31 * result + (new Double(this.price)).hashCode();
        // Each of these lines folds two fields: multiply by 31, add the first, multiply by 31, add
        // the second.
        result = (result * 31 + this.coupon.hashCode()) * 31 + this.discount;
        result = (result * 31 + this.quantity) * 31 + this.originalQuantity;
        result = (result * 31 + this.couponAmount) * 31 + this.discountRuleAmount;
        return result * 31 + this.discountRuleName.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OrderItemGtm) {
                OrderItemGtm that = (OrderItemGtm)other;
                // Strings use areEqual, price uses Double.compare and the ints use ==; index is
                // left out, matching hashCode.
                if (KotlinIntrinsics.areEqual(this.itemName, that.itemName) && KotlinIntrinsics.areEqual(this.code, that.code) && KotlinIntrinsics.areEqual(this.itemId, that.itemId) && KotlinIntrinsics.areEqual(this.itemLabel, that.itemLabel) && KotlinIntrinsics.areEqual(this.destination, that.destination) && Double.compare(this.price, that.price) == 0 && KotlinIntrinsics.areEqual(this.coupon, that.coupon) && this.discount == that.discount && this.quantity == that.quantity && this.originalQuantity == that.originalQuantity && this.couponAmount == that.couponAmount && this.discountRuleAmount == that.discountRuleAmount && KotlinIntrinsics.areEqual(this.discountRuleName, that.discountRuleName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public OrderItemGtm() {
        this(0);
    }

    /**
     * The no-argument constructor delegates here; the defaults keep every String non-null, so
     * hashCode works on a fresh item.
     */
    public OrderItemGtm(int unused) {
        this.itemName = "";
        this.code = "";
        this.itemId = "";
        this.itemLabel = "";
        this.destination = "";
        this.price = 0.0D;
        this.coupon = "";
        this.discount = 0;
        this.quantity = 0;
        this.originalQuantity = 0;
        this.couponAmount = 0;
        this.discountRuleAmount = 0;
        this.discountRuleName = "";
    }

}
