/*
 * Receives an order as a JSON string from a web page and reports it through GtmUtils as a purchase
 * event. A payload with a "_gtm" key is read into an OrderGtm from its ecommerce objects. Any
 * other payload is read into an Order from flat top-level fields. A parse error inside either
 * branch is recorded to Crashlytics, and the partly filled order is still sent. A string that is
 * not a JSON object at all, or a failure after parsing, escapes unchanged through
 * rethrowUnchecked.
 */
package app.ui;

import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import app.analytics2.GtmUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.melnerio.model.Order;
import com.melnerio.model.OrderGtm;
import com.melnerio.model.OrderItem;
import com.melnerio.model.OrderItemGtm;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

/** JavaScript bridge that receives purchase data from the recharge web page. */
public final class RechargePurchaseBridge {

    /**
     * Provides the context for sending and the eventTracker field that is checked first.
     */
    public final RechargeWebFragment host;

    public RechargePurchaseBridge(RechargeWebFragment host, FragmentActivity activity) {
        this.host = host;
    }

    /**
     * WebView calls this from JavaScript on its own bridge thread, not on the UI thread.
     */
    @JavascriptInterface
    public final void purchase(String orderJson) {
        try {
            // Throws JSONException for input that is not a JSON object, before anything is logged.
            JSONObject object = new JSONObject(orderJson);
            Log.d("RechargeWebview", "purchase object received: " + orderJson);
            RechargeWebFragment host = this.host;

            // The presence of the "_gtm" key alone selects the branch; its value is only checked
            // when it is read as an array below.
            if (object.has("_gtm")) {
                // GTM ecommerce payload
                OrderGtm orderGtm = new OrderGtm(0);
                try {
                    JSONArray gtmArray = object.getJSONArray("_gtm");
                    Log.d("RechargeWebview", "purchase _gtm is: " + gtmArray);
                    int length = gtmArray.length();
                    // Each element that has an ecommerce object overwrites the order-level fields,
                    // so the last one wins, while items from all of them accumulate. Given entries
                    // with transaction_id "A" then "B", the order ends with "B" and both entries'
                    // items. Elements without ecommerce are skipped.
                    for (int i = 0; i < length; i++) {
                        JSONObject ecommerce = gtmArray.getJSONObject(i).optJSONObject("ecommerce");
                        if (ecommerce != null) {
                            // opt* getters fill defaults for missing keys: "" for strings, NaN for
                            // doubles, 0 for ints and false for booleans. Sparse payloads
                            // therefore parse without error.
                            orderGtm.setTransactionId(ecommerce.optString("transaction_id"));
                            orderGtm.setValue(ecommerce.optDouble("value"));
                            orderGtm.setCurrency(ecommerce.optString("currency"));
                            orderGtm.setTax(ecommerce.optDouble("tax"));
                            orderGtm.setCoupon(ecommerce.optString("coupon"));
                            orderGtm.setNewCustomer(ecommerce.optBoolean("new_customer"));
                            JSONArray items = ecommerce.optJSONArray("items");
                            if (items != null) {
                                int itemCount = items.length();
                                for (int j = 0; j < itemCount; j++) {
                                    JSONObject o = items.getJSONObject(j);
                                    OrderItemGtm orderItemGtm = new OrderItemGtm(0);
                                    orderItemGtm.setItemName(o.optString("item_name"));
                                    orderItemGtm.setItemId(o.optString("item_id"));
                                    orderItemGtm.setItemLabel(o.optString("item_label"));
                                    orderItemGtm.setQuantity(o.optInt("quantity"));
                                    orderItemGtm.setDiscountRuleAmount(o.optInt("discount_rule_amount"));
                                    orderItemGtm.setDiscountRuleName(o.optString("discount_rule_name"));
                                    orderItemGtm.setDiscount(o.optInt("discount"));
                                    orderItemGtm.setCoupon(o.optString("coupon"));
                                    orderItemGtm.setCouponAmount(o.optInt("coupon_amount"));
                                    orderItemGtm.setPrice(o.optDouble("price"));
                                    orderGtm.getItems().add(orderItemGtm);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Fields and items parsed before the failure are kept, and the purchase is
                    // still sent below.
                    FirebaseCrashlytics.getInstance().recordException(new Exception("Purchase error. Can't parse json: " + e));
                }
                // An unset eventTracker throws here. The outer catch rethrows it unchanged, so no
                // purchase is sent.
                if (host.eventTracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gtmUtils");
                    throw null;
                }
                // requireContext throws IllegalStateException if the host fragment is no longer
                // attached.
                GtmUtils.sendPurchaseGtm(host.requireContext(), orderGtm);
                Log.d("RechargeWebview", "purchase: object is - " + new Gson().toJson(orderGtm));
            } else {
                // Plain order payload
                Order order = new Order(0);
                try {
                    // Unlike the GTM branch, these keys are required: get and getDouble throw on a
                    // missing key. Parsing stops at the first missing one, leaving the later
                    // fields at their defaults.
                    order.setStoreName(object.get("storeName").toString());
                    order.setOrderId(object.get("orderID").toString());
                    order.setAmount(object.getDouble("orderTotal"));
                    order.setCurrency(object.get("currencyCode").toString());
                    order.setNewCustomer(object.getBoolean("newCustomer"));
                    order.setCoupon(object.get("Coupon").toString());
                    JSONArray orderProducts = object.getJSONArray("orderProducts");
                    int lenProducts = orderProducts.length();
                    for (int i = 0; i < lenProducts; i++) {
                        JSONObject orderedProduct = orderProducts.getJSONObject(i);
                        OrderItem orderItem = new OrderItem(0);
                        // An item is appended only after all four of its fields parse, so a bad
                        // product is left out while earlier products stay in the list.
                        orderItem.setName(orderedProduct.get("productName").toString());
                        orderItem.setCode(orderedProduct.get("productCode").toString());
                        orderItem.setDestination(orderedProduct.get("productDestination").toString());
                        orderItem.setPrice(orderedProduct.getDouble("productPrice"));
                        order.getItems().add(orderItem);
                    }
                } catch (Exception e) {
                    // As in the GTM branch, a partial order is still reported after logging the
                    // failure.
                    FirebaseCrashlytics.getInstance().recordException(new Exception("Purchase error. Can't parse json: " + e));
                }
                if (host.eventTracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gtmUtils");
                    throw null;
                }
                GtmUtils.sendPurchase(host.requireContext(), order);
                Log.d("RechargeWebview", "purchase: object is - " + new Gson().toJson(order));
            }
        } catch (Throwable t) {
            // Every throwable, including a checked JSONException from the constructor, is rethrown
            // as is; rethrowUnchecked only bypasses the throws clause.
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing. The declared RuntimeException return type lets
        // callers write throw rethrowUnchecked(t).
        throw (T) thrown;
    }
}
