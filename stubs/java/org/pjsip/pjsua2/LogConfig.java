// Stand-in for pjsua2's LogConfig: the level below which the Endpoint's lines go to the writer, and
// the line-ending decoration (pj_log_decoration bits) they carry.
package org.pjsip.pjsua2;

public class LogConfig {
    private long level = 5;
    private long consoleLevel = 4;
    private LogWriter writer;
    private long decor = pj_log_decoration.PJ_LOG_HAS_NEWLINE.swigValue() | pj_log_decoration.PJ_LOG_HAS_CR.swigValue();

    public long getLevel() {
        return level;
    }

    public void setLevel(long level) {
        this.level = level;
    }

    public void setConsoleLevel(long consoleLevel) {
        // Never read here, so nothing reaches the console; pjsua2 prints lines up to this level
        // there.
        this.consoleLevel = consoleLevel;
    }

    public LogWriter getWriter() {
        return writer;
    }

    public void setWriter(LogWriter writer) {
        this.writer = writer;
    }

    public long getDecor() {
        return decor;
    }

    public void setDecor(long decor) {
        this.decor = decor;
    }
}
