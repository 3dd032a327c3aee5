/*
 * One click handler shared by many screens. The kind chosen at construction picks the branch, and
 * target and payload carry the two objects that branch casts and uses, so each kind must be built
 * with matching types or onClick throws a ClassCastException. The branches run a snackbar action
 * and dismiss it, save a default or residential country, select a currency, open an SMS thread,
 * handle a more-menu item, dial a recent call, flash a copy icon, launch permission requests from
 * dialogs, and remove a recipient chip. Any kind outside 0 to 9 falls through to the chip-removal
 * branch.
 */
package app.snackbar;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import animation.ViewAnimatorListener;


import app.callbacks.CallbackDispatcher;

import app.calls.ui.CountryListAdapter;
import app.calls.ui.CurrencyAdapter;
import app.calls.ui.DefaultCountryAdapter;
import app.calls.ui.MoreMenuAdapter;
import app.calls.ui.MoreMenuViewHolder;
import app.calls.ui.RecentCallsController;
import app.calls.ui.SubscriptionHolder;
import app.calls.ui.SubscriptionsAdapter;

import com.globotel123.ui.R;
import com.google.android.material.chip.Chip;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.CurrencyClass;
import com.melnerio.model.MoreMenuClass;
import com.melnerio.model.OfflineCallingCountry;
import com.melnerio.model.RecentCall;
import com.melnerio.model.SmsThread;
import com.melnerio.ui.CurrenciesList;
import com.melnerio.ui.CustomSmsList;
import com.melnerio.ui.InCallScreen;
import com.melnerio.ui.MicrophonePermission;
import com.melnerio.ui.NewSms;
import com.melnerio.ui.OfflineCallingCountries;
import com.melnerio.ui.Settings;
import com.melnerio.ui.WebPageView;

import app.core.NetworkUtils;

import we.k0_2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.ui.ActivityTag;

