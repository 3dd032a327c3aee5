// Stand-in for pjsua2's pjsip_status_code (the native SIP library is not served by a registry): the SIP
// status codes the stand-in reports, with their numeric value.
package org.pjsip.pjsua2;

public enum pjsip_status_code {
    PJSIP_SC_NULL(0),
    PJSIP_SC_OK(200);

    private final int value;

    pjsip_status_code(int value) {
        this.value = value;
    }

    public int swigValue() {
        return value;
    }
}
