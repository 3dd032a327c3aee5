/*
 * Binds the recent calls layout: a RelativeLayout root, an empty-state TextView, a Toolbar and a
 * RecyclerView. Unlike the constructor-based bindings, bind creates an empty instance and assigns
 * the four public fields after all lookups succeed, so the fields stay writable afterwards.
 */
package com.globotel123.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.globotel123.ui.R;

/**
 * View binding of res/layout/recent_calls.xml, written by hand in the shape of the generated one.
 */
public final class RecentCallsBinding implements ViewBinding {
    /**
     * Not final: these stay null on an instance made with the no-argument constructor until
     * assigned, and getRoot then returns null.
     */
    public RelativeLayout root;
    public TextView empty;
    public Toolbar myToolbar;
    public RecyclerView recentCallsList;

    public RecentCallsBinding() {
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static RecentCallsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecentCallsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recent_calls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecentCallsBinding bind(View rootView) {
        int id;
        missingId: {
            // The lookup order is empty, my_toolbar, recent_calls_list; the first one missing is
            // the one named in the exception.
            id = R.id.empty;
            TextView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }
            id = R.id.my_toolbar;
            Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }
            id = R.id.recent_calls_list;
            RecyclerView recentCallsList = ViewBindings.findChildViewById(rootView, id);
            if (recentCallsList == null) {
                break missingId;
            }
            // Fields are set only here, after all three lookups succeeded. The root cast comes
            // last, so a root that is not a RelativeLayout throws ClassCastException.
            RecentCallsBinding binding = new RecentCallsBinding();
            binding.root = (RelativeLayout) rootView;
            binding.empty = empty;
            binding.myToolbar = myToolbar;
            binding.recentCallsList = recentCallsList;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
