// Stand-in for pjsua2's pjsua_call_flag: the flag of CallSetting that makes Call.reinvite release a hold.
package org.pjsip.pjsua2;

public enum pjsua_call_flag {
    PJSUA_CALL_UNHOLD(1);

    private final int value;

    pjsua_call_flag(int value) {
        this.value = value;
    }

    public int swigValue() {
        return value;
    }
}
