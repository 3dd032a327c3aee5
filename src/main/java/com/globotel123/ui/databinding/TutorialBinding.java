/*
 * Gives typed access to the tutorial screen's views: inflate builds the tutorial layout and passes
 * its root to bind. bind finds a TabLayout, a ViewPager and a TextView below that root by id and
 * keeps them, with the root, in final fields. A missing id stops binding with a
 * NullPointerException that names it.
 */
package com.globotel123.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.globotel123.ui.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of res/layout/tutorial.xml, written by hand in the shape of the generated one.
 */
public final class TutorialBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TabLayout dots;
    public final ViewPager pager;
    public final TextView skipTutorial;

    public TutorialBinding(RelativeLayout root, TabLayout dots, ViewPager pager, TextView skipTutorial) {
        this.root = root;
        this.dots = dots;
        this.pager = pager;
        this.skipTutorial = skipTutorial;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static TutorialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, it supplies only layout params. The view is added to it here, and only
     * if attachToParent is true, which then needs parent to be non-null.
     */
    public static TutorialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TutorialBinding bind(View rootView) {
        int id;
        // Lookups run dots, then pager, then skip_tutorial. When a break exits, id holds the one
        // that failed, and the message below turns it into its resource name.
        missingId: {
            id = R.id.dots;
            TabLayout dots = ViewBindings.findChildViewById(rootView, id);
            if (dots == null) {
                break missingId;
            }
            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.skip_tutorial;
            TextView skipTutorial = ViewBindings.findChildViewById(rootView, id);
            if (skipTutorial == null) {
                break missingId;
            }
            // The root must be a RelativeLayout, or this cast throws a ClassCastException.
            return new TutorialBinding((RelativeLayout) rootView, dots, pager, skipTutorial);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
