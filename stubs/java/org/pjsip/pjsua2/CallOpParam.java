// Stand-in for pjsua2's CallOpParam: the options of a call operation.
package org.pjsip.pjsua2;

public class CallOpParam {
    private final CallSetting opt = new CallSetting();

    public CallOpParam() {
    }

    /**
     * The argument is ignored; in pjsua2, true fills opt with the default call settings.
     */
    public CallOpParam(boolean useDefaultCallSetting) {
    }

    public CallSetting getOpt() {
        return opt;
    }
}
