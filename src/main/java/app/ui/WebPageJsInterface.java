/*
 * Bridges JavaScript in a WebView page to the hosting WebPageView: each @JavascriptInterface
 * method can be called by page scripts with string arguments. Order notifications arrive through
 * newOrderPlaced, which calls purchase and saves the order id as a pending order; purchase parses
 * either a payload with a "_gtm" array or a flat order object and passes the result to GtmUtils
 * for tracking. Other methods close the page, report a screen view and start a background session
 * token update when the app has no token yet. Failures while reading order fields are recorded
 * with Firebase Crashlytics rather than thrown.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.webkit.JavascriptInterface;

import app.analytics2.GtmUtils;
import com.google.gson.Gson;
import com.melnerio.model.Order;
import com.melnerio.model.OrderGtm;
import com.melnerio.model.OrderItem;
import com.melnerio.model.OrderItemGtm;
import com.melnerio.tools.BaseClass;
import com.melnerio.ui.WebPageView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import logging.WriteLog;
import org.json.JSONArray;
import org.json.JSONObject;
import kotlinx.coroutines.BuildersKt;
import runtime.KotlinIntrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class WebPageJsInterface {
    public final Context context;
    public final WebPageView webPageView;

    public WebPageJsInterface(WebPageView webPageView, Context context) {
        KotlinIntrinsics.checkNotNullParameter(context, "mContext");
        this.webPageView = webPageView;
        this.context = context;
    }

    @JavascriptInterface
    public final void closeWindow() {
        // Ends the hosting activity, letting the page close its own screen.
        this.webPageView.finish();
    }

    @JavascriptInterface
    public final void newOrderPlaced(String str) {
        // A null argument does nothing; any failure below, including one rethrown from purchase,
        // is caught and recorded with Crashlytics, so nothing propagates back to the page.
        if (str != null) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                Log.d("WebPageView", "newOrderPlaced: Order object is ".concat(str));
                // "orderID" is preferred, otherwise top-level "transaction_id" is read; if neither
                // exists get throws, so purchase is not called and no pending order is saved.
                String orderId = jSONObject.has("orderID") ? jSONObject.get("orderID").toString() : jSONObject.get("transaction_id").toString();
                // Tracking runs before the id is saved, so an exception out of purchase leaves the
                // pending order unwritten.
                purchase(str);
                // The id goes under "pending_order" in the private "settings" preferences; apply
                // writes asynchronously and replaces any earlier pending id.
                SharedPreferences.Editor edit = this.webPageView.getSharedPreferences("settings", 0).edit();
                edit.putString("pending_order", orderId);
                edit.apply();
                // The log line needs webPageView.writeLog initialized; when it is not,
                // throwUninitialized is called after the preference was already applied.
                if (this.webPageView.writeLog != null) {
                    WriteLog.info(this.context, WebPageView.class, "Order placed with id: " + orderId);
                } else {
                    KotlinIntrinsics.throwUninitialized("writeLog");
                    throw null;
                }
            } catch (Exception e2) {
                FirebaseCrashlytics.getInstance().recordException(new Exception("newOrderPlaced. Can't parse json: " + e2));
            }
        }
    }

    @JavascriptInterface
    public final void openScreen(String str) {
        WebPageView webPageView = this.webPageView;
        webPageView.getGtmUtils();
        // The page's string is passed straight through as the screen name.
        GtmUtils.trackScreen(webPageView, str, true);
    }

    /**
     * Accepts two payload shapes: one with a "_gtm" array read leniently with opt getters, and a
     * flat order object read with strict getters. Failures inside either parser are recorded and
     * tracking still runs with whatever fields were filled in; failures outside them, such as
     * invalid root JSON, are rethrown unchanged through sneakyThrow.
     */
    @JavascriptInterface
    public final void purchase(String str) {
        try {
            Object order;
            JSONObject jSONObject = new JSONObject(str);
            Log.d("WebPageView", "purchase object received: " + str);
            boolean hasGtm = jSONObject.has("_gtm");
            WebPageView webPageView = this.webPageView;
            if (hasGtm) {
                order = new OrderGtm(0);
                try {
                    JSONArray jSONArray = jSONObject.getJSONArray("_gtm");
                    Log.d("WebPageView", "purchase _gtm is: " + jSONArray);
                    int length = jSONArray.length();
                    // Each "_gtm" element without an "ecommerce" object is skipped; when several
                    // have one, their scalar fields overwrite each other in array order while
                    // their items accumulate in the same OrderGtm.
                    for (int i5 = 0; i5 < length; i5++) {
                        JSONObject ecommerce = jSONArray.getJSONObject(i5).optJSONObject("ecommerce");
                        if (ecommerce != null) {
                            OrderGtm orderGtm = (OrderGtm) order;
                            // Missing keys take org.json defaults here: optString gives an empty
                            // string, optDouble NaN, optInt 0 and optBoolean false, so a sparse
                            // ecommerce object still produces an order.
                            String transactionId = ecommerce.optString("transaction_id");
                            KotlinIntrinsics.checkNotNullExpression(transactionId, "optString(...)");
                            orderGtm.setTransactionId(transactionId);
                            orderGtm.setValue(ecommerce.optDouble("value"));
                            String currency = ecommerce.optString("currency");
                            KotlinIntrinsics.checkNotNullExpression(currency, "optString(...)");
                            orderGtm.setCurrency(currency);
                            orderGtm.setTax(ecommerce.optDouble("tax"));
                            String coupon = ecommerce.optString("coupon");
                            KotlinIntrinsics.checkNotNullExpression(coupon, "optString(...)");
                            orderGtm.setCoupon(coupon);
                            orderGtm.newCustomer = ecommerce.optBoolean("new_customer");
                            JSONArray itemsArray = ecommerce.optJSONArray("items");
                            // An ecommerce object without "items" adds no items to the order.
                            if (itemsArray != null) {
                                int length2 = itemsArray.length();
                                for (int i6 = 0; i6 < length2; i6++) {
                                    JSONObject jSONObject2 = itemsArray.getJSONObject(i6);
                                    OrderItemGtm orderItemGtm = new OrderItemGtm(0);
                                    String itemName = jSONObject2.optString("item_name");
                                    KotlinIntrinsics.checkNotNullExpression(itemName, "optString(...)");
                                    orderItemGtm.setItemName(itemName);
                                    String itemId = jSONObject2.optString("item_id");
                                    KotlinIntrinsics.checkNotNullExpression(itemId, "optString(...)");
                                    orderItemGtm.setItemId(itemId);
                                    String itemLabel = jSONObject2.optString("item_label");
                                    KotlinIntrinsics.checkNotNullExpression(itemLabel, "optString(...)");
                                    orderItemGtm.setItemLabel(itemLabel);
                                    // Quantities, discounts and coupon amounts are read as ints,
                                    // so a fractional value such as 2.5 is truncated by optInt to
                                    // 2.
                                    orderItemGtm.setQuantity(jSONObject2.optInt("quantity"));
                                    orderItemGtm.setDiscountRuleAmount(jSONObject2.optInt("discount_rule_amount"));
                                    String discountRuleName = jSONObject2.optString("discount_rule_name");
                                    KotlinIntrinsics.checkNotNullExpression(discountRuleName, "optString(...)");
                                    orderItemGtm.setDiscountRuleName(discountRuleName);
                                    orderItemGtm.setDiscount(jSONObject2.optInt("discount"));
                                    String itemCoupon = jSONObject2.optString("coupon");
                                    KotlinIntrinsics.checkNotNullExpression(itemCoupon, "optString(...)");
                                    orderItemGtm.setCoupon(itemCoupon);
                                    orderItemGtm.setCouponAmount(jSONObject2.optInt("coupon_amount"));
                                    orderItemGtm.setPrice(jSONObject2.optDouble("price"));
                                    orderGtm.getItems().add(orderItemGtm);
                                }
                            }
                        }
                    }
                } catch (Exception e2) {
                    // A malformed "_gtm" array stops parsing midway; the order is still tracked
                    // below with the fields and items read before the failure.
                    FirebaseCrashlytics.getInstance().recordException(new Exception("Purchase error. Can't parse json: " + e2));
                }
                webPageView.getGtmUtils();
                GtmUtils.trackPurchase(webPageView, (OrderGtm) order);
                Log.d("WebPageView", "purchase: object is - " + new Gson().toJson(order));
                return;
            }
            // The flat shape requires every key read below; get, getDouble, getBoolean and
            // getJSONArray throw on a missing key, unlike the opt getters above.
            order = new Order(0);
            try {
                Order order2 = (Order) order;
                String string = jSONObject.get("storeName").toString();
                KotlinIntrinsics.checkNotNullParameter(string, "<set-?>");
                order2.storeName = string;
                String string2 = jSONObject.get("orderID").toString();
                KotlinIntrinsics.checkNotNullParameter(string2, "<set-?>");
                order2.orderId = string2;
                // orderTotal and newCustomer must be parseable as a number and a boolean; org.json
                // also accepts their string forms, such as "12.5" or "true".
                order2.amount = jSONObject.getDouble("orderTotal");
                String string3 = jSONObject.get("currencyCode").toString();
                KotlinIntrinsics.checkNotNullParameter(string3, "<set-?>");
                order2.currency = string3;
                order2.newCustomer = jSONObject.getBoolean("newCustomer");
                // Keys are case sensitive, so this one must be spelled "Coupon".
                String string4 = jSONObject.get("Coupon").toString();
                KotlinIntrinsics.checkNotNullParameter(string4, "<set-?>");
                order2.coupon = string4;
                JSONArray jSONArray2 = jSONObject.getJSONArray("orderProducts");
                int length3 = jSONArray2.length();
                for (int i7 = 0; i7 < length3; i7++) {
                    JSONObject jSONObject3 = jSONArray2.getJSONObject(i7);
                    OrderItem orderItem = new OrderItem(0);
                    String string5 = jSONObject3.get("productName").toString();
                    KotlinIntrinsics.checkNotNullParameter(string5, "<set-?>");
                    orderItem.name = string5;
                    String string6 = jSONObject3.get("productCode").toString();
                    KotlinIntrinsics.checkNotNullParameter(string6, "<set-?>");
                    orderItem.code = string6;
                    String string7 = jSONObject3.get("productDestination").toString();
                    KotlinIntrinsics.checkNotNullParameter(string7, "<set-?>");
                    orderItem.destination = string7;
                    orderItem.price = jSONObject3.getDouble("productPrice");
                    order2.items.add(orderItem);
                }
            } catch (Exception e10) {
                // As in the "_gtm" path, a failure stops reading but the partly filled order is
                // still passed to trackOrder.
                FirebaseCrashlytics.getInstance().recordException(new Exception("Purchase error. Can't parse json: " + e10));
            }
            webPageView.getGtmUtils();
            GtmUtils.trackOrder(webPageView, (Order) order);
            Log.d("WebPageView", "purchase: object is - " + new Gson().toJson(order));
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, checked or not; when purchase is called
            // from newOrderPlaced, that caller's catch records it.
            throw sneakyThrow(th);
        }
    }

    @JavascriptInterface
    public final void redirectToInAppPurchase() {
    }

    @JavascriptInterface
    public final void setSessionToken(String str) {
        // Starts a token update only when BaseClass.sessionToken is null or empty and the page
        // supplies a non-null token, so an existing non-empty token is kept. baseClass must be
        // initialized even though the token is read from a static field.
        WebPageView webPageView = this.webPageView;
        BaseClass baseClass = webPageView.baseClass;
        if (baseClass == null) {
            KotlinIntrinsics.throwUninitialized("baseClass");
            throw null;
        }
        String sessionToken = BaseClass.sessionToken;
        if (sessionToken != null) {
            if (baseClass == null) {
                KotlinIntrinsics.throwUninitialized("baseClass");
                throw null;
            }
            if (!KotlinIntrinsics.areEqual(sessionToken, "")) {
                return;
            }
        }
        if (str != null) {
            // The update runs in SessionTokenCoroutine on a new scope using the IO dispatcher, off
            // the calling thread.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTokenCoroutine(webPageView, str, null));
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
