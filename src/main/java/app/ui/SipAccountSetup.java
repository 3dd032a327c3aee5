/*
 * Coroutine body that makes sure the app's pjsua2 SIP stack is running and then prepares an
 * account for the given identity, registrar, credentials and proxy. When MainActivity.sipService
 * is empty, it creates the service and initialises the static SipService.endpoint with media,
 * logging and user agent settings. It then opens TLS, UDP and TCP transports for IPv4 and IPv6 and
 * starts the library. Unless endpoint setup fails, the run then registers the current thread and
 * either creates a new SipAccount while fewer than four exist, or reuses one of them by the index
 * in MainActivity.activeCallCount. Results are shared through the static MainActivity fields
 * sipService, accountConfig and sipAccountHelper.
 */
package app.ui;

import android.content.Context;
import android.util.Log;

import com.melnerio.ui.MainActivity;

import org.pjsip.pjsua2.AccountConfig;
import org.pjsip.pjsua2.AccountMediaConfig;
import org.pjsip.pjsua2.AuthCredInfo;
import org.pjsip.pjsua2.Endpoint;
import org.pjsip.pjsua2.EpConfig;
import org.pjsip.pjsua2.LogConfig;
import org.pjsip.pjsua2.TransportConfig;
import org.pjsip.pjsua2.UaConfig;
import org.pjsip.pjsua2.pj_log_decoration;
import org.pjsip.pjsua2.pjsip_transport_type_e;
import org.pjsip.pjsua2.pjsua_ipv6_use;

import app.core.AppSessionHelper;
import logging.WriteLog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * The constructor arguments are kept in the $ fields so create can build a fresh instance carrying
 * the same values for each start.
 */
