/*
 * Gives typed access to the tutorial_first_fragment views: inflate builds the tree and passes its
 * root to bind. bind finds the one TextView below that root by id and keeps it, with the root, in
 * final fields.
 */
package com.globotel123.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.globotel123.ui.R;

/**
 * View binding of res/layout/tutorial_first_fragment.xml, written by hand in the shape of the generated one.
 */
public final class TutorialFirstFragmentBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView footerDescription;

    public TutorialFirstFragmentBinding(RelativeLayout root, TextView footerDescription) {
        this.root = root;
        this.footerDescription = footerDescription;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Without a parent, the root's layout_ attributes are not turned into layout params; they
     * apply once the view is added to a parent.
     */
    public static TutorialFirstFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TutorialFirstFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tutorial_first_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TutorialFirstFragmentBinding bind(View rootView) {
        int id;
        // With a single lookup, a break can only mean footer_description is missing. That becomes
        // the NullPointerException below, carrying that id's resource name.
        missingId: {
            id = R.id.footer_description;
            TextView footerDescription = ViewBindings.findChildViewById(rootView, id);
            if (footerDescription == null) {
                break missingId;
            }
            return new TutorialFirstFragmentBinding((RelativeLayout) rootView, footerDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
