/*
 * Binds the set-speed-dial form layout: a ScrollView root holding a header with digit and flag,
 * and name and number inputs each inside a CustomTextInputLayout. It also holds an
 * add-from-contacts text, and save and delete buttons each with its own container and ProgressBar.
 * inflate builds the tree, and bind resolves fourteen children below the root in a fixed order,
 * then builds the binding through the constructor. Any missing child ends bind with a
 * NullPointerException naming it. The root is exposed twice, as root and as parentScrollView, so
 * both fields are one ScrollView.
 */
package com.globotel123.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.globotel123.ui.R;
import com.melnerio.tools.CustomTextInputLayout;

/**
 * View binding of res/layout/set_speed_dial.xml, written by hand in the shape of the generated one.
 */
public final class SetSpeedDialBinding implements ViewBinding {
    public final ScrollView root;
    /**
     * Same object as root; bind takes it from rootView rather than from a child lookup.
     */
    public final ScrollView parentScrollView;
    public final TextView setSdAddFromContacts;
    /**
     * The two autocomplete fields and their CustomTextInputLayout containers are separate views,
     * each checked on its own in bind.
     */
    public final AutoCompleteTextView setSdAutocompleteName;
    public final AutoCompleteTextView setSdAutocompleteNumber;
    public final Button setSdBtnDelete;
    public final RelativeLayout setSdBtnDeleteContainer;
    public final ProgressBar setSdBtnRemoveSpinner;
    public final Button setSdBtnSave;
    public final ProgressBar setSdBtnSaveSpinner;
    public final TextView setSdDigit;
    public final ImageView setSdFlag;
    public final RelativeLayout setSdHeader;
    /**
     * CustomTextInputLayout comes from com.melnerio.tools. The view with this id must be of that
     * class or a subclass, or the assignment in bind throws ClassCastException.
     */
    public final CustomTextInputLayout setSdNameContainer;
    public final CustomTextInputLayout setSdNumberContainer;
    public final RelativeLayout setSdSaveBtnContainer;

