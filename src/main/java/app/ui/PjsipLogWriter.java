/*
 * The library calls write once for each log entry, and only the message text is kept; entries are
 * dropped while SipService.appContext is null.
 */
package app.ui;

import android.content.Context;

import org.pjsip.pjsua2.LogEntry;
import org.pjsip.pjsua2.LogWriter;

import logging.WriteLog;

/**
 * Receives the SIP library's log lines and keeps them in the "pjsipLog" preferences, which
 * SipLogWorker uploads.
 */
public final class PjsipLogWriter extends LogWriter {
    @Override
    public void write(LogEntry entry) {
        Context context = SipService.appContext;
        if (context != null) {
            WriteLog.logPjsip(context, entry.getMsg());
        }
    }
}
