/*
 * Gives typed access to the suggest_offline_calling views: inflate builds the tree and passes its
 * root to bind, which looks up nine views below it by id in a fixed order before building
 * anything. Only when every lookup succeeds is a binding created and its public, mutable fields
 * filled. The first id not found ends binding with a NullPointerException naming it.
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
 * View binding of res/layout/suggest_offline_calling.xml, written by hand in the shape of the generated one.
 */
public final class SuggestOfflineCallingBinding implements ViewBinding {
    /**
     * Fields are not final and start null. A binding returned by bind has all ten set, while one
     * made with the public constructor stays empty until a caller assigns them.
     */
    public RelativeLayout root;
    public RelativeLayout mPermissionBottomContainers;
    public LinearLayout suggestOcButtons;
    public TextView suggestOcDescription;
    public TextView suggestOcDoNotAsk;
    public ImageView suggestOcIcon;
    public TextView suggestOcName;
    public Button suggestOcNo;
    public TextView suggestOcNumber;
    public Button suggestOcYes;

    public SuggestOfflineCallingBinding() {
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the inflater has no parent layout params to build, so the root's layout_
     * attributes take effect only once it is added to a parent later.
     */
    public static SuggestOfflineCallingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done here rather than by the inflater, so the returned root is the layout's own
     * view. A true attachToParent needs a non-null parent.
     */
    public static SuggestOfflineCallingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.suggest_offline_calling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SuggestOfflineCallingBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding the id just tried. The error
        // therefore names the first missing view in this order, even if later ones are missing
        // too.
        missingId: {
            id = R.id.mPermission_bottom_containers;
            RelativeLayout mPermissionBottomContainers = ViewBindings.findChildViewById(rootView, id);
            if (mPermissionBottomContainers == null) {
                break missingId;
            }
            id = R.id.suggest_oc_buttons;
            LinearLayout suggestOcButtons = ViewBindings.findChildViewById(rootView, id);
            if (suggestOcButtons == null) {
                break missingId;
            }
            id = R.id.suggest_oc_description;
            TextView suggestOcDescription = ViewBindings.findChildViewById(rootView, id);
            if (suggestOcDescription == null) {
                break missingId;
            }
            id = R.id.suggest_oc_do_not_ask;
            TextView suggestOcDoNotAsk = ViewBindings.findChildViewById(rootView, id);
            if (suggestOcDoNotAsk == null) {
                break missingId;
            }
            id = R.id.suggest_oc_icon;
            ImageView suggestOcIcon = ViewBindings.findChildViewById(rootView, id);
            if (suggestOcIcon == null) {
                break missingId;
            }
            id = R.id.suggest_oc_name;
            TextView suggestOcName = ViewBindings.findChildViewById(rootView, id);
            if (suggestOcName == null) {
                break missingId;
            }
            id = R.id.suggest_oc_no;
            Button suggestOcNo = ViewBindings.findChildViewById(rootView, id);
            if (suggestOcNo == null) {
                break missingId;
            }
            id = R.id.suggest_oc_number;
            TextView suggestOcNumber = ViewBindings.findChildViewById(rootView, id);
            if (suggestOcNumber == null) {
                break missingId;
            }
            id = R.id.suggest_oc_yes;
            Button suggestOcYes = ViewBindings.findChildViewById(rootView, id);
            if (suggestOcYes == null) {
                break missingId;
            }
            // Built only after all nine lookups succeed, so no caller of bind ever gets a
            // half-filled binding.
            SuggestOfflineCallingBinding binding = new SuggestOfflineCallingBinding();
            // The cast needs the layout's root to be a RelativeLayout; any other root type fails
            // here with a ClassCastException.
            binding.root = (RelativeLayout) rootView;
            binding.mPermissionBottomContainers = mPermissionBottomContainers;
            binding.suggestOcButtons = suggestOcButtons;
            binding.suggestOcDescription = suggestOcDescription;
            binding.suggestOcDoNotAsk = suggestOcDoNotAsk;
            binding.suggestOcIcon = suggestOcIcon;
            binding.suggestOcName = suggestOcName;
            binding.suggestOcNo = suggestOcNo;
            binding.suggestOcNumber = suggestOcNumber;
            binding.suggestOcYes = suggestOcYes;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
