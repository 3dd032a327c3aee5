// Stand-in for pjsua2's AccountConfig (the native SIP library is not served by a registry): the
// account's identity, registrar, credentials, proxies, media and NAT settings.
package org.pjsip.pjsua2;

public class AccountConfig {
    private String idUri = "";
    private final AccountRegConfig regConfig = new AccountRegConfig();
    private final AccountSipConfig sipConfig = new AccountSipConfig();
    private AccountMediaConfig mediaConfig = new AccountMediaConfig();
    private final AccountNatConfig natConfig = new AccountNatConfig();

    public String getIdUri() {
        return idUri;
    }

    public void setIdUri(String idUri) {
        this.idUri = idUri;
    }

    public AccountRegConfig getRegConfig() {
        return regConfig;
    }

    public AccountSipConfig getSipConfig() {
        return sipConfig;
    }

    public AccountMediaConfig getMediaConfig() {
        return mediaConfig;
    }

    public void setMediaConfig(AccountMediaConfig mediaConfig) {
        this.mediaConfig = mediaConfig;
    }

    public AccountNatConfig getNatConfig() {
        return natConfig;
    }
}
