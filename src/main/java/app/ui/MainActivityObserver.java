/*
 * Gathers in one Function1 type the observer callbacks of MainActivity, with the integer selector
 * given at construction choosing how the single argument is read. Selectors 0 and 7 handle Play
 * Core update info, 1 handles login state strings, 2 a session-expired flag, and 3 a connection
 * state. Selector 4 handles unsent purchase tokens, 5 a pending purchase result, 6 a backend order
 * result, and any other value an account refresh code. Several branches read and write
 * MainActivity's static flags, such as loginState, isActive, isRestarting, startedCount,
 * isPinChecked and ratesLoadState, so their effects depend on the screen's current state. invoke
 * always returns Unit.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.util.Log;
import android.widget.Toast;

import com.melnerio.managers.ManageUI;
import com.melnerio.model.PurchaseResult;
import com.melnerio.model.ResultCreateGoogleOrder;
import com.melnerio.tools.BaseClass;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.OrderStatus;

import java.util.List;

import app.core.AppSessionHelper;
import logging.WriteLog;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import kotlinx.coroutines.BuildersKt;
import app.util.KotlinIntrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Passes 1 to Lambda as its arity, matching the one argument that invoke takes.
 */
public final class MainActivityObserver extends Lambda implements Function1 {

    /**
     * Also read inside handleUpdateInfo, so it decides both which invoke case runs and which
     * update branch follows.
     */
    public final int selector;

    public final MainActivity activity;

    public MainActivityObserver(MainActivity activity, int selector) {
        super(1);
        this.selector = selector;
        this.activity = activity;
    }

