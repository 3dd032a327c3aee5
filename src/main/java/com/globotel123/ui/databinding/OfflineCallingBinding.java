/*
 * Binds the offline-calling layout, a NestedScrollView, to twelve typed fields: country texts and
 * flag, a country selector, an add-new container, an empty-list text, a RecyclerView of numbers,
 * and a status text with a SwitchCompat. inflate builds the tree and passes its root to bind. bind
 * finds every child by ID and throws on the first missing one, so a returned binding always has
 * every field set. The fields are final and only reference views owned by the inflated hierarchy.
 */
package com.globotel123.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.globotel123.ui.R;

/**
 * View binding of res/layout/offline_calling.xml, written by hand in the shape of the generated one.
 */
public final class OfflineCallingBinding implements ViewBinding {
    /**
     * The layout's outermost view; bind fills it by casting, so the layout must start with a
     * NestedScrollView.
     */
    public final NestedScrollView root;
    public final TextView ocCountryAn;
    public final TextView ocCountryAnError;
    public final TextView ocCountryAnTitle;
    public final TextView ocCountryDescription;
    public final ImageView ocCountryFlag;
    public final TextView ocCountryName;
    public final RelativeLayout ocCountrySelector;
    public final RelativeLayout ocNumberAddNewContainer;
    public final TextView ocNumberEmptyList;
    public final RecyclerView ocNumbersList;
    public final TextView ocStatusState;
    public final SwitchCompat ocStatusSwitch;

    /**
     * Stores the arguments unchecked; only bind ensures they are non-null and from one tree.
     */
    public OfflineCallingBinding(NestedScrollView root, TextView ocCountryAn, TextView ocCountryAnError, TextView ocCountryAnTitle, TextView ocCountryDescription, ImageView ocCountryFlag, TextView ocCountryName, RelativeLayout ocCountrySelector, RelativeLayout ocNumberAddNewContainer, TextView ocNumberEmptyList, RecyclerView ocNumbersList, TextView ocStatusState, SwitchCompat ocStatusSwitch) {
        this.root = root;
        this.ocCountryAn = ocCountryAn;
        this.ocCountryAnError = ocCountryAnError;
        this.ocCountryAnTitle = ocCountryAnTitle;
        this.ocCountryDescription = ocCountryDescription;
        this.ocCountryFlag = ocCountryFlag;
        this.ocCountryName = ocCountryName;
        this.ocCountrySelector = ocCountrySelector;
        this.ocNumberAddNewContainer = ocNumberAddNewContainer;
        this.ocNumberEmptyList = ocNumberEmptyList;
        this.ocNumbersList = ocNumbersList;
        this.ocStatusState = ocStatusState;
        this.ocStatusSwitch = ocStatusSwitch;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * Builds a detached tree with no parent for layout parameters; the caller attaches the root
     * itself.
     */
    public static OfflineCallingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it; passing
     * false to the inflater keeps its return value the layout root.
     */
    public static OfflineCallingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.offline_calling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in alphabetical order of ID names, so with several views missing the
     * alphabetically first is reported; no partial binding is ever returned.
     */
    public static OfflineCallingBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the throw, skipping construction. For
        // example, if oc_numbers_list is absent, nine lookups succeed, id stays at
        // R.id.oc_numbers_list, and the exception names it.
        missingId: {
            id = R.id.oc_country_an;
            TextView ocCountryAn = ViewBindings.findChildViewById(rootView, id);
            if (ocCountryAn == null) {
                break missingId;
            }
            id = R.id.oc_country_an_error;
            TextView ocCountryAnError = ViewBindings.findChildViewById(rootView, id);
            if (ocCountryAnError == null) {
                break missingId;
            }
            id = R.id.oc_country_an_title;
            TextView ocCountryAnTitle = ViewBindings.findChildViewById(rootView, id);
            if (ocCountryAnTitle == null) {
                break missingId;
            }
            id = R.id.oc_country_description;
            TextView ocCountryDescription = ViewBindings.findChildViewById(rootView, id);
            if (ocCountryDescription == null) {
                break missingId;
            }
            id = R.id.oc_country_flag;
            // The view with this ID must be an ImageView or a subclass, or the assignment throws
            // ClassCastException.
            ImageView ocCountryFlag = ViewBindings.findChildViewById(rootView, id);
            if (ocCountryFlag == null) {
                break missingId;
            }
            id = R.id.oc_country_name;
            TextView ocCountryName = ViewBindings.findChildViewById(rootView, id);
            if (ocCountryName == null) {
                break missingId;
            }
            id = R.id.oc_country_selector;
            RelativeLayout ocCountrySelector = ViewBindings.findChildViewById(rootView, id);
            if (ocCountrySelector == null) {
                break missingId;
            }
            id = R.id.oc_number_add_new_container;
            RelativeLayout ocNumberAddNewContainer = ViewBindings.findChildViewById(rootView, id);
            if (ocNumberAddNewContainer == null) {
                break missingId;
            }
            id = R.id.oc_number_empty_list;
            TextView ocNumberEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (ocNumberEmptyList == null) {
                break missingId;
            }
            id = R.id.oc_numbers_list;
            RecyclerView ocNumbersList = ViewBindings.findChildViewById(rootView, id);
            if (ocNumbersList == null) {
                break missingId;
            }
            id = R.id.oc_status_state;
            TextView ocStatusState = ViewBindings.findChildViewById(rootView, id);
            if (ocStatusState == null) {
                break missingId;
            }
            id = R.id.oc_status_switch;
            // Must be a SwitchCompat or a subclass of it; any other switch class with this ID
            // fails with ClassCastException at this assignment.
            SwitchCompat ocStatusSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ocStatusSwitch == null) {
                break missingId;
            }
            // Reached only after all twelve lookups succeed; the cast throws ClassCastException if
            // the root is not a NestedScrollView.
            return new OfflineCallingBinding((NestedScrollView) rootView, ocCountryAn, ocCountryAnError, ocCountryAnTitle, ocCountryDescription, ocCountryFlag, ocCountryName, ocCountrySelector, ocNumberAddNewContainer, ocNumberEmptyList, ocNumbersList, ocStatusState, ocStatusSwitch);
        }
        // Converts the numeric ID to its resource name through the root's resources, for a
        // readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
