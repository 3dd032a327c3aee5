/*
 * Inflates or wraps the create_account_redesign layout, whose top view is a ScrollView, and
 * exposes twenty-three of its children as typed final fields, among them text inputs with their
 * CustomTextInputLayout wrappers, two check boxes, a progress bar and an image. The inflate
 * overloads create the tree and pass its root to bind, which resolves every child by id one after
 * another. Only when all of them exist is the binding built; the first absent id stops the search
 * and is reported in a NullPointerException. Nothing here reads or changes what the views show.
 */
package com.globotel123.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.globotel123.ui.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.melnerio.tools.CustomTextInputLayout;

/**
 * View binding of res/layout/create_account_redesign.xml, written by hand in the shape of the generated one.
 */
public final class CreateAccountBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, cast to ScrollView; getRoot returns it.
     */
    public final ScrollView root;
    public final MaterialButton caButton;
    /**
     * The edit fields and their CustomTextInputLayout counterparts are held as separate references
     * found by separate ids; a layout that drops either one makes bind fail.
     */
    public final TextInputEditText caCurrencyCode;
    public final CustomTextInputLayout caCurrencyLayout;
    public final TextInputEditText caEmail;
    public final CustomTextInputLayout caEmailLayout;
    public final TextInputEditText caFirstName;
    public final CustomTextInputLayout caFirstNameLayout;
    /**
     * Three plain TextViews, ca_general_desc, ca_general_desc2 and ca_general_error, are bound
     * without wrappers; all three must exist.
     */
    public final TextView caGeneralDesc;
    public final TextView caGeneralDesc2;
    public final TextView caGeneralError;
    public final TextInputEditText caLastName;
    public final CustomTextInputLayout caLastNameLayout;
    public final CheckBox caNewsletter;
    public final TextInputEditText caPassword;
    public final CustomTextInputLayout caPasswordLayout;
    /**
     * The container views are required too: bind fails if the layout lacks
     * ca_password_layout_container or ca_referral_container, even when the fields inside them are
     * present.
     */
    public final RelativeLayout caPasswordLayoutContainer;
    public final CheckBox caPrivacy;
    public final TextInputEditText caReferralCode;
    /**
     * The referral description is separate from the referral edit field and its layout, each found
     * by its own id.
     */
    public final TextView caReferralCodeDescription;
    public final CustomTextInputLayout caReferralCodeLayout;
    public final RelativeLayout caReferralContainer;
    public final ProgressBar caSpinner;
    /**
     * showPass is the only field without the ca prefix; it is still required and is checked last.
     */
    public final ImageView showPass;

    /**
     * The constructor only stores its twenty-four arguments; it checks none for null, so callers
     * other than bind must supply every view themselves.
     */
    public CreateAccountBinding(ScrollView root, MaterialButton caButton, TextInputEditText caCurrencyCode, CustomTextInputLayout caCurrencyLayout, TextInputEditText caEmail, CustomTextInputLayout caEmailLayout, TextInputEditText caFirstName, CustomTextInputLayout caFirstNameLayout, TextView caGeneralDesc, TextView caGeneralDesc2, TextView caGeneralError, TextInputEditText caLastName, CustomTextInputLayout caLastNameLayout, CheckBox caNewsletter, TextInputEditText caPassword, CustomTextInputLayout caPasswordLayout, RelativeLayout caPasswordLayoutContainer, CheckBox caPrivacy, TextInputEditText caReferralCode, TextView caReferralCodeDescription, CustomTextInputLayout caReferralCodeLayout, RelativeLayout caReferralContainer, ProgressBar caSpinner, ImageView showPass) {
        this.root = root;
        this.caButton = caButton;
        this.caCurrencyCode = caCurrencyCode;
        this.caCurrencyLayout = caCurrencyLayout;
        this.caEmail = caEmail;
        this.caEmailLayout = caEmailLayout;
        this.caFirstName = caFirstName;
        this.caFirstNameLayout = caFirstNameLayout;
        this.caGeneralDesc = caGeneralDesc;
        this.caGeneralDesc2 = caGeneralDesc2;
        this.caGeneralError = caGeneralError;
        this.caLastName = caLastName;
        this.caLastNameLayout = caLastNameLayout;
        this.caNewsletter = caNewsletter;
        this.caPassword = caPassword;
        this.caPasswordLayout = caPasswordLayout;
        this.caPasswordLayoutContainer = caPasswordLayoutContainer;
        this.caPrivacy = caPrivacy;
        this.caReferralCode = caReferralCode;
        this.caReferralCodeDescription = caReferralCodeDescription;
        this.caReferralCodeLayout = caReferralCodeLayout;
        this.caReferralContainer = caReferralContainer;
        this.caSpinner = caSpinner;
        this.showPass = showPass;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    /**
     * Shortcut with no parent: the root gets no layout parameters from a container and is not
     * attached.
     */
    public static CreateAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CreateAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false here and done by addView below, so parent only lends layout
        // parameters during inflation; attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.create_account_redesign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a tree already inflated from create_account_redesign; the passed view must be that
     * layout's ScrollView root.
     */
    public static CreateAccountBinding bind(View rootView) {
        int id;
        // Each lookup assigns id first, so when a check breaks out of this block id names the view
        // that was missing.
        missingId: {
            // Lookups run in the order of their id names, which is also the order in which a
            // missing view is detected and reported.
            id = R.id.ca_button;
            MaterialButton caButton = ViewBindings.findChildViewById(rootView, id);
            if (caButton == null) {
                break missingId;
            }
            id = R.id.ca_currency_code;
            TextInputEditText caCurrencyCode = ViewBindings.findChildViewById(rootView, id);
            if (caCurrencyCode == null) {
                break missingId;
            }
            // A found child's type is only checked when it is assigned; if ca_currency_layout were
            // another class, the assignment would throw ClassCastException rather than take the
            // missing-id path.
            id = R.id.ca_currency_layout;
            CustomTextInputLayout caCurrencyLayout = ViewBindings.findChildViewById(rootView, id);
            if (caCurrencyLayout == null) {
                break missingId;
            }
            id = R.id.ca_email;
            TextInputEditText caEmail = ViewBindings.findChildViewById(rootView, id);
            if (caEmail == null) {
                break missingId;
            }
            id = R.id.ca_email_layout;
            CustomTextInputLayout caEmailLayout = ViewBindings.findChildViewById(rootView, id);
            if (caEmailLayout == null) {
                break missingId;
            }
            id = R.id.ca_first_name;
            TextInputEditText caFirstName = ViewBindings.findChildViewById(rootView, id);
            if (caFirstName == null) {
                break missingId;
            }
            id = R.id.ca_first_name_layout;
            CustomTextInputLayout caFirstNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (caFirstNameLayout == null) {
                break missingId;
            }
            id = R.id.ca_general_desc;
            TextView caGeneralDesc = ViewBindings.findChildViewById(rootView, id);
            if (caGeneralDesc == null) {
                break missingId;
            }
            id = R.id.ca_general_desc2;
            TextView caGeneralDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (caGeneralDesc2 == null) {
                break missingId;
            }
            id = R.id.ca_general_error;
            TextView caGeneralError = ViewBindings.findChildViewById(rootView, id);
            if (caGeneralError == null) {
                break missingId;
            }
            id = R.id.ca_last_name;
            TextInputEditText caLastName = ViewBindings.findChildViewById(rootView, id);
            if (caLastName == null) {
                break missingId;
            }
            id = R.id.ca_last_name_layout;
            CustomTextInputLayout caLastNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (caLastNameLayout == null) {
                break missingId;
            }
            id = R.id.ca_newsletter;
            CheckBox caNewsletter = ViewBindings.findChildViewById(rootView, id);
            if (caNewsletter == null) {
                break missingId;
            }
            id = R.id.ca_password;
            TextInputEditText caPassword = ViewBindings.findChildViewById(rootView, id);
            if (caPassword == null) {
                break missingId;
            }
            id = R.id.ca_password_layout;
            CustomTextInputLayout caPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (caPasswordLayout == null) {
                break missingId;
            }
            id = R.id.ca_password_layout_container;
            RelativeLayout caPasswordLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (caPasswordLayoutContainer == null) {
                break missingId;
            }
            id = R.id.ca_privacy;
            CheckBox caPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (caPrivacy == null) {
                break missingId;
            }
            id = R.id.ca_referral_code;
            TextInputEditText caReferralCode = ViewBindings.findChildViewById(rootView, id);
            if (caReferralCode == null) {
                break missingId;
            }
            id = R.id.ca_referral_code_description;
            TextView caReferralCodeDescription = ViewBindings.findChildViewById(rootView, id);
            if (caReferralCodeDescription == null) {
                break missingId;
            }
            id = R.id.ca_referral_code_layout;
            CustomTextInputLayout caReferralCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (caReferralCodeLayout == null) {
                break missingId;
            }
            id = R.id.ca_referral_container;
            RelativeLayout caReferralContainer = ViewBindings.findChildViewById(rootView, id);
            if (caReferralContainer == null) {
                break missingId;
            }
            // The progress bar is bound like every other child; nothing in this class shows or
            // hides it.
            id = R.id.ca_spinner;
            ProgressBar caSpinner = ViewBindings.findChildViewById(rootView, id);
            if (caSpinner == null) {
                break missingId;
            }
            id = R.id.show_pass;
            ImageView showPass = ViewBindings.findChildViewById(rootView, id);
            if (showPass == null) {
                break missingId;
            }
            // Reached only after all twenty-three lookups succeed; the cast fails with
            // ClassCastException if the layout's top view is not a ScrollView.
            return new CreateAccountBinding((ScrollView) rootView, caButton, caCurrencyCode, caCurrencyLayout, caEmail, caEmailLayout, caFirstName, caFirstNameLayout, caGeneralDesc, caGeneralDesc2, caGeneralError, caLastName, caLastNameLayout, caNewsletter, caPassword, caPasswordLayout, caPasswordLayoutContainer, caPrivacy, caReferralCode, caReferralCodeDescription, caReferralCodeLayout, caReferralContainer, caSpinner, showPass);
        }
        // For example, if every view up to ca_newsletter is found but ca_password is not, the
        // break leaves id at R.id.ca_password and that resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
