/*
 * Receives pjsip registration-state callbacks for a SIP account and forwards them to the app's
 * main screen. onRegState copies the status code, reason and expiration out of the callback
 * parameter. It then launches a SipRegisterEventHandler coroutine with those values and the
 * listener.
 */
package app.ui;

import com.melnerio.ui.MainActivity;

import org.pjsip.pjsua2.Account;
import org.pjsip.pjsua2.AccountConfig;
import org.pjsip.pjsua2.OnRegStateParam;
import org.pjsip.pjsua2.pjsip_status_code;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SipAccount extends Account {
    public AccountConfig config;

    @Override
    public final void onRegState(OnRegStateParam onRegStateParam) {
        // SipManager.listener must be set and must be a MainActivity. A null listener fails
        // checkNotNull and any other type fails the cast, both before anything is launched.
        SipEventListener listener = SipManager.listener;
        Intrinsics.checkNotNull(listener);
        pjsip_status_code code = onRegStateParam.getCode();
        String reason = onRegStateParam.getReason();
        int expiration = onRegStateParam.getExpiration();
        MainActivity mainActivity = (MainActivity) listener;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The callback arrives on a pjsip thread, so handling is dispatched to a coroutine on the
        // Dispatchers.getMain() dispatcher.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SipRegisterEventHandler(expiration, code, mainActivity, reason, null));
    }
}
