/*
 * Binds the new-SMS layout to typed fields: a chip group, the message EditText with its
 * length-count text, the compose button and its container, a ScrollView for the number, hint text,
 * a bottom container, a divider and a ConstraintLayout. inflate builds the tree and passes its
 * root to bind, which looks up ten children in a fixed order and throws on the first one missing.
 * The root is stored twice, as root and as mainContainer, so both fields refer to the same
 * RelativeLayout.
 */
package com.globotel123.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.globotel123.ui.R;
import com.google.android.material.chip.ChipGroup;

/**
 * View binding of res/layout/new_sms_redesign.xml, written by hand in the shape of the generated one.
 */
public final class NewSmsBinding implements ViewBinding {
    /**
     * The layout's outermost view; bind also stores it in mainContainer.
     */
    public final RelativeLayout root;
    public final ChipGroup chipGroup;
    public final TextView composeSmsBtn;
    public final RelativeLayout composeSmsBtnContainer;
    public final TextView composeSmsLengthCount;
    public final EditText composeSmsMessage;
    public final ScrollView editNumber;
    public final TextView hintText;
    public final RelativeLayout mainContainer;
    public final RelativeLayout newSmsBottomContainer;
    public final View newSmsDivider;
    public final ConstraintLayout newSmsDst;

    /**
     * Stores the arguments as given and checks nothing; bind passes the same view for root and
     * mainContainer, and nothing here enforces that.
     */
    public NewSmsBinding(RelativeLayout root, ChipGroup chipGroup, TextView composeSmsBtn, RelativeLayout composeSmsBtnContainer, TextView composeSmsLengthCount, EditText composeSmsMessage, ScrollView editNumber, TextView hintText, RelativeLayout mainContainer, RelativeLayout newSmsBottomContainer, View newSmsDivider, ConstraintLayout newSmsDst) {
        this.root = root;
        this.chipGroup = chipGroup;
        this.composeSmsBtn = composeSmsBtn;
        this.composeSmsBtnContainer = composeSmsBtnContainer;
        this.composeSmsLengthCount = composeSmsLengthCount;
        this.composeSmsMessage = composeSmsMessage;
        this.editNumber = editNumber;
        this.hintText = hintText;
        this.mainContainer = mainContainer;
        this.newSmsBottomContainer = newSmsBottomContainer;
        this.newSmsDivider = newSmsDivider;
        this.newSmsDst = newSmsDst;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static NewSmsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; the inflater uses it only for the
     * root's layout parameters.
     */
    public static NewSmsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False makes the call return the layout's own root, the view bind casts and searches.
        View root = inflater.inflate(R.layout.new_sms_redesign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Apart from the root, every view is found by child-ID search in alphabetical order of ID
     * names, so with several missing the alphabetically first one is reported.
     */
    public static NewSmsBinding bind(View rootView) {
        int id;
        // A failed lookup breaks to the throw below. For example, if only hint_text is absent, the
        // first six lookups succeed and the exception names R.id.hint_text.
        missingId: {
            id = R.id.chip_group;
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }
            id = R.id.compose_sms_btn;
            TextView composeSmsBtn = ViewBindings.findChildViewById(rootView, id);
            if (composeSmsBtn == null) {
                break missingId;
            }
            id = R.id.compose_sms_btn_container;
            RelativeLayout composeSmsBtnContainer = ViewBindings.findChildViewById(rootView, id);
            if (composeSmsBtnContainer == null) {
                break missingId;
            }
            id = R.id.compose_sms_length_count;
            TextView composeSmsLengthCount = ViewBindings.findChildViewById(rootView, id);
            if (composeSmsLengthCount == null) {
                break missingId;
            }
            id = R.id.compose_sms_message;
            // The view with this ID must be an EditText or a subclass, or the assignment throws
            // ClassCastException.
            EditText composeSmsMessage = ViewBindings.findChildViewById(rootView, id);
            if (composeSmsMessage == null) {
                break missingId;
            }
            id = R.id.edit_number;
            ScrollView editNumber = ViewBindings.findChildViewById(rootView, id);
            if (editNumber == null) {
                break missingId;
            }
            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            // The main container is the root itself, so it is cast rather than searched for. The
            // cast comes before the last three lookups, so a root that is not a RelativeLayout
            // throws ClassCastException here even if those views exist.
            RelativeLayout mainContainer = (RelativeLayout) rootView;
            id = R.id.new_sms_bottom_container;
            RelativeLayout newSmsBottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (newSmsBottomContainer == null) {
                break missingId;
            }
            id = R.id.new_sms_divider;
            // Typed as a plain View, so any view class with this ID is accepted.
            View newSmsDivider = ViewBindings.findChildViewById(rootView, id);
            if (newSmsDivider == null) {
                break missingId;
            }
            id = R.id.new_sms_dst;
            ConstraintLayout newSmsDst = ViewBindings.findChildViewById(rootView, id);
            if (newSmsDst == null) {
                break missingId;
            }
            return new NewSmsBinding((RelativeLayout) rootView, chipGroup, composeSmsBtn, composeSmsBtnContainer, composeSmsLengthCount, composeSmsMessage, editNumber, hintText, mainContainer, newSmsBottomContainer, newSmsDivider, newSmsDst);
        }
        // id still holds the ID whose lookup failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
