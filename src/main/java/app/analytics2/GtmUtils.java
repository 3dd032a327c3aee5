/*
 * Turns plain names, screen names and orders into event names and parameter Bundles, and passes
 * them to the FirebaseAnalytics instance of the given Context. Most public methods only forward,
 * under other names, to logNamedEvent, logScreen, logPurchase or logGtmPurchase.
 * sendSimplePurchaseToAnalytics parses a product id into an amount and a currency, builds a
 * one-item OrderGtm and hands it to logGtmPurchase. The purchase methods reuse one Bundle through
 * their item loop, so each event carries whatever keys the earlier steps left in it.
 */
package app.analytics2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import app.auth.ui.InjectableActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.melnerio.model.Order;
import com.melnerio.model.OrderGtm;
import com.melnerio.model.OrderItem;
import com.melnerio.model.OrderItemGtm;
import com.melnerio.model.ResultCreateGoogleOrder;

import app.core.NetworkUtils;


import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Locale;
import java.util.Objects;

import logging.WriteLog;

import kotlin.text.Regex;

public final class GtmUtils {

    public final NetworkUtils networkUtils;

    public final WriteLog logger2;

    public GtmUtils(NetworkUtils networkUtils, WriteLog logger2) {
        this.networkUtils = networkUtils;
        this.logger2 = logger2;
    }

    /**
     * A null context throws NullPointerException before any instance is fetched; the bundle and
     * name go through unchanged.
     */
    public static void logEvent(Context context, Bundle bundle, String str) {
        Objects.requireNonNull(context);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.a(bundle, str);
    }

    /** A named event with no parameters (the callers' short form of logNamedEvent). */
    public static void logEvent(Context context, String str) {
        logNamedEvent(context, str);
    }

    /**
     * Passes a null Bundle in place of parameters; a null context throws NullPointerException.
     */
    public static void logNamedEvent(Context context, String str) {
        Objects.requireNonNull(context);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.a(null, str);
    }

    /** A named event with no parameters, sent through the injected instance. */
    public void pushSimpleEvent(Context context, String str) {
        logNamedEvent(context, str);
    }

    /**
     * Sends one event per item, then a purchase event, all from the same Bundle, so the purchase
     * event still holds the last item's name, destination and sku. An item event's name is the
     * item name with spaces turned into underscores, plus a suffix: an item "Gold Pack" gives
     * "Gold_Pack_FirstOrder" for a new customer, otherwise "Gold_Pack_Order".
     */
    public static void logPurchase(Context context, Order order) {
        Objects.requireNonNull(context);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("currency", order.currency);
        bundle.putString("transaction_id", order.orderId);
        bundle.putString("coupon", order.coupon);
        bundle.putString("StoreName", order.storeName);
        String str = order.newCustomer ? "FirstOrder" : "Order";
        // New customers also get a separate FirstOrder event without parameters, sent before any
        // item event.
        if (order.newCustomer) {
            logNamedEvent(context, "FirstOrder");
        }
        // The items must be an ArrayList for this cast; an empty list goes straight to the
        // purchase event.
        for (OrderItem orderItem : (ArrayList<OrderItem>) order.items) {
            bundle.putString("item_name", orderItem.name);
            bundle.putString("destination", orderItem.destination);
            bundle.putDouble("value", orderItem.price);
            bundle.putString("sku", orderItem.code);
            String name = orderItem.name;
            Regex regex = new Regex(" ");
            String strReplace = regex.replace(name, "_");
            firebaseAnalytics.a(bundle, strReplace + "_" + str);
        }
        bundle.putDouble("value", order.amount);
        firebaseAnalytics.a(bundle, "purchase");
    }

