/*
 * Lets the user pick speed-dial contacts from a list and returns the selection to the calling
 * activity. onCreate inflates the layout, links the empty-state text to the list and observes the
 * view model's speedDials data. Each non-null emission builds a fresh SpeedDialAdapter, and a null
 * emission closes the screen. The Up button ends with a cancelled result, and the menu item titled
 * with btn_add ends with the adapter's selected contacts as JSON; both paths go through
 * finishWithResult.
 */
package com.melnerio.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import app.auth.ui.ActivityLambdaProvider;
import app.auth.ui.InjectableActivity;
import app.auth.ui.ObserverAdapter;

import app.calls.ui.SpeedDialAdapter;

import com.globotel123.ui.R;
import com.google.gson.Gson;
import com.melnerio.managers.ManageUI;
import com.melnerio.ui.viewmodels.SpeedDialViewModel;

import com.globotel123.ui.databinding.SpeedDialPickerBinding;

import app.analytics2.GtmUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.appcompat.app.ActionBar;

import app.auth.ui.StoreProviderLambda;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Reflection;

public final class SpeedDialPicker extends InjectableActivity {
    /**
     * Created in the constructor, but the view model itself is only built on the first getValue()
     * call in onCreate, from the producer lambdas passed here.
     */
    public final ViewModelLazy viewModel;

    public SpeedDialPicker() {
        super(20);
        StoreProviderLambda storeProducer = new StoreProviderLambda(this, 14);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SpeedDialViewModel.class),
                new StoreProviderLambda(this, 15), storeProducer,
                new ActivityLambdaProvider(this, 22));
    }

    /**
     * Null until the first non-null contacts emission and replaced on each later one, so
     * selections held in an earlier adapter are not carried over.
     */
    public SpeedDialAdapter speedDialPickerAdapter;

    public TextView emptyTV;

    public ListView speedDialsLV;

    public ManageUI uiManager;

    public GtmUtils gtmUtils;

    public SpeedDialPickerBinding binding;

    /**
     * Closes the picker and hands the outcome back to the caller. When cancelled is true, or no
     * adapter exists yet, the result is cancelled and carries no contacts; otherwise the adapter's selected contacts go out as JSON under
     * "selectedContacts".
     */
    public final void finishWithResult(boolean cancelled) {
        // Uses the list's window token, so this must only run after onCreate has assigned
        // speedDialsLV.
        ManageUI.hideKeyboard(this, speedDialsLV.getWindowToken());
        Intent data = new Intent();
        if (cancelled || speedDialPickerAdapter == null) {
            this.setResult(RESULT_CANCELED, data);
        } else {
            Gson gson = new Gson();
            // The contacts observer has already built the adapter here; if the menu item is
            // picked before any contacts arrive, the picker closes as cancelled above.
            data.putExtra("selectedContacts", gson.toJson(speedDialPickerAdapter.selectedContacts));
            this.setResult(RESULT_OK, data);
        }
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(R.layout.speed_dial_picker, null, false);
        // id always names the view being looked up, so when a lookup returns null the exception at
        // the end reports that view's resource name.
        int id = R.id.empty_sd_list;
        TextView emptySdList = (TextView) ViewBindings.findChildViewById(view, R.id.empty_sd_list);
        if (emptySdList != null) {
            id = R.id.main_sd_list;
            ListView mainSdList = (ListView) ViewBindings.findChildViewById(view, R.id.main_sd_list);
            if (mainSdList != null) {
                RelativeLayout root = (RelativeLayout) view;
                this.binding = new SpeedDialPickerBinding(root, emptySdList, mainSdList);
                this.setContentView(root);
                this.emptyTV = (TextView) binding.emptySdList;
                this.speedDialsLV = (ListView) binding.mainSdList;
                ActionBar ab = getSupportActionBar();
                if (ab != null) {
                    ab.setDisplayHomeAsUpEnabled(true);
                    ab.setTitle(R.string.speed_dial);
                }
                // Set before the observer is registered, so the empty text shows until a list with
                // items is attached.
                speedDialsLV.setEmptyView(emptyTV);
                SpeedDialViewModel viewModel = (SpeedDialViewModel) this.viewModel.getValue();
                Function1<Object, Unit> onContacts = contacts -> {
                    // A null list closes the screen without calling setResult, so the caller gets
                    // the activity default of RESULT_CANCELED with no data.
                    if (contacts == null) {
                        this.finish();
                        return Unit.INSTANCE;
                    }
                    speedDialPickerAdapter = new SpeedDialAdapter(this, (java.util.ArrayList<com.melnerio.model.SpeedDialClass>) contacts);
                    speedDialsLV.setAdapter(speedDialPickerAdapter);
                    return Unit.INSTANCE;
                };
                viewModel.speedDials.observe(this, new ObserverAdapter(27, onContacts));
                return;
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Up maps to a cancelled result and menu_item to a confirmed one; any other item is still
        // reported as handled, because true is returned for every item.
        if (itemId == android.R.id.home) {
            finishWithResult(true);
        } else if (itemId == R.id.menu_item) {
            finishWithResult(false);
        }
        return true;
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Inflates menu_action and retitles its menu_item with the btn_add string; that item is
        // the one that confirms the selection in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_action, menu);
        MenuItem item = menu.findItem(R.id.menu_item);
        item.setTitle(getString(R.string.btn_add));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onResume() {
        super.onResume();
        final Boolean isNotification = false;
        // Logs the screen view on every resume, not only on first display.
        GtmUtils.logScreen(this, "speed_dial_picker_list", isNotification);
    }
}
