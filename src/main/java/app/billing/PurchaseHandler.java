/*
 * One callback class implements several single-method interfaces, and the integer passed at
 * construction picks which branch runs inside each switch. Methods without a switch behave the
 * same for every kind. The static history method stands apart from the instance state and parses
 * billing history records from their JSON.
 */
package app.billing;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import app.auth.ui.SocialLoginActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.v1.PerfMetric;
import com.melnerio.ui.InAppPurchaseActivity;
import com.melnerio.ui.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Shared callback implementation; {@code kind} selects which behaviour runs. */
public final class PurchaseHandler implements Predicate, Action, Function, Transformer, Continuation, SuccessContinuation, ActivityResultCallback {

    /**
     * Fixed per instance; a value not matched by a case falls through to the default branch of
     * each switch.
     */
    public final int kind;

    public PurchaseHandler(int kind) {
        this.kind = kind;
    }

    // Reads the token and product ids of each history record; the values are not used further.
    public static void onPurchaseHistory(BillingResult billingResult, List purchases) throws JSONException {
        MainActivity.Companion companion = MainActivity.Companion;
        // A null list does nothing, and an empty list makes no iterations.
        if (purchases != null) {
            for (PurchaseHistoryRecord record : (List<PurchaseHistoryRecord>) purchases) {
                // Malformed record JSON throws JSONException here, which propagates to the caller.
                JSONObject json = new JSONObject(record.getOriginalJson());
                // Falls back to "purchaseToken" when "token" is absent, and yields an empty string
                // if neither key exists.
                json.optString("token", json.optString("purchaseToken"));
                ArrayList products = new ArrayList<>();
                // An array under "productIds" takes priority. For example,
                // {"productIds":["a","b"]} yields [a, b], {"productId":"c"} yields [c], and
                // neither key yields an empty list.
                if (json.has("productIds")) {
                    JSONArray array = json.optJSONArray("productIds");
                    // optJSONArray returns null when the value is not an array, so a non-array
                    // "productIds" adds nothing and does not fall back to "productId".
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            products.add(array.optString(i));
                        }
                    }
                } else if (json.has("productId")) {
                    products.add(json.optString("productId"));
                }
                products.toString();
            }
        }
    }

    @Override 
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 12:
                AlertDialog dialog = SocialLoginActivity.googleSignInDialog;
                break;
            default:
                // Any kind other than 12 expects an ActivityResult, and any other object causes a
                // ClassCastException.
                ActivityResult result2 = (ActivityResult) obj;
                int state = InAppPurchaseActivity.billingState;
                Intent intent = result2.getData();
                int i = result2.getResultCode();
                // -1 is Activity.RESULT_OK, so this logs only on a successful result that carries
                // data.
                if (i == -1 && intent != null) {
                    Log.d("InAppPurchaseActivity", "onCreate: Billing info ok!");
                }
                break;
        }
    }

    @Override 
    public Object apply(Object obj) {
        switch (this.kind) {
            case 2:
                // Returns the same constant whatever the input is.
                return pf.c_2.t;
            case 5:
                return (byte[]) obj;
            case 8:
                ec.f_2 message = (ec.f_2) obj;
                ea.r0_2 encoder = dc.p_2.a;
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                try {
                    // An IOException is swallowed, so the caller receives whatever bytes were
                    // written before the failure, which may be none.
                    encoder.l(message, output);
                } catch (IOException ignored) {
                }
                return output.toByteArray();
            default:
                // Any kind not listed expects a PerfMetric and returns its protobuf serialization.
                return ((PerfMetric) obj).toByteArray();
        }
    }

    /**
     * Ignores both input and kind and returns an already completed task whose result is null.
     */
    @Override 
    public Task then(Object obj) {
        return Tasks.forResult(null);
    }

    /**
     * Kind 6 yields the boxed Integer 403 and every other kind yields -1, whatever the task's
     * outcome.
     */
    @Override 
    public Object then(Task task) {
        switch (this.kind) {
            case 6: {
                Object current = dc.k_2.c;
                return 403;
            }
            default: {
                Object current = dc.k_2.c;
                return -1;
            }
        }
    }

    @Override 
    public boolean test(Object obj) {
        // Kinds 0 and default both pass only a false Boolean; a null input throws on unboxing.
        switch (this.kind) {
            case 0:
                return !((Boolean) obj).booleanValue();
            case 3:
                sb.e_2 entry = (sb.e_2) obj;
                // TextUtils.isEmpty treats null as empty, so an entry passes only when both
                // strings are non-null and non-empty.
                if (TextUtils.isEmpty(entry.a) || TextUtils.isEmpty(entry.b.a)) {
                    return false;
                }
                return true;
            default:
                return !((Boolean) obj).booleanValue();
        }
    }

    /**
     * Logs the same message for every kind.
     */
    @Override 
    public void run() {
        Log.d("FIAM.Headless", "Wrote to cache");
    }

}
