/*
 * Holds the e_2 owner, a tagged t_2 logger and the h_2 callback. It passes an interface descriptor
 * string and the value 3 to the c9.e_2 superclass.
 */
package review.info;

import review.info.e_2;

import g1.t_2;

import p7.h_2;

public final class ReviewCallbackStub extends c9.e_2 {
  public final e_2 owner;
  
  public final t_2 logger;
  
  public final h_2 callback;
  
  public ReviewCallbackStub(e_2 paramReviewService, h_2 paramReviewCallback) {
    super("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback", 3);
    t_2 taggedLogger = new t_2("OnRequestInstallCallback", 7);
    this.owner = paramReviewService;
    this.logger = taggedLogger;
    this.callback = paramReviewCallback;
  }
}
