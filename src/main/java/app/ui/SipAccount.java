package app.ui;

import com.melnerio.ui.MainActivity;

import org.pjsip.pjsua2.Account;
import org.pjsip.pjsua2.AccountConfig;
import org.pjsip.pjsua2.OnRegStateParam;
import org.pjsip.pjsua2.pjsip_status_code;

/**
 * pjsua2 account that forwards registration state changes to the app.
 */
public final class SipAccount extends Account {
    public AccountConfig config;

    @Override
    public final void onRegState(OnRegStateParam onRegStateParam) {
        SipEventListener listener = SipManager.listener;
        // SipManager.listener must already be set and must be a MainActivity, or this call fails.
        we.k0_2.f(listener);
        pjsip_status_code code = onRegStateParam.getCode();
        String reason = onRegStateParam.getReason();
        int expiration = onRegStateParam.getExpiration();
        MainActivity mainActivity = (MainActivity) listener;
        eh.e_2 dispatcher = yg.i0_2.a;
        // The callback arrives on a pjsip thread, so handling is dispatched to a coroutine on the
        // dh.o_2.a dispatcher.
        we.a_2.u(we.k0_2.a(dh.o_2.a), null, new SipRegisterEventHandler(expiration, code, mainActivity, reason, null), 3);
    }
}