    /**
     * Same flow as logPurchase with more order and item fields; tax and currency stay for every
     * event, but each item's coupon overwrites the order's coupon key.
     */
    public static void logGtmPurchase(Context context, OrderGtm orderGtm) {
        Objects.requireNonNull(context);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("currency", orderGtm.getCurrency());
        bundle.putString("transaction_id", orderGtm.getTransactionId());
        bundle.putString("coupon", orderGtm.getCoupon());
        bundle.putString("StoreName", orderGtm.storeName);
        bundle.putDouble("value", orderGtm.getValue());
        bundle.putDouble("tax", orderGtm.getTax());
        String str = orderGtm.newCustomer ? "FirstOrder" : "Order";
        if (orderGtm.newCustomer) {
            logNamedEvent(context, "FirstOrder");
        }
        for (OrderItemGtm orderItemGtm : (ArrayList<OrderItemGtm>) orderGtm.getItems()) {
            bundle.putString("item_name", orderItemGtm.getItemName());
            bundle.putString("item_id", orderItemGtm.getItemId());
            bundle.putString("item_label", orderItemGtm.getItemLabel());
            bundle.putString("destination", orderItemGtm.destination);
            bundle.putDouble("value", orderItemGtm.getPrice());
            bundle.putInt("quantity", orderItemGtm.getQuantity());
            bundle.putInt("discount_rule_amount", orderItemGtm.getDiscountRuleAmount());
            bundle.putString("discount_rule_name", orderItemGtm.getDiscountRuleName());
            bundle.putInt("coupon_amount", orderItemGtm.getCouponAmount());
            bundle.putString("coupon", orderItemGtm.getCoupon());
            bundle.putInt("discount", orderItemGtm.getDiscount());
            bundle.putString("sku", orderItemGtm.code);
            String itemName = orderItemGtm.getItemName();
            Regex regex = new Regex(" ");
            String strReplace = regex.replace(itemName, "_");
            firebaseAnalytics.a(bundle, strReplace + "_" + str);
        }
        // Restores the order total, since each pass of the loop put that item's price under value.
        bundle.putDouble("value", orderGtm.getValue());
        Log.d("GtmUtils", "sendSimplePurchaseToAnalytics: Object is " + bundle);
        firebaseAnalytics.a(bundle, "purchase");
    }

    /** The screens' names for logScreen. */
    public static void logScreenView(Context context, String str, boolean withoutPrefix) {
        logScreen(context, str, withoutPrefix);
    }

    public static void sendScreenView(Context context, String str, boolean withoutPrefix) {
        logScreen(context, str, withoutPrefix);
    }

    public static void trackScreen(Context context, String str, boolean withoutPrefix) {
        logScreen(context, str, withoutPrefix);
    }

    /** The callers' names for a named event without parameters. */
    public static void sendEvent(Context context, String str) {
        logNamedEvent(context, str);
    }

    public static void pushEvent(Context context, String str) {
        logNamedEvent(context, str);
    }

    /** The recharge page's name for logGtmPurchase. */
    public static void sendPurchaseGtm(Context context, OrderGtm orderGtm) {
        logGtmPurchase(context, orderGtm);
    }

    /** The recharge page's name for logPurchase. */
    public static void sendPurchase(Context context, Order order) {
        logPurchase(context, order);
    }

    /** The Welcome screen's name for sendSimplePurchaseToAnalytics, called on the injected instance. */
    public void trackOrder(ResultCreateGoogleOrder result, InjectableActivity context, String productId) {
        sendSimplePurchaseToAnalytics(result, context, productId);
    }

    /** The main screen's name for sendSimplePurchaseToAnalytics (PurchaseOrderHandler), called on the injected instance. */
    public void trackPurchase(ResultCreateGoogleOrder result, InjectableActivity context, String productId) {
        sendSimplePurchaseToAnalytics(result, context, productId);
    }

    /** The web page's names for the purchase events. */
    public static void trackPurchase(Context context, OrderGtm orderGtm) {
        logGtmPurchase(context, orderGtm);
    }

    public static void trackOrder(Context context, Order order) {
        logPurchase(context, order);
    }