    // Selector 0 starts a pending in-app update, any other selector reacts to a finished download.
    public final void handleUpdateInfo(AppUpdateInfo info) {
        int selector = this.selector;
        MainActivity activity = this.activity;
        switch (selector) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(info, "appUpdateInfo");
                // In Play Core, availability 2 is UPDATE_AVAILABLE and update type 1 is IMMEDIATE,
                // so the flow starts only for an available update that is allowed to run
                // immediately.
                if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
                    Log.d(MainActivity.defaultSipConfig.getTag(), "Update available");
                    try {
                        if (activity.appUpdateManager != null) {
                            AppUpdateOptions updateType = AppUpdateOptions.defaultOptions(1);
                            // The update flow starts at most once per info object.
                            activity.appUpdateManager.startUpdateFlowForResult(info, activity, updateType, 155);
                        } else {
                            Intrinsics.throwUninitializedProperty("appUpdateManager");
                            throw null;
                        }
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.d(MainActivity.defaultSipConfig.getTag(), "No Update available");
                }
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter(info, "appUpdateInfo");
                // Install status 11 is Play Core's DOWNLOADED, so the snackbar appears only after
                // a download has finished.
                if (info.installStatus() == 11) {
                    SipConfig companion = MainActivity.defaultSipConfig;
                    activity.showUpdateSnackbar();
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        int selector = this.selector;
        MainActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (selector) {
            case 0:
                handleUpdateInfo((AppUpdateInfo) p1);
                return unit;
            case 1: {
                String state = (String) p1;
                KotlinIntrinsics.checkNotNull(state);
                // An empty state string is ignored, and loginState is left unchanged.
                if (state.length() > 0) {
                    Log.d("MainActivity", "onCreate: State is ".concat(state));
                    SipConfig companion = MainActivity.defaultSipConfig;
                    switch (state) {
                        case "failed":
                            // The failed-login dialog is posted only for a started, active screen
                            // that is not restarting. isPinChecked is set first, so later failed
                            // states post nothing while it stays true.
                            MainActivity.loginState = 1;
                            if (!MainActivity.isRestarting && MainActivity.isActive && MainActivity.startedCount > 0 && !MainActivity.isPinChecked) {
                                MainActivity.isPinChecked = true;
                                activity.runOnUiThread(new ShowFailedDialogRunnable(activity, 1));
                            }
                            return unit;
                        case "successful":
                            // loginState 3 marks success, and SIP provisioning starts only under
                            // the same active and started conditions as the failed dialog.
                            MainActivity.loginState = 3;
                            if (!MainActivity.isRestarting && MainActivity.isActive && MainActivity.startedCount > 0) {
                                activity.startSipProvisioning();
                            }
                            // When ratesLoadState is 1, the rates are reloaded for the static
                            // BaseClass.ratesCountry, and a null country skips the reload.
                            if (MainActivity.ratesLoadState == 1) {
                                activity.getBaseClass();
                                String ratesCountry = BaseClass.ratesCountry;
                                if (ratesCountry != null) {
                                    activity.getViewModel().loadRates(activity, ratesCountry);
                                }
                                return unit;
                            }
                            return unit;
                        // The session_expired and unsuccessful states fall through to shared code
                        // that sets loginState to 1, and only session_expired also shows the
                        // expiry screen. Any other unknown string returns with no change.
                        case "session_expired":
                            break;
                        case "unsuccessful":
                            break;
                        default:
                            return unit;
                    }
                    MainActivity.loginState = 1;
                    if (KotlinIntrinsics.areEqual(state, "session_expired") && !MainActivity.isRestarting && MainActivity.isActive && MainActivity.startedCount > 0) {
                        activity.showSessionExpired();
                    }
                }
                return unit;
            }
            case 2: {
                Boolean sessionExpired = (Boolean) p1;
                KotlinIntrinsics.checkNotNull(sessionExpired);
                if (sessionExpired.booleanValue()) {
                    SipConfig companion = MainActivity.defaultSipConfig;
                    activity.showSessionExpired();
                }
                return unit;
            }
            case 3: {
                Integer state = (Integer) p1;
                KotlinIntrinsics.checkNotNull(state);
                int connectionState = state.intValue();
                SipConfig companion = MainActivity.defaultSipConfig;
                // Unlike the login case, this rates reload also requires isActive, so a connection
                // change on an inactive screen only updates the connection state.
                activity.updateConnectionState(connectionState);
                if (MainActivity.ratesLoadState == 1 && MainActivity.isActive) {
                    activity.getBaseClass();
                    String ratesCountry = BaseClass.ratesCountry;
                    if (ratesCountry != null) {
                        activity.getViewModel().loadRates(activity, ratesCountry);
                    }
                }
                return unit;
            }
            case 4: {
                List tokens = (List) p1;
                // A null or empty token list does nothing, and otherwise the tokens are processed
                // by a coroutine on the IO dispatcher with the activity.
                if (tokens != null && !tokens.isEmpty()) {
                    Log.d("MainActivity", "onCreate: Token not sent to server are: " + tokens.size());
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PurchaseTokenProcessor2Kt.PurchaseTokenProcessor2(tokens, activity, (Continuation) continuation));
                }
                return unit;
            }
            case 5:
                // Any non-null purchase result shows the fixed order-pending dialog, and null is
                // ignored.
                if ((PurchaseResult) p1 != null) {
                    ManageUI.showCustomDialog(activity.getUIManager(), this.activity, "Order pending", "We are processing your order. We will let you know when is ready.", null, true, false, "OK", true, null, 29554);
                }
                return unit;
            case 6: {
                ResultCreateGoogleOrder data = (ResultCreateGoogleOrder) p1;
                Log.d("MainActivity", "onCreate: RESULT CREATE GOOGLE ORDER CALLED");
                // The status is compared exactly. A successful status saves and processes the
                // order and opens OrderStatus, pending only saves and logs, failed shows a toast
                // and logs, and any other status does nothing.
                if (data != null) {
                    if (KotlinIntrinsics.areEqual(data.getStatus(), "successful")) {
                        activity.getWriteLog();
                        String resp = String.valueOf(data);
                        WriteLog.write(activity, MainActivity.class, "observeBackendResponse: Response is successful " + resp);
                        activity.getUsefulHelper();
                        AppSessionHelper.saveOrderResult(data, activity);
                        // The order handler runs on the IO dispatcher while OrderStatus is started
                        // at once, so the two are not ordered with respect to each other.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PurchaseOrderHandlerKt.PurchaseOrderHandler(activity, data, (Continuation) continuation));
                        activity.startActivity(new Intent(activity, OrderStatus.class));
                    } else if (KotlinIntrinsics.areEqual(data.getStatus(), "pending")) {
                        activity.getUsefulHelper();
                        AppSessionHelper.saveOrderResult(data, activity);
                        activity.getWriteLog();
                        String status = data.getStatus();
                        WriteLog.write(activity, MainActivity.class, "observeBackendResponse: Response not null and status " + status);
                    } else if (KotlinIntrinsics.areEqual(data.getStatus(), "failed")) {
                        // The invalid-customer handling runs only for that exact error message,
                        // and the toast and log below run for every failed status.
                        if (KotlinIntrinsics.areEqual(data.getErrorMessage(), "Invalid customer info")) {
                            activity.getUsefulHelper();
                            AppSessionHelper.handleInvalidCustomer(activity);
                        }

                        Toast.makeText(activity, "Purchase order failed!", 0).show();
                        activity.getWriteLog();
                        String status = data.getStatus();
                        String errorMsg = data.getErrorMessage();
                        WriteLog.write(activity, MainActivity.class, "observeBackendResponse: Response not null and status " + status + ", " + errorMsg);
                    }
                } else {
                    activity.getWriteLog();
                    WriteLog.write(activity, MainActivity.class, "observeBackendResponse: Response is null");
                }
                return unit;
            }
            case 7:
                // Because handleUpdateInfo switches on this same selector, 7 takes its default
                // branch, which only shows the snackbar once an install has downloaded.
                handleUpdateInfo((AppUpdateInfo) p1);
                return unit;
            default: {
                // The argument must be a Number, and only the value 1 refreshes the account.
                int value = ((Number) p1).intValue();
                if (value == 1) {
                    activity.getUsefulHelper().refreshAccount(activity);
                }
                return unit;
            }
        }
    }
}
