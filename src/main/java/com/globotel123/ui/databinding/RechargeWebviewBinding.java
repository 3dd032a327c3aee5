/*
 * Binds the recharge web view layout: a ConstraintLayout root with a Toolbar, a WebView and a
 * CardView, plus an image and a text for the no-connection state. Both inflate overloads lead to
 * bind, which resolves the five children beneath the root in turn. It returns a binding whose
 * final fields all refer to views of that one tree, or throws naming the first child not found.
 */
package com.globotel123.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.globotel123.ui.R;

/**
 * View binding of res/layout/recharge_webview.xml, written by hand in the shape of the generated one.
 */
public final class RechargeWebviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageNoSession;
    public final Toolbar myToolbar;
    public final TextView noInternetTv;
    public final CardView noWorkingCard;
    public final WebView rechargeWeb;

    public RechargeWebviewBinding(ConstraintLayout root, ImageView imageNoSession, Toolbar myToolbar, TextView noInternetTv, CardView noWorkingCard, WebView rechargeWeb) {
        this.root = root;
        this.imageNoSession = imageNoSession;
        this.myToolbar = myToolbar;
        this.noInternetTv = noInternetTv;
        this.noWorkingCard = noWorkingCard;
        this.rechargeWeb = rechargeWeb;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static RechargeWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RechargeWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching so the root gets parent-suited layout params.
        // addView below attaches only on request, and then parent must not be null.
        View root = inflater.inflate(R.layout.recharge_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RechargeWebviewBinding bind(View rootView) {
        int id;
        // Lookups go image_no_session, my_toolbar, no_internet_tv, no_working_card, recharge_web.
        // For example, with only the WebView missing, four lookups pass and the message names
        // recharge_web.
        missingId: {
            id = R.id.image_no_session;
            ImageView imageNoSession = ViewBindings.findChildViewById(rootView, id);
            if (imageNoSession == null) {
                break missingId;
            }
            id = R.id.my_toolbar;
            Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }
            id = R.id.no_internet_tv;
            TextView noInternetTv = ViewBindings.findChildViewById(rootView, id);
            if (noInternetTv == null) {
                break missingId;
            }
            id = R.id.no_working_card;
            CardView noWorkingCard = ViewBindings.findChildViewById(rootView, id);
            if (noWorkingCard == null) {
                break missingId;
            }
            id = R.id.recharge_web;
            WebView rechargeWeb = ViewBindings.findChildViewById(rootView, id);
            if (rechargeWeb == null) {
                break missingId;
            }
            // Every local here is non-null; the root cast to ConstraintLayout is the only check
            // left and throws ClassCastException for another root type.
            return new RechargeWebviewBinding((ConstraintLayout) rootView, imageNoSession, myToolbar, noInternetTv, noWorkingCard, rechargeWeb);
        }
        // Only reached by a break; getResourceName gives the full resource name of the failed id
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
