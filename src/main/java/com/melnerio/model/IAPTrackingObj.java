/*
 * Bundles seven final tracking values: a user id string, three Boolean flags and three Long
 * values. Every field gets a fixed value, so all instances hold the same values, compare equal and
 * share one hash code. toString, hashCode and equals all cover the same seven fields in the same
 * order.
 */
package com.melnerio.model;

import kotlin.jvm.internal.Intrinsics;
import runtime.KotlinIntrinsics;

public final class IAPTrackingObj {

    public final String userID = "user";
    public final Boolean iapActivityStarted = Boolean.FALSE;
    /**
     * The three Long values all start at -1 and, being final, never change.
     */
    public final Long timeIapStarted = Long.valueOf(-1L);
    public final Long biAccessed = Long.valueOf(-1L);
    public final Long biCompleted = Long.valueOf(-1L);
    /**
     * Field initializers run in textual order, so iapActivityStarted is already FALSE here; moving
     * this line above it would copy null instead.
     */
    public final Boolean purchaseCompletedGoogle = this.iapActivityStarted;
    public final Boolean purchaseCompletedKc;

    public IAPTrackingObj() {
        this(0);
    }

    /**
     * The no-argument constructor delegates here; the field initializers above have run before
     * this body, so purchaseCompletedKc also copies FALSE.
     */
    public IAPTrackingObj(int unused) {
        this.purchaseCompletedKc = this.iapActivityStarted;
    }

    @Override
    public String toString() {
        String id = this.userID;
        return "IAPTrackingObj(userID=" + id + ", iapActivityStarted=" + this.iapActivityStarted + ", timeIapStarted=" + this.timeIapStarted + ", BIAccessed=" + this.biAccessed + ", BICompleted=" + this.biCompleted + ", purchaseCompletedGoogle=" + this.purchaseCompletedGoogle + ", purchaseCompletedKc=" + this.purchaseCompletedKc + ")";
    }

    @Override
    public int hashCode() {
        // Each step adds the next field's hash (0 for null) and multiplies by 31, covering all
        // seven fields in declaration order; the two variables alternate to hold the running
        // total.
        String id = this.userID;
        int result = (id == null ? 0 : id.hashCode()) * 31;
        Boolean flag = this.iapActivityStarted;
        int partial = (result + (flag == null ? 0 : flag.hashCode())) * 31;
        Long time = this.timeIapStarted;
        result = (partial + (time == null ? 0 : time.hashCode())) * 31;
        time = this.biAccessed;
        partial = (result + (time == null ? 0 : time.hashCode())) * 31;
        time = this.biCompleted;
        result = (partial + (time == null ? 0 : time.hashCode())) * 31;
        flag = this.purchaseCompletedGoogle;
        partial = (result + (flag == null ? 0 : flag.hashCode())) * 31;
        flag = this.purchaseCompletedKc;
        return partial + (flag == null ? 0 : flag.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IAPTrackingObj) {
                IAPTrackingObj that = (IAPTrackingObj)other;
                // Kotlin's Intrinsics.areEqual is null-safe, so two null fields count as equal.
                if (Intrinsics.areEqual(this.userID, that.userID) && Intrinsics.areEqual(this.iapActivityStarted, that.iapActivityStarted) && Intrinsics.areEqual(this.timeIapStarted, that.timeIapStarted) && Intrinsics.areEqual(this.biAccessed, that.biAccessed) && Intrinsics.areEqual(this.biCompleted, that.biCompleted) && Intrinsics.areEqual(this.purchaseCompletedGoogle, that.purchaseCompletedGoogle) && Intrinsics.areEqual(this.purchaseCompletedKc, that.purchaseCompletedKc)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
