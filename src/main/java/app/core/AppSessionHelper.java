/*
 * Session and account helper for the calling app. It reads and writes the "settings" preferences
 * (session token, pin and mr flags, customer and store ids, billing info, pending order). It
 * validates the session and logs out by wiping that state and restarting at StartUp or Login.
 * makeCall checks connectivity, offers offline calling, and when the SIP client is registered
 * builds a SIP URI and opens the in-call or microphone-permission screen. Static helpers read
 * build resources and device state. validateSession is the gate for tokens: getSessionToken(3
 * args) and getToken delegate to it, and it calls logOut on failure, as s does. State is shared
 * through "settings" and static fields of BaseClass and MainActivity.
 */
package app.core;

import kotlinsupport.KotlinIntrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import com.globotel123.ui.R;
import com.google.gson.Gson;
import com.melnerio.managers.DialogOptionClickListener;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.BillingInfo;
import com.melnerio.model.ProvisioningInfo;
import com.melnerio.model.ResultCreateGoogleOrder;
import com.melnerio.tools.BaseClass;
import com.melnerio.ui.InCallScreen;
import com.melnerio.ui.Login;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.MicrophonePermission;
import com.melnerio.ui.StartUp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import app.analytics2.GtmUtils;
import app.auth.ui.InjectableActivity;
import app.cache.keys.CacheKeys;
import calls.OfflineCallClickListener;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import androidx.appcompat.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.location.LocationManager;
import logging.WriteLog;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import com.google.gson.reflect.TypeToken;
import com.melnerio.model.CustomMessageClass;
import app.ui.CustomMessageDisplayJobKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AppSessionHelper {

    public final CharsetEncoder asciiEncoder;
    public final BaseClass baseClass;
    public final Context context;
    public final GtmUtils analytics;
    public final WriteLog logger;
    public final ManageNumbers manageNumbers;
    public final ManageOfflineCalls manageOfflineCalls;
    public final ManageUI manageUI;
    public final NetworkUtils networkChecker;

    /**
     * Splits on '-' when the text has any hyphen, else on spaces. Each part of two or more
     * characters gets its first letter upper-cased and the rest lower-cased with the default
     * locale, and the parts are joined with the same separator. Example: 'jean-PAUL smith' splits
     * on '-' into 'jean' and 'PAUL smith', giving 'Jean-Paul smith'; 'new york' gives 'New York'.
     * Null, empty or one-character text gives ''.
     */
    public static String toTitleCase(String str) {
        if (str == null || str.length() <= 1) {
            return "";
        }
        String regex = StringsKt.contains(str, "-", false) ? "-" : " ";
        List<String> strList = new Regex(regex).split(str, 0);
        // Drop trailing empty parts.
        List shortList = null;
        if (!strList.isEmpty()) {
            ListIterator<String> listIterator = strList.listIterator(strList.size());
            while (listIterator.hasPrevious()) {
                if (listIterator.previous().length() != 0) {
                    // After previous(), nextIndex() is the index of the last non-empty part, so
                    // take keeps that part and all before it: parts 'ab' and '' keep only 'ab'.
                    shortList = CollectionsKt.take(strList, listIterator.nextIndex() + 1);
                    break;
                }
            }
        }
        // Reached when the split gave only empty parts, e.g. for '--', which then yields ''.
        if (shortList == null) {
            shortList = CollectionsKt.emptyList();
        }
        String[] strings = (String[]) shortList.toArray(new String[0]);
        StringBuilder stringBuilder = new StringBuilder();
        for(String string : strings) {
            if (string.length() > 1) {
                String s = Character.valueOf(string.charAt(0)).toString();
                Locale locale = Locale.getDefault();
                KotlinIntrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                String upperCase = s.toUpperCase(locale);
                KotlinIntrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                // The separator goes only between written parts, so skipped short parts leave no
                // doubled separators: 'a b cd' gives 'Cd'.
                if(stringBuilder.length() > 0) {
                    stringBuilder.append(regex);
                }
                StringBuilder append = stringBuilder.append(upperCase);
                String substring = string.substring(1);
                KotlinIntrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                Locale locale2 = Locale.getDefault();
                KotlinIntrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
                String lowerCase = substring.toLowerCase(locale2);
                KotlinIntrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                append.append(lowerCase);
            }
        }
        String stringBuilder2 = stringBuilder.toString();
        KotlinIntrinsics.checkNotNullExpressionValue(stringBuilder2, "toString(...)");
        return stringBuilder2;
    }

    public AppSessionHelper(Context context, BaseClass baseClass, NetworkUtils networkChecker, GtmUtils analytics,
                            ManageNumbers manageNumbers, ManageOfflineCalls manageOfflineCalls,
                            CacheKeys cacheHelper, WriteLog logger, ManageContacts manageContacts,
                            ManageUI manageUI) {
        this.context = context;
        this.baseClass = baseClass;
        this.networkChecker = networkChecker;
        this.analytics = analytics;
        this.manageNumbers = manageNumbers;
        this.manageOfflineCalls = manageOfflineCalls;
        this.logger = logger;
        this.manageUI = manageUI;
        
        asciiEncoder = StandardCharsets.US_ASCII.newEncoder();
    }

    /**
     * Ends the session. It resets MainActivity's static flags, blanks the stored token and the pin
     * and mr flags, clears the in-memory token and several preference files, and logs an analytics
     * event. It then starts StartUp when account creation is enabled and Login otherwise.
     */
    public void logOut(Context context) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        MainActivity.isRestarting = true;
        MainActivity.ratesLoadState = 1;
        int speedDialsState = ManageSpeedDials.loadState;
        MainActivity.offlineCallsState = 1;
        Log.d("Useful", "logOut: LOGOUT CALLED in " + context + ".");

        SharedPreferences settings = context.getSharedPreferences("settings", 0);
        SharedPreferences.Editor edit = settings.edit();
        // The current token is copied to old_session_token before it is blanked. A second logOut
        // in a row copies the now empty token, so old_session_token becomes ''.
        edit.putString("old_session_token", settings.getString("session_token", ""));
        edit.putString("session_token", "");
        edit.putBoolean("has_pin", false);
        edit.putBoolean("has_mr", false);
        edit.apply();

        // getClass() is called only so that a null baseClass throws. Clearing the static token
        // makes refreshAccount skip its fetch until validateSession sets a new one.
        baseClass.getClass();
        BaseClass.sessionToken = null;
        context.getSharedPreferences("api_preferences", 0)
                .edit().putBoolean("sandbox", false).apply();
        context.getSharedPreferences("more_menu", 0)
                .edit().clear().apply();
        context.getSharedPreferences("customer_subscriptions", 0)
                .edit().clear().apply();
        // Billing info is removed by key rather than by clearing "settings", which would also drop
        // the saved store and customer ids.
        clearBillingInfo(context);
        this.context.getSharedPreferences("custom_messages", 0)
                .edit().clear().apply();
        analytics.getClass();
        GtmUtils.logNamedEvent(context, "AccountLogout");

        Intent intent = new Intent(context, StartUp.class);
        // The has_create_account resource picks the screen: StartUp when true, Login when false.
        if (!AppSessionHelper.hasCreateAccount(context)) {
            intent = new Intent(context, Login.class);
        }
        intent.setFlags(67108864);
        // From an activity, the new screen is started and the current one finished; other contexts
        // cannot be finished and take the other flag instead.
        if (context instanceof Activity) {
            context.startActivity(intent);
            ((Activity) context).finish();
        } else {
            // setFlags replaces the flags set above rather than adding to them, so this branch
            // starts the screen with only this value.
            intent.setFlags(268435456);
            context.startActivity(intent);
        }
    }

    /**
     * Logs and returns false when no network is found. The no-internet dialog is posted to the
     * main looper, so the method may be called off the main thread, and the dialog appears only
     * after it returns.
     */
    public boolean checkInternet(Context context) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        networkChecker.getClass();
        if (!NetworkUtils.isNetworkAvailable(context)) {
            new Handler(Looper.getMainLooper()).post(() -> NoInternetDialogKt.showNoInternetDialog(this, context));
            logger.getClass();
            WriteLog.writeLog(context, AppSessionHelper.class, "No internet connection");
            return false;
        }
        return true;
    }

    /**
     * Places a call to str, passing str2 along as the call's source. Without a network it shows a
     * dialog and returns. With the SIP client registered (connectionState 1) it starts the call
     * screen. Otherwise it shows a connection-problem dialog, which needs context to be an
     * Activity.
     */
    public void makeCall(Context context, String str, String str2) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        networkChecker.getClass();
        Intent intent;
        if (!NetworkUtils.isNetworkAvailable(context)) {           
            manageOfflineCalls.getClass();
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            String string = context.getString(R.string.not_connected);
            KotlinIntrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = context.getString(R.string.ok);
            KotlinIntrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            // When offline calling is possible, the dialog becomes a question: the message
            // suggests calling offline, the positive button reads No, and the negative button
            // starts an offline call to str.
            if(ManageOfflineCalls.isOfflineCallingAvailable(context)) {
                string = context.getString(R.string.not_connected_suggest_offline);
                KotlinIntrinsics.checkNotNullExpressionValue(string, "getString(...)");
                string2 = context.getString(R.string.no);
                KotlinIntrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                manageOfflineCalls.analytics.getClass();
                GtmUtils.logNamedEvent(context, "oc_nc_suggest_offline");
                String string3 = context.getString(R.string.yes_call_offline);
                OfflineCallClickListener offlineCallListener = new OfflineCallClickListener(manageOfflineCalls, context, str);
                dialogBuilder.setNegativeButton(string3, offlineCallListener);
            }
            dialogBuilder.setMessage(string);
            // The positive button has the same listener in both cases; only its label changes.
            dialogBuilder.setPositiveButton(string2, new DialogOptionClickListener(manageOfflineCalls, context, 2));
            dialogBuilder.create().show();
            logger.getClass();
            WriteLog.writeLog(context, AppSessionHelper.class, "No internet connection");
            return;
        }
        if (MainActivity.connectionState == 1) {
            logger.getClass();
            WriteLog.writeLog(context, AppSessionHelper.class, "Sip client is registered on the server");
            // With a SIP callback already set, or the client marked offline, nothing happens and
            // no dialog is shown.
            if (MainActivity.sipCallback == null && MainActivity.isOnline) {
                manageNumbers.getClass();
                String number = ManageNumbers.normalizeNumber(str);
                // Without a bound SIP service the call is dropped silently, before any state is
                // changed.
                if (MainActivity.sipService == null) return;

                MainActivity.ratesLoadState = 1;
                // str must not be null here. It is stored raw as lastState, while the URI uses the
                // normalised form.
                KotlinIntrinsics.checkNotNull(str);
                MainActivity.lastState = str;
                baseClass.getClass();
                ProvisioningInfo provisioningInfo = BaseClass.provisioningInfo;
                // Provisioning info must already be loaded; a null value throws here.
                KotlinIntrinsics.checkNotNull(provisioningInfo);
                String domain = provisioningInfo.getDomain();
                String transport = provisioningInfo.getTransport();
                StringBuilder sb = new StringBuilder("sip:");
                // Builds sip:<number>@<domain>;transport=<transport>; a normalised number N,
                // domain D and transport T give 'sip:N@D;transport=T'.
                sb.append(number).append('@').append(domain).append(";transport=").append(transport);

                // checkSelfPermission returns 0 when microphone access is granted. Otherwise the
                // permission screen is started instead, with the same extras.
                if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
                    intent = new Intent(context, InCallScreen.class);
                } else {
                    intent = new Intent(context, MicrophonePermission.class);
                }
                intent.putExtra("buddyUri", sb.toString());
                intent.putExtra("number", str);
                intent.putExtra("source", str2);
                context.startActivity(intent);
            }
            return;
        }
        // Reached only when connectionState is not 1; the cast means this path needs an Activity
        // context.
        ManageUI.showCustomDialog(manageUI, (Activity) context, context
                .getString(R.string.internet_connection_problems), context.getString(R.string.internet_connection_problems_login),
                null, false, false, null, true, null, 30706);
        logger.getClass();
        WriteLog.writeLog(context, AppSessionHelper.class, "Connection to the server failed");
    }

    /**
     * Returns the token to use, or null after logging out. A null or empty str falls back to the
     * stored token, and the pin flag is checked only when z is true. Example: with str null,
     * stored token 'abc' and has_pin false, z true runs logOut and returns null; z false returns
     * 'abc' and sets it as BaseClass.sessionToken.
     */
    public String validateSession(Context context, String str, boolean z) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        SharedPreferences settings = context.getSharedPreferences("settings", 0);
        if (str == null || str.length() == 0) {
            str = settings.getString("session_token", "");
        }
        boolean pinSet = settings.getBoolean("has_pin", false);
        if (!z) {
            pinSet = true;
        }
        if (KotlinIntrinsics.areEqual(str, "") || !pinSet) {
            logOut(context);
            return null;
        }
        baseClass.getClass();
        BaseClass.sessionToken = str;
        return str;
    }

    /**
     * Reads the time stored under '<cacheName>_date' in the preferences file named cacheName and
     * returns true when it lies before now. A missing key reads as 0, the epoch, so a cache never
     * stamped counts as expired.
     */
    public boolean isCacheExpired(Context context, String cacheName) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        SharedPreferences prefs = context.getSharedPreferences(cacheName, 0);
        long time = prefs.getLong(cacheName.concat("_date"), 0L);
        Date check = new Date(System.currentTimeMillis());
        Date expiration = new Date(time);
        if (!expiration.before(check)) {
            logger.getClass();
            WriteLog.writeLog(context, AppSessionHelper.class, "Cache expired for: " + cacheName + "_date");
        }
        return expiration.before(check);
    }

    /**
     * Builds 'S' + store id + 'C' + customer id, e.g. store '12' and customer '345' give
     * 'S12C345'. An empty store id runs logOut, and the key, here 'SC345', is still returned.
     */
    public String getCacheKey(Context context) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        String customerId = context.getSharedPreferences("settings", 0)
                .getString("customer_id", "");
        String storeId = getSavedStoreId(context);
        if (storeId == null || storeId.length() == 0) {
            logOut(context);
        }
        return "S" + storeId + "C" + customerId;
    }

    /**
     * Reads the bundled default_countries.json asset as UTF-8 text. The buffer is sized by
     * available() and filled by one read. An empty read is reported to Crashlytics but the buffer
     * is still decoded. An IOException is reported and gives ''.
     */
    public static String readDefaultCountries(Context context) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        String json = "";
        try {
            InputStream inStream = context.getAssets().open("default_countries.json");
            KotlinIntrinsics.checkNotNullExpressionValue(inStream, "open(...)");
            byte[] buffer = new byte[inStream.available()];
            int streamData = inStream.read(buffer);
            inStream.close();
            if (streamData < 1) {
                FirebaseCrashlytics.getInstance().recordException(new Exception("File is empty"));
            }
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ioError) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Can't read file. " + ioError));
        }
        return json;
    }

    public static String getApiPath(Context context) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        String string = context.getResources().getString(R.string.api_path);
        KotlinIntrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Only 'google' and 'facebook' are recognised; any other value gives ''.
     */
    public static String getSocialAppId(Context context, String socialNetwork) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        String appId = "";
        if (KotlinIntrinsics.areEqual(socialNetwork, "google")) {
            appId = context.getString(R.string.server_client_id);
            KotlinIntrinsics.checkNotNullExpressionValue(appId, "getString(...)");
        } else if (KotlinIntrinsics.areEqual(socialNetwork, "facebook")) {
            appId = context.getString(R.string.facebook_app_id);
            KotlinIntrinsics.checkNotNullExpressionValue(appId, "getString(...)");
        }
        return appId;
    }

    /**
     * The store id comes from the build's def_store_id resource, unlike getSavedStoreId, which
     * reads the one saved in settings.
     */
    public static String getStoreId(Context context) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        context.getSharedPreferences("api_preferences", 0).getBoolean("sandbox", false);
        String result = context.getResources().getString(R.string.def_store_id);
        KotlinIntrinsics.checkNotNullExpressionValue(result, "getString(...)");
        Log.d("Useful", "getStoreId: Store Id is " + result);
        return result;
    }

    public static boolean hasSms(Context context) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        return context.getResources().getBoolean(R.bool.has_sms);
    }

    /**
     * Null and empty input are rejected before Android's email pattern is matched.
     */
    public static boolean isValidEmail(CharSequence str) {
        if (str == null || TextUtils.isEmpty(str)) {
            return false;
        }
        return Patterns.EMAIL_ADDRESS.matcher(str).matches();
    }

    public static boolean hasCreateAccount(Context context) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        return context.getResources().getBoolean(R.bool.has_create_account);
    }

    /**
     * isGooglePlayServicesAvailable returns 0 when services are present and recent enough for the
     * client library.
     */
    public static boolean isPlayServicesAvailable(Context context) {
        GoogleApiAvailabilityLight checker = GoogleApiAvailabilityLight.getInstance();
        KotlinIntrinsics.checkNotNull(context);
        return checker.isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0;
    }

    /**
     * Returns '' when no store id has been saved; getCacheKey logs out on that value.
     */
    public static String getSavedStoreId(Context context) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        return context.getSharedPreferences("settings", 0).getString("store_id", "");
    }

    /**
     * Builds 'Android/<app name>/<version>/<device model>/<SDK level>', then decomposes it with
     * NFD and deletes every non-ASCII character, so accented letters keep their base letter: an
     * app name 'Café' is sent as 'Cafe'.
     */
    public static String getUserAgent(Context context) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        String appName = context.getString(R.string.app_name);
        String versionName = getAppVersionName(context);

        String result = Normalizer.normalize(
                "Android/" + appName + "/" + versionName + "/" + Build.MODEL + "/" + Build.VERSION.SDK_INT,
                Normalizer.Form.NFD);
        KotlinIntrinsics.checkNotNullExpressionValue(result, "normalize(...)");
        return new Regex("[^\\p{ASCII}]").replace(result, "");
    }

    /**
     * Returns '0' when the package info cannot be read; the error goes to Crashlytics.
     */
    public static String getAppVersionName(Context context) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        try {
            String versionName = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
            KotlinIntrinsics.checkNotNullExpressionValue(versionName, "versionName");
            return versionName;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("getAppVersionName error: " + e));
            return "0";
        }
    }

    /**
     * The flags parameter exists from API 24; legacy mode matches the one-argument form used below
     * that level.
     */
    public static Spanned fromHtml(String source) {
        if (Build.VERSION.SDK_INT >= 24) {
            Spanned fromHtml = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
            KotlinIntrinsics.checkNotNull(fromHtml);
            return fromHtml;
        } else {
            Spanned fromHtml2 = Html.fromHtml(source);
            KotlinIntrinsics.checkNotNull(fromHtml2);
            return fromHtml2;
        }
    }

    /**
     * Stores only the order id, as pending_order in settings; saveOrderResult writes the same key.
     */
    public static void savePendingOrder(ResultCreateGoogleOrder resultCreateGoogleOrder, InjectableActivity context) {
        KotlinIntrinsics.checkNotNullParameter(resultCreateGoogleOrder, "it");
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        SharedPreferences settings = context.getSharedPreferences("settings", 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("pending_order", resultCreateGoogleOrder.getOrderId());
        editor.apply();
    }

    /**
     * Parses the JSON that saveBillingInfo stores under billing_info in settings.
     */
    public static BillingInfo getBillingInfo(Context context) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        String jsonString = context.getSharedPreferences("settings", 0).getString("billing_info", "");
        TypeToken typeToken = new BillingInfoTypeToken();
        return (BillingInfo) new Gson().fromJson(jsonString, typeToken.getType());
    }

    public static void saveBillingInfo(Context context, BillingInfo billingInfo) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("settings", 0);
        String json = new Gson().toJson(billingInfo);
        sharedPreferences.edit().putString("billing_info", json).apply();
    }

    /**
     * Removes only the billing_info key; logOut and handleInvalidCustomer rely on this.
     */
    public static void clearBillingInfo(Context context) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("settings", 0);
        sharedPreferences.edit().remove("billing_info").apply();
    }

    /** The session token to send (the given one, else the stored one), as validateSession gives it. */
    public String getSessionToken(Context context, String token, boolean checkPin) {
        return validateSession(context, token, checkPin);
    }

    /**
     * Returns the stored token as is, or '' when none, without the checks or logout of
     * validateSession.
     */
    public static String getSessionToken(Context context) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        return context.getSharedPreferences("settings", 0).getString("session_token", "");
    }

    /**
     * Same resource flag that picks StartUp over Login in logOut.
     */
    public boolean showStartUp(Context context) {
        return hasCreateAccount(context);
    }

    public String getStoreID(Context context) {
        return getSavedStoreId(context);
    }

    public String getCustomerID(Context context) {
        return context.getSharedPreferences("settings", 0).getString("customer_id", "");
    }

    public void setCustomerID(Context context, String customerId) {
        context.getSharedPreferences("settings", 0).edit().putString("customer_id", customerId).apply();
    }

    /** Shows the titled custom messages one after another on the home screen. */
    public void setActiveCustomMessage(MainActivity activity, CustomMessageClass[] messages) {
        // The new scope is not stored, so nothing here can cancel the job; it runs until
        // customMessageDisplayJob returns.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> CustomMessageDisplayJobKt.customMessageDisplayJob(messages, activity, (Continuation) continuation));
    }

    /** Keeps the order of a purchase as the pending one. */
    public static void saveOrderResult(ResultCreateGoogleOrder order, Context context) {
        context.getSharedPreferences("settings", 0).edit().putString("pending_order", order.getOrderId()).apply();
    }

    /** The store refused the saved customer (billing) info: it is dropped, so it is asked again. */
    public static void handleInvalidCustomer(Context context) {
        clearBillingInfo(context);
    }

    /**
     * Fetches the account (customer data and SIP provisioning) again with the session token in
     * use, as the home screen's start does; without a token nothing is asked.
     */
    public void refreshAccount(MainActivity activity) {
        String sessionToken = BaseClass.sessionToken;
        if (sessionToken != null) {
            activity.getViewModel().getCustomerData(activity, sessionToken);
        }
    }

    /**
     * False when no location service is returned or the GPS provider is off.
     */
    public static boolean isGpsAvailable(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** The session token to send, as validateSession gives it. */
    public String getToken(Context context, String token, boolean checkPin) {
        return validateSession(context, token, checkPin);
    }

    /** The Welcome screen's name for logOut: its log-out and session-expired dialogs call it. */
    public void s(Context context) {
        logOut(context);
    }
}
