// Stand-in for pjsua2's CallSetting: the pjsua_call_flag bits of a call operation.
package org.pjsip.pjsua2;

public class CallSetting {
    private long flag;

    public long getFlag() {
        return flag;
    }

    public void setFlag(long flag) {
        this.flag = flag;
    }
}
