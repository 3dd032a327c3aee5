// Stand-in for pjsua2's LogWriter: the app's subclass receives each line the Endpoint logs.
package org.pjsip.pjsua2;

public abstract class LogWriter {
    public abstract void write(LogEntry entry);
}
