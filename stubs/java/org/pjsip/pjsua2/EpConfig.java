// Stand-in for pjsua2's EpConfig (the native SIP library is not served by a registry): the Endpoint's
// media, log and user-agent settings.
package org.pjsip.pjsua2;

public class EpConfig {
    private final MediaConfig medConfig = new MediaConfig();
    private final LogConfig logConfig = new LogConfig();
    private final UaConfig uaConfig = new UaConfig();

    public MediaConfig getMedConfig() {
        return medConfig;
    }

    public LogConfig getLogConfig() {
        return logConfig;
    }

    public UaConfig getUaConfig() {
        return uaConfig;
    }
}
