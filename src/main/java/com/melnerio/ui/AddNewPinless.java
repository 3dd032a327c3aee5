/*
 * An Android screen for adding a pinless number: onCreate inflates a layout, checks that six child
 * views exist, stores them in a binding and in fields, then attaches a click handler to the button
 * and a text watcher to the number field. It then subscribes to five LiveData streams of a lazily
 * created view model, each through a PinlessCallback chosen by index. Up navigation finishes the
 * screen, each resume logs the screen to analytics, and start and stop adjust a static counter
 * held by MainActivity.
 */
package com.melnerio.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import app.analytics2.GtmUtils;

import app.auth.ui.ActivityLambdaProvider;
import app.auth.ui.InjectableActivity;
import app.auth.ui.ObserverAdapter;
import app.auth.ui.StoreProviderLambda;
import app.auth.ui.TextChangeWatcher;

import app.ui.PinlessCallback;

import app.clicks.ClickHandler;

import com.globotel123.ui.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.melnerio.managers.ManageUI;
import com.melnerio.tools.CustomTextInputLayout;
import com.melnerio.ui.viewmodels.AddNewPinlessViewModel;

import com.globotel123.ui.databinding.ActivityAddNewPinlessBinding;

import javax.inject.Inject;

import kotlin.jvm.internal.Reflection;

import logging.WriteLog;

public final class AddNewPinless extends InjectableActivity {

    /**
     * The view model is built on the first getValue() and cached after that; the arguments give
     * the class, the store producer (index 5), the factory producer (index 4) and the extras
     * producer.
     */
    public final ViewModelLazy viewModelDelegate;
    @Inject
    public WriteLog prefs;
    @Inject
    public GtmUtils gtmUtils;
    @Inject
    public ManageUI manageUI;
    /**
     * These view fields stay null until onCreate has bound the layout, so code that reads them
     * must run after that point.
     */
    public CustomTextInputLayout numberLayout;
    public TextInputEditText numberEditText;
    public ProgressBar spinner;
    public MaterialButton saveButton;
    public ImageView flagImage;
    public static final int initialValue = 0;
    /**
     * Holds the inflated root and its six checked child views, and is set only once every lookup
     * has succeeded.
     */
    public ActivityAddNewPinlessBinding binding;

