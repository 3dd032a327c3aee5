/*
 * Carries the fields of an account-creation request and gives value equality, hashing and a text
 * form over all twelve of them. Eight fields carry explicit JSON keys. email, firstName, lastName
 * and isNewsletter are public final with no SerializedName, so under Gson's default naming their
 * Java field names serve as keys. The no-argument constructor sets every field to null or false,
 * and the four final fields cannot be reassigned in Java code afterwards.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;


import runtime.KotlinIntrinsics;

public final class RequestCreateAccount {

    public final String email;
    public final String firstName;
    public final boolean isNewsletter;
    public final String lastName;
    @SerializedName("currency_id")
    private String currencyId;
    @SerializedName("language")
    private String language;
    @SerializedName("login_client_id")
    private String loginClientId;
    @SerializedName("login_token")
    private String loginToken;
    @SerializedName("login_type")
    private String loginType;
    @SerializedName("password")
    private String password;
    @SerializedName("referral")
    private String referral;
    @SerializedName("store_id")
    private String storeId;

    public RequestCreateAccount() {
        this.storeId = null;
        this.email = null;
        this.password = null;
        this.firstName = null;
        this.lastName = null;
        this.currencyId = null;
        this.isNewsletter = false;
        this.language = null;
        this.loginType = null;
        this.loginClientId = null;
        this.loginToken = null;
        this.referral = null;
    }

    /**
     * Labels each value with the text as written here, such as astore_id for storeId and epassword
     * for password, rather than the field or JSON names. Anything matching this output must use
     * those exact labels. The password is included as is.
     */
    public final String toString() {
        String storeId = this.storeId;
        String email = this.email;
        String password = this.password;
        String firstName = this.firstName;
        String lastName = this.lastName;
        String currencyId = this.currencyId;
        boolean isNewsletter = this.isNewsletter;
        String language = this.language;
        String loginType = this.loginType;
        String loginClientId = this.loginClientId;
        String loginToken = this.loginToken;
        String referral = this.referral;
        StringBuilder builder = new StringBuilder("RequestCreateAccount(astore_id=").append(storeId).append(", email=");
        builder.append(email);
        builder.append(", epassword=");
        builder.append(password);
        builder.append(", first_name=");
        builder.append(firstName);
        builder.append(", last_name=");
        builder.append(lastName);
        builder.append(", mcurrency_id=");
        builder.append(currencyId);
        builder.append(", isNewsletter=");
        builder.append(isNewsletter);
        builder.append(", olanguage=");
        builder.append(language);
        builder.append(", plogin_type=");
        builder.append(loginType);
        builder.append(", qlogin_client_id=");
        builder.append(loginClientId);
        builder.append(", rlogin_token=");
        builder.append(loginToken);
        builder.append(", sreferral=");
        builder.append(referral);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Checks the twelve fields in the same order hashCode folds them and returns false at the
     * first difference. Strings go through areEqual and isNewsletter through !=.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestCreateAccount)) {
            return false;
        }
        RequestCreateAccount requestCreateAccount = (RequestCreateAccount) obj;
        if (!KotlinIntrinsics.areEqual(this.storeId, requestCreateAccount.storeId)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.email, requestCreateAccount.email)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.password, requestCreateAccount.password)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.firstName, requestCreateAccount.firstName)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.lastName, requestCreateAccount.lastName)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.currencyId, requestCreateAccount.currencyId)) {
            return false;
        }
        if (this.isNewsletter != requestCreateAccount.isNewsletter) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.language, requestCreateAccount.language)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.loginType, requestCreateAccount.loginType)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.loginClientId, requestCreateAccount.loginClientId)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.loginToken, requestCreateAccount.loginToken)) {
            return false;
        }
        return KotlinIntrinsics.areEqual(this.referral, requestCreateAccount.referral);
    }

    /**
     * Folds the fields from storeId to referral, adding each hash (0 for null) and multiplying by
     * 31 before the next. referral's hash is added last without a multiply.
     */
    public final int hashCode() {
        String storeId = this.storeId;
        int lastHash = 0;
        int hashCode = (storeId == null ? 0 : storeId.hashCode()) * 31;
        String email = this.email;
        int hashCode2 = (hashCode + (email == null ? 0 : email.hashCode())) * 31;
        String password = this.password;
        int hashCode3 = (hashCode2 + (password == null ? 0 : password.hashCode())) * 31;
        String firstName = this.firstName;
        int hashCode4 = (hashCode3 + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String lastName = this.lastName;
        int hashCode5 = (hashCode4 + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String currencyId = this.currencyId;
        // isNewsletter contributes 1231 when true and 1237 when false, the same values
        // Boolean.hashCode uses. For a fresh instance with everything null and false, the running
        // value is 0 until here, then becomes 1237*31 = 38347. It then goes through 1188757,
        // 36851467 and 1142395477. The last multiply wraps 35414259787 to 1054521419, which is the
        // final hash; with isNewsletter true it would be 882746513.
        int hashCode6 = (((hashCode5 + (currencyId == null ? 0 : currencyId.hashCode())) * 31) + (this.isNewsletter ? 1231 : 1237)) * 31;
        String language = this.language;
        int hashCode7 = (hashCode6 + (language == null ? 0 : language.hashCode())) * 31;
        String loginType = this.loginType;
        int hashCode8 = (hashCode7 + (loginType == null ? 0 : loginType.hashCode())) * 31;
        String loginClientId = this.loginClientId;
        int hashCode9 = (hashCode8 + (loginClientId == null ? 0 : loginClientId.hashCode())) * 31;
        String loginToken = this.loginToken;
        int hashCode10 = (hashCode9 + (loginToken == null ? 0 : loginToken.hashCode())) * 31;
        String referral = this.referral;
        if (referral != null) {
            lastHash = referral.hashCode();
        }
        return hashCode10 + lastHash;
    }
}
