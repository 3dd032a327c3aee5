// Stand-in for pjsua2's IpChangeParam: Endpoint.handleIpChange takes the defaults.
package org.pjsip.pjsua2;

public class IpChangeParam {
}
