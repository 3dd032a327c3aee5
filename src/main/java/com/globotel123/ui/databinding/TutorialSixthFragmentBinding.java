/*
 * Gives typed access to the tutorial_sixth_fragment views: inflate builds the tree and hands its
 * root to bind. bind finds a Button, a RelativeLayout and a TextView below that root by id and
 * keeps them, with the root, in final fields. The first id not found ends binding with a
 * NullPointerException naming it.
 */
package com.globotel123.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.globotel123.ui.R;

/**
 * View binding of res/layout/tutorial_sixth_fragment.xml, written by hand in the shape of the generated one.
 */
public final class TutorialSixthFragmentBinding implements ViewBinding {
    public final RelativeLayout root;
    public final Button continueToUseAppBtn;
    public final RelativeLayout footerContainer;
    public final TextView text;

    public TutorialSixthFragmentBinding(RelativeLayout root, Button continueToUseAppBtn, RelativeLayout footerContainer, TextView text) {
        this.root = root;
        this.continueToUseAppBtn = continueToUseAppBtn;
        this.footerContainer = footerContainer;
        this.text = text;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static TutorialSixthFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach, so root is the layout's own view. addView is then
     * done here and needs a non-null parent when attachToParent is true.
     */
    public static TutorialSixthFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tutorial_sixth_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TutorialSixthFragmentBinding bind(View rootView) {
        int id;
        // Lookups go button, footer container, text. If the first two are both missing, only
        // continue_to_use_app_btn is named, since the first break ends the search.
        missingId: {
            id = R.id.continue_to_use_app_btn;
            Button continueToUseAppBtn = ViewBindings.findChildViewById(rootView, id);
            if (continueToUseAppBtn == null) {
                break missingId;
            }
            id = R.id.footer_container;
            RelativeLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            // Reached only when all three views were found; the cast needs the layout root to be a
            // RelativeLayout.
            return new TutorialSixthFragmentBinding((RelativeLayout) rootView, continueToUseAppBtn, footerContainer, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
