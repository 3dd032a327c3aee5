/*
 * Binds the suggest_offline_calling layout the same way SuggestOfflineCallingBinding does, with
 * the same nine lookups in the same order, but stores the views in single-letter fields. inflate
 * builds the tree and hands its root to bind. Only when every lookup succeeds is a binding created
 * and filled; the first missing id ends binding with a NullPointerException naming it.
 */
package com.globotel123.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.globotel123.ui.R;

/**
 * View binding of res/layout/suggest_offline_calling.xml, under the class and field names SuggestOfflineCalling
 * uses (a is the root, b to j the views in id order).
 */
public final class f_2 implements ViewBinding {
    /**
     * Mutable and null until set. bind fills all ten before returning, while an instance from the
     * public constructor keeps them null until a caller assigns them.
     */
    public RelativeLayout a;
    public RelativeLayout b;
    public LinearLayout c;
    public TextView d;
    public TextView e;
    public ImageView f;
    public TextView g;
    public Button h;
    public TextView i;
    public Button j;

    public f_2() {
    }

    @Override
    public RelativeLayout getRoot() {
        return a;
    }

    public static f_2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater returns the layout's own root because it is never asked to attach. Attaching is
     * done here and needs a non-null parent when attachToParent is true.
     */
    public static f_2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.suggest_offline_calling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static f_2 bind(View rootView) {
        int id;
        // id is set before each lookup and left unchanged by a break, so the error message names
        // the first of b to j, in this order, that was not found.
        missingId: {
            id = R.id.mPermission_bottom_containers;
            RelativeLayout b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.suggest_oc_buttons;
            LinearLayout c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.suggest_oc_description;
            TextView d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.suggest_oc_do_not_ask;
            TextView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.suggest_oc_icon;
            ImageView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.suggest_oc_name;
            TextView g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.suggest_oc_no;
            Button h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.suggest_oc_number;
            TextView i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }
            id = R.id.suggest_oc_yes;
            Button j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }
            // Created only after all nine lookups passed, so bind never returns a binding with a
            // null field. The root, stored in a, must be a RelativeLayout or the cast throws.
            f_2 binding = new f_2();
            binding.a = (RelativeLayout) rootView;
            binding.b = b;
            binding.c = c;
            binding.d = d;
            binding.e = e;
            binding.f = f;
            binding.g = g;
            binding.h = h;
            binding.i = i;
            binding.j = j;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
