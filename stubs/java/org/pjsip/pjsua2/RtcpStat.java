// Stand-in for pjsua2's RtcpStat: received and sent packet counts of a stream.
package org.pjsip.pjsua2;

public class RtcpStat {
    private final RtcpStreamStat rxStat = new RtcpStreamStat();
    private final RtcpStreamStat txStat = new RtcpStreamStat();

    public RtcpStreamStat getRxStat() {
        return rxStat;
    }

    public RtcpStreamStat getTxStat() {
        return txStat;
    }
}
