/*
 * One Function1 lambda class serves many unrelated callbacks, selected by the stage code u fixed
 * at construction, with v and w holding that stage's operands. invoke switches on the stage.
 * Stages 1, 4 and 12, and any code not listed in invoke, hand the argument to a as a Throwable.
 * There a second switch on the same code completes a future, cancels work, removes a handler
 * callback or unlocks a mutex. Most other stages return Unit, but stages 10 and 11 return computed
 * values, so callers of those must use the result.
 */
package androidx.lifecycle;

import androidx.activity.result.ActivityResult;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.CancellationSignal;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.ProductDetails;

import kotlin.jvm.functions.Function1;

import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.model.ContactClass;
import com.melnerio.model.CustomButton;
import com.melnerio.model.CustomMessageClass;
import com.melnerio.model.ResultCreateGoogleOrder;
import com.melnerio.model.SpeedDialClass;
import com.melnerio.model.VoiceProduct;
import com.melnerio.ui.InAppPurchaseActivity;
import com.melnerio.ui.InCallScreen;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.OrderStatus;
import com.melnerio.ui.SuggestOfflineCalling;
import com.melnerio.ui.WebPageView;
import com.melnerio.ui.viewmodels.InAppPurchaseViewModel;
import com.melnerio.ui.viewmodels.InCallScreenViewModel;

import kotlin.Unit;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Deferred;

import debugging.DebugLog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import futures.Completer;
import futures.CompleterFuture;

import handlers.HandlerDispatcher;

import app.core.AppSessionHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Lambda;

import logging.WriteLog;

import login.LoginHandler;

import com.facebook.internal.CallbackManagerImpl;

import runtime.KotlinIntrinsics;

import kotlinx.coroutines.sync.Mutex;

import kotlin.text.Regex;

import app.analytics2.GtmUtils;

public final class l1_2 extends Lambda implements Function1 {
    public final int u;
    public final Object v;
    public final Object w;

    /**
     * stage must match one of the switch cases; v and w are cast to stage-specific types only when
     * the lambda fires, so a wrong pairing surfaces then as a ClassCastException.
     */
    public l1_2(int stage, Object owner, Object state) {
        super(1);
        u = stage;
        v = owner;
        w = state;
    }

