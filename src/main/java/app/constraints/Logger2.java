/*
 * Static pass-through to WriteLog; the private constructor keeps it from being instantiated, and
 * write and log each forward their three arguments unchanged.
 */
package app.constraints;

import android.content.Context;

import logging.WriteLog;

/** The name under which some Java files call the app's logger, logging.WriteLog. */
public final class Logger2 {
    private Logger2() {
    }

    public static void write(Context context, Class<?> cls, String message) {
        WriteLog.write(context, cls, message);
    }

    public static void log(Context context, Class<?> cls, String message) {
        WriteLog.log(context, cls, message);
    }
}
