// Stand-in for pjsua2's MediaConfig: the media settings the app sets are kept; the stand-in has no
// audio engine to apply them to.
package org.pjsip.pjsua2;

public class MediaConfig {
    private boolean noVad;
    private long ecOptions;
    private long ecTailLen = 200;

    public void setNoVad(boolean noVad) {
        this.noVad = noVad;
    }

    public void setEcOptions(long ecOptions) {
        this.ecOptions = ecOptions;
    }

    public void setEcTailLen(long ecTailLen) {
        this.ecTailLen = ecTailLen;
    }
}
