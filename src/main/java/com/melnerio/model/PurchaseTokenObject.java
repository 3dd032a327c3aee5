/*
 * Records a store purchase token together with its product, customer, store, app version, billing
 * details and session, plus whether and when it was sent to the server. Only purchaseToken is
 * checked for null on construction; the other values may be null. Eight fields are final, while
 * wasSentToServer and setToServerTime are public and assignable. All ten fields take part in
 * equals, hashCode and toString.
 */
package com.melnerio.model;

import runtime.KotlinIntrinsics;

public final class PurchaseTokenObject {

    public final String appVersion;
    public final BillingInfo billingInfo;
    public final String customerId;
    public final String productId;
    public final String purchaseToken;
    public final String sessionToken;
    public final String storeId;
    public final Long timeSaved;
    /**
     * These two fields can be assigned after construction. equals and hashCode read them, so
     * changing them on an instance held in a hash-based set or map changes its hash and can make
     * it unfindable there.
     */
    public Long setToServerTime;
    public Boolean wasSentToServer;

    /**
     * The argument order differs from the field declaration order. purchaseToken comes first and
     * is the only argument passed to checkNotNullParameter; hashCode relies on it being non-null.
     */
    public PurchaseTokenObject(String purchaseToken, String productId, Long timeSaved, Boolean wasSentToServer, Long setToServerTime, String customerId, String storeId, String appVersion, BillingInfo billingInfo, String sessionToken) {
        KotlinIntrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        this.purchaseToken = purchaseToken;
        this.productId = productId;
        this.timeSaved = timeSaved;
        this.wasSentToServer = wasSentToServer;
        this.setToServerTime = setToServerTime;
        this.customerId = customerId;
        this.storeId = storeId;
        this.appVersion = appVersion;
        this.billingInfo = billingInfo;
        this.sessionToken = sessionToken;
    }

    /**
     * Lists all ten fields in constructor order. billingInfo is rendered by its own toString, and
     * null values appear as null.
     */
    public final String toString() {
        String purchaseToken = this.purchaseToken;
        String productId = this.productId;
        Long timeSaved = this.timeSaved;
        Boolean wasSentToServer = this.wasSentToServer;
        Long setToServerTime = this.setToServerTime;
        String customerId = this.customerId;
        String storeId = this.storeId;
        String appVersion = this.appVersion;
        BillingInfo billingInfo = this.billingInfo;
        String sessionToken = this.sessionToken;
        StringBuilder sb = new StringBuilder("PurchaseTokenObject(purchaseToken=");
        sb.append(purchaseToken);
        sb.append(", productId=");
        sb.append(productId);
        sb.append(", timeSaved=");
        sb.append(timeSaved);
        sb.append(", wasSentToServer=");
        sb.append(wasSentToServer);
        sb.append(", setToServerTime=");
        sb.append(setToServerTime);
        sb.append(", customerId=");
        sb.append(customerId);
        sb.append(", storeId=");
        sb.append(storeId);
        sb.append(", appVersion=");
        sb.append(appVersion);
        sb.append(", billingInfo=");
        sb.append(billingInfo);
        sb.append(", sessionToken=");
        sb.append(sessionToken);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Matches only when all ten fields compare equal through areEqual. They are checked in
     * constructor order, and evaluation stops at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseTokenObject)) {
            return false;
        }
        PurchaseTokenObject purchaseTokenObject = (PurchaseTokenObject) obj;
        if (KotlinIntrinsics.areEqual(this.purchaseToken, purchaseTokenObject.purchaseToken) && KotlinIntrinsics.areEqual(this.productId, purchaseTokenObject.productId) && KotlinIntrinsics.areEqual(this.timeSaved, purchaseTokenObject.timeSaved) && KotlinIntrinsics.areEqual(this.wasSentToServer, purchaseTokenObject.wasSentToServer) && KotlinIntrinsics.areEqual(this.setToServerTime, purchaseTokenObject.setToServerTime) && KotlinIntrinsics.areEqual(this.customerId, purchaseTokenObject.customerId) && KotlinIntrinsics.areEqual(this.storeId, purchaseTokenObject.storeId) && KotlinIntrinsics.areEqual(this.appVersion, purchaseTokenObject.appVersion) && KotlinIntrinsics.areEqual(this.billingInfo, purchaseTokenObject.billingInfo) && KotlinIntrinsics.areEqual(this.sessionToken, purchaseTokenObject.sessionToken)) {
            return true;
        }
        return false;
    }

    /**
     * Starts from purchaseToken's hash, then for each later field adds its hash (0 when null) and
     * multiplies by 31. sessionToken's hash is added last without a further multiply. If only
     * purchaseToken is set, the result is its hash times 31 to the ninth power, wrapping on int
     * overflow.
     */
    public final int hashCode() {
        int hashCode = this.purchaseToken.hashCode() * 31;
        String productId = this.productId;
        int lastHash = 0;
        int hashCode2 = (hashCode + (productId == null ? 0 : productId.hashCode())) * 31;
        Long timeSaved = this.timeSaved;
        int hashCode3 = (hashCode2 + (timeSaved == null ? 0 : timeSaved.hashCode())) * 31;
        Boolean wasSentToServer = this.wasSentToServer;
        int hashCode4 = (hashCode3 + (wasSentToServer == null ? 0 : wasSentToServer.hashCode())) * 31;
        Long setToServerTime = this.setToServerTime;
        int hashCode5 = (hashCode4 + (setToServerTime == null ? 0 : setToServerTime.hashCode())) * 31;
        String customerId = this.customerId;
        int hashCode6 = (hashCode5 + (customerId == null ? 0 : customerId.hashCode())) * 31;
        String storeId = this.storeId;
        int hashCode7 = (hashCode6 + (storeId == null ? 0 : storeId.hashCode())) * 31;
        String appVersion = this.appVersion;
        int hashCode8 = (hashCode7 + (appVersion == null ? 0 : appVersion.hashCode())) * 31;
        BillingInfo billingInfo = this.billingInfo;
        int hashCode9 = (hashCode8 + (billingInfo == null ? 0 : billingInfo.hashCode())) * 31;
        String sessionToken = this.sessionToken;
        if (sessionToken != null) {
            lastHash = sessionToken.hashCode();
        }
        return hashCode9 + lastHash;
    }
}
