// Stand-in for pjsua2's AccountMediaConfig: whether the account's media uses IPv6.
package org.pjsip.pjsua2;

public class AccountMediaConfig {
    private pjsua_ipv6_use ipv6Use = pjsua_ipv6_use.PJSUA_IPV6_DISABLED;

    public void setIpv6Use(pjsua_ipv6_use ipv6Use) {
        this.ipv6Use = ipv6Use;
    }
}
