/*
 * Binds the speed dial details layout: a RelativeLayout root with a contact image and name, then
 * two parallel sets of views, one for normal calls and one for offline calls. Each set has a flag,
 * number, asterisk text, number type, call button and rate, and the layout adds an SMS button and
 * its rate. inflate builds the tree, and bind looks up all nineteen children below the root in
 * declaration order, returning a binding only when every one is present. The fields are final and
 * the instance holds nothing but these references, so a new instance is needed to bind another
 * view tree.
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
 * View binding of res/layout/speed_dial_more.xml, written by hand in the shape of the generated one.
 */
public final class SpeedDialMoreBinding implements ViewBinding {
    public final RelativeLayout root;
    /**
     * The call and SMS buttons are ImageViews, not Buttons; bind sets no click handling on them,
     * so the caller must attach it.
     */
    public final ImageView sdmCallBtn;
    public final TextView sdmCallRate;
    public final ImageView sdmContactImg;
    public final TextView sdmContactName;
    public final ImageView sdmFlag;
    /**
     * A separate view from the number TextViews below; those are searched from rootView, not
     * inside this container.
     */
    public final RelativeLayout sdmNrContainer;
    public final TextView sdmNumber;
    public final TextView sdmNumberAsterisk;
    public final TextView sdmNumberType;
    /**
     * The sdmOffline fields mirror the normal-call fields one for one, with
     * sdmOfflineItemDescription as the only extra text and sdmOfflineNr as its container.
     */
    public final ImageView sdmOfflineCallBtn;
    public final TextView sdmOfflineCallRate;
    public final ImageView sdmOfflineFlag;
    public final TextView sdmOfflineItemDescription;
    public final RelativeLayout sdmOfflineNr;
    /**
     * sdmNumberAsterisk and sdmOfflineNumberAsterisk are separate TextViews beside each number,
     * and bind requires both.
     */
    public final TextView sdmOfflineNumber;
    public final TextView sdmOfflineNumberAsterisk;
    public final TextView sdmOfflineNumberType;
    public final ImageView sdmSmsBtn;
    public final TextView sdmSmsRate;

    public SpeedDialMoreBinding(RelativeLayout root, ImageView sdmCallBtn, TextView sdmCallRate, ImageView sdmContactImg, TextView sdmContactName, ImageView sdmFlag, RelativeLayout sdmNrContainer, TextView sdmNumber, TextView sdmNumberAsterisk, TextView sdmNumberType, ImageView sdmOfflineCallBtn, TextView sdmOfflineCallRate, ImageView sdmOfflineFlag, TextView sdmOfflineItemDescription, RelativeLayout sdmOfflineNr, TextView sdmOfflineNumber, TextView sdmOfflineNumberAsterisk, TextView sdmOfflineNumberType, ImageView sdmSmsBtn, TextView sdmSmsRate) {
        this.root = root;
        this.sdmCallBtn = sdmCallBtn;
        this.sdmCallRate = sdmCallRate;
        this.sdmContactImg = sdmContactImg;
        this.sdmContactName = sdmContactName;
        this.sdmFlag = sdmFlag;
        this.sdmNrContainer = sdmNrContainer;
        this.sdmNumber = sdmNumber;
        this.sdmNumberAsterisk = sdmNumberAsterisk;
        this.sdmNumberType = sdmNumberType;
        this.sdmOfflineCallBtn = sdmOfflineCallBtn;
        this.sdmOfflineCallRate = sdmOfflineCallRate;
        this.sdmOfflineFlag = sdmOfflineFlag;
        this.sdmOfflineItemDescription = sdmOfflineItemDescription;
        this.sdmOfflineNr = sdmOfflineNr;
        this.sdmOfflineNumber = sdmOfflineNumber;
        this.sdmOfflineNumberAsterisk = sdmOfflineNumberAsterisk;
        this.sdmOfflineNumberType = sdmOfflineNumberType;
        this.sdmSmsBtn = sdmSmsBtn;
        this.sdmSmsRate = sdmSmsRate;
    }

