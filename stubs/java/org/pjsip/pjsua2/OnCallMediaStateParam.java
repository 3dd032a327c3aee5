// Stand-in for pjsua2's OnCallMediaStateParam: Call.onCallMediaState's argument; the media are in Call.getInfo().
package org.pjsip.pjsua2;

public class OnCallMediaStateParam {
}
