/*
 * Binds the in-app purchase screen's five required views under a ConstraintLayout root. bind looks
 * each view up by id and throws with the missing id's name when one is absent. Three of the views
 * are also exposed under a second field name, and each pair holds the same object, so code using
 * either name works on the same on-screen view.
 */
package com.globotel123.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.globotel123.ui.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of res/layout/activity_in_app_purchase.xml, written by hand in the shape of the generated one.
 */
public final class ActivityInAppPurchaseBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button iapContinueBtn;
    public final MaterialTextView iapHeader;
    public final TextView iapNoProductsTv;
    public final RecyclerView iapRecyclerview;
    public final ImageView imageOrderPending;

    /** The same three views under the names the decompiled purchase handlers read them by. */
    public final TextView emptyText;
    public final RecyclerView productList;
    public final Button buyButton;

    public ActivityInAppPurchaseBinding(ConstraintLayout root, Button iapContinueBtn, MaterialTextView iapHeader, TextView iapNoProductsTv, RecyclerView iapRecyclerview, ImageView imageOrderPending) {
        this.root = root;
        this.iapContinueBtn = iapContinueBtn;
        this.iapHeader = iapHeader;
        this.iapNoProductsTv = iapNoProductsTv;
        this.iapRecyclerview = iapRecyclerview;
        this.imageOrderPending = imageOrderPending;
        // These copy references, not views: emptyText is iapNoProductsTv, productList is
        // iapRecyclerview and buyButton is iapContinueBtn.
        this.emptyText = iapNoProductsTv;
        this.productList = iapRecyclerview;
        this.buyButton = iapContinueBtn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityInAppPurchaseBinding inflate(LayoutInflater inflater) {
        // A null parent and no attach, so the root's XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    public static ActivityInAppPurchaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root itself for bind; when
        // attachToParent is true, the parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.activity_in_app_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityInAppPurchaseBinding bind(View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves id pointing at the first view
        // that was not found; later views are not searched.
        missingId: {
            id = R.id.iap_continue_btn;
            Button iapContinueBtn = ViewBindings.findChildViewById(rootView, id);
            if (iapContinueBtn == null) {
                break missingId;
            }
            id = R.id.iap_header;
            MaterialTextView iapHeader = ViewBindings.findChildViewById(rootView, id);
            if (iapHeader == null) {
                break missingId;
            }
            id = R.id.iap_no_products_tv;
            TextView iapNoProductsTv = ViewBindings.findChildViewById(rootView, id);
            if (iapNoProductsTv == null) {
                break missingId;
            }
            id = R.id.iap_recyclerview;
            RecyclerView iapRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (iapRecyclerview == null) {
                break missingId;
            }
            id = R.id.image_order_pending;
            ImageView imageOrderPending = ViewBindings.findChildViewById(rootView, id);
            if (imageOrderPending == null) {
                break missingId;
            }
            // Only reached when all five lookups succeeded; the root cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityInAppPurchaseBinding((ConstraintLayout) rootView, iapContinueBtn, iapHeader, iapNoProductsTv, iapRecyclerview, imageOrderPending);
        }
        // For example, with no iap_header the message ends with that id's full resource name in
        // package:id/iap_header form, not its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
