// Stand-in for pjsua2's OnCallStateParam: Call.onCallState's argument; the state is in Call.getInfo().
package org.pjsip.pjsua2;

public class OnCallStateParam {
}