    @Override
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout passed to the constructor; via bind, that is the view
        // bind received, not a parent it was added to.
        return root;
    }

    /**
     * Inflates without a parent or attaching, so the root gets no parent-derived layout params.
     */
    public static SpeedDialMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SpeedDialMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater, so bind always receives this layout's root
        // RelativeLayout. With attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.speed_dial_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SpeedDialMoreBinding bind(View rootView) {
        int id;
        // Each step stores the id it is about to search, so a break leaves id at the first missing
        // view; the block can only end by return or break.
        missingId: {
            // Nineteen lookups follow. For example, if sdm_offline_call_btn is missing, the nine
            // before it succeed and the exception names sdm_offline_call_btn.
            id = R.id.sdm_call_btn;
            ImageView sdmCallBtn = ViewBindings.findChildViewById(rootView, id);
            if (sdmCallBtn == null) {
                break missingId;
            }
            id = R.id.sdm_call_rate;
            TextView sdmCallRate = ViewBindings.findChildViewById(rootView, id);
            if (sdmCallRate == null) {
                break missingId;
            }
            id = R.id.sdm_contact_img;
            ImageView sdmContactImg = ViewBindings.findChildViewById(rootView, id);
            if (sdmContactImg == null) {
                break missingId;
            }
            id = R.id.sdm_contact_name;
            TextView sdmContactName = ViewBindings.findChildViewById(rootView, id);
            if (sdmContactName == null) {
                break missingId;
            }
            id = R.id.sdm_flag;
            ImageView sdmFlag = ViewBindings.findChildViewById(rootView, id);
            if (sdmFlag == null) {
                break missingId;
            }
            id = R.id.sdm_nr_container;
            RelativeLayout sdmNrContainer = ViewBindings.findChildViewById(rootView, id);
            if (sdmNrContainer == null) {
                break missingId;
            }
            id = R.id.sdm_number;
            TextView sdmNumber = ViewBindings.findChildViewById(rootView, id);
            if (sdmNumber == null) {
                break missingId;
            }
            id = R.id.sdm_number_asterisk;
            TextView sdmNumberAsterisk = ViewBindings.findChildViewById(rootView, id);
            if (sdmNumberAsterisk == null) {
                break missingId;
            }
            id = R.id.sdm_number_type;
            TextView sdmNumberType = ViewBindings.findChildViewById(rootView, id);
            if (sdmNumberType == null) {
                break missingId;
            }
            // From here on, the offline views are resolved in the same pattern as the normal-call
            // views above.
            id = R.id.sdm_offline_call_btn;
            ImageView sdmOfflineCallBtn = ViewBindings.findChildViewById(rootView, id);
            if (sdmOfflineCallBtn == null) {
                break missingId;
            }
            id = R.id.sdm_offline_call_rate;
            TextView sdmOfflineCallRate = ViewBindings.findChildViewById(rootView, id);
            if (sdmOfflineCallRate == null) {
                break missingId;
            }
            id = R.id.sdm_offline_flag;
            ImageView sdmOfflineFlag = ViewBindings.findChildViewById(rootView, id);
            if (sdmOfflineFlag == null) {
                break missingId;
            }
            id = R.id.sdm_offline_item_description;
            TextView sdmOfflineItemDescription = ViewBindings.findChildViewById(rootView, id);
            if (sdmOfflineItemDescription == null) {
                break missingId;
            }
            id = R.id.sdm_offline_nr;
            RelativeLayout sdmOfflineNr = ViewBindings.findChildViewById(rootView, id);
            if (sdmOfflineNr == null) {
                break missingId;
            }
            id = R.id.sdm_offline_number;
            TextView sdmOfflineNumber = ViewBindings.findChildViewById(rootView, id);
            if (sdmOfflineNumber == null) {
                break missingId;
            }
            id = R.id.sdm_offline_number_asterisk;
            TextView sdmOfflineNumberAsterisk = ViewBindings.findChildViewById(rootView, id);
            if (sdmOfflineNumberAsterisk == null) {
                break missingId;
            }
            id = R.id.sdm_offline_number_type;
            TextView sdmOfflineNumberType = ViewBindings.findChildViewById(rootView, id);
            if (sdmOfflineNumberType == null) {
                break missingId;
            }
            // The SMS button and rate are checked last, so they are named only when everything
            // before them was found.
            id = R.id.sdm_sms_btn;
            ImageView sdmSmsBtn = ViewBindings.findChildViewById(rootView, id);
            if (sdmSmsBtn == null) {
                break missingId;
            }
            id = R.id.sdm_sms_rate;
            TextView sdmSmsRate = ViewBindings.findChildViewById(rootView, id);
            if (sdmSmsRate == null) {
                break missingId;
            }
            // The root is cast only after all nineteen children exist, so a root that is not a
            // RelativeLayout throws ClassCastException instead of the missing-view
            // NullPointerException.
            return new SpeedDialMoreBinding((RelativeLayout) rootView, sdmCallBtn, sdmCallRate, sdmContactImg, sdmContactName, sdmFlag, sdmNrContainer, sdmNumber, sdmNumberAsterisk, sdmNumberType, sdmOfflineCallBtn, sdmOfflineCallRate, sdmOfflineFlag, sdmOfflineItemDescription, sdmOfflineNr, sdmOfflineNumber, sdmOfflineNumberAsterisk, sdmOfflineNumberType, sdmSmsBtn, sdmSmsRate);
        }
        // getResourceName expands the failed numeric id into package, type and entry name, which
        // the message then carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
