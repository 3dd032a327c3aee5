/*
 * Static fields make the endpoint and context reachable from callbacks that hold no instance, such
 * as SipCallback and PjsipLogWriter. The instance fields hold configuration objects built with
 * defaults, plus the account list. registerThread needs the static endpoint, so it does nothing
 * until a SipService exists.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.melnerio.ui.MainActivity;

import org.pjsip.pjsua2.Account;
import org.pjsip.pjsua2.Endpoint;
import org.pjsip.pjsua2.EpConfig;
import org.pjsip.pjsua2.TransportConfig;

import java.util.ArrayList;

import app.core.AppSessionHelper;
import logging.WriteLog;

/**
 * The app's wrapper around the pjsua2 library, one per process in MainActivity.sipService (which
 * MainActivity names core.SipService). It makes the endpoint and holds the endpoint, transport and
 * log settings that SipAccountSetup fills in, and the accounts it creates (four at most). The
 * activity it is made for receives the accounts' registration events.
 */
public final class SipService {
    public static Endpoint endpoint;
    public static Context appContext;

    public final WriteLog logger = new WriteLog();
    public final TransportConfig transportConfig = new TransportConfig();
    public final EpConfig epConfig = new EpConfig();
    public PjsipLogWriter logWriter;
    public final AppSessionHelper userAgentHelper;
    public final ArrayList<Account> accounts = new ArrayList<>();

    public SipService(Activity activity) {
        // Each construction replaces the static endpoint, so every later caller uses the newest
        // one.
        endpoint = new Endpoint();
        // The cast throws unless the activity is a MainActivity.
        userAgentHelper = ((MainActivity) activity).getUseful();
        if (activity instanceof SipEventListener) {
            SipManager.listener = (SipEventListener) activity;
        }
    }

    /**
     * pjsua2 calls only work on threads registered with it; a thread is registered once, by name,
     * and then counts as known to ThreadRegistry.
     */
    public static void registerThread(String name) {
        // The name check keeps a thread from being registered twice. If the library call throws,
        // the name isn't recorded, so a later call tries again.
        if (endpoint == null || ThreadRegistry.isKnownThread(name)) return;
        try {
            endpoint.libRegisterThread(name);
            ThreadRegistry.register(name);
        } catch (Exception e) {
            Log.e("SipService", "libRegisterThread(" + name + "): " + e);
        }
    }
}
