/*
 * Holds billing details and identifiers as Gson reads them from JSON keys prefixed bill_, plus
 * customer_id, currency_code and store_id. Every field starts as an empty string in its
 * initializer. Gson runs those initializers through the implicit no-argument constructor, so keys
 * missing from the JSON stay empty. Outside Gson the class is read-only: it has only getters, and
 * equality, hashing and toString cover all twelve fields.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import we.KotlinIntrinsics;

public final class BillingInfoResult {

    /**
     * customerId is declared before the bill_ fields and so comes first in toString, equals and
     * hashCode.
     */
    @SerializedName("customer_id")
    private String customerId = "";

    public final String getCustomerId() {
        return customerId;
    }

    @SerializedName("bill_city")
    private String city = "";

    @SerializedName("bill_phone")
    private String phone = "";

    @SerializedName("bill_first_name")
    private String firstName = "";

    @SerializedName("bill_last_name")
    private String lastName = "";

    @SerializedName("bill_zip")
    private String zip = "";

    /**
     * Read from bill_address but named address2; getAddress returns it, and toString labels it
     * address.
     */
    @SerializedName("bill_address")
    private String address2 = "";

    @SerializedName("bill_country")
    private String country = "";

    @SerializedName("bill_email")
    private String email = "";

    @SerializedName("bill_state")
    private String state = "";

    /**
     * currency_code has no getter; it is visible only through toString, equals and hashCode.
     */
    @SerializedName("currency_code")
    private String currencyCode = "";

    @SerializedName("store_id")
    private String storeId = "";

    /**
     * Each getter is final and returns the stored string as is, which is empty when the JSON
     * lacked the key.
     */
    public final String getState() {
        return state;
    }

    public final String getStoreId() {
        return storeId;
    }

    public final String getAddress() {
        return address2;
    }

    public final String getCity() {
        return city;
    }

    public final String getCountry() {
        return country;
    }

    public final String getEmail() {
        return email;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getZip() {
        return zip;
    }

    @Override
    public String toString() {
        // Labels firstName and lastName as first_name and last_name, so the text reads like
        // BillingInfo's toString except for the added customerId, currencyCode and storeId.
        return "BillingInfoResult(customerId=" + customerId +
                ", city=" + city +
                ", phone=" + phone +
                ", first_name=" + firstName +
                ", last_name=" + lastName +
                ", zip=" + zip +
                ", address=" + address2 +
                ", country=" + country +
                ", email=" + email +
                ", state=" + state +
                ", currencyCode=" + currencyCode +
                ", storeId=" + storeId + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BillingInfoResult)) return false;
        BillingInfoResult that = (BillingInfoResult) other;

        // Compares the twelve fields in declaration order and returns false at the first mismatch.
        if (!KotlinIntrinsics.areEqual(this.customerId, that.customerId)) return false;
        if (!KotlinIntrinsics.areEqual(this.city, that.city)) return false;
        if (!KotlinIntrinsics.areEqual(this.phone, that.phone)) return false;
        if (!KotlinIntrinsics.areEqual(this.firstName, that.firstName)) return false;
        if (!KotlinIntrinsics.areEqual(this.lastName, that.lastName)) return false;
        if (!KotlinIntrinsics.areEqual(this.zip, that.zip)) return false;
        if (!KotlinIntrinsics.areEqual(this.address2, that.address2)) return false;
        if (!KotlinIntrinsics.areEqual(this.country, that.country)) return false;
        if (!KotlinIntrinsics.areEqual(this.email, that.email)) return false;
        if (!KotlinIntrinsics.areEqual(this.state, that.state)) return false;
        if (!KotlinIntrinsics.areEqual(this.currencyCode, that.currencyCode)) return false;
        if (!KotlinIntrinsics.areEqual(this.storeId, that.storeId)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0. With every field at its empty-string default, each step is 31 *
        // 0 + 0, so a freshly constructed instance hashes to 0.
        int result = customerId == null ? 0 : customerId.hashCode();
        result = 31 * result + (city == null ? 0 : city.hashCode());
        result = 31 * result + (phone == null ? 0 : phone.hashCode());
        result = 31 * result + (firstName == null ? 0 : firstName.hashCode());
        result = 31 * result + (lastName == null ? 0 : lastName.hashCode());
        result = 31 * result + (zip == null ? 0 : zip.hashCode());
        result = 31 * result + (address2 == null ? 0 : address2.hashCode());
        result = 31 * result + (country == null ? 0 : country.hashCode());
        result = 31 * result + (email == null ? 0 : email.hashCode());
        result = 31 * result + (state == null ? 0 : state.hashCode());
        result = 31 * result + (currencyCode == null ? 0 : currencyCode.hashCode());
        result = 31 * result + (storeId == null ? 0 : storeId.hashCode());
        return result;
    }
}
