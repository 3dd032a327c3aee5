/*
 * Gives typed access to the welcome screen views: inflate builds the welcome layout, whose root is
 * a ScrollView, and passes that root to bind. bind finds two buttons, their containers, an
 * ImageView and a ProgressBar below it by id and keeps them in final fields. The first id not
 * found ends binding with a NullPointerException naming it.
 */
package com.globotel123.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.globotel123.ui.R;

/**
 * View binding of res/layout/welcome.xml, written by hand in the shape of the generated one.
 */
public final class WelcomeBinding implements ViewBinding {
    /**
     * Typed as ScrollView, so getRoot, this field and the cast in bind all rely on the layout's
     * root being a ScrollView.
     */
    public final ScrollView root;
    public final Button welcomeBtn1;
    public final RelativeLayout welcomeBtn1Container;
    public final Button welcomeBtn2;
    public final RelativeLayout welcomeBtn2Container;
    public final ImageView welcomeLogout;
    public final ProgressBar welcomeSpinner;

    public WelcomeBinding(ScrollView root, Button welcomeBtn1, RelativeLayout welcomeBtn1Container, Button welcomeBtn2, RelativeLayout welcomeBtn2Container, ImageView welcomeLogout, ProgressBar welcomeSpinner) {
        this.root = root;
        this.welcomeBtn1 = welcomeBtn1;
        this.welcomeBtn1Container = welcomeBtn1Container;
        this.welcomeBtn2 = welcomeBtn2;
        this.welcomeBtn2Container = welcomeBtn2Container;
        this.welcomeLogout = welcomeLogout;
        this.welcomeSpinner = welcomeSpinner;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    /**
     * No parent is passed, so the root gets no layout params from its XML attributes until
     * something adds it to a parent.
     */
    public static WelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching happens here, not in the inflater, so the returned root is the ScrollView itself.
     * A true attachToParent needs a non-null parent.
     */
    public static WelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WelcomeBinding bind(View rootView) {
        int id;
        // Six lookups run in field order, and id is overwritten before each one. After a break it
        // holds exactly the id that came back null, and the lookups after it are never tried.
        missingId: {
            id = R.id.welcome_btn_1;
            Button welcomeBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (welcomeBtn1 == null) {
                break missingId;
            }
            id = R.id.welcome_btn_1_container;
            RelativeLayout welcomeBtn1Container = ViewBindings.findChildViewById(rootView, id);
            if (welcomeBtn1Container == null) {
                break missingId;
            }
            id = R.id.welcome_btn_2;
            Button welcomeBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (welcomeBtn2 == null) {
                break missingId;
            }
            id = R.id.welcome_btn_2_container;
            RelativeLayout welcomeBtn2Container = ViewBindings.findChildViewById(rootView, id);
            if (welcomeBtn2Container == null) {
                break missingId;
            }
            id = R.id.welcome_logout;
            ImageView welcomeLogout = ViewBindings.findChildViewById(rootView, id);
            if (welcomeLogout == null) {
                break missingId;
            }
            id = R.id.welcome_spinner;
            ProgressBar welcomeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (welcomeSpinner == null) {
                break missingId;
            }
            // Reached only when all six views were found. A root of any type other than ScrollView
            // throws a ClassCastException here.
            return new WelcomeBinding((ScrollView) rootView, welcomeBtn1, welcomeBtn1Container, welcomeBtn2, welcomeBtn2Container, welcomeLogout, welcomeSpinner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
