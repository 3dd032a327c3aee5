// Stand-in for com.facebook.FacebookDialogException (facebook-common 16.3.0, not put in the build: its
// 124 resource files for this one class). Same constructor and getters; the rest of facebook-common is
// not used.
package com.facebook;

public class FacebookDialogException extends FacebookException {
    private final int errorCode;
    private final String failingUrl;

    public FacebookDialogException(String message, int errorCode, String failingUrl) {
        super(message);
        this.errorCode = errorCode;
        this.failingUrl = failingUrl;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getFailingUrl() {
        return failingUrl;
    }
}
