/*
 * Binds the multiple-lines layout, a RelativeLayout with a button, its border and holder,
 * description and empty-state texts, a RecyclerView, a logo and a ProgressBar, to typed fields.
 * inflate builds the tree and passes its root to bind. bind looks up all eight children first,
 * then creates an empty binding and assigns each field. Because the fields are neither final nor
 * set by a constructor, a binding is complete only when it comes from bind.
 */
package com.globotel123.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.globotel123.ui.R;

/**
 * View binding of res/layout/multiple_lines.xml, written by hand in the shape of the generated one.
 */
public final class MultipleLinesBinding implements ViewBinding {
    /**
     * Every field starts as null and stays null on an instance made with the public constructor;
     * any caller can also reassign these fields later.
     */
    public RelativeLayout root;
    public Button multipleLinesButton;
    public View multipleLinesButtonBorder;
    public RelativeLayout multipleLinesButtonHolder;
    public TextView multipleLinesDescription;
    public TextView multipleLinesEmpty;
    public RecyclerView multipleLinesList;
    public ImageView multipleLinesLogo;
    public ProgressBar multipleLinesSpinner;

    /**
     * Leaves every field null; bind fills them after construction.
     */
    public MultipleLinesBinding() {
    }

    /**
     * Returns whatever root holds now, which is null unless bind or a caller has set it.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static MultipleLinesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it; the
     * inflater also uses it for layout parameters.
     */
    public static MultipleLinesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.multiple_lines, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in alphabetical order of ID names, so the first missing one in that order is the
     * one reported.
     */
    public static MultipleLinesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.multiple_lines_button;
            Button multipleLinesButton = ViewBindings.findChildViewById(rootView, id);
            if (multipleLinesButton == null) {
                break missingId;
            }
            id = R.id.multiple_lines_button_border;
            // Typed as a plain View, so any view class with this ID is accepted.
            View multipleLinesButtonBorder = ViewBindings.findChildViewById(rootView, id);
            if (multipleLinesButtonBorder == null) {
                break missingId;
            }
            id = R.id.multiple_lines_button_holder;
            RelativeLayout multipleLinesButtonHolder = ViewBindings.findChildViewById(rootView, id);
            if (multipleLinesButtonHolder == null) {
                break missingId;
            }
            id = R.id.multiple_lines_description;
            TextView multipleLinesDescription = ViewBindings.findChildViewById(rootView, id);
            if (multipleLinesDescription == null) {
                break missingId;
            }
            id = R.id.multiple_lines_empty;
            TextView multipleLinesEmpty = ViewBindings.findChildViewById(rootView, id);
            if (multipleLinesEmpty == null) {
                break missingId;
            }
            id = R.id.multiple_lines_list;
            RecyclerView multipleLinesList = ViewBindings.findChildViewById(rootView, id);
            if (multipleLinesList == null) {
                break missingId;
            }
            id = R.id.multiple_lines_logo;
            ImageView multipleLinesLogo = ViewBindings.findChildViewById(rootView, id);
            if (multipleLinesLogo == null) {
                break missingId;
            }
            id = R.id.multiple_lines_spinner;
            // The view with this ID must be a ProgressBar or a subclass, or the assignment throws
            // ClassCastException.
            ProgressBar multipleLinesSpinner = ViewBindings.findChildViewById(rootView, id);
            if (multipleLinesSpinner == null) {
                break missingId;
            }
            // The binding is created only after every lookup succeeded, so a failure never leaves
            // a half-filled instance for callers to see.
            MultipleLinesBinding binding = new MultipleLinesBinding();
            // Throws ClassCastException if the layout's root is not a RelativeLayout.
            binding.root = (RelativeLayout) rootView;
            binding.multipleLinesButton = multipleLinesButton;
            binding.multipleLinesButtonBorder = multipleLinesButtonBorder;
            binding.multipleLinesButtonHolder = multipleLinesButtonHolder;
            binding.multipleLinesDescription = multipleLinesDescription;
            binding.multipleLinesEmpty = multipleLinesEmpty;
            binding.multipleLinesList = multipleLinesList;
            binding.multipleLinesLogo = multipleLinesLogo;
            binding.multipleLinesSpinner = multipleLinesSpinner;
            return binding;
        }
        // id holds the first ID not found; e.g. if the button, border, holder and both texts exist
        // but the list does not, it is R.id.multiple_lines_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
