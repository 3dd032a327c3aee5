// Stand-in for pjsua2's pj_log_decoration: the line-ending bits of LogConfig's decor, which the
// stand-in Endpoint honours when it hands a line to the log writer.
package org.pjsip.pjsua2;

public enum pj_log_decoration {
    PJ_LOG_HAS_NEWLINE(1),
    PJ_LOG_HAS_CR(2);

    private final int value;

    pj_log_decoration(int value) {
        this.value = value;
    }

    public int swigValue() {
        return value;
    }
}
