/*
 * A mutable bag of strings with no logic; every field starts null and is assigned directly by
 * whoever builds it.
 */
package com.melnerio.model;

/**
 * The account a social sign-in (Google, Facebook, Apple) gave, handed to authenticate and to
 * CreateAccount.
 */
public final class SocialAccountInfo {
    public String provider;
    public String type;
    public String loginType;
    public String accountId;
    public String accessToken;
    public String token;
    public String email;
    public String firstName;
    public String lastName;
    public String selectedLine;
}