    public SetSpeedDialBinding(ScrollView root, ScrollView parentScrollView, TextView setSdAddFromContacts, AutoCompleteTextView setSdAutocompleteName, AutoCompleteTextView setSdAutocompleteNumber, Button setSdBtnDelete, RelativeLayout setSdBtnDeleteContainer, ProgressBar setSdBtnRemoveSpinner, Button setSdBtnSave, ProgressBar setSdBtnSaveSpinner, TextView setSdDigit, ImageView setSdFlag, RelativeLayout setSdHeader, CustomTextInputLayout setSdNameContainer, CustomTextInputLayout setSdNumberContainer, RelativeLayout setSdSaveBtnContainer) {
        this.root = root;
        this.parentScrollView = parentScrollView;
        this.setSdAddFromContacts = setSdAddFromContacts;
        this.setSdAutocompleteName = setSdAutocompleteName;
        this.setSdAutocompleteNumber = setSdAutocompleteNumber;
        this.setSdBtnDelete = setSdBtnDelete;
        this.setSdBtnDeleteContainer = setSdBtnDeleteContainer;
        this.setSdBtnRemoveSpinner = setSdBtnRemoveSpinner;
        this.setSdBtnSave = setSdBtnSave;
        this.setSdBtnSaveSpinner = setSdBtnSaveSpinner;
        this.setSdDigit = setSdDigit;
        this.setSdFlag = setSdFlag;
        this.setSdHeader = setSdHeader;
        this.setSdNameContainer = setSdNameContainer;
        this.setSdNumberContainer = setSdNumberContainer;
        this.setSdSaveBtnContainer = setSdSaveBtnContainer;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and does not attach; the caller adds getRoot() to a container if
     * needed.
     */
    public static SetSpeedDialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SetSpeedDialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned View is this layout's root
        // ScrollView. addView attaches it only when attachToParent is true, and then requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.set_speed_dial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SetSpeedDialBinding bind(View rootView) {
        int id;
        // The label lets any failed lookup jump past the return to the throw. id is assigned
        // before every break, which Java's definite-assignment rules require for its use after the
        // block.
        missingId: {
            // The root is cast before any lookup, so a root that is not a ScrollView throws
            // ClassCastException even if every child exists. findChildViewById searches only below
            // rootView, hence the cast instead of a lookup.
            ScrollView parentScrollView = (ScrollView) rootView;
            // Fourteen lookups follow in this order. For example, with set_sd_btn_save absent, the
            // first six pass and the exception names set_sd_btn_save.
            id = R.id.set_sd_add_from_contacts;
            TextView setSdAddFromContacts = ViewBindings.findChildViewById(rootView, id);
            if (setSdAddFromContacts == null) {
                break missingId;
            }
            id = R.id.set_sd_autocomplete_name;
            AutoCompleteTextView setSdAutocompleteName = ViewBindings.findChildViewById(rootView, id);
            if (setSdAutocompleteName == null) {
                break missingId;
            }
            id = R.id.set_sd_autocomplete_number;
            AutoCompleteTextView setSdAutocompleteNumber = ViewBindings.findChildViewById(rootView, id);
            if (setSdAutocompleteNumber == null) {
                break missingId;
            }
            id = R.id.set_sd_btn_delete;
            Button setSdBtnDelete = ViewBindings.findChildViewById(rootView, id);
            if (setSdBtnDelete == null) {
                break missingId;
            }
            id = R.id.set_sd_btn_delete_container;
            RelativeLayout setSdBtnDeleteContainer = ViewBindings.findChildViewById(rootView, id);
            if (setSdBtnDeleteContainer == null) {
                break missingId;
            }
            id = R.id.set_sd_btn_remove_spinner;
            ProgressBar setSdBtnRemoveSpinner = ViewBindings.findChildViewById(rootView, id);
            if (setSdBtnRemoveSpinner == null) {
                break missingId;
            }
            id = R.id.set_sd_btn_save;
            Button setSdBtnSave = ViewBindings.findChildViewById(rootView, id);
            if (setSdBtnSave == null) {
                break missingId;
            }
            id = R.id.set_sd_btn_save_spinner;
            ProgressBar setSdBtnSaveSpinner = ViewBindings.findChildViewById(rootView, id);
            if (setSdBtnSaveSpinner == null) {
                break missingId;
            }
            id = R.id.set_sd_digit;
            TextView setSdDigit = ViewBindings.findChildViewById(rootView, id);
            if (setSdDigit == null) {
                break missingId;
            }
            id = R.id.set_sd_flag;
            ImageView setSdFlag = ViewBindings.findChildViewById(rootView, id);
            if (setSdFlag == null) {
                break missingId;
            }
            id = R.id.set_sd_header;
            RelativeLayout setSdHeader = ViewBindings.findChildViewById(rootView, id);
            if (setSdHeader == null) {
                break missingId;
            }
            id = R.id.set_sd_name_container;
            CustomTextInputLayout setSdNameContainer = ViewBindings.findChildViewById(rootView, id);
            if (setSdNameContainer == null) {
                break missingId;
            }
            id = R.id.set_sd_number_container;
            CustomTextInputLayout setSdNumberContainer = ViewBindings.findChildViewById(rootView, id);
            if (setSdNumberContainer == null) {
                break missingId;
            }
            id = R.id.set_sd_save_btn_container;
            RelativeLayout setSdSaveBtnContainer = ViewBindings.findChildViewById(rootView, id);
            if (setSdSaveBtnContainer == null) {
                break missingId;
            }
            // Reached only when all fourteen children were found. rootView is cast to ScrollView a
            // second time for root, giving root and parentScrollView the same object.
            return new SetSpeedDialBinding((ScrollView) rootView, parentScrollView, setSdAddFromContacts, setSdAutocompleteName, setSdAutocompleteNumber, setSdBtnDelete, setSdBtnDeleteContainer, setSdBtnRemoveSpinner, setSdBtnSave, setSdBtnSaveSpinner, setSdDigit, setSdFlag, setSdHeader, setSdNameContainer, setSdNumberContainer, setSdSaveBtnContainer);
        }
        // Only reached through a break; the name from getResources().getResourceName identifies
        // which of the fourteen ids failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
