/*
 * Inflates or wraps the contact_info layout and keeps typed references to its root RelativeLayout
 * and three required children. Both inflate overloads end in bind, which finds each child by id
 * and builds the binding only when all are present, otherwise throwing with the name of the first
 * missing id.
 */
package com.globotel123.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.globotel123.ui.R;

/**
 * View binding of res/layout/contact_info.xml, written by hand in the shape of the generated one.
 */
public final class ContactInfoBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ListView contactLv;
    public final TextView dcLink;
    public final RelativeLayout defaultCountryExplanation;

    public ContactInfoBinding(RelativeLayout root, ListView contactLv, TextView dcLink, RelativeLayout defaultCountryExplanation) {
        this.root = root;
        this.contactLv = contactLv;
        this.dcLink = dcLink;
        this.defaultCountryExplanation = defaultCountryExplanation;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ContactInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContactInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view itself, so a given parent still
        // supplies layout parameters; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.contact_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContactInfoBinding bind(View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block past the return, leaving id set to
        // the view that was not found.
        missingId: {
            id = R.id.contact_lv;
            ListView contactLv = ViewBindings.findChildViewById(rootView, id);
            if (contactLv == null) {
                break missingId;
            }
            id = R.id.dc_link;
            TextView dcLink = ViewBindings.findChildViewById(rootView, id);
            if (dcLink == null) {
                break missingId;
            }
            id = R.id.default_country_explanation;
            RelativeLayout defaultCountryExplanation = ViewBindings.findChildViewById(rootView, id);
            if (defaultCountryExplanation == null) {
                break missingId;
            }
            return new ContactInfoBinding((RelativeLayout) rootView, contactLv, dcLink, defaultCountryExplanation);
        }
        // For example, if contact_lv is found but dc_link is not, id is R.id.dc_link and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
