/*
 * Receives a result on the given Handler and, ignoring its code and bundle, always calls the
 * callback's d method with null.
 */
package review.info;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import p7.h_2;

public final class ReviewResultReceiver extends ResultReceiver {
  public final h_2 callback;
  
  public ReviewResultReceiver(Handler paramHandler, h_2 paramReviewCallback) {
    super(paramHandler);
    this.callback = paramReviewCallback;
  }
  
  public final void onReceiveResult(int paramInt, Bundle paramBundle) {
    this.callback.d(null);
  }
}
