// Stand-in for pjsua2's AccountNatConfig: whether the account's media uses ICE.
package org.pjsip.pjsua2;

public class AccountNatConfig {
    private boolean iceEnabled;

    public void setIceEnabled(boolean iceEnabled) {
        this.iceEnabled = iceEnabled;
    }
}
