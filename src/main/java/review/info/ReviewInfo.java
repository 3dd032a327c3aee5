/*
 * Holds a non-null PendingIntent and an isNoOp flag, with equals, hashCode and toString all built
 * from those two fields. Parcel writing comes from BaseParcelable.
 */
package review.info;

import android.app.PendingIntent;

public final class ReviewInfo extends BaseParcelable {
  public final PendingIntent pendingIntent;
  
  public final boolean isNoOp;
  
  public ReviewInfo(PendingIntent paramPendingIntent, boolean paramBoolean) {
    // Null is rejected before any field is set, so every instance has a pendingIntent that equals,
    // hashCode and toString can call without checks.
    if (paramPendingIntent != null) {
      this.pendingIntent = paramPendingIntent;
      this.isNoOp = paramBoolean;
      return;
    } 
    throw new NullPointerException("Null pendingIntent");
  }
  
  public final boolean equals(Object paramObject) {
    if (paramObject == this)
      return true; 
    if (paramObject instanceof BaseParcelable) {
      if (this.pendingIntent.equals(((ReviewInfo)paramObject).pendingIntent) && this.isNoOp == ((ReviewInfo)paramObject).isNoOp)
        return true; 
    } 
    return false;
  }
  
  public final int hashCode() {
    int i = this.pendingIntent.hashCode();
    boolean bool = this.isNoOp;
    // isNoOp contributes 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    // Instances that are equal share both fields, so they share the hash.
    return (bool ? 1231 : 1237) ^ (i ^ 0xF4243) * 1000003;
  }
  
  public final String toString() {
    String str = String.valueOf(this.pendingIntent.toString());
    boolean bool = this.isNoOp;
    StringBuilder stringBuilder = new StringBuilder(str.length() + 52);
    stringBuilder.append("ReviewInfo{pendingIntent=");
    stringBuilder.append(str);
    stringBuilder.append(", isNoOp=");
    stringBuilder.append(bool);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
}