    /**
     * Handles the completion callback for the completion-style stages. Only stage 1 inspects the
     * cause; the other stages act the same whether error is null or not.
     */
    public final void a(Throwable error) {
        int stage = this.u;
        Object state = w;
        Object owner = this.v;
        switch (stage) {
            case 1:
                // Completes the future with the outcome of the finished deferred value.
                if (error != null) {
                    // A CancellationException cancels the future with interruption allowed, and
                    // any other throwable becomes the future's exception.
                    if (error instanceof CancellationException) {
                        Completer completer = (Completer) owner;
                        completer.attemptedSetting = true;
                        CompleterFuture future = completer.future;
                        // The completer's references are dropped only when the delegate actually
                        // accepted this outcome. If it was already completed, the fields stay as
                        // they were, though attemptedSetting is still set to true.
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    } else {
                        Completer completer = (Completer) owner;
                        completer.attemptedSetting = true;
                        CompleterFuture future = completer.future;
                        if (future != null && future.delegate.setException(error)) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    }
                } else {
                    Completer completer = (Completer) owner;
                    // With no error the deferred is finished, so getCompleted reads its value
                    // without suspending.
                    Object result = ((Deferred) state).getCompleted();
                    completer.attemptedSetting = true;
                    CompleterFuture future = completer.future;
                    if (future != null && future.delegate.set(result)) {
                        completer.tag = null;
                        completer.future = null;
                        completer.cancellationFuture = null;
                    }
                }
                return;
            case 4:
                {
                    CancellationSignal signal = (CancellationSignal) owner;
                    // The signal is optional, and the job is cancelled with a null cause either
                    // way, so both pieces of work stop together.
                    if (signal != null) {
                        signal.cancel();
                    }
                    ((Job) state).cancel((CancellationException) null);
                    return;
                }
            case 12:
                ((HandlerDispatcher) owner).handler.removeCallbacks((Runnable) state);
                return;
            default:
                ((Mutex) owner).unlock(state);
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int stage = this.u;
        String speedDialName = null;
        Object state = w;
        Object owner = this.v;
        switch (stage) {
            case 0:
                ((MediatorLiveData) owner).setValue(((Function1) state).invoke(value));
                return unit;
            case 1:
                a((Throwable) value);
                return unit;
            case 4:
                a((Throwable) value);
                return unit;
            case 5:
                {
                    ActivityResult result = (ActivityResult) value;
                    KotlinIntrinsics.checkNotNullParameter(result, "result");
                    int resultCode = result.getResultCode();
                    // -1 is Activity.RESULT_OK. Only then is the result forwarded to the login
                    // callback manager under the login request code; any other code, such as a
                    // cancel, closes the activity held in w.
                    if (resultCode == -1) {
                        ((LoginHandler) owner).getCallbackManager()
                                .onActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), resultCode, result.getData());
                    } else {
                        ((FragmentActivity) state).finish();
                    }
                    return unit;
                }
            case 6:
                {
                    ResultCreateGoogleOrder order = (ResultCreateGoogleOrder) value;
                    InAppPurchaseActivity activity = (InAppPurchaseActivity) owner;
                    DialogFragment orderHelper = activity.orderHelper;
                    // Any showing order dialog is dismissed before the status is examined, so it
                    // closes whatever the outcome.
                    if (orderHelper != null) {
                        Dialog dialog = orderHelper.getDialog();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                    if (order != null) {
                        // Status strings are matched exactly. A status other than successful,
                        // pending or failed leaves the activity open with no log or message.
                        if (KotlinIntrinsics.areEqual(order.getStatus(), "successful")) {
                            activity.getWriteLogger();
                            String response = String.valueOf(order);
                            WriteLog.write(activity, InAppPurchaseActivity.class,
                                    "observeBackendResponse: Response is successful " + response);
                            // gtmUtils is a lateinit-style field. If it was never set, this throws
                            // before the analytics, saving and navigation steps, so the order
                            // result is not saved.
                            if (activity.gtmUtils == null) {
                                KotlinIntrinsics.throwUninitializedProperty("gtmUtils");
                                throw null;
                            }
                            GtmUtils.sendSimplePurchaseToAnalytics(order, activity, (String) state);
                            activity.getUsefulHelper();
                            AppSessionHelper.saveOrderResult(order, activity);
                            activity.finish();
                            activity.startActivity(new Intent(activity, OrderStatus.class));
                        } else if (KotlinIntrinsics.areEqual(order.getStatus(), "pending")) {
                            activity.getUsefulHelper();
                            AppSessionHelper.saveOrderResult(order, activity);
                            activity.finish();
                            activity.startActivity(new Intent(activity, OrderStatus.class));
                            activity.getWriteLogger();
                            String status = order.getStatus();
                            WriteLog.write(activity, InAppPurchaseActivity.class,
                                    "observeBackendResponse: Response not null and status " + status);
                        } else if (KotlinIntrinsics.areEqual(order.getStatus(), "failed")) {
                            // Only the exact error text "Invalid customer info" triggers the
                            // invalid-customer handling. Every failure still logs, shows a long
                            // toast and finishes.
                            if (KotlinIntrinsics.areEqual(order.getErrorMessage(), "Invalid customer info")) {
                                activity.getUsefulHelper();
                                AppSessionHelper.handleInvalidCustomer(activity);
                            }
                            activity.getWriteLogger();
                            String status = order.getStatus();
                            String errorMessage = order.getErrorMessage();
                            WriteLog.write(activity, InAppPurchaseActivity.class,
                                    "observeBackendResponse: Response not null and status " + status + ", " + errorMessage);
                            Toast.makeText(activity, "Something went wrong, try again later", 1).show();
                            activity.finish();
                        }
                    } else {
                        // A null response closes the screen without saving anything.
                        activity.finish();
                        activity.getWriteLogger();
                        WriteLog.write(activity, InAppPurchaseActivity.class, "observeBackendResponse: Response is null");
                    }
                    return unit;
                }
            case 7:
                {
                    String name = (String) value;
                    Log.d(InCallScreen.Companion.getTag(), "initUI: SpeedDial observer called with name: " + name);
                    // Falls back to the dialled number when no speed dial name is known.
                    String displayName = name == null ? (String) owner : name;
                    InCallScreen inCallScreen = (InCallScreen) state;
                    // Caller info is cleared and refilled with the raw name, which may be null,
                    // while the name view uses the fallback.
                    inCallScreen.callerInfo.clear();
                    inCallScreen.callerInfo.update(name);
                    TextView dstNumberTextView = inCallScreen.dstNumberTextView;
                    // Unbound view fields throw through throwUninitializedProperty, so this
                    // observer must not fire before the views are set.
                    if (dstNumberTextView == null) {
                        KotlinIntrinsics.throwUninitializedProperty("dstNumberTextView");
                        throw null;
                    }
                    // The number view always shows the dialled number from v; for a null name,
                    // both views end up showing that same number.
                    dstNumberTextView.setText((String) owner);
                    TextView dstNameTextView = inCallScreen.dstNameTextView;
                    if (dstNameTextView == null) {
                        KotlinIntrinsics.throwUninitializedProperty("dstNameTextView");
                        throw null;
                    }
                    dstNameTextView.setText(displayName);
                    return unit;
                }
            case 8:
                {
                    CustomButton buttonData = (CustomButton) value;
                    KotlinIntrinsics.checkNotNullParameter(buttonData, "button");
                    MainActivity mainActivity = (MainActivity) owner;
                    AppSessionHelper helper = mainActivity.getUsefulHelper();
                    CustomMessageClass msg = (CustomMessageClass) state;
                    // Marks the custom message as handled.
                    helper.context.getSharedPreferences("custom_messages", 0).edit().putBoolean(msg.getId(), true).apply();
                    // The message is marked before the button type is checked, so an unknown type
                    // still marks it but does nothing else. open_url_browser hands the URL to any
                    // app that handles VIEW. open_url_webview opens it in WebPageView, with the
                    // button text as the name extra.
                    if (KotlinIntrinsics.areEqual(buttonData.getType(), "open_url_browser")) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(buttonData.getUrl()));
                        mainActivity.getContext().startActivity(intent);
                    } else if (KotlinIntrinsics.areEqual(buttonData.getType(), "open_url_webview")) {
                        Intent intent = new Intent(mainActivity.getContext(), WebPageView.class);
                        intent.putExtra("url", buttonData.getUrl());
                        intent.putExtra("name", buttonData.getText());
                        mainActivity.getContext().startActivity(intent);
                    } else if (KotlinIntrinsics.areEqual(buttonData.getType(), "force_close")) {
                        // force_close logs the user out through the session helper rather than
                        // only closing the screen.
                        mainActivity.getUsefulHelper().logOut(mainActivity);
                    }
                    return unit;
                }
            case 9:
                {
                    ContactClass contact = (ContactClass) value;
                    // A null contact leaves the screen unchanged.
                    if (contact != null) {
                        SuggestOfflineCalling calling = (SuggestOfflineCalling) owner;
                        String number = (String) state;
                        // The photo is loaded only for positive ids, so a zero or negative id
                        // skips it. contactsManager is checked for initialisation even though the
                        // photo load itself is a static call.
                        if (contact.getContactId() > 0L) {
                            if (calling.contactsManager == null) {
                                KotlinIntrinsics.throwUninitializedProperty("contactsManager");
                                throw null;
                            }
                            long contactId = contact.getContactId();
                            ImageView avatarImg = calling.avatarImg;
                            if (avatarImg == null) {
                                KotlinIntrinsics.throwUninitializedProperty("avatarImg");
                                throw null;
                            }
                            ManageContacts.loadContactPhoto(contactId, avatarImg, true);
                        }
                        // Without a contact name, the number is shown in the name slot and the
                        // number view is set to GONE (8), so the number does not appear twice.
                        if (contact.getName() == null) {
                            TextView nameTV = calling.nameTV;
                            if (nameTV == null) {
                                KotlinIntrinsics.throwUninitializedProperty("nameTV");
                                throw null;
                            }
                            nameTV.setText(number);
                            View numberTV = calling.numberTV;
                            if (numberTV == null) {
                                KotlinIntrinsics.throwUninitializedProperty("numberTV");
                                throw null;
                            }
                            numberTV.setVisibility(8);
                        } else {
                            TextView nameTV = calling.nameTV;
                            if (nameTV == null) {
                                KotlinIntrinsics.throwUninitializedProperty("nameTV");
                                throw null;
                            }
                            nameTV.setText(contact.getName());
                            TextView numberTV = calling.numberTV;
                            if (numberTV == null) {
                                KotlinIntrinsics.throwUninitializedProperty("numberTV");
                                throw null;
                            }
                            numberTV.setText(number);
                        }
                    }
                    return unit;
                }
            case 10:
                {
                    List productList = (List) value;
                    KotlinIntrinsics.checkNotNullParameter(productList, "it");
                    InAppPurchaseViewModel model = (InAppPurchaseViewModel) owner;
                    ProductDetails selected = (ProductDetails) state;
                    // Wraps each product, flagging the one that is currently selected.
                    ArrayList voiceProducts = new ArrayList<>();
                    // Equality with the selected product decides the flag. For products A, B and C
                    // with B selected, the result is A false, B true, C false, and an empty input
                    // yields an empty list. This stage returns the list instead of Unit.
                    for (ProductDetails product : (List<ProductDetails>) productList) {
                        VoiceProduct voiceProduct = new VoiceProduct(product, false);
                        if (KotlinIntrinsics.areEqual(product, selected)) {
                            voiceProduct = new VoiceProduct(product, true);
                        }
                        voiceProducts.add(voiceProduct);
                    }
                    return voiceProducts;
                }
            case 11:
                {
                    List list = (List) value;
                    KotlinIntrinsics.checkNotNullParameter(list, "sd");
                    InCallScreenViewModel inCallScreenViewModel = (InCallScreenViewModel) owner;
                    String number = (String) state;
                    DebugLog.logNumber("getNameFromSpeedDial: SpeedDial list size is ", list.size(), "InCallScreenViewModel");
                    // When speed dials are disabled, the lookup is skipped and null is returned.
                    if (ManageSpeedDials.isSpeedDialEnabled(inCallScreenViewModel.getApplication())) {
                        // Compares digits only.
                        String digits = new Regex("[^\\d]").replace(number, "");
                        Log.d("InCallScreenViewModel", "getNameFromSpeedDial: Number is ".concat(digits));
                        // Every non-digit is stripped, so "+1 (555) 123" becomes "1555123", and
                        // that must equal a stored speed-dial number exactly. A stored number
                        // containing separators never matches.
                        Iterator iterator = list.iterator();
                        SpeedDialClass speedDialClass;
                        // The loop stops at the first matching entry and returns its name; if the
                        // list runs out or is empty, the result is null.
                        do {
                            if (!iterator.hasNext()) {
                                return speedDialName;
                            }
                            speedDialClass = (SpeedDialClass) iterator.next();
                            Log.d("InCallScreenViewModel", "getNameFromSpeedDial: SpeedDialItem number is: " + speedDialClass.getNumber());
                        } while (!KotlinIntrinsics.areEqual(digits, speedDialClass.getNumber()));
                        Log.d("InCallScreenViewModel", "getNameFromSpeedDial: Name from SpeedDial is " + speedDialClass.getName());
                        speedDialName = speedDialClass.getName();
                    }
                    return speedDialName;
                }
            case 12:
                a((Throwable) value);
                return unit;
            default:
                a((Throwable) value);
                return unit;
        }
    }
}
