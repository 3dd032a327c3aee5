/*
 * Holds the nine address and contact strings of a billing record, filled by setters, by Gson
 * through BillingConverter, or rebuilt from a Parcel. The no-argument constructor starts every
 * field as an empty string, and Gson uses it, so keys absent from the JSON stay empty rather than
 * null. CREATOR reads nine strings and passes them by position to the full constructor, whose
 * parameter order matches the order writeToParcel writes, so those three must change together.
 * Equality and hashing cover all nine fields.
 */
package com.melnerio.model;

import android.os.Parcel;
import android.os.Parcelable;

import we.KotlinIntrinsics;

public final class BillingInfo implements Parcelable {

    private String city;

    private String phone;

    /**
     * Named in snake case with no SerializedName, so Gson reads the JSON key first_name as it
     * stands, and likewise last_name; renaming the field changes the key.
     */
    private String first_name;

    private String last_name;

    private String zip;

    private String address;

    private String country;

    private String email;

    private String state;

    /**
     * Creator for Parcelable recreation
     */
    public static final Creator<BillingInfo> CREATOR = new Creator() {
        @Override
        public BillingInfo createFromParcel(Parcel parcel) {
            KotlinIntrinsics.checkNotNullParameter(parcel, "parcel");
            // Nine readString calls in the order city, phone, first_name, last_name, zip, address,
            // country, email, state, which is both the constructor's parameter order and the write
            // order in writeToParcel; swapping two would silently exchange those fields.
            return new BillingInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public BillingInfo[] newArray(int size) {
            // Returns an array of nulls, as Parcelable.Creator requires, for the framework to
            // fill.
            return new BillingInfo[size];
        }
    };

    /**
     * Default constructor
     */
    public BillingInfo() {
        // Uses empty strings rather than nulls, so toString prints e.g. city= and a default
        // instance hashes to 0, since the empty string hashes to 0 at every step.
        this("", "", "", "", "", "", "", "", "");
    }

    /**
     * The form the decompiled callers use for the all-defaults constructor; the number is the
     * default-arguments mask and changes nothing.
     */
    public BillingInfo(int defaults) {
        this();
    }

    /**
     * Full constructor
     */
    public BillingInfo(String city, String phone, String first_name, String last_name, String zip,
                       String address, String country, String email, String state) {
        this.city = city;
        this.phone = phone;
        this.first_name = first_name;
        this.last_name = last_name;
        this.zip = zip;
        this.address = address;
        this.country = country;
        this.email = email;
        this.state = state;
    }

    /**
     * Setters
     */
    public void setCity(String city) {
        this.city = city;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setFirstName(String first_name) {
        this.first_name = first_name;
    }

    public void setLastName(String last_name) {
        this.last_name = last_name;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Phone is the only billing field with getters; the other eight are read only through
     * toString, equals, the parcel and Gson.
     */
    public String getPhone() {
        return phone;
    }

    // toString
    @Override
    public String toString() {
        return "BillingInfo(city=" + city
                + ", phone=" + phone
                + ", first_name=" + first_name
                + ", last_name=" + last_name
                + ", zip=" + zip
                + ", address=" + address
                + ", country=" + country
                + ", email=" + email
                + ", state=" + state + ")";
    }

    // equals
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BillingInfo)) return false;
        BillingInfo that = (BillingInfo) other;
        if (!KotlinIntrinsics.areEqual(city, that.city)) return false;
        if (!KotlinIntrinsics.areEqual(phone, that.phone)) return false;
        if (!KotlinIntrinsics.areEqual(first_name, that.first_name)) return false;
        if (!KotlinIntrinsics.areEqual(last_name, that.last_name)) return false;
        if (!KotlinIntrinsics.areEqual(zip, that.zip)) return false;
        if (!KotlinIntrinsics.areEqual(address, that.address)) return false;
        if (!KotlinIntrinsics.areEqual(country, that.country)) return false;
        if (!KotlinIntrinsics.areEqual(email, that.email)) return false;
        if (!KotlinIntrinsics.areEqual(state, that.state)) return false;
        return true;
    }

    // hashCode
    @Override
    public int hashCode() {
        // Null fields count as 0, and the nine strings fold in with factor 31 in declaration
        // order, the same fields that equals compares.
        int result = city == null ? 0 : city.hashCode();
        result = 31 * result + (phone == null ? 0 : phone.hashCode());
        result = 31 * result + (first_name == null ? 0 : first_name.hashCode());
        result = 31 * result + (last_name == null ? 0 : last_name.hashCode());
        result = 31 * result + (zip == null ? 0 : zip.hashCode());
        result = 31 * result + (address == null ? 0 : address.hashCode());
        result = 31 * result + (country == null ? 0 : country.hashCode());
        result = 31 * result + (email == null ? 0 : email.hashCode());
        result = 31 * result + (state == null ? 0 : state.hashCode());
        return result;
    }

    // Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes strings only: nulls are written and come back as nulls, while a default instance
        // round-trips as nine empty strings.
        KotlinIntrinsics.checkNotNullParameter(out, "out");
        out.writeString(city);
        out.writeString(phone);
        out.writeString(first_name);
        out.writeString(last_name);
        out.writeString(zip);
        out.writeString(address);
        out.writeString(country);
        out.writeString(email);
        out.writeString(state);
    }

    /** The billing phone number, as the purchase screen logs it. */
    public String getNumber() {
        return getPhone();
    }
}
