// Stand-in for pjsua2's StreamStat: a stream's RTCP statistics.
package org.pjsip.pjsua2;

public class StreamStat {
    private final RtcpStat rtcp = new RtcpStat();

    public RtcpStat getRtcp() {
        return rtcp;
    }
}
