/*
 * Inflates or wraps the offline-calling countries layout and holds typed references to its
 * RelativeLayout root, a description TextView and a RecyclerView. Both inflate overloads end in
 * bind, which looks each child up under the root in a fixed order and throws as soon as one is
 * absent. A returned instance therefore always has every field set.
 */
package com.globotel123.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.globotel123.ui.R;

/**
 * View binding of res/layout/offline_calling_countries.xml, written by hand in the shape of the generated one.
 */
public final class OfflineCallingCountriesBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView ocCountrySelectorDescription;
    public final RecyclerView ocCountrySelectorList;

    public OfflineCallingCountriesBinding(RelativeLayout root, TextView ocCountrySelectorDescription, RecyclerView ocCountrySelectorList) {
        this.root = root;
        this.ocCountrySelectorDescription = ocCountrySelectorDescription;
        this.ocCountrySelectorList = ocCountrySelectorList;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static OfflineCallingCountriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OfflineCallingCountriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that fit it. Attaching
        // is done separately below, so with attachToParent true a null parent fails at addView.
        View root = inflater.inflate(R.layout.offline_calling_countries, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OfflineCallingCountriesBinding bind(View rootView) {
        int id;
        // id holds the view being looked up, so when a lookup fails the break leaves it naming the
        // first missing view for the message below.
        missingId: {
            id = R.id.oc_country_selector_description;
            TextView ocCountrySelectorDescription = ViewBindings.findChildViewById(rootView, id);
            if (ocCountrySelectorDescription == null) {
                break missingId;
            }
            id = R.id.oc_country_selector_list;
            RecyclerView ocCountrySelectorList = ViewBindings.findChildViewById(rootView, id);
            if (ocCountrySelectorList == null) {
                break missingId;
            }
            // Reached only when both children were found; the root is cast last, so a root of
            // another type throws ClassCastException here.
            return new OfflineCallingCountriesBinding((RelativeLayout) rootView, ocCountrySelectorDescription, ocCountrySelectorList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