    /**
     * Unlike the other senders, a null context returns quietly instead of throwing. A null or
     * empty name becomes undefined_screen, spaces become underscores and, unless withoutPrefix is
     * set, screen_ is prepended: "Home Page" gives "screen_Home_Page", used as both the event name
     * and the screenName parameter.
     */
    public static void logScreen(Context context, String str, boolean withoutPrefix) {
        if (context == null) {
            return;
        }
        if (str == null || str.length() == 0) {
            str = "undefined_screen";
        }
        Regex regex = new Regex(" ");
        String strReplace = regex.replace(str, "_");
        if (!withoutPrefix) {
            strReplace = "screen_".concat(strReplace);
        }
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("screenName", strReplace);
        firebaseAnalytics.a(bundle, strReplace);
    }

    /**
     * The product id is parsed before the order id is checked. An id shorter than 25 characters,
     * or one that leaves a suffix shorter than three, throws StringIndexOutOfBoundsException. Once
     * the order is built, the amount must parse as a double or NumberFormatException is thrown.
     */
    public static void sendSimplePurchaseToAnalytics(ResultCreateGoogleOrder result, InjectableActivity context, String productId) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("settings", 0);
        // The product id ends with the credit amount followed by a three-letter currency code.
        String suffix;
        // A 38-character id keeps its last four characters; any other id drops its first 25. For
        // example, a suffix of "10usd" gives currency USD, amount "10" and the item name "$10
        // Voice Credit".
        if (productId.length() == 38) {
            suffix = productId.substring(34, productId.length());
        } else {
            suffix = productId.substring(25, productId.length());
        }
        // Locale.ROOT makes the upper-casing independent of the device locale, so the codes match
        // the switch labels.
        String currencyCode = suffix.substring(suffix.length() - 3, suffix.length()).toUpperCase(Locale.ROOT);
        String amount = suffix.substring(0, suffix.length() - 3);
        // AUD, USD and any code not listed keep the dollar sign.
        String symbol = "$";
        switch (currencyCode) {
            case "AUD":
            case "USD":
                break;
            case "BRL":
                symbol = "R$";
                break;
            case "EUR":
                symbol = "\u20ac";
                break;
            case "GBP":
                symbol = "\u00a3";
                break;
            case "JPY": {
                // Currency.getSymbol() gives the symbol as the default locale shows it, so the
                // prefix can vary by device; if the formatter has no currency, the item name
                // begins with "null".
                Currency currency = NumberFormat.getCurrencyInstance(Locale.JAPANESE).getCurrency();
                symbol = currency != null ? currency.getSymbol() : null;
                break;
            }
            default:
                break;
        }
        String itemName = symbol + amount + " Voice Credit";
        // Nothing is logged when the order id is null.
        if (result.getOrderId() != null) {
            OrderGtm orderGtm = new OrderGtm(0);
            orderGtm.setTransactionId(String.valueOf(result.getOrderId()));
            orderGtm.setValue(Double.parseDouble(amount));
            orderGtm.setCurrency(currencyCode);
            orderGtm.storeName = String.valueOf(sharedPreferences.getString("store_id", ""));
            // A customer counts as new when the settings preferences have no has_pin flag or it is
            // false.
            orderGtm.newCustomer = !context.getSharedPreferences("settings", 0).getBoolean("has_pin", false);
            Log.d("GtmUtils", "sendSimplePurchaseToAnalytics: New customer pin = " + orderGtm.newCustomer);
            ArrayList<OrderItemGtm> items = new ArrayList<>();
            OrderItemGtm orderItemGtm = new OrderItemGtm(0);
            orderItemGtm.code = productId;
            // The parsed amount is both the order value and the single item's price.
            orderItemGtm.setPrice(Double.parseDouble(amount));
            orderItemGtm.setItemName(itemName);
            orderItemGtm.setQuantity(1);
            orderItemGtm.index = 1;
            items.add(orderItemGtm);
            orderGtm.setItems(items);
            logGtmPurchase(context, orderGtm);
        }
    }
}
