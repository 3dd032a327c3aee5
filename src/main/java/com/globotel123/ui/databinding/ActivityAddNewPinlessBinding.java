/*
 * Binds the add-pinless screen's six required views under a ConstraintLayout root by looking each
 * one up by id, and fails with the name of the first id not found. inflate builds the view tree
 * and hands it to bind, which fills a fresh instance. The fields are public and not final, and an
 * instance made with the plain constructor keeps them all null.
 */
package com.globotel123.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.globotel123.ui.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.melnerio.tools.CustomTextInputLayout;

/**
 * View binding of res/layout/add_new_pinless_redesign.xml, written by hand in the shape of the generated one.
 */
public final class ActivityAddNewPinlessBinding implements ViewBinding {
    public ConstraintLayout root;
    public MaterialButton addPinlessButton;
    public TextView addPinlessDescription;
    public ImageView addPinlessFlag;
    public TextInputEditText addPinlessNumber;
    public CustomTextInputLayout addPinlessNumberLayout;
    public ProgressBar addPinlessSpinner;

    public ActivityAddNewPinlessBinding() {
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityAddNewPinlessBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not applied, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    public static ActivityAddNewPinlessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root, which bind
        // needs; attaching is then done by hand, and attachToParent true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.add_new_pinless_redesign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddNewPinlessBinding bind(View rootView) {
        int id;
        // The labelled block is the single exit for any failed lookup. id is assigned before each
        // lookup, so after a break it still names the view that was missing, and no later view is
        // searched.
        missingId: {
            id = R.id.add_pinless_button;
            MaterialButton addPinlessButton = ViewBindings.findChildViewById(rootView, id);
            if (addPinlessButton == null) {
                break missingId;
            }
            id = R.id.add_pinless_description;
            TextView addPinlessDescription = ViewBindings.findChildViewById(rootView, id);
            if (addPinlessDescription == null) {
                break missingId;
            }
            id = R.id.add_pinless_flag;
            ImageView addPinlessFlag = ViewBindings.findChildViewById(rootView, id);
            if (addPinlessFlag == null) {
                break missingId;
            }
            id = R.id.add_pinless_number;
            TextInputEditText addPinlessNumber = ViewBindings.findChildViewById(rootView, id);
            if (addPinlessNumber == null) {
                break missingId;
            }
            id = R.id.add_pinless_number_layout;
            CustomTextInputLayout addPinlessNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (addPinlessNumberLayout == null) {
                break missingId;
            }
            id = R.id.add_pinless_spinner;
            ProgressBar addPinlessSpinner = ViewBindings.findChildViewById(rootView, id);
            if (addPinlessSpinner == null) {
                break missingId;
            }
            // Reached only when all six views were found.
            ActivityAddNewPinlessBinding binding = new ActivityAddNewPinlessBinding();
            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            binding.root = (ConstraintLayout) rootView;
            binding.addPinlessButton = addPinlessButton;
            binding.addPinlessDescription = addPinlessDescription;
            binding.addPinlessFlag = addPinlessFlag;
            binding.addPinlessNumber = addPinlessNumber;
            binding.addPinlessNumberLayout = addPinlessNumberLayout;
            binding.addPinlessSpinner = addPinlessSpinner;
            return binding;
        }
        // getResourceName gives the full package:type/entry form. For example, a missing spinner
        // is reported by the name of add_pinless_spinner, not by its integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