public final class SipAccountSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity $activity;
    public final String $idUri;
    public final boolean $ipv6Enabled;
    public final int $logLevel;
    public final String $password;
    public final String $proxyUri;
    public final String $registrarUri;
    public final String $username;

    public SipAccountSetup(MainActivity activity, int logLevel, String idUri, String registrarUri, String username, String password, String proxyUri, boolean ipv6Enabled, Continuation continuation) {
        super(2, continuation);
        this.$activity = activity;
        this.$logLevel = logLevel;
        this.$idUri = idUri;
        this.$registrarUri = registrarUri;
        this.$username = username;
        this.$password = password;
        this.$proxyUri = proxyUri;
        this.$ipv6Enabled = ipv6Enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SipAccountSetup(
                this.$activity, this.$logLevel, this.$idUri, this.$registrarUri,
                this.$username, this.$password, this.$proxyUri, this.$ipv6Enabled, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SipAccountSetup sipAccountSetup = (SipAccountSetup) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        sipAccountSetup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure handed in as the resume value before any setup work starts.
        ResultKt.throwOnFailure(result);
        SipService sipService = MainActivity.sipService;
        boolean iceEnabled = false;
        // A failure of libCreate() or libInit() ends the run here: the endpoint is released and
        // no account is made
        setup: {
            if (sipService == null) {
                SipService sipService2 = new SipService(this.$activity);
                // The service is published before libCreate(); a failed libCreate() or libInit()
                // releases the endpoint and clears it again, so a later run retries endpoint setup.
                MainActivity.sipService = sipService2;
                long logLevel = this.$logLevel;
                WriteLog logger = sipService2.logger;
                TransportConfig transportConfig = sipService2.transportConfig;
                Context context = this.$activity;
                we.k0_2.i(context, "context");
                // The static appContext is set before libCreate, so it holds this activity even if
                // setup fails below.
                SipService.appContext = context;
                try {
                    Endpoint endpoint = SipService.endpoint;
                    // If the static endpoint is null, checkNotNull throws NullPointerException
                    // inside the try, which is recorded and handled like a libCreate failure.
                    Intrinsics.checkNotNull(endpoint);
                    endpoint.libCreate();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(new Exception("libCreate(): " + e));
                    releaseFailedEndpoint();
                    return Unit.INSTANCE;
                }
                EpConfig epConfig = sipService2.epConfig;
                // Media settings must be in epConfig before libInit reads it below.
                epConfig.getMedConfig().setNoVad(true);
                epConfig.getMedConfig().setEcOptions(899L);
                epConfig.getMedConfig().setEcTailLen(0L);
                // The same level applies to the log writer and to the console.
                epConfig.getLogConfig().setLevel(logLevel);
                epConfig.getLogConfig().setConsoleLevel(logLevel);
                LogConfig logConfig = epConfig.getLogConfig();
                PjsipLogWriter pjsipLogWriter = new PjsipLogWriter();
                // Keeping the writer on the service holds a Java reference to an object that
                // native logging keeps calling.
                sipService2.logWriter = pjsipLogWriter;
                logConfig.setWriter(pjsipLogWriter);
                // Clears the CR and newline decoration bits, so each line handed to the writer
                // arrives without a trailing line break.
                logConfig.setDecor(logConfig.getDecor() & (~pj_log_decoration.PJ_LOG_HAS_CR.swigValue() & ~pj_log_decoration.PJ_LOG_HAS_NEWLINE.swigValue()));
                UaConfig uaConfig = epConfig.getUaConfig();
                AppSessionHelper appSessionHelper = sipService2.userAgentHelper;
                Context context2 = this.$activity;
                appSessionHelper.getClass();
                uaConfig.setUserAgent(AppSessionHelper.getUserAgent(context2));
                try {
                    Endpoint endpoint2 = SipService.endpoint;
                    Intrinsics.checkNotNull(endpoint2);
                    endpoint2.libInit(epConfig);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(new Exception("libInit(): " + e));
                    releaseFailedEndpoint();
                    return Unit.INSTANCE;
                }
                // Each transport pair has its own try, so a failure in one pair is recorded and
                // the next pair is still tried. If the IPv4 transport of a pair throws, its IPv6
                // partner is not attempted.
                try {
                    Endpoint endpoint3 = SipService.endpoint;
                    Intrinsics.checkNotNull(endpoint3);
                    endpoint3.transportCreate(pjsip_transport_type_e.PJSIP_TRANSPORT_TLS, transportConfig);
                    Endpoint endpoint4 = SipService.endpoint;
                    Intrinsics.checkNotNull(endpoint4);
                    endpoint4.transportCreate(pjsip_transport_type_e.PJSIP_TRANSPORT_TLS6, transportConfig);
                } catch (Exception e) {
                    e.toString();
                    logger.getClass();
                    FirebaseCrashlytics.getInstance().recordException(new Exception("Can't create TLS transport: " + e));
                }
                try {
                    Endpoint endpoint5 = SipService.endpoint;
                    Intrinsics.checkNotNull(endpoint5);
                    endpoint5.transportCreate(pjsip_transport_type_e.PJSIP_TRANSPORT_UDP, transportConfig);
                    Endpoint endpoint6 = SipService.endpoint;
                    Intrinsics.checkNotNull(endpoint6);
                    endpoint6.transportCreate(pjsip_transport_type_e.PJSIP_TRANSPORT_UDP6, transportConfig);
                } catch (Exception e) {
                    e.toString();
                    logger.getClass();
                    FirebaseCrashlytics.getInstance().recordException(new Exception("Can't create UDP transport: " + e));
                }
                try {
                    Endpoint endpoint7 = SipService.endpoint;
                    Intrinsics.checkNotNull(endpoint7);
                    endpoint7.transportCreate(pjsip_transport_type_e.PJSIP_TRANSPORT_TCP, transportConfig);
                    Endpoint endpoint8 = SipService.endpoint;
                    Intrinsics.checkNotNull(endpoint8);
                    endpoint8.transportCreate(pjsip_transport_type_e.PJSIP_TRANSPORT_TCP6, transportConfig);
                } catch (Exception e) {
                    e.toString();
                    logger.getClass();
                    FirebaseCrashlytics.getInstance().recordException(new Exception("Can't create TCP transport: " + e));
                }
                try {
                    Endpoint endpoint9 = SipService.endpoint;
                    Intrinsics.checkNotNull(endpoint9);
                    // Priority 0 disables PCMA at 8000 Hz mono so it is not offered; a failure
                    // here is only recorded.
                    endpoint9.codecSetPriority("PCMA/8000/1", (short) 0);
                } catch (Exception e) {
                    e.toString();
                    logger.getClass();
                    FirebaseCrashlytics.getInstance().recordException(new Exception("disable codec: " + e));
                }
                try {
                    Endpoint endpoint10 = SipService.endpoint;
                    we.k0_2.f(endpoint10);
                    // libStart errors are recorded but not treated as fatal: sipService stays set
                    // and the account steps below still run.
                    endpoint10.libStart();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(new Exception("MyApp - libStart() error: " + e));
                }
                Log.d("MyApp", "init: App init called!");
            }
        }
        we.k0_2.f(MainActivity.sipService);
        Thread thread = Thread.currentThread();
        // Registers the current thread by name before any account call, since each run may execute
        // on a different worker thread.
        SipService.registerThread(thread.getName());
        SipService sipService3 = MainActivity.sipService;
        we.k0_2.f(sipService3);
        // A new account is created while fewer than four exist. For example, with three accounts
        // this run makes the fourth, and later runs take the reuse branch.
        if (sipService3.accounts.size() < 4) {
            // The new config replaces MainActivity.accountConfig even if creating the account
            // fails below.
            MainActivity.accountConfig = new AccountConfig();
            AccountConfig accountConfig = MainActivity.accountConfig;
            we.k0_2.f(accountConfig);
            accountConfig.setIdUri(this.$idUri);
            AccountConfig accountConfig2 = MainActivity.accountConfig;
            we.k0_2.f(accountConfig2);
            // The sip: scheme is prepended here, so registrarUri must be passed without it.
            accountConfig2.getRegConfig().setRegistrarUri("sip:" + this.$registrarUri);
            // Realm * lets these digest credentials answer any realm the server sends; data type 0
            // stores the password as plain text.
            AuthCredInfo authCredInfo = new AuthCredInfo("Digest", "*", this.$username, 0, this.$password);
            AccountConfig accountConfig3 = MainActivity.accountConfig;
            we.k0_2.f(accountConfig3);
            accountConfig3.getSipConfig().getAuthCreds().add(authCredInfo);
            AccountConfig accountConfig4 = MainActivity.accountConfig;
            we.k0_2.f(accountConfig4);
            accountConfig4.getSipConfig().getProxies().add(this.$proxyUri);
            // With IPv6, media uses IPv6 and ICE stays off; otherwise ICE is turned on instead.
            if (this.$ipv6Enabled) {
                MainActivity mainActivity = this.$activity;
                mainActivity.getWriteLog();
                WriteLog.log(mainActivity.getContext(), MainActivity.class, "Proxy: " + this.$proxyUri + " is v6");
                AccountConfig accountConfig5 = MainActivity.accountConfig;
                we.k0_2.f(accountConfig5);
                AccountMediaConfig mediaConfig = accountConfig5.getMediaConfig();
                mediaConfig.setIpv6Use(pjsua_ipv6_use.PJSUA_IPV6_ENABLED);
                AccountConfig accountConfig6 = MainActivity.accountConfig;
                we.k0_2.f(accountConfig6);
                accountConfig6.setMediaConfig(mediaConfig);
            } else {
                iceEnabled = true;
            }
            AccountConfig accountConfig7 = MainActivity.accountConfig;
            we.k0_2.f(accountConfig7);
            accountConfig7.getNatConfig().setIceEnabled(iceEnabled);
            SipService sipService4 = MainActivity.sipService;
            we.k0_2.f(sipService4);
            AccountConfig accountConfig8 = MainActivity.accountConfig;
            we.k0_2.f(accountConfig8);
            SipAccount sipAccount = new SipAccount();
            sipAccount.config = accountConfig8;
            try {
                // On failure the exception is recorded, the account is not added, and
                // sipAccountHelper is set to null.
                sipAccount.create(accountConfig8);
            } catch (Exception e) {
                String message = "Error on creating a new account. Uri: " + accountConfig8.getIdUri();
                FirebaseCrashlytics.getInstance().recordException(new Exception(message + ". Error: " + e));
                sipAccount = null;
            }
            if (sipAccount != null) {
                sipService4.accounts.add(sipAccount);
            }
            MainActivity.sipAccountHelper = sipAccount;
        } else {
            // activeCallCount picks the existing account to reuse. With value 2 the third account
            // is taken and the counter becomes 3; once it reaches 4, the else branch below runs.
            int accountIndex = MainActivity.activeCallCount;
            if (accountIndex < 4) {
                SipService sipService5 = MainActivity.sipService;
                we.k0_2.f(sipService5);
                MainActivity.sipAccountHelper = (SipAccount) sipService5.accounts.get(accountIndex);
                SipAccount sipAccount2 = MainActivity.sipAccountHelper;
                we.k0_2.f(sipAccount2);
                MainActivity.accountConfig = sipAccount2.config;
                MainActivity.activeCallCount++;
                try {
                    SipAccount sipAccount3 = MainActivity.sipAccountHelper;
                    we.k0_2.f(sipAccount3);
                    // Reapplies the account's own config; any failure is ignored and the reused
                    // account stays selected.
                    sipAccount3.modify(MainActivity.accountConfig);
                } catch (Exception ignored) {
                }
            } else {
                // With the index at 4 or more, MainActivityTask runs on the UI thread and
                // sipAccountHelper keeps its previous value.
                this.$activity.runOnUiThread(new MainActivityTask(this.$activity, 1));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * A failed libCreate() or libInit() leaves no usable endpoint. pjsua2 allows one Endpoint at a
     * time, so it is destroyed and deleted (as MainActivity's shutdown does) and the service is
     * cleared; a later run then sets the endpoint up anew.
     */
    private static void releaseFailedEndpoint() {
        Endpoint endpoint = SipService.endpoint;
        if (endpoint != null) {
            try {
                // Errors from libDestroy are ignored so that delete and the clearing below still
                // run.
                endpoint.libDestroy();
            } catch (Exception ignored) {
            }
            endpoint.delete();
            SipService.endpoint = null;
        }
        MainActivity.sipService = null;
    }
}
