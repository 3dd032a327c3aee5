/*
 * Binds the old welcome layout: a RelativeLayout root holding account-created texts, an email row
 * with icon and holder, and a logo, store name and welcome-message block. Callers either inflate
 * the layout through the two inflate overloads or pass an existing view to bind. Both paths reach
 * bind, which resolves ten child views under the root one after another and builds the instance
 * only when all are present. Fields are final and set once in the constructor, so the binding is a
 * fixed snapshot of that view tree.
 */
package com.globotel123.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.globotel123.ui.R;

/**
 * View binding of res/layout/old_welcome.xml, written by hand in the shape of the generated one.
 */
public final class OldWelcomeBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView cacAboveEmailText;
    public final TextView cacAccountCreated;
    public final TextView cacEmail;
    public final RelativeLayout cacEmailHolder;
    public final ImageView cacEmailIcon;
    public final TextView oldWelcomeDescription;
    public final ImageView oldWelcomeLogo;
    public final TextView oldWelcomeStoreName;
    public final RelativeLayout oldWelcomeStoreWelcomeMessage;
    public final TextView oldWelcomeYourText;

    public OldWelcomeBinding(RelativeLayout root, TextView cacAboveEmailText, TextView cacAccountCreated, TextView cacEmail, RelativeLayout cacEmailHolder, ImageView cacEmailIcon, TextView oldWelcomeDescription, ImageView oldWelcomeLogo, TextView oldWelcomeStoreName, RelativeLayout oldWelcomeStoreWelcomeMessage, TextView oldWelcomeYourText) {
        this.root = root;
        this.cacAboveEmailText = cacAboveEmailText;
        this.cacAccountCreated = cacAccountCreated;
        this.cacEmail = cacEmail;
        this.cacEmailHolder = cacEmailHolder;
        this.cacEmailIcon = cacEmailIcon;
        this.oldWelcomeDescription = oldWelcomeDescription;
        this.oldWelcomeLogo = oldWelcomeLogo;
        this.oldWelcomeStoreName = oldWelcomeStoreName;
        this.oldWelcomeStoreWelcomeMessage = oldWelcomeStoreWelcomeMessage;
        this.oldWelcomeYourText = oldWelcomeYourText;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is not
     * attached; the caller must add getRoot() to a container itself.
     */
    public static OldWelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OldWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and attaches by hand afterwards. That way bind runs on the
        // layout's own root rather than on parent, which the inflater would return if it attached.
        View root = inflater.inflate(R.layout.old_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OldWelcomeBinding bind(View rootView) {
        int id;
        // The lookups run in field order and stop at the first null. For example, if cac_email is
        // absent, id still holds R.id.cac_email and the later seven views are never searched.
        missingId: {
            id = R.id.cac_above_email_text;
            TextView cacAboveEmailText = ViewBindings.findChildViewById(rootView, id);
            if (cacAboveEmailText == null) {
                break missingId;
            }
            id = R.id.cac_account_created;
            TextView cacAccountCreated = ViewBindings.findChildViewById(rootView, id);
            if (cacAccountCreated == null) {
                break missingId;
            }
            id = R.id.cac_email;
            TextView cacEmail = ViewBindings.findChildViewById(rootView, id);
            if (cacEmail == null) {
                break missingId;
            }
            id = R.id.cac_email_holder;
            RelativeLayout cacEmailHolder = ViewBindings.findChildViewById(rootView, id);
            if (cacEmailHolder == null) {
                break missingId;
            }
            id = R.id.cac_email_icon;
            ImageView cacEmailIcon = ViewBindings.findChildViewById(rootView, id);
            if (cacEmailIcon == null) {
                break missingId;
            }
            id = R.id.old_welcome_description;
            TextView oldWelcomeDescription = ViewBindings.findChildViewById(rootView, id);
            if (oldWelcomeDescription == null) {
                break missingId;
            }
            id = R.id.old_welcome_logo;
            ImageView oldWelcomeLogo = ViewBindings.findChildViewById(rootView, id);
            if (oldWelcomeLogo == null) {
                break missingId;
            }
            id = R.id.old_welcome_store_name;
            TextView oldWelcomeStoreName = ViewBindings.findChildViewById(rootView, id);
            if (oldWelcomeStoreName == null) {
                break missingId;
            }
            id = R.id.old_welcome_store_welcome_message;
            RelativeLayout oldWelcomeStoreWelcomeMessage = ViewBindings.findChildViewById(rootView, id);
            if (oldWelcomeStoreWelcomeMessage == null) {
                break missingId;
            }
            id = R.id.old_welcome_your_text;
            TextView oldWelcomeYourText = ViewBindings.findChildViewById(rootView, id);
            if (oldWelcomeYourText == null) {
                break missingId;
            }
            // The root is cast only after all ten children are found, so a root of another type
            // raises ClassCastException rather than the missing-view error.
            return new OldWelcomeBinding((RelativeLayout) rootView, cacAboveEmailText, cacAccountCreated, cacEmail, cacEmailHolder, cacEmailIcon, oldWelcomeDescription, oldWelcomeLogo, oldWelcomeStoreName, oldWelcomeStoreWelcomeMessage, oldWelcomeYourText);
        }
        // getResourceName turns the numeric id into its full name of package, type and entry, so
        // the exception names the layout element rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
