/*
 * Holds the response to creating an account, read by Gson from its JSON keys. It covers status,
 * session token, customer and login details, referral code, store name, next screen and custom
 * buttons, exposed through getters.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class ResultCreateAccount {

    /**
     * Returns the stored list itself, not a copy, so callers changing it change this result.
     */
    public final ArrayList getButtons() {
        return this.buttons;
    }

    public final String getCustomerId() {
        return this.customerId;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getLogin() {
        return this.login;
    }

    public final String getNextScreen() {
        return this.nextScreen;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getReferralCode() {
        return this.referralCode;
    }

    public final String getSessionToken() {
        return this.sessionToken;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStoreName() {
        return this.storeName;
    }

    /**
     * Starts as an empty list, so getButtons returns null only if something later assigns null.
     */
    @SerializedName("buttons")
    private ArrayList<CustomButton> buttons = new ArrayList<>();
    @SerializedName("confirm_password")
    private String confirmPassword;
    @SerializedName("customer_id")
    private String customerId;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("login")
    private String login;
    @SerializedName("next_screen")
    private String nextScreen;
    @SerializedName("password")
    private String password;
    @SerializedName("referral_code")
    private String referralCode;
    @SerializedName("session_token")
    private String sessionToken;
    @SerializedName("status")
    private String status;
    @SerializedName("store_name")
    private String storeName;
}
