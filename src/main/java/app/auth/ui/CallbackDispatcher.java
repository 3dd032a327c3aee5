/*
 * Routes Android activity-result and permission-result callbacks to one of several screens,
 * picking the branch from an integer fixed at construction. onActivityResult casts the captured
 * target to the screen that branch expects. It casts the incoming result either to an
 * ActivityResult (currency pick, contacts for a new SMS, contact for speed dial) or to a map of
 * permission names to grant flags (in-call Bluetooth and notifications, microphone permission).
 * onPurchasesQueried is a separate entry point that ignores the kind and treats the target as the
 * Welcome screen. Branches write straight into fields and views of their target, and throw when a
 * needed view field was never set.
 */
package app.auth.ui;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.globotel123.ui.R;
import com.melnerio.model.ContactClass;
import com.melnerio.model.CurrencyClass;
import com.melnerio.retrofit.ContactClassDeserializer;
import com.melnerio.ui.CreateAccount;
import com.melnerio.ui.InCallScreen;
import com.melnerio.ui.MicrophonePermission;
import com.melnerio.ui.NewSms;
import com.melnerio.ui.SetSpeedDial;
import com.melnerio.ui.Welcome;

import app.ui.ActivityTag;
import app.ui.ContactArrayTypeToken;
import app.ui.NewSmsChipAdder;
import app.ui.PurchaseTokenProcessor;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinsupport.CoroutineLauncher;
import kotlinsupport.KotlinIntrinsics;

import app.reflect.TypeTokenHolder;
import app.constraints.Logger2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import permissions.PermissionRequests;
import permissions.RationaleChecker;
import parcels.IntentExtras;
import dispatch.DispatcherSet;
import dispatchimpl.TaskDispatcher;
import mainthread.MainDispatcherHolder;

/**
 * Single implementation of many one-method callbacks; {@code kind} selects which behaviour runs
 * and {@code target} is the captured object.
 */
