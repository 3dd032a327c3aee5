/*
 * Writes debug lines both to logcat and to a rolling text kept in SharedPreferences. Every entry
 * point, instance or static, ends in log, logError, logResponse or logPjsip, and all stored lines
 * pass through append, which reads the stored text, adds a time-stamped line and trims the result
 * to the newest MAX_CHARS characters.
 */
package logging

import android.content.Context
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The app's own debug log. Each line goes to logcat and is appended, time-stamped, to the
 * "logCat" preferences (PJSIP's own lines to "pjsipLog"), which the SIP log upload reads under
 * [KEY]. The same calls are reachable statically and on an injected instance.
 */
class WriteLog @Inject constructor() {

    @JvmName("logEntry")
    fun log(context: Context, cls: Class<*>, message: String) = Companion.log(context, cls, message)

    @JvmName("writeEntry")
    fun write(context: Context, cls: Class<*>, message: String) = Companion.log(context, cls, message)

    @JvmName("writeLogEntry")
    fun writeLog(context: Context, cls: Class<*>, message: String) = Companion.log(context, cls, message)

    fun addLog(context: Context, cls: Class<*>, message: String) = Companion.log(context, cls, message)

    @JvmName("logErrorEntry")
    fun logError(context: Context, cls: Class<*>, message: String) = Companion.log(context, cls, message)

    companion object {
        const val APP_LOG = "logCat"
        const val PJSIP_LOG = "pjsipLog"
        const val KEY = "log"
        private const val MAX_CHARS = 200_000
        private const val TAG = "WriteLog"

        @JvmStatic
        fun log(context: Context, cls: Class<*>, message: String) {
            Log.d(cls.simpleName, message)
            append(context, APP_LOG, "[" + cls.simpleName + "] " + message)
        }

        @JvmStatic fun write(context: Context, cls: Class<*>, message: String) = log(context, cls, message)
        @JvmStatic fun writeLog(context: Context, cls: Class<*>, message: String) = log(context, cls, message)
        @JvmStatic fun info(context: Context, cls: Class<*>, message: String) = log(context, cls, message)
        @JvmStatic fun logMessage(context: Context, cls: Class<*>, message: String) = log(context, cls, message)
        @JvmStatic fun logEvent(context: Context, cls: Class<*>, message: String) = log(context, cls, message)
        @JvmStatic fun logApiCall(context: Context, cls: Class<*>, message: String) = log(context, cls, message)
        @JvmStatic fun f(context: Context, cls: Class<*>, message: String) = log(context, cls, message)

        // Despite its short name, d writes through logError, so its lines are tagged ERROR and
        // logged at error level.
        @JvmStatic
        fun d(context: Context, message: String) = logError(context, message)

        @JvmStatic
        fun logError(context: Context, message: String) {
            Log.e(TAG, message)
            append(context, APP_LOG, "[ERROR] $message")
        }

        @JvmStatic
        fun logResponse(context: Context, message: String, response: Any?) {
            Log.d(TAG, message)
            append(context, APP_LOG, "$message: $response")
        }

        @JvmStatic
        fun logProvisioning(context: Context, message: String, info: Any?) =
            logResponse(context, message, info)

        @JvmStatic
        fun logException(e: Exception) {
            // Exceptions go to logcat only; nothing is appended to the stored log, which is why no
            // context is needed.
            Log.e(TAG, e.toString(), e)
        }

        /** A line of PJSIP's own log, kept apart from the app's lines. */
        @JvmStatic
        fun logPjsip(context: Context, message: String) = append(context, PJSIP_LOG, message)

        // @Synchronized on the companion serializes the read, append and write, so two threads
        // logging at once do not both read the old text and lose a line.
        @JvmStatic
        @Synchronized
        fun append(context: Context, prefsName: String, line: String) {
            val prefs = context.applicationContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            // Locale.US keeps the stamp in ASCII digits whatever the device locale is.
            val stamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())
            var text = prefs.getString(KEY, "") + stamp + " " + line + "\n"
            // Only the newest part is kept, so the preferences file stays small.
            if (text.length > MAX_CHARS) text = text.substring(text.length - MAX_CHARS)
            prefs.edit().putString(KEY, text).apply()
        }
    }
}
