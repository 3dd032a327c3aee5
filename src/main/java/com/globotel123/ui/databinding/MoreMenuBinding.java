/*
 * Binds the more-menu layout, a scroll view that holds a RecyclerView and a ListView, to typed
 * fields. inflate builds the tree and passes its root to bind, which requires both children and
 * throws if either is absent.
 */
package com.globotel123.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.globotel123.ui.R;

/**
 * View binding of res/layout/more_menu.xml, written by hand in the shape of the generated one.
 */
public final class MoreMenuBinding implements ViewBinding {
    /**
     * root and scrollView always point to the same object, since bind fills both from the view it
     * is given.
     */
    public final NestedScrollView root;
    public final RecyclerView moreMenuList;
    public final NestedScrollView scrollView;
    public final ListView subscriptions;

    public MoreMenuBinding(NestedScrollView root, RecyclerView moreMenuList, NestedScrollView scrollView, ListView subscriptions) {
        this.root = root;
        this.moreMenuList = moreMenuList;
        this.scrollView = scrollView;
        this.subscriptions = subscriptions;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    public static MoreMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; it also gives the inflated root fitting
     * layout parameters.
     */
    public static MoreMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.more_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MoreMenuBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.more_menu_list;
            RecyclerView moreMenuList = ViewBindings.findChildViewById(rootView, id);
            if (moreMenuList == null) {
                break missingId;
            }
            // The scroll view is the root itself, so it is cast, not looked up: a child-ID search
            // does not match the root. A root of another type throws ClassCastException here.
            NestedScrollView scrollView = (NestedScrollView) rootView;
            id = R.id.subscriptions;
            ListView subscriptions = ViewBindings.findChildViewById(rootView, id);
            if (subscriptions == null) {
                break missingId;
            }
            return new MoreMenuBinding((NestedScrollView) rootView, moreMenuList, scrollView, subscriptions);
        }
        // Reached only by a break; id then holds the ID not found, e.g. R.id.subscriptions when
        // only the RecyclerView exists.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
