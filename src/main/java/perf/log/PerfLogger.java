/*
 * Lazily created singleton that sends debug, info, warning and error messages to Android's log
 * under one fixed tag, and only while enabled is true, which starts as false. The format variants
 * run String.format with Locale.ENGLISH, so output does not depend on the device locale. The
 * formatting happens after the enabled check, so nothing is formatted while logging is off. The
 * constructor also gets or creates the shared LogWriter instance while holding a lock on its
 * class.
 */
package perf.log;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {
	public static volatile PerfLogger instance;

	public final LogWriter writer;

	public boolean enabled = false;

	public PerfLogger() {
		LogWriter logWriter;
		synchronized (LogWriter.class) {
			if (LogWriter.instance == null) {
				LogWriter.instance = new LogWriter();
			}
			logWriter = LogWriter.instance;
		}
		writer = logWriter;
	}

	public static PerfLogger getInstance() {
		// Double-checked locking: the volatile field lets later callers skip the lock, and the
		// second check inside the lock stops two threads from each creating an instance.
		if (instance == null) {
			synchronized (PerfLogger.class) {
				if (instance == null) {
					instance = new PerfLogger();
				}
			}
		}
		return instance;
	}

	public final void logDebug(String str) {
		if (this.enabled) {
			this.writer.getClass();
			Log.d("FirebasePerformance", str);
		}
	}

	public final void logDebugFormat(String str, Object... objArr) {
		if (this.enabled) {
			String message = String.format(Locale.ENGLISH, str, objArr);
			this.writer.getClass();
			Log.d("FirebasePerformance", message);
		}
	}

	public final void logError(String str, Object... objArr) {
		if (this.enabled) {
			String message = String.format(Locale.ENGLISH, str, objArr);
			this.writer.getClass();
			Log.e("FirebasePerformance", message);
		}
	}

	public final void logInfo(String str, Object... objArr) {
		if (this.enabled) {
			String message = String.format(Locale.ENGLISH, str, objArr);
			this.writer.getClass();
			Log.i("FirebasePerformance", message);
		}
	}

	public final void logWarning(String str) {
		if (this.enabled) {
			this.writer.getClass();
			Log.w("FirebasePerformance", str);
		}
	}

	public final void logWarningFormat(String str, Object... objArr) {
		if (this.enabled) {
			String message = String.format(Locale.ENGLISH, str, objArr);
			this.writer.getClass();
			Log.w("FirebasePerformance", message);
		}
	}
}
