/*
 * Forms the root of the settings model: the API version pair, a list of AllowedPaymentMethods,
 * TransactionInfo, MerchantInfo, ShippingAddressParams and a shipping-required flag, each bound by
 * @SerializedName to its JSON key. equals and hashCode run through all seven fields and delegate
 * into the nested classes, so comparison reaches the whole tree. Unlike most nested classes, the
 * constructor leaves the transaction, merchant and shipping objects null, so they stay null unless
 * the JSON supplies them.
 */
package com.melnerio.model;


import common.Checks;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class WalletSettings {

    @SerializedName("apiVersion")
    private Integer apiVersion;

    @SerializedName("apiVersionMinor")
    private Integer apiVersionMinor;

    /**
     * List equality and the list hash follow element order, so the same methods in another order
     * hash differently.
     */
    @SerializedName("allowedPaymentMethods")
    private ArrayList<AllowedPaymentMethods> allowedPaymentMethods;

    @SerializedName("transactionInfo")
    private TransactionInfo transactionInfo;

    @SerializedName("merchantInfo")
    private MerchantInfo merchantInfo;

    @SerializedName("shippingAddressParameters")
    private ShippingAddressParams shippingAddressParams;

    @SerializedName("shippingAddressRequired")
    private Boolean shippingAddressRequired;

    /**
     * The versions stay null rather than 0, so equals and toString can tell a missing version from
     * version 0. In hashCode, however, both null and 0 contribute 0.
     */
    public WalletSettings() {
        this.apiVersion = null;
        this.apiVersionMinor = null;
        this.allowedPaymentMethods = new ArrayList<>();
        this.transactionInfo = null;
        this.merchantInfo = null;
        this.shippingAddressParams = null;
        this.shippingAddressRequired = false;
    }

    @Override
    public final String toString() {
        Integer version = this.apiVersion;
        Integer versionMinor = this.apiVersionMinor;
        ArrayList paymentMethods = this.allowedPaymentMethods;
        TransactionInfo transaction = this.transactionInfo;
        MerchantInfo merchant = this.merchantInfo;
        ShippingAddressParams shippingParams = this.shippingAddressParams;
        Boolean shippingRequired = this.shippingAddressRequired;
        // The output is not JSON: nested objects print through their own toString, giving nested
        // parentheses.
        return "WalletSettings(apiVersion=" + version + ", apiVersionMinor=" + versionMinor + ", allowedPaymentMethods=" + paymentMethods + ", transactionInfo=" + transaction + ", merchantInfo=" + merchant + ", shippingAddressParams=" + shippingParams + ", shippingAdressRequired=" + shippingRequired + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WalletSettings)) {
            return false;
        } else {
            WalletSettings that = (WalletSettings) other;
            if (!Checks.areEqual(this.apiVersion, that.apiVersion)) {
                return false;
            } else if (!Checks.areEqual(this.apiVersionMinor, that.apiVersionMinor)) {
                return false;
            } else if (!Checks.areEqual(this.allowedPaymentMethods, that.allowedPaymentMethods)) {
                return false;
            } else if (!Checks.areEqual(this.transactionInfo, that.transactionInfo)) {
                return false;
            } else if (!Checks.areEqual(this.merchantInfo, that.merchantInfo)) {
                return false;
            } else if (!Checks.areEqual(this.shippingAddressParams, that.shippingAddressParams)) {
                return false;
            } else {
                return Checks.areEqual(this.shippingAddressRequired, that.shippingAddressRequired);
            }
        }
    }

    @Override
    public final int hashCode() {
        Integer version = this.apiVersion;
        int lastHash = 0;
        int hash;
        if (version == null) {
            hash = 0;
        } else {
            hash = version.hashCode();
        }

        hash *= 31;
        version = this.apiVersionMinor;
        int partial;
        if (version == null) {
            partial = 0;
        } else {
            partial = version.hashCode();
        }

        partial = (hash + partial) * 31;
        ArrayList paymentMethods = this.allowedPaymentMethods;
        hash = paymentMethods.hashCode();

        partial = (partial + hash) * 31;
        TransactionInfo transaction = this.transactionInfo;
        if (transaction == null) {
            hash = 0;
        } else {
            hash = transaction.hashCode();
        }

        partial = (partial + hash) * 31;
        MerchantInfo merchant = this.merchantInfo;
        if (merchant == null) {
            hash = 0;
        } else {
            hash = merchant.hashCode();
        }

        partial = (partial + hash) * 31;
        ShippingAddressParams shippingParams = this.shippingAddressParams;
        if (shippingParams == null) {
            hash = 0;
        } else {
            hash = shippingParams.hashCode();
        }

        // The running total moves back into hash here, before the final field is added.
        hash = (partial + hash) * 31;
        Boolean shippingRequired = this.shippingAddressRequired;
        if (shippingRequired != null) {
            lastHash = shippingRequired.hashCode();
        }

        return hash + lastHash;
    }
}
