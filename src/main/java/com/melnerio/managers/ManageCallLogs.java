/*
 * Turns an integer call-status code into the icon and the label shown for a call log entry. Both
 * methods use the same codes: 1 disconnected, 2 connected, 3 busy, 5 canceled, 6 offline call, and
 * a fallback for every other value.
 */
package com.melnerio.managers;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.globotel123.ui.R;

import androidx.core.content.ContextCompat;

public final class ManageCallLogs {

    /**
     * Static holder with no members.
     */
    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Example: i = 3 gives the busy icon, while i = 4 or 0 falls to the last branch and gives the
     * disconnected icon, the same one used for code 1.
     */
    public static Drawable getCallStatusDrawable(Context context, int i) {
        Drawable drawable;
        Drawable drawable2;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 5) {
                        if (i == 6) {
                            drawable2 = ContextCompat.getDrawable(context, R.drawable.call_small);
                        } else {
                            drawable2 = ContextCompat.getDrawable(context, R.drawable.call_disconnected);
                        }
                    } else {
                        drawable2 = ContextCompat.getDrawable(context, R.drawable.call_canceled);
                    }
                    drawable = drawable2;
                } else {
                    drawable = ContextCompat.getDrawable(context, R.drawable.call_busy);
                }
            } else {
                drawable = ContextCompat.getDrawable(context, R.drawable.call_connected);
            }
        } else {
            drawable = ContextCompat.getDrawable(context, R.drawable.call_disconnected);
        }
        return drawable;
    }

    /**
     * Code 6 uses fixed English text rather than a string resource, and offline = true adds a line
     * break so the text wraps onto two lines. Any code outside 1, 2, 3, 5 and 6 gives the failed
     * label, while getCallStatusDrawable shows the disconnected icon for it.
     */
    public static String getCallStatusText(int callStatusInt, Context context, boolean offline) {
        String string;
        if (callStatusInt != 1) {
            if (callStatusInt != 2) {
                if (callStatusInt != 3) {
                    if (callStatusInt != 5) {
                        if (callStatusInt == 6) {
                            if (offline) {
                                string = "Offline\ncall";
                            } else {
                                string = "Offline call";
                            }
                        } else {
                            string = context.getString(R.string.call_status_failed);
                        }
                    } else {
                        string = context.getString(R.string.call_status_canceled);
                    }
                } else {
                    string = context.getString(R.string.call_status_busy);
                }
            } else {
                string = context.getString(R.string.call_status_connected);
            }
        } else {
            string = context.getString(R.string.call_status_disconnected);
        }
        return string;
    }
}
