/*
 * Inflates or wraps the currencies_list layout and keeps typed references to its RelativeLayout
 * root and four children: two TextViews, a RecyclerView and a MaterialButton. Callers obtain an
 * instance through inflate or bind; bind looks each child up by id and either returns a complete
 * binding or throws naming the first id it could not find.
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
import com.google.android.material.button.MaterialButton;

/**
 * View binding of res/layout/currencies_list.xml, written by hand in the shape of the generated one.
 */
public final class CurrenciesListBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView currenciesEmptyList;
    public final RecyclerView currenciesList;
    public final TextView currencyInfo;
    public final MaterialButton currencySaveButton;

    /**
     * Stores its arguments unchecked; bind is the path that guarantees none of them is null.
     */
    public CurrenciesListBinding(RelativeLayout root, TextView currenciesEmptyList, RecyclerView currenciesList, TextView currencyInfo, MaterialButton currencySaveButton) {
        this.root = root;
        this.currenciesEmptyList = currenciesEmptyList;
        this.currenciesList = currenciesList;
        this.currencyInfo = currencyInfo;
        this.currencySaveButton = currencySaveButton;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static CurrenciesListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CurrenciesListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding afterwards keeps parent's layout parameters while
        // letting bind receive the root view directly; a null parent with attachToParent true
        // throws at addView.
        View root = inflater.inflate(R.layout.currencies_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CurrenciesListBinding bind(View rootView) {
        int id;
        // The checks run in the written order, so with both currencies_empty_list and
        // currency_save_button absent, the error names currencies_empty_list.
        missingId: {
            id = R.id.currencies_empty_list;
            TextView currenciesEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (currenciesEmptyList == null) {
                break missingId;
            }
            id = R.id.currencies_list;
            RecyclerView currenciesList = ViewBindings.findChildViewById(rootView, id);
            if (currenciesList == null) {
                break missingId;
            }
            id = R.id.currency_info;
            TextView currencyInfo = ViewBindings.findChildViewById(rootView, id);
            if (currencyInfo == null) {
                break missingId;
            }
            id = R.id.currency_save_button;
            MaterialButton currencySaveButton = ViewBindings.findChildViewById(rootView, id);
            if (currencySaveButton == null) {
                break missingId;
            }
            // Casting rootView requires the layout's top view to be a RelativeLayout.
            return new CurrenciesListBinding((RelativeLayout) rootView, currenciesEmptyList, currenciesList, currencyInfo, currencySaveButton);
        }
        // id still holds the failing lookup's id when control arrives here through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
