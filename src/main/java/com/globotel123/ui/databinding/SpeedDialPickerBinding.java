/*
 * Gives typed access to the speed_dial_picker views: inflate builds the tree and passes its root
 * to bind. bind finds a TextView and a ListView below that root by id and keeps them, with the
 * root, in final fields. A missing id stops binding with a NullPointerException that names that
 * id.
 */
package com.globotel123.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.globotel123.ui.R;

/**
 * View binding of res/layout/speed_dial_picker.xml, written by hand in the shape of the generated one.
 */
public final class SpeedDialPickerBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView emptySdList;
    public final ListView mainSdList;

    public SpeedDialPickerBinding(RelativeLayout root, TextView emptySdList, ListView mainSdList) {
        this.root = root;
        this.emptySdList = emptySdList;
        this.mainSdList = mainSdList;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static SpeedDialPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach, so it returns the layout's own root rather than
     * parent. A true attachToParent then needs a non-null parent for addView.
     */
    public static SpeedDialPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.speed_dial_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SpeedDialPickerBinding bind(View rootView) {
        int id;
        // id keeps the last id tried, so when a break leaves this block the message below names
        // the first view that was not found.
        missingId: {
            id = R.id.empty_sd_list;
            TextView emptySdList = ViewBindings.findChildViewById(rootView, id);
            if (emptySdList == null) {
                break missingId;
            }
            id = R.id.main_sd_list;
            ListView mainSdList = ViewBindings.findChildViewById(rootView, id);
            if (mainSdList == null) {
                break missingId;
            }
            return new SpeedDialPickerBinding((RelativeLayout) rootView, emptySdList, mainSdList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
