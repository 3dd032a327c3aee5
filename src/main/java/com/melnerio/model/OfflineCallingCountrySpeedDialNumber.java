/*
 * Holds one speed-dial entry as Gson reads it: its position and the access number stored for it.
 * Only the access number has a getter; the position is read only by equals, hashCode and toString.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import runtime.KotlinIntrinsics;

public final class OfflineCallingCountrySpeedDialNumber {

    @SerializedName("speed_dial_position")
    private int position;
    @SerializedName("access_number")
    private String accessNumber;

    public final String getAccessNumber() {
        return accessNumber;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OfflineCallingCountrySpeedDialNumber)) {
            return false;
        } else {
            OfflineCallingCountrySpeedDialNumber that = (OfflineCallingCountrySpeedDialNumber) other;
            // The int position is compared before the string, so most mismatches return without a
            // string comparison.
            if (this.position != that.position) {
                return false;
            } else {
                return KotlinIntrinsics.areEqual(this.accessNumber, that.accessNumber);
            }
        }
    }

    @Override
    public int hashCode() {
        // Computes position*31 + accessNumber hash; position 2 with a null number gives 62.
        int result = this.position;
        return result * 31 + (this.accessNumber == null ? 0 : this.accessNumber.hashCode());
    }

    @Override
    public String toString() {
        return "OfflineCallingCountrySpeedDialNumber(position=" + this.position + ", access_number=" + this.accessNumber + ")";
    }

}