public final class CallbackDispatcher implements ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult: 1 currency picker, 2 in-call permissions, 3
     * microphone permission, 4 new SMS contacts, and any other value the speed-dial contact
     * picker. It must be paired with a target of the matching class, because each branch casts
     * target unchecked and a mismatch throws ClassCastException.
     */
    public final int kind;
    /**
     * Captured screen whose required type is set by kind in onActivityResult; for
     * onPurchasesQueried it must be a Welcome.
     */
    public final Object target;

    /**
     * The argument order is target first, then kind, the reverse of the field declarations.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The runtime type of obj also depends on the branch: an ActivityResult for kinds 1, 4 and
        // the default, a Map of permission name to Boolean for kinds 2 and 3.
        switch (this.kind) {
            case 1: {
                CreateAccount createAccount = (CreateAccount) this.target;
                ActivityResult resultData = (ActivityResult) obj;
                int mode = CreateAccount.MODE_DEFAULT;
                KotlinIntrinsics.checkParameter(createAccount, "this$0");
                Intent intent = resultData.getData();
                // -1 is Activity.RESULT_OK; a cancelled picker, or one that returns no data
                // intent, leaves the current currency and its label untouched.
                if (resultData.getResultCode() == -1 && intent != null) {
                    // On API 33 and later the "currency" extra is read through
                    // IntentExtras.getCurrency, below that through the untyped getParcelableExtra,
                    // and either way it is cast to CurrencyClass.
                    CurrencyClass currencyClass = Build.VERSION.SDK_INT >= 33 ? (CurrencyClass) IntentExtras.getCurrency(intent) : (CurrencyClass) intent.getParcelableExtra("currency");
                    // The field is assigned even when the extra is absent, so a successful result
                    // without a currency clears the earlier choice while the label keeps its old
                    // text.
                    createAccount.currency = currencyClass;
                    if (currencyClass != null) {
                        TextView textView = createAccount.currencyTV;
                        if (textView != null) {
                            textView.setText(currencyClass.getCode());
                            return;
                        } else {
                            // A null currencyTV means the view was never bound; throwUninitialized
                            // raises, so the throw null after it is never reached.
                            KotlinIntrinsics.throwUninitialized("currencyTV");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            }
            case 2: {
                InCallScreen inCallScreen = (InCallScreen) this.target;
                Map map = (Map) obj;
                ActivityTag activityTag = InCallScreen.ACTIVITY_TAG;
                KotlinIntrinsics.checkParameter(inCallScreen, "this$0");
                KotlinIntrinsics.checkNotNull(map);
                // Entries are examined one by one, and only those whose grant flag is true lead to
                // any action; denied permissions are skipped.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String str = (String) entry.getKey();
                    if (((Boolean) entry.getValue()).booleanValue()) {
                        // Each granted Bluetooth or location permission re-runs the same
                        // audio-route check, so a map with both BLUETOOTH_CONNECT and
                        // BLUETOOTH_SCAN granted runs it twice; the check only ever sets
                        // bluetoothActive to true and calls setBluetooth(true), never turning them
                        // off.
                        switch (str) {
                            case "android.permission.ACCESS_FINE_LOCATION":
                            case "android.permission.BLUETOOTH_CONNECT":
                            case "android.permission.BLUETOOTH":
                            case "android.permission.ACCESS_COARSE_LOCATION":
                            case "android.permission.BLUETOOTH_SCAN":
                                int sdk = Build.VERSION.SDK_INT;
                                // Up to API 30 Bluetooth is enabled for the call whenever the
                                // audio manager already reports SCO or A2DP as on. From API 31 the
                                // branch runs only when h0.h_2.a returns 0 for BLUETOOTH_CONNECT,
                                // and API levels in neither range do nothing.
                                if (sdk <= 30) {
                                    if (inCallScreen.getAudioManager().isBluetoothScoOn() || inCallScreen.getAudioManager().isBluetoothA2dpOn()) {
                                        inCallScreen.bluetoothActive = true;
                                        inCallScreen.getCallAudio().setBluetooth(true);
                                    }
                                } else if (sdk >= 31 && h0.h_2.a(inCallScreen, "android.permission.BLUETOOTH_CONNECT") == 0) {
                                    // The adapter must be non-null here or checkNotNull throws;
                                    // bonded devices are counted, the audio device list is
                                    // refreshed, and Bluetooth is enabled only if at least one
                                    // device is bonded and SCO or A2DP is on.
                                    BluetoothAdapter bluetoothAdapter = inCallScreen.bluetoothAdapter;
                                    KotlinIntrinsics.checkNotNull(bluetoothAdapter);
                                    Set bondedDevices = bluetoothAdapter.getBondedDevices();
                                    Log.d("InCallScreen", "Paired devices size is: " + bondedDevices.size());
                                    inCallScreen.refreshAudioDevices();
                                    int size = bondedDevices.size();
                                    Logger2.write(inCallScreen, InCallScreen.class, "Paired devices size is: " + size);
                                    if (bondedDevices.size() > 0 && (inCallScreen.getAudioManager().isBluetoothScoOn() || inCallScreen.getAudioManager().isBluetoothA2dpOn())) {
                                        inCallScreen.bluetoothActive = true;
                                        inCallScreen.getCallAudio().setBluetooth(true);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                        // Evaluated for every granted entry independently of the switch above, so
                        // a granted POST_NOTIFICATIONS triggers onNotificationsAllowed once.
                        if (KotlinIntrinsics.areEqual(str, "android.permission.POST_NOTIFICATIONS")) {
                            inCallScreen.onNotificationsAllowed();
                        }
                    }
                }
                return;
            }
            case 3: {
                MicrophonePermission microphonePermission = (MicrophonePermission) this.target;
                Map map2 = (Map) obj;
                int state = MicrophonePermission.INITIAL_STATE;
                KotlinIntrinsics.checkParameter(microphonePermission, "this$0");
                KotlinIntrinsics.checkNotNull(map2);
                for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
                    String str2 = (String) entry2.getKey();
                    // Entries pass this test when granted or when they are RECORD_AUDIO, but only
                    // RECORD_AUDIO entries reach any action below: granted ones open the call
                    // screen, denied ones update the rationale or settings views.
                    if (((Boolean) entry2.getValue()).booleanValue() || KotlinIntrinsics.areEqual(str2, "android.permission.RECORD_AUDIO")) {
                        KotlinIntrinsics.areEqual(str2, "android.permission.READ_PHONE_STATE");
                        if (!KotlinIntrinsics.areEqual(str2, "android.permission.BLUETOOTH_CONNECT") && !KotlinIntrinsics.areEqual(str2, "android.permission.BLUETOOTH_SCAN") && !KotlinIntrinsics.areEqual(str2, "android.permission.BLUETOOTH") && !KotlinIntrinsics.areEqual(str2, "android.permission.ACCESS_COARSE_LOCATION")) {
                            KotlinIntrinsics.areEqual(str2, "android.permission.ACCESS_FINE_LOCATION");
                        }
                        // A granted microphone permission shows a long toast, logs, and forwards
                        // buddyUri and source to InCallScreen before finishing this screen, so the
                        // call continues on the new screen.
                        if (((Boolean) entry2.getValue()).booleanValue() && KotlinIntrinsics.areEqual(str2, "android.permission.RECORD_AUDIO")) {
                            Toast.makeText(microphonePermission, microphonePermission.getString(R.string.microphone_permission_granted), 1).show();
                            // writeLog must already be initialized, otherwise throwUninitialized
                            // raises before anything is logged or started.
                            if (microphonePermission.writeLog == null) {
                                KotlinIntrinsics.throwUninitialized("writeLog");
                                throw null;
                            }
                            Context applicationContext = microphonePermission.getApplicationContext();
                            KotlinIntrinsics.checkExpression(applicationContext, "getApplicationContext(...)");
                            Logger2.write(applicationContext, MicrophonePermission.class, "Microphone permission granted.");
                            Intent intent2 = new Intent(microphonePermission, InCallScreen.class);
                            intent2.putExtra("buddyUri", microphonePermission.buddyUri);
                            intent2.putExtra("source", microphonePermission.source);
                            microphonePermission.startActivity(intent2);
                            microphonePermission.finish();
                        } else if (KotlinIntrinsics.areEqual(str2, "android.permission.RECORD_AUDIO")) {
                            // A denied RECORD_AUDIO updates the rationale and settings views,
                            // depending on whether it still warrants a rationale.
                            int flags = PermissionRequests.FLAGS;
                            // When RationaleChecker.shouldShow returns true on API 23 or later,
                            // the rationale container is shown; otherwise it is hidden and the
                            // settings container is shown, where 0 is View.VISIBLE and 8 is
                            // View.GONE.
                            if (Build.VERSION.SDK_INT >= 23 && RationaleChecker.shouldShow(microphonePermission, "android.permission.RECORD_AUDIO")) {
                                View view = microphonePermission.bottomContainers;
                                if (view != null) {
                                    view.setVisibility(0);
                                } else {
                                    KotlinIntrinsics.throwUninitialized("rationalRL");
                                    throw null;
                                }
                            } else {
                                View view2 = microphonePermission.bottomContainers;
                                if (view2 != null) {
                                    view2.setVisibility(8);
                                } else {
                                    KotlinIntrinsics.throwUninitialized("rationalRL");
                                    throw null;
                                }
                                View view3 = microphonePermission.settingsContainer;
                                if (view3 != null) {
                                    view3.setVisibility(0);
                                } else {
                                    KotlinIntrinsics.throwUninitialized("settingsRL");
                                    throw null;
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 4: {
                NewSms newSms = (NewSms) this.target;
                ActivityResult resultData2 = (ActivityResult) obj;
                int requestCode = NewSms.CONTACTS_REQUEST;
                KotlinIntrinsics.checkParameter(newSms, "this$0");
                // Nothing happens unless the contact picker returned RESULT_OK together with a
                // data intent.
                if (resultData2.getResultCode() == -1) {
                    Intent intent3 = resultData2.getData();
                    if (intent3 != null) {
                        // The "selectedContacts" string is parsed into ContactClass[] using
                        // ContactClassDeserializer registered for ContactClass and the array type
                        // held by ContactArrayTypeToken.
                        String stringExtra = intent3.getStringExtra("selectedContacts");
                        Log.d("NEWSMS", "The selected contacts are: " + stringExtra);
                        com.google.gson.k_2 gsonBuilder = new com.google.gson.k_2();
                        gsonBuilder.b(new ContactClassDeserializer(), ContactClass.class);
                        TypeTokenHolder typeTokenHolder = new ContactArrayTypeToken();
                        ContactClass[] contactClassArr = (ContactClass[]) gsonBuilder.a().c(stringExtra, typeTokenHolder.type);
                        // A null parse result, or any contact with a null name or default number,
                        // throws instead of adding a partial chip.
                        KotlinIntrinsics.checkNotNull(contactClassArr);
                        int length = contactClassArr.length;
                        for (int i = 0; i < length; i++) {
                            ContactClass contactClass = contactClassArr[i];
                            String name = contactClass.getName();
                            KotlinIntrinsics.checkNotNull(name);
                            String defNumber = contactClass.getDefNumber();
                            KotlinIntrinsics.checkNotNull(defNumber);
                            TaskDispatcher dispatcher = DispatcherSet.DEFAULT;
                            // One NewSmsChipAdder is launched on the main scope per contact, so
                            // three selected contacts start three launches in array order.
                            CoroutineLauncher.launch(KotlinIntrinsics.scope(MainDispatcherHolder.MAIN), null, new NewSmsChipAdder(newSms, name, defNumber, null), 3);
                        }
                        // Focus returns to the recipient field once every selected contact has
                        // been handed to a launch.
                        newSms.getRecipientField().requestFocus();
                        return;
                    }
                    return;
                }
                return;
            }
            // Any kind other than 1 through 4, including 0, lands here and is handled as the
            // speed-dial contact picker.
            default: {
                SetSpeedDial setSpeedDial = (SetSpeedDial) this.target;
                ActivityResult resultData3 = (ActivityResult) obj;
                int none = SetSpeedDial.NONE;
                KotlinIntrinsics.checkParameter(setSpeedDial, "this$0");
                if (resultData3.getResultCode() == -1) {
                    Intent intent4 = resultData3.getData();
                    // Unlike the SMS branch, a RESULT_OK without a data intent throws here instead
                    // of being ignored.
                    KotlinIntrinsics.checkNotNull(intent4);
                    String stringExtra2 = intent4.getStringExtra("selectedContacts");
                    TypeTokenHolder listTypeToken = new ContactArrayTypeToken();
                    // The same "selectedContacts" extra is parsed without registering the custom
                    // deserializer.
                    ContactClass[] contactClassArr2 = (ContactClass[]) new com.google.gson.j_2().c(stringExtra2, listTypeToken.type);
                    // Only the first contact is used; an empty array leaves both fields unchanged.
                    if (contactClassArr2.length > 0) {
                        setSpeedDial.getNameET().setText(contactClassArr2[0].getName());
                        setSpeedDial.getNumberET().setText(contactClassArr2[0].getDefNumber());
                        setSpeedDial.getNumberET().requestFocus();
                        // Moves the cursor after the last character of the number: a number
                        // "12345" gives selection index 5, ready for editing at the end.
                        setSpeedDial.getNumberET().setSelection(setSpeedDial.getNumberET().getText().length());
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * Receives the queried purchases; it ignores kind and casts target to Welcome, so it must only
     * be called on an instance built with a Welcome target. An empty list only logs the call.
     */
    public void onPurchasesQueried(List list) {
        Welcome welcome = (Welcome) this.target;
        Log.d("Welcome", "onResume: Query Purchases async called");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            Log.d("Welcome", "onResume: Query Purchase state is " + purchase.getPurchaseState());
            // Only purchases whose getPurchaseState() returns 1 start a PurchaseTokenProcessor on the IO
            // dispatcher, one per purchase.
            if (purchase.getPurchaseState() == 1) {
                CoroutineLauncher.launch(KotlinIntrinsics.scope(DispatcherSet.IO), null, new PurchaseTokenProcessor(welcome, purchase, null), 3);
            }
        }
    }
}
