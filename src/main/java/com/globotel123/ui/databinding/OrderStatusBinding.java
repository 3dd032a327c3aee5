/*
 * Binds the order status layout: a RelativeLayout root with status, product, invoice and error
 * texts, an icon, a logout image, a total container, an order value text and one Button. inflate
 * builds the tree, and bind checks the nine children in declaration order. It gives back a fully
 * populated, immutable binding or a NullPointerException naming the first view not found. Callers
 * then read the public final fields directly; no state is kept besides these references.
 */
package com.globotel123.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.globotel123.ui.R;

/**
 * View binding of res/layout/order_status.xml, written by hand in the shape of the generated one.
 */
public final class OrderStatusBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView osErrorMessage;
    public final ImageView osIcon;
    public final TextView osInvoice;
    public final ImageView osLogout;
    public final TextView osProductName;
    public final TextView osStatus;
    public final RelativeLayout osTotalContainer;
    public final TextView voiceOrderValue;
    /**
     * Typed as Button, so the view with id welcome_btn_1_text in this layout must be a Button or a
     * subclass, or the assignment in bind fails with ClassCastException.
     */
    public final Button welcomeBtn1Text;

    public OrderStatusBinding(RelativeLayout root, TextView osErrorMessage, ImageView osIcon, TextView osInvoice, ImageView osLogout, TextView osProductName, TextView osStatus, RelativeLayout osTotalContainer, TextView voiceOrderValue, Button welcomeBtn1Text) {
        this.root = root;
        this.osErrorMessage = osErrorMessage;
        this.osIcon = osIcon;
        this.osInvoice = osInvoice;
        this.osLogout = osLogout;
        this.osProductName = osProductName;
        this.osStatus = osStatus;
        this.osTotalContainer = osTotalContainer;
        this.voiceOrderValue = voiceOrderValue;
        this.welcomeBtn1Text = welcomeBtn1Text;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Convenience form with no parent and no attaching, so the caller places getRoot() in a
     * container itself.
     */
    public static OrderStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The third argument is always false. Attaching, when requested, is done by addView, so
        // the returned root is the layout's own RelativeLayout.
        View root = inflater.inflate(R.layout.order_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderStatusBinding bind(View rootView) {
        int id;
        // Each step sets id before searching so that, on a break, id is the one that failed. For
        // example, a missing os_status leaves id at R.id.os_status after five successful lookups.
        missingId: {
            id = R.id.os_error_message;
            TextView osErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (osErrorMessage == null) {
                break missingId;
            }
            id = R.id.os_icon;
            ImageView osIcon = ViewBindings.findChildViewById(rootView, id);
            if (osIcon == null) {
                break missingId;
            }
            id = R.id.os_invoice;
            TextView osInvoice = ViewBindings.findChildViewById(rootView, id);
            if (osInvoice == null) {
                break missingId;
            }
            id = R.id.os_logout;
            ImageView osLogout = ViewBindings.findChildViewById(rootView, id);
            if (osLogout == null) {
                break missingId;
            }
            id = R.id.os_product_name;
            TextView osProductName = ViewBindings.findChildViewById(rootView, id);
            if (osProductName == null) {
                break missingId;
            }
            id = R.id.os_status;
            TextView osStatus = ViewBindings.findChildViewById(rootView, id);
            if (osStatus == null) {
                break missingId;
            }
            id = R.id.os_total_container;
            RelativeLayout osTotalContainer = ViewBindings.findChildViewById(rootView, id);
            if (osTotalContainer == null) {
                break missingId;
            }
            id = R.id.voice_order_value;
            TextView voiceOrderValue = ViewBindings.findChildViewById(rootView, id);
            if (voiceOrderValue == null) {
                break missingId;
            }
            id = R.id.welcome_btn_1_text;
            Button welcomeBtn1Text = ViewBindings.findChildViewById(rootView, id);
            if (welcomeBtn1Text == null) {
                break missingId;
            }
            // Reached only when every lookup returned non-null, which is why no field of the
            // result is ever null.
            return new OrderStatusBinding((RelativeLayout) rootView, osErrorMessage, osIcon, osInvoice, osLogout, osProductName, osStatus, osTotalContainer, voiceOrderValue, welcomeBtn1Text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
