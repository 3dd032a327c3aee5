// Stand-in for pjsua2's Account (the native SIP library, which no registry serves). No networking:
// create and modify need an initialized Endpoint; an account whose config names a registrar URI is
// reported registered (onRegState with 200 OK and the registration's lifetime) straight away, one
// without a registrar does not register, as in the library.
package org.pjsip.pjsua2;

public class Account {
    private AccountConfig config;

    public void create(AccountConfig cfg) throws Exception {
        Endpoint endpoint = Endpoint.current();
        if (endpoint == null || !endpoint.isInitialized()) throw new Exception("create(): library not initialized");
        config = cfg;
        endpoint.accounts.add(this);
        endpoint.log(4, "Account " + cfg.getIdUri() + " added");
        // onRegState runs inside create, on the caller's thread, before create returns; in pjsua2
        // it comes later, once the registrar has answered.
        register();
    }

    public void modify(AccountConfig cfg) throws Exception {
        if (config == null) throw new Exception("modify(): account not created");
        config = cfg;
        register();
    }

    void register() {
        String registrar = config.getRegConfig().getRegistrarUri();
        if (registrar == null || registrar.isEmpty()) return;
        Endpoint endpoint = Endpoint.current();
        if (endpoint != null) endpoint.log(4, "Registration of " + config.getIdUri() + " with " + registrar + ": 200 OK");
        onRegState(new OnRegStateParam(pjsip_status_code.PJSIP_SC_OK, "OK", (int) config.getRegConfig().getTimeoutSec()));
    }

    boolean isCreated() {
        return config != null;
    }

    public void onRegState(OnRegStateParam prm) {
    }
}
