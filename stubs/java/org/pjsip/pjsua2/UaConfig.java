// Stand-in for pjsua2's UaConfig: the User-Agent the Endpoint announces.
package org.pjsip.pjsua2;

public class UaConfig {
    private String userAgent = "";

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
