// Stand-in for pjsua2's LogEntry: one line of the Endpoint's log.
package org.pjsip.pjsua2;

public class LogEntry {
    private final int level;
    private final String msg;
    private final String threadName;

    LogEntry(int level, String msg, String threadName) {
        this.level = level;
        this.msg = msg;
        this.threadName = threadName;
    }

    public int getLevel() {
        return level;
    }

    public String getMsg() {
        return msg;
    }

    public String getThreadName() {
        return threadName;
    }
}
