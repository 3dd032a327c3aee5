// Stand-in for pjsua2's RtcpStreamStat: packets and lost packets in one direction (none flow in the stand-in).
package org.pjsip.pjsua2;

public class RtcpStreamStat {
    private long pkt;
    private long loss;

    public long getPkt() {
        return pkt;
    }

    public long getLoss() {
        return loss;
    }
}