    public AddNewPinless() {
        super(3);
        StoreProviderLambda factoryProducer = new StoreProviderLambda(this, 4);
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AddNewPinlessViewModel.class), new StoreProviderLambda(this, 5), factoryProducer, new ActivityLambdaProvider(this, 2));
    }

    /**
     * Reads through the lazy delegate, so the first call creates the view model and each later
     * call returns that same instance.
     */
    public final AddNewPinlessViewModel getViewModel() {
        return (AddNewPinlessViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view is inflated with no parent and is not attached, and the root is handed to
        // setContentView further down.
        View view = getLayoutInflater().inflate(R.layout.add_new_pinless_redesign, null, false);
        // id always names the view being looked up at that moment, so a failed lookup can report
        // it: if the flag image is missing, id is add_pinless_flag when the exception is built.
        int id = R.id.add_pinless_button;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.add_pinless_button);
        if (button != null) {
            id = R.id.add_pinless_description;
            TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.add_pinless_description);
            if (description != null) {
                id = R.id.add_pinless_flag;
                ImageView flag = (ImageView) ViewBindings.findChildViewById(view, R.id.add_pinless_flag);
                if (flag != null) {
                    id = R.id.add_pinless_number;
                    TextInputEditText number = (TextInputEditText) ViewBindings.findChildViewById(view,
                            R.id.add_pinless_number);
                    if (number != null) {
                        id = R.id.add_pinless_number_layout;
                        CustomTextInputLayout layout = (CustomTextInputLayout) ViewBindings.findChildViewById(view,
                                R.id.add_pinless_number_layout);
                        if (layout != null) {
                            id = R.id.add_pinless_spinner;
                            ProgressBar bar = (ProgressBar) ViewBindings.findChildViewById(view,
                                    R.id.add_pinless_spinner);
                            if (bar != null) {
                                // The cast needs the layout's root to be a ConstraintLayout, or it
                                // throws ClassCastException.
                                ConstraintLayout root = (ConstraintLayout) view;
                                ActivityAddNewPinlessBinding newBinding = new ActivityAddNewPinlessBinding();
                                newBinding.root = root;
                                newBinding.addPinlessButton = button;
                                newBinding.addPinlessDescription = description;
                                newBinding.addPinlessFlag = flag;
                                newBinding.addPinlessNumber = number;
                                newBinding.addPinlessNumberLayout = layout;
                                newBinding.addPinlessSpinner = bar;
                                this.binding = newBinding;
                                // The content view is set before the fields below are read from
                                // the binding and before any listener is attached.
                                this.setContentView(root);
                                this.numberLayout = (CustomTextInputLayout) this.binding.addPinlessNumberLayout;
                                this.numberEditText = (TextInputEditText) this.binding.addPinlessNumber;
                                this.spinner = (ProgressBar) this.binding.addPinlessSpinner;
                                this.saveButton = (MaterialButton) this.binding.addPinlessButton;
                                this.flagImage = (ImageView) this.binding.addPinlessFlag;

                                // The listener classes pick their behaviour by the index passed in.
                                this.saveButton.setOnClickListener(new ClickHandler(this, 10));
                                this.numberEditText.addTextChangedListener(new TextChangeWatcher(this, 2));
                                // The action bar may be null for a theme without one, so the up
                                // arrow and title are set only when it exists.
                                ActionBar actionBar = this.getSupportActionBar();
                                if (actionBar != null) {
                                    actionBar.setDisplayHomeAsUpEnabled(true);
                                    actionBar.setTitle(this.getString(R.string.add_new_one));
                                }

                                // Each observer is tied to this activity's lifecycle, so it gets
                                // values only while the screen is started and is removed on
                                // destroy; the five streams go to PinlessCallback indices 0 to 4,
                                // each wrapped in ObserverAdapter(1, ...).
                                androidx.lifecycle.LiveData liveData = this.getViewModel().countryData;
                                PinlessCallback countryCallback = new PinlessCallback(this, 0);
                                liveData.observe(this, new ObserverAdapter(1, countryCallback));
                                liveData = this.getViewModel().addPinlessResult;
                                PinlessCallback resultCallback = new PinlessCallback(this, 1);
                                liveData.observe(this, new ObserverAdapter(1, resultCallback));
                                liveData = this.getViewModel().phoneLiveData;
                                PinlessCallback formErrorCallback = new PinlessCallback(this, 2);
                                liveData.observe(this, new ObserverAdapter(1, formErrorCallback));
                                liveData = this.getViewModel().progressLiveData;
                                PinlessCallback successCallback = new PinlessCallback(this, 3);
                                liveData.observe(this, new ObserverAdapter(1, successCallback));
                                liveData = this.getViewModel().resultLiveData;
                                PinlessCallback errorCallback = new PinlessCallback(this, 4);
                                liveData.observe(this, new ObserverAdapter(1, errorCallback));
                                // The return skips the exception below, which is reached only when
                                // a lookup returned null.
                                return;
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the failed id into its resource name so that the message shows
        // which view the layout lacks.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item finishes the screen, yet true is returned for every item, so the
        // base class never sees any item.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return true;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Incremented on start and decremented on stop, which are paired lifecycle callbacks.
        ++MainActivity.startedCount;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen from another one logs the screen
        // again.
        GtmUtils.logScreen(this, "add_new_pinless", false);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // This undoes the increment from onStart, so the counter goes back to its earlier value
        // once the screen stops.
        --MainActivity.startedCount;
    }
}
