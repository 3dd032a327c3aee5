/*
 * Writes a ReviewInfo to a Parcel as its pendingIntent followed by isNoOp stored as 1 or 0.
 * Reading goes through the static CREATOR.
 */
package review.info;

import android.os.Parcel;
import android.os.Parcelable;

import app.analytics.j_2;

public abstract class BaseParcelable implements Parcelable {
  public static final Creator<BaseParcelable> CREATOR;
  
  static {
    CREATOR = new j_2(17);
  }
  
  public final int describeContents() {
    return 0;
  }
  
  public final void writeToParcel(Parcel paramParcel, int paramInt) {
    ReviewInfo reviewInfo = (ReviewInfo)this;
    paramParcel.writeParcelable((Parcelable)reviewInfo.pendingIntent, 0);
    paramParcel.writeInt(reviewInfo.isNoOp ? 1 : 0);
  }
}
