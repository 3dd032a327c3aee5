/*
 * Inflates or wraps the forgot_password layout and exposes its RelativeLayout root plus six
 * fields: a button, a TextView, an EditText with its CustomTextInputLayout, a progress bar, and
 * forgotPassRoot. bind resolves five children by id and fails with the first missing id, while
 * forgotPassRoot is taken from the root view itself.
 */
package com.globotel123.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.globotel123.ui.R;
import com.melnerio.tools.CustomTextInputLayout;

/**
 * View binding of res/layout/forgot_password.xml, written by hand in the shape of the generated one.
 */
public final class ForgotPasswordBinding implements ViewBinding {
    public final RelativeLayout root;
    public final Button forgotPassButton;
    public final TextView forgotPassDesc;
    public final EditText forgotPassEmail;
    public final CustomTextInputLayout forgotPassEmailLayout;
    /**
     * Refers to the same object as root; bind fills both from the one rootView.
     */
    public final RelativeLayout forgotPassRoot;
    public final ProgressBar forgotPassSpinner;

    /**
     * Holds references only; the arguments are neither checked nor inspected.
     */
    public ForgotPasswordBinding(RelativeLayout root, Button forgotPassButton, TextView forgotPassDesc, EditText forgotPassEmail, CustomTextInputLayout forgotPassEmailLayout, RelativeLayout forgotPassRoot, ProgressBar forgotPassSpinner) {
        this.root = root;
        this.forgotPassButton = forgotPassButton;
        this.forgotPassDesc = forgotPassDesc;
        this.forgotPassEmail = forgotPassEmail;
        this.forgotPassEmailLayout = forgotPassEmailLayout;
        this.forgotPassRoot = forgotPassRoot;
        this.forgotPassSpinner = forgotPassSpinner;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ForgotPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so this method controls attaching itself; a non-null
        // parent still supplies layout parameters, and attachToParent with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The passed view must be the forgot_password root: a RelativeLayout that contains every
     * looked-up child.
     */
    public static ForgotPasswordBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.forgot_pass_button;
            Button forgotPassButton = ViewBindings.findChildViewById(rootView, id);
            if (forgotPassButton == null) {
                break missingId;
            }
            id = R.id.forgot_pass_desc;
            TextView forgotPassDesc = ViewBindings.findChildViewById(rootView, id);
            if (forgotPassDesc == null) {
                break missingId;
            }
            id = R.id.forgot_pass_email;
            EditText forgotPassEmail = ViewBindings.findChildViewById(rootView, id);
            if (forgotPassEmail == null) {
                break missingId;
            }
            id = R.id.forgot_pass_email_layout;
            CustomTextInputLayout forgotPassEmailLayout = ViewBindings.findChildViewById(rootView, id);
            if (forgotPassEmailLayout == null) {
                break missingId;
            }
            // Not looked up by id: the root view itself is cast and used, so this step can only
            // fail by ClassCastException, never by the missing-id path, and id stays at
            // forgot_pass_email_layout until the next lookup sets it.
            RelativeLayout forgotPassRoot = (RelativeLayout) rootView;
            id = R.id.forgot_pass_spinner;
            ProgressBar forgotPassSpinner = ViewBindings.findChildViewById(rootView, id);
            if (forgotPassSpinner == null) {
                break missingId;
            }
            return new ForgotPasswordBinding((RelativeLayout) rootView, forgotPassButton, forgotPassDesc, forgotPassEmail, forgotPassEmailLayout, forgotPassRoot, forgotPassSpinner);
        }
        // Reached only through a break; for example, a missing forgot_pass_spinner leaves id at
        // R.id.forgot_pass_spinner, whose resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
