/*
 * Inflates or wraps the login layout, whose top view is a ScrollView, and exposes seventeen typed
 * references: buttons, text inputs, a constraint Group, images, a progress bar, TextViews, an
 * inner ConstraintLayout and parentScrollView. The inflate overloads build the tree and pass the
 * root to bind, which finds sixteen children by id in a fixed order, takes parentScrollView from
 * the root itself, and throws naming the first id it cannot find.
 */
package com.globotel123.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.globotel123.ui.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.melnerio.tools.CustomTextInputLayout;

/**
 * View binding of res/layout/login.xml, written by hand in the shape of the generated one.
 */
public final class LoginBinding implements ViewBinding {
    public final ScrollView root;
    public final MaterialButton appleButton;
    /**
     * This ConstraintLayout is a descendant found by id, not the root; root and parentScrollView
     * both hold the ScrollView above it.
     */
    public final ConstraintLayout constraintLoginRoot;
    public final MaterialButton fbButton;
    public final MaterialButton googleButton;
    /**
     * A ConstraintLayout Group, bound by id like the other views; bind fails if the layout lacks
     * it.
     */
    public final Group header;
    public final Button loginButton;
    public final TextInputEditText loginEmail;
    public final TextView loginForgotPass;
    public final TextInputEditText loginPassword;
    public final CustomTextInputLayout loginPasswordLayout;
    public final ProgressBar loginSpinner;
    public final ImageView logo;
    /**
     * Always the same object as root, since bind assigns both from rootView.
     */
    public final ScrollView parentScrollView;
    public final MaterialButton sandboxBtn;
    public final TextView sendOTP;
    public final ImageView showPass;
    public final TextView storeIdText;

    /**
     * Stores its arguments without checks; only bind guarantees every reference is non-null.
     */
    public LoginBinding(ScrollView root, MaterialButton appleButton, ConstraintLayout constraintLoginRoot, MaterialButton fbButton, MaterialButton googleButton, Group header, Button loginButton, TextInputEditText loginEmail, TextView loginForgotPass, TextInputEditText loginPassword, CustomTextInputLayout loginPasswordLayout, ProgressBar loginSpinner, ImageView logo, ScrollView parentScrollView, MaterialButton sandboxBtn, TextView sendOTP, ImageView showPass, TextView storeIdText) {
        this.root = root;
        this.appleButton = appleButton;
        this.constraintLoginRoot = constraintLoginRoot;
        this.fbButton = fbButton;
        this.googleButton = googleButton;
        this.header = header;
        this.loginButton = loginButton;
        this.loginEmail = loginEmail;
        this.loginForgotPass = loginForgotPass;
        this.loginPassword = loginPassword;
        this.loginPasswordLayout = loginPasswordLayout;
        this.loginSpinner = loginSpinner;
        this.logo = logo;
        this.parentScrollView = parentScrollView;
        this.sandboxBtn = sandboxBtn;
        this.sendOTP = sendOTP;
        this.showPass = showPass;
        this.storeIdText = storeIdText;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    /**
     * With no parent, the root gets no layout parameters from a container and is not attached
     * anywhere.
     */
    public static LoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done below rather than by the inflater so bind always receives the inflated
        // root; attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoginBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup, so a break out of this block leaves id naming the
        // child that was missing.
        missingId: {
            id = R.id.apple_button;
            MaterialButton appleButton = ViewBindings.findChildViewById(rootView, id);
            if (appleButton == null) {
                break missingId;
            }
            id = R.id.constraint_login_root;
            ConstraintLayout constraintLoginRoot = ViewBindings.findChildViewById(rootView, id);
            if (constraintLoginRoot == null) {
                break missingId;
            }
            id = R.id.fb_button;
            MaterialButton fbButton = ViewBindings.findChildViewById(rootView, id);
            if (fbButton == null) {
                break missingId;
            }
            id = R.id.google_button;
            MaterialButton googleButton = ViewBindings.findChildViewById(rootView, id);
            if (googleButton == null) {
                break missingId;
            }
            id = R.id.header;
            // If a view with id header exists but is not a Group, the assignment's cast throws
            // ClassCastException rather than reaching the missing-id path.
            Group header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.login_button;
            Button loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }
            id = R.id.login_email;
            TextInputEditText loginEmail = ViewBindings.findChildViewById(rootView, id);
            if (loginEmail == null) {
                break missingId;
            }
            id = R.id.login_forgot_pass;
            TextView loginForgotPass = ViewBindings.findChildViewById(rootView, id);
            if (loginForgotPass == null) {
                break missingId;
            }
            id = R.id.login_password;
            TextInputEditText loginPassword = ViewBindings.findChildViewById(rootView, id);
            if (loginPassword == null) {
                break missingId;
            }
            id = R.id.login_password_layout;
            CustomTextInputLayout loginPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginPasswordLayout == null) {
                break missingId;
            }
            id = R.id.login_spinner;
            ProgressBar loginSpinner = ViewBindings.findChildViewById(rootView, id);
            if (loginSpinner == null) {
                break missingId;
            }
            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }
            // parentScrollView is not searched for: it is rootView cast to ScrollView, so this
            // step cannot take the missing-id path and id still holds R.id.logo until the next
            // assignment.
            ScrollView parentScrollView = (ScrollView) rootView;
            id = R.id.sandbox_btn;
            MaterialButton sandboxBtn = ViewBindings.findChildViewById(rootView, id);
            if (sandboxBtn == null) {
                break missingId;
            }
            id = R.id.sendOTP;
            TextView sendOTP = ViewBindings.findChildViewById(rootView, id);
            if (sendOTP == null) {
                break missingId;
            }
            id = R.id.show_pass;
            ImageView showPass = ViewBindings.findChildViewById(rootView, id);
            if (showPass == null) {
                break missingId;
            }
            // store_id_text is checked last, so its absence is reported only when every other
            // child exists.
            id = R.id.store_id_text;
            TextView storeIdText = ViewBindings.findChildViewById(rootView, id);
            if (storeIdText == null) {
                break missingId;
            }
            // Reached only when all sixteen lookups succeed; rootView is cast a second time for
            // root, so both ScrollView fields hold the same object.
            return new LoginBinding((ScrollView) rootView, appleButton, constraintLoginRoot, fbButton, googleButton, header, loginButton, loginEmail, loginForgotPass, loginPassword, loginPasswordLayout, loginSpinner, logo, parentScrollView, sandboxBtn, sendOTP, showPass, storeIdText);
        }
        // For example, a layout without store_id_text passes every earlier check, then breaks with
        // id at R.id.store_id_text, whose name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
