package com.melnerio.model;

import serialization.JsonKey;

import java.util.ArrayList;

/**
 * Account-creation response. Getters return the stored fields as they are, and getButtons returns
 * the live list.
 */
public final class ResultCreateAccount {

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

    @JsonKey("buttons")
    private ArrayList<CustomButton> buttons = new ArrayList<>();
    @JsonKey("confirm_password")
    private String confirmPassword;
    @JsonKey("customer_id")
    private String customerId;
    @JsonKey("first_name")
    private String firstName;
    @JsonKey("last_name")
    private String lastName;
    @JsonKey("login")
    private String login;
    @JsonKey("next_screen")
    private String nextScreen;
    @JsonKey("password")
    private String password;
    @JsonKey("referral_code")
    private String referralCode;
    @JsonKey("session_token")
    private String sessionToken;
    @JsonKey("status")
    private String status;
    @JsonKey("store_name")
    private String storeName;
}
