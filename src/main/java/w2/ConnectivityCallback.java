/*
 * Holds a target and an int kind; when a network becomes available it casts the target to
 * CurrenciesList and hands that same screen to its view model's loadCurrencies.
 */
package w2;

import android.net.ConnectivityManager;
import android.net.Network;

import com.melnerio.ui.CurrenciesList;

/**
 * Network callback of CurrenciesList (kind 3), registered while the cached currencies are stale:
 * when a network becomes available the currencies are loaded again.
 */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final Object target;
    public final int kind;

    public ConnectivityCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        // A target of any other type throws ClassCastException here.
        CurrenciesList screen = (CurrenciesList) target;
        screen.getViewModel().loadCurrencies(screen);
    }
}
