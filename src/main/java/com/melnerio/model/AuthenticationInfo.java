/*
 * Carries the answer to a login: a status plus, depending on the case, a session token and store
 * details, an error message, or a list of number aliases, and each case has its own constructor.
 * Gson fills the private fields from the serialized names. The object passes between Android
 * components as a Parcelable through CREATOR, writeToParcel and the Parcel constructor, which must
 * agree on field order. The public fields note, enabled and userName are never set by a
 * constructor; note and enabled are read back through the password and PIN accessors.
 */
package com.melnerio.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import we.KotlinIntrinsics;

public final class AuthenticationInfo implements Parcelable {
    /**
     * Rebuilds an instance through the Parcel constructor, so it restores exactly the fields that
     * writeToParcel writes.
     */
    public static final Creator<AuthenticationInfo> CREATOR = new Creator<AuthenticationInfo>() {
        @Override
        public AuthenticationInfo createFromParcel(Parcel p) {
            KotlinIntrinsics.checkNotNullParameter(p, "in");
            return new AuthenticationInfo(p);
        }

        @Override
        public AuthenticationInfo[] newArray(int size) {
            return new AuthenticationInfo[size];
        }
    };

    public String note;
    @SerializedName("status") private String status;
    @SerializedName("sessionToken") private String sessionToken;
    @SerializedName("provisioningInfo") private ProvisioningInfo provisioningInfo;
    @SerializedName("speedDialList") private SpeedDialClass[] speedDialList;
    @SerializedName("errorMessage") private String errorMessage;
    @SerializedName("pendingOrder") private String pendingOrder;
    @SerializedName("existing_numbers") private String[] existingNumbers;
    @SerializedName("number_aliases") private ArrayList<NumberAlias> numberAliases;
    @SerializedName("store_id") private String storeId;
    public Boolean enabled;
    @SerializedName("customer_id") private String customerId;
    @SerializedName("storeName") private String storeName;
    @SerializedName("buttons") private CustomButton[] buttons;
    /** The login typed in, kept for the multiple-numbers screen. */
    public String userName;

    /**
     * Fields not passed here, such as errorMessage, provisioningInfo and speedDialList, stay null.
     */
    public AuthenticationInfo(String status, String sessionToken, String storeName, String customerId, String pendingOrder, CustomButton[] buttons, String storeId) {
        this.status = status;
        this.sessionToken = sessionToken;
        this.storeName = storeName;
        this.customerId = customerId;
        this.pendingOrder = pendingOrder;
        this.buttons = buttons;
        this.storeId = storeId;
    }

    public AuthenticationInfo(String status, String errorMessage) {
        this.status = status;
        this.errorMessage = errorMessage;
    }

    public AuthenticationInfo(String status, ArrayList<NumberAlias> arrayList) {
        this.status = status;
        this.numberAliases = arrayList;
    }

    // Parcel constructor
    public AuthenticationInfo(Parcel p) {
        KotlinIntrinsics.checkNotNullParameter(p, "p");
        // Reads in the exact order writeToParcel writes: status, sessionToken, storeName,
        // errorMessage, pendingOrder, existingNumbers, numberAliases, storeId, customerId. A field
        // added to one side must go at the same place on the other, or every later value is read
        // into the wrong field.
        this.status = p.readString();
        this.sessionToken = p.readString();
        this.storeName = p.readString();
        this.errorMessage = p.readString();
        this.pendingOrder = p.readString();
        this.existingNumbers = p.createStringArray();
        // Pairs with writeTypedList, so a null list written there reads back as null.
        this.numberAliases = p.createTypedArrayList(NumberAlias.CREATOR);
        this.storeId = p.readString();
        this.customerId = p.readString();
    }

    /**
     * Unlike the seven-argument constructor above, this one fills provisioningInfo and
     * speedDialList but leaves buttons and pendingOrder null.
     */
    public AuthenticationInfo(String status, String sessionToken, String storeName, ProvisioningInfo provisioningInfo, SpeedDialClass[] speedDialList, String storeId, String customerId) {
        this.status = status;
        this.sessionToken = sessionToken;
        this.storeName = storeName;
        this.provisioningInfo = provisioningInfo;
        this.speedDialList = speedDialList;
        this.storeId = storeId;
        this.customerId = customerId;
    }

    /** has_pin: the account owns a calling PIN or plan (stored in enabled). */
    public Boolean getHasPin() {
        return enabled;
    }

    public void setHasPin(Boolean hasPin) {
        this.enabled = hasPin;
    }

    /** The buttons of a no_pin answer, shown on Welcome. */
    public CustomButton[] getWelcomeButtons() {
        return buttons;
    }

    /** The typed password is kept in note, which LoginResultHandler hands on to MultipleLinesScreen. */
    public String getPassword() {
        return note;
    }

    public void setPassword(String password) {
        this.note = password;
    }

    public CustomButton[] getButtons() {
        return buttons;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public ArrayList<NumberAlias> getNumberAliases() {
        return numberAliases;
    }

    public String getPendingOrder() {
        return pendingOrder;
    }

    public ProvisioningInfo getProvisioningInfo() {
        return provisioningInfo;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getStatus() {
        return status;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreId() {
        return storeId;
    }

    /**
     * sessionToken is the only serialized private field with a setter; the others change only
     * through constructors, Gson or a Parcel.
     */
    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        KotlinIntrinsics.checkNotNullParameter(dest, "dest");
        // note, enabled, userName, provisioningInfo, speedDialList and buttons are not written, so
        // an instance rebuilt from a Parcel has them null.
        dest.writeString(this.status);
        dest.writeString(this.sessionToken);
        dest.writeString(this.storeName);
        dest.writeString(this.errorMessage);
        dest.writeString(this.pendingOrder);
        dest.writeStringArray(this.existingNumbers);
        dest.writeTypedList(this.numberAliases);
        dest.writeString(this.storeId);
        dest.writeString(this.customerId);
    }
}