public final class ChipCloseListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 to 9 each have their own case, and every other value runs the
     * chip-removal default.
     */
    public final int kind;
    public final Object target;
    /**
     * The second object a branch needs; for kind 5 the roles swap, with the adapter here and the
     * country in target.
     */
    public final Object payload;

    public ChipCloseListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                AccessibleSnackbar accessibleSnackbar = (AccessibleSnackbar) target;
                View.OnClickListener onClickListener = (View.OnClickListener) payload;
                // getClass() throws a NullPointerException when target is null, so a missing
                // snackbar fails before the action runs.
                accessibleSnackbar.getClass();
                // The caller's action runs first and the dismissal comes only after it returns, so
                // an exception thrown by the action leaves the snackbar showing.
                onClickListener.onClick(view);
                accessibleSnackbar.dismiss(1);
                return;
            case 1:
                DefaultCountryAdapter countryAdapter = (DefaultCountryAdapter) target;
                String country = (String) payload;
                k0_2.i(countryAdapter, "this$0");
                Activity activity = countryAdapter.activity;
                countryAdapter.settingsManager.getClass();
                k0_2.i(activity, "context");
                // Mode 0 opens the settings file as private, and apply() writes asynchronously, so
                // the finish() below does not wait for the disk write.
                activity.getSharedPreferences("settings", 0).edit().putString("default_country", country).apply();
                activity.finish();
                return;
            case 2:
                CurrencyAdapter currencyAdapter = (CurrencyAdapter) target;
                CurrencyClass currency = (CurrencyClass) payload;
                k0_2.i(currencyAdapter, "this$0");
                k0_2.i(currency, "$currency");
                CurrenciesList currenciesList = (CurrenciesList) currencyAdapter.listener;
                currenciesList.getClass();

                // The chosen currency is stored on the list screen's view model first, and only
                // then does the adapter's d() run.
                currenciesList.getViewModel().selectedCurrency.setValue(currency);
                currencyAdapter.d();
                return;
            case 3:
                CountryListAdapter smsAdapter = (CountryListAdapter) target;
                SmsThread sms = (SmsThread) payload;
                k0_2.i(smsAdapter, "this$0");
                k0_2.i(sms, "$sms");
                // The adapter's host serves as the Context both for building the intent and for
                // starting it, and the thread's address goes in the number extra.
                Intent intent = new Intent((Context) smsAdapter.host, CustomSmsList.class);
                intent.putExtra("number", sms.address);
                ((Context) smsAdapter.host).startActivity(intent);
                return;
            case 4:
                MoreMenuAdapter moreMenuAdapter = (MoreMenuAdapter) target;
                MoreMenuViewHolder holder = (MoreMenuViewHolder) payload;
                int holderFlag = MoreMenuViewHolder.DEFAULT_FLAG;
                k0_2.i(moreMenuAdapter, "this$0");
                k0_2.i(holder, "this$1");
                // Position of the holder in its binding adapter, or -1 when it is not bound
                int position = holder.getBindingAdapterPosition();
                // The item is looked up by the holder's current position rather than one captured
                // at bind time, so a row that has moved since binding still resolves to what was
                // tapped.
                Object item = moreMenuAdapter.items.get(position);

                k0_2.h(item, "get(...)");
                MoreMenuClass moreMenu = (MoreMenuClass) item;

                Activity menuActivity = moreMenuAdapter.activity;
                moreMenuAdapter.networkUtils.getClass();
                // With no network, only the log_out and settings types continue; any other type
                // shows the no-internet dialog and stops. For example, a browser item tapped while
                // offline never reaches the switch below.
                if (!NetworkUtils.isNetworkAvailable(menuActivity) && !k0_2.b(moreMenu.getType(), "log_out") && !k0_2.b(moreMenu.getType(), "settings")) {
                    ManageUI.showCustomDialog(moreMenuAdapter.manageUI, menuActivity, menuActivity.getString(R.string.no_internet_msg), menuActivity.getString(R.string.page_load_error), null, false, false, null, true, null, 30706);
                    return;
                }

                String type = moreMenu.getType();
                // The switch jumps on the string's hashCode and each case then checks equals, so
                // another string with the same hash does nothing; a type matching no case also
                // ends with a silent return.
                switch (type.hashCode()) {
                    case 96801:
                        if (type.equals("app")) {
                            // App items open inside WebPageView, with the item's URL and its text
                            // passed as the page name.
                            Intent webPageIntent = new Intent(menuActivity, WebPageView.class);
                            webPageIntent.putExtra("url", moreMenu.getUrl());
                            webPageIntent.putExtra("name", moreMenu.getText());
                            menuActivity.startActivity(webPageIntent);
                            return;
                        }
                        return;
                    case 150940456:
                        if (type.equals("browser")) {
                            String url = moreMenu.getUrl();
                            try {
                                // Browser items hand the parsed URL to whatever activity handles
                                // ACTION_VIEW; if this throws, the exception is reported to
                                // Crashlytics and an error dialog is shown instead.
                                menuActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                                return;
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(new Exception("Can't open browser: " + e));
                                ManageUI.showCustomDialog(moreMenuAdapter.manageUI, menuActivity, menuActivity.getString(R.string.error_no_play_store), null, null, false, false, null, true, null, 30714);
                                return;
                            }
                        }
                        return;
                        case 342048723:
                        if (type.equals("log_out")) {
                            // This branch only shows the confirmation dialog, passing a
                            // CallbackDispatcher built from this adapter with code 5.
                            CallbackDispatcher callback = new CallbackDispatcher(moreMenuAdapter, 5);
                            ManageUI.showCustomDialog(moreMenuAdapter.manageUI, menuActivity, menuActivity.getString(R.string.log_out_confirmation), null, null, false, false, null, false, callback, 16378);
                            return;
                        }
                        return;
                    case 1434631203:
                        if (type.equals("settings")) {
                            menuActivity.startActivity(new Intent(menuActivity, Settings.class));
                            return;
                        }
                        return;
                }
                return;
            case 5:
                final OfflineCallingCountry offlineCallingCountry = (OfflineCallingCountry) target;
                CountryListAdapter countryListAdapter = (CountryListAdapter) payload;
                k0_2.i(countryListAdapter, "this$0");
                // A null country makes the click do nothing.
                if (offlineCallingCountry != null) {
                    OfflineCallingCountries countriesActivity = (OfflineCallingCountries) countryListAdapter.listener;
                    countriesActivity.getClass();

                    // If offlineCallsManager is unset, the click ends by throwing before anything
                    // is saved.
                    if (countriesActivity.offlineCallsManager == null) {
                        k0_2.E("offlineCallsManager");
                        throw null;
                    }

                    // The country is saved first, then logged, and only then does the activity
                    // finish.
                    ManageOfflineCalls.saveResidentialCountry(offlineCallingCountry, countriesActivity);
                    Log.d("OfflineCallingCountries", "countryClicked: Residential country saved is " + offlineCallingCountry);

                    countriesActivity.finish();
                }
                return;
            case 6:
                RecentCall recentCall = (RecentCall) target;
                RecentCallsController recentCallsController = (RecentCallsController) payload;
                k0_2.i(recentCall, "$recentCall");

                k0_2.i(recentCallsController, "this$0");
                String originalNumber = recentCall.number;
                // An empty number is skipped; otherwise the controller's call helper dials it with
                // the label RecentCalls.
                if (!k0_2.b(originalNumber, "")) {
                    Context context = recentCallsController.context;
                    recentCallsController.callHelper.makeCall(context, originalNumber, "RecentCalls");
                }
                return;
            case 7:
                SubscriptionHolder subscriptionHolder = (SubscriptionHolder) target;
                SubscriptionsAdapter subscriptionsAdapter = (SubscriptionsAdapter) payload;
                int subscriptionsFlag = SubscriptionsAdapter.DEFAULT_FLAG;
                k0_2.i(subscriptionHolder, "$holder");
                k0_2.i(subscriptionsAdapter, "this$0");

                ImageView copyImage = subscriptionHolder.copyIcon;
                // Visibility 0 is View.VISIBLE, so the animation starts only while the icon is
                // hidden, and taps during the flash are ignored.
                if (copyImage.getVisibility() != 0) {
                    copyImage.setVisibility(0);

                    // The fade-in holds alpha at 1.0 for 1500 ms, while the fade-out waits 1500 ms
                    // and then takes alpha to 0 over another 1500 ms. The icon is therefore fully
                    // opaque for 1.5 s and fully transparent 3 s after the tap.
                    ObjectAnimator logoTextFadeIn = ObjectAnimator.ofFloat(copyImage, View.ALPHA, 1.0f, 1.0f);
                    ObjectAnimator logoTextFadeOut = ObjectAnimator.ofFloat(copyImage, View.ALPHA, 1.0f, 0.0f);

                    logoTextFadeIn.setDuration(1500L);
                    logoTextFadeOut.setDuration(1500L);
                    logoTextFadeOut.setStartDelay(1500L);
                    logoTextFadeIn.start();
                    logoTextFadeOut.start();

                    logoTextFadeOut.addListener(new ViewAnimatorListener(copyImage,10));
                }
                return;
            case 8:
                InCallScreen inCallScreen = (InCallScreen) target;
                Dialog dialog = (Dialog) payload;
                ActivityTag activityTag = InCallScreen.activityTag;
                k0_2.i(inCallScreen, "this$0");
                k0_2.i(dialog, "$dialog");

                // beforePermissionRequest runs before the permission array is built and launched.
                inCallScreen.beforePermissionRequest();

                BluetoothAdapter bluetoothAdapter = inCallScreen.bluetoothAdapter;
                k0_2.f(bluetoothAdapter);
                // For example, on API 33 or higher with Bluetooth on, the request is
                // BLUETOOTH_CONNECT, BLUETOOTH_SCAN and POST_NOTIFICATIONS. On API 31 or 32 with
                // Bluetooth off, it is READ_PHONE_STATE alone. At API 30 or lower with Bluetooth
                // on, it is coarse and fine location plus READ_PHONE_STATE.
                int sdkInt = Build.VERSION.SDK_INT;
                // Permissions to request depend on the API level and on whether Bluetooth is on
                String[] permissionsForBluetooth = sdkInt >= 33 ?
                        bluetoothAdapter.isEnabled() ? new String[]{"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN", "android.permission.POST_NOTIFICATIONS"} : new String[]{"android.permission.POST_NOTIFICATIONS"} :
                        sdkInt >= 31 ? bluetoothAdapter.isEnabled() ? new String[]{"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN", "android.permission.READ_PHONE_STATE"} : new String[]{"android.permission.READ_PHONE_STATE"} :
                                sdkInt <= 30 ? bluetoothAdapter.isEnabled() ? new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE"} : new String[]{"android.permission.READ_PHONE_STATE"} :
                                        sdkInt <= 28 ? bluetoothAdapter.isEnabled() ? new String[]{"android.permission.BLUETOOTH", "android.permission.READ_PHONE_STATE"} : new String[]{"android.permission.READ_PHONE_STATE"} :
                                                bluetoothAdapter.isEnabled() ? new String[]{"android.permission.BLUETOOTH", "android.permission.READ_PHONE_STATE"} : new String[]{"android.permission.READ_PHONE_STATE"};

                // The whole array goes to the launcher in one request, and the dialog is dismissed
                // right after the launch.
                inCallScreen.permissionLauncher.launch(permissionsForBluetooth);
                dialog.dismiss();
                return;
            case 9:
                MicrophonePermission microphonePermission = (MicrophonePermission) target;
                Dialog microphoneDialog = (Dialog) payload;
                int microphoneState = MicrophonePermission.INITIAL_STATE;
                k0_2.i(microphonePermission, "this$0");
                k0_2.i(microphoneDialog, "$dialog");
                // Same order as kind 8: the permission request is launched first and its dialog is
                // dismissed afterwards.
                microphonePermission.launchPermissionRequest();
                microphoneDialog.dismiss();
                return;
            default:
                NewSms newSms = (NewSms) target;
                Chip chip = (Chip) payload;
                int newSmsState = NewSms.INITIAL_STATE;

                k0_2.i(newSms, "this$0");
                k0_2.i(chip, "$chip");

                ViewGroup chipGroup = newSms.chipGroup;
                // Each read of chipGroup, scrollView and hintTv is checked for an unset field, and
                // an unset one ends the click with an exception.
                if (chipGroup == null) {
                    k0_2.E("chipGroup");
                    throw null;
                }
                // The chip leaves the group first, so the child count below already excludes it.
                chipGroup.removeView(chip);

                ViewGroup chipGroup2 = newSms.chipGroup;
                if (chipGroup2 == null) {
                    k0_2.E("chipGroup");
                    throw null;
                }

                // When the removed chip was the last one, the scroll view is set to GONE (8) and
                // the hint to VISIBLE (0).
                if (chipGroup2.getChildCount() == 0) {
                    View scrollView = newSms.scrollView;
                    if (scrollView == null) {
                        k0_2.E("scrollView");
                        throw null;
                    }
                    scrollView.setVisibility(8);
                    View hintTv = newSms.hintTv;
                    if (hintTv == null) {
                        k0_2.E("hintTv");
                        throw null;
                    }
                    hintTv.setVisibility(0);
                }

                // Recipient numbers are keyed by the chip's view id boxed as an Integer, so the
                // key type must match for remove to find the entry.
                newSms.numbersMap.remove(Integer.valueOf(chip.getId()));
                return;
        }
    }
}
