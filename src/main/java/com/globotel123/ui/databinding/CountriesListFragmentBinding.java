/*
 * Inflates or wraps the countries_list_fragment layout and exposes its root RelativeLayout, a
 * TextView, a RecyclerView and a RelativeLayout as final fields. inflate builds the view tree and
 * hands it to bind, which resolves the three children by id in a fixed order and fails on the
 * first that is absent.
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
 * View binding of res/layout/countries_list_fragment.xml, written by hand in the shape of the generated one.
 */
public final class CountriesListFragmentBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView countriesLvEmpty;
    public final RecyclerView recycler;
    public final RelativeLayout searchBar;

    public CountriesListFragmentBinding(RelativeLayout root, TextView countriesLvEmpty, RecyclerView recycler, RelativeLayout searchBar) {
        this.root = root;
        this.countriesLvEmpty = countriesLvEmpty;
        this.recycler = recycler;
        this.searchBar = searchBar;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static CountriesListFragmentBinding inflate(LayoutInflater inflater) {
        // A null parent means no layout parameters come from a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static CountriesListFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The attach step is done separately below so bind always receives the inflated root
        // itself; attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.countries_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CountriesListFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.countries_lv_empty;
            TextView countriesLvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (countriesLvEmpty == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.search_bar;
            RelativeLayout searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }
            // The cast requires the layout's top view to be a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new CountriesListFragmentBinding((RelativeLayout) rootView, countriesLvEmpty, recycler, searchBar);
        }
        // The id left from the last lookup is turned into its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
