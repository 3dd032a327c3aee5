// Stand-in for pjsua2's TransportConfig: the app passes the defaults (any local port) to every transport.
package org.pjsip.pjsua2;

public class TransportConfig {
}
