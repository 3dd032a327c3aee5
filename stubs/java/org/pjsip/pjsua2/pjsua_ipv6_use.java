// Stand-in for pjsua2's pjsua_ipv6_use: whether an account's media uses IPv6.
package org.pjsip.pjsua2;

public enum pjsua_ipv6_use {
    PJSUA_IPV6_DISABLED, PJSUA_IPV6_ENABLED
}
