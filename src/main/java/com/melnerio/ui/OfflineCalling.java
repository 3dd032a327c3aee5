/*
 * Activity screen for offline-calling settings: an on/off switch with its state label, the user's
 * residential country with its flag, name and access number, and a row for adding numbers.
 * onCreate inflates the layout, confirms each required child view exists, builds the binding,
 * copies the kept views into fields, wires three click listeners and sets the switch from
 * ManageOfflineCalls.isOfflineCallingEnabled. It also records in the "offline_calling" preferences
 * that the notification was displayed, launches OfflineCountryLoader on the main dispatcher and
 * observes the OfflineCallingViewModel's liveData. showResidentialCountry renders one country into
 * the view fields, so it only works once onCreate has filled them. onResume launches
 * OfflineCountrySetupJob and logs a screen view on every resume, and onStart and onStop keep
 * MainActivity.startedCount balanced.
 */
package com.melnerio.ui;

import we.k0_2;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.analytics2.GtmUtils;
import app.auth.ui.ActivityLambdaProvider;
import app.auth.ui.InjectableActivity;
import app.auth.ui.ObserverAdapter;
import app.auth.ui.StoreProviderLambda;
import com.globotel123.ui.databinding.OfflineCallingBinding;
import app.cache.keys.CoreHelper;
import handlers.ActivityCallback;
import app.constraints.Logger2;
import app.ui.OfflineCallingClickListener2;
import app.ui.OfflineCountryLoader;
import app.ui.OfflineCountrySetupJob;

import com.globotel123.ui.R;
import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.model.OfflineCallingCountry;
import com.melnerio.ui.viewmodels.OfflineCallingViewModel;
import com.melnerio.ui.viewmodels.SpeedDialViewModel;



import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Views and managers live in public fields. Each read of a field first checks it for null; on null
 * it calls k0_2.E with the field's name and then executes throw null. A field read before it is
 * assigned therefore stops the method at that read, and the name passed to k0_2.E identifies the
 * field.
 */
public final class OfflineCalling extends InjectableActivity {
    /** Read by the screen's click listener only to load this class, as Settings.DEFAULT_CODE. */
    public static final int DEFAULT_CODE = 0;
    /**
     * Starts as an empty raw list, so it is never null even before onCreate.
     */
    public ArrayList countries = new ArrayList<>();
    public ManageCountries countriesManager;
    /**
     * This field and the other view fields below it stay null until onCreate copies them from the
     * binding. Any method that reads one earlier reaches the k0_2.E check and throws.
     */
    public TextView ocCountryDescriptionTV;
    public TextView countryNameTV;
    /**
     * Assigned once in onCreate, and only after every required child view has been found. The view
     * fields are copied from it so that other methods do not have to go back to the binding.
     */
    public OfflineCallingBinding binding;
    /**
     * Must be assigned before the first onResume, which reaches it through getGtmUtils; otherwise
     * onResume throws.
     */
    public GtmUtils gtmUtils;
    public TextView accessNumberTitle;
    public ImageView countryFlagImg;
    public RelativeLayout countryContainerRl;
    public RelativeLayout addNewNumberRl;
    public RecyclerView numbersList;
    public TextView numbersEmptyListTV;
    public TextView accessNumber;
    public SwitchCompat statusSwitch;
    public TextView statusTextTV;
    public TextView accessNumberError;

    /**
     * showResidentialCountry requires this to be non-null before it formats an access number, even
     * though the formatting call itself, ManageNumbers.toInternationalFormat, is static.
     */
    public ManageNumbers numbersManager;
    /**
     * onCreate requires this before it reads the enabled state and again before it reads the
     * manager's logger, so it must be set before onCreate runs.
     */
    public ManageOfflineCalls offlineCallsManager;
    /**
     * Holds the last non-null country passed to showResidentialCountry. A null country leaves the
     * previous value in place.
     */
    public OfflineCallingCountry residentialCountry;
    /**
     * Wrapped in ViewModelLazy, so no view model exists until getValue is first called.
     */
    public final ViewModelLazy speedDialViewModel;
    /**
     * onCreate calls getValue on this, so the view model is created during onCreate and then
     * reused by every later getValue on the same holder.
     */
    public final ViewModelLazy offlineCallingViewModel;

    /**
     * Passes 13 to the InjectableActivity constructor and builds only the two lazy holders. The
     * view models are fetched on first use, after the activity is attached and created, rather
     * than here in the constructor.
     */
    public OfflineCalling() {
        super(13);
        // Built first but passed third to ViewModelLazy, in the factory-producer position; the
        // lambda passed second is the store producer and the ActivityLambdaProvider supplies the
        // creation extras.
        StoreProviderLambda function0 = new StoreProviderLambda(this, 24);
        this.speedDialViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SpeedDialViewModel.class), new StoreProviderLambda(this, 25), function0, new ActivityLambdaProvider(this, 12));
        // Same arrangement as for speedDialViewModel: this lambda is the factory producer and the
        // one built inline is the store producer.
        StoreProviderLambda function02 = new StoreProviderLambda(this, 26);
        this.offlineCallingViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OfflineCallingViewModel.class), new StoreProviderLambda(this, 27), function02, new ActivityLambdaProvider(this, 13));
    }

    /**
     * Static, and takes the activity as a parameter. A null country only writes a debug log. A
     * non-null country is stored, and the method then sets the flag and name and shows either the
     * formatted access number or the error text. Every view field used here must already be set by
     * onCreate, or the method throws at the first unset field.
     */
    public static final void showResidentialCountry(OfflineCalling offlineCalling, OfflineCallingCountry offlineCallingCountry) {
        // Calling getClass on a null activity throws NullPointerException at once, before any view
        // is touched. The returned class object is discarded.
        offlineCalling.getClass();
        if (offlineCallingCountry != null) {
            Log.d("OfflineCalling", "onCreate: Observed country in OfflineCalling is " + offlineCallingCountry);
            offlineCalling.residentialCountry = offlineCallingCountry;
            String code = offlineCallingCountry.getCode();
            // Builds a drawable name from the lowercased country code. For example, code "FR"
            // gives "x_fr". If the code is null, string concatenation produces "x_null".
            String strConcat = "x_" + (code != null ? code.toLowerCase(Locale.getDefault()) : null);
            // getIdentifier returns 0 when the app package has no drawable with that name, and
            // that 0 is passed to setImageResource as-is.
            int identifier = offlineCalling.getResources().getIdentifier(strConcat, "drawable", offlineCalling.getPackageName());
            ImageView imageView = offlineCalling.countryFlagImg;
            if (imageView == null) {
                k0_2.E("countryFlagImg");
                throw null;
            }
            imageView.setImageResource(identifier);
            TextView textView = offlineCalling.countryNameTV;
            if (textView == null) {
                k0_2.E("countryNameTV");
                throw null;
            }
            textView.setText(offlineCallingCountry.getName());
            // The choice of branch depends only on whether the access number is null. An empty
            // access number still takes this branch and is formatted.
            if (offlineCallingCountry.getAccessNumber() != null) {
                if (offlineCalling.numbersManager == null) {
                    k0_2.E("numbersManager");
                    throw null;
                }
                // The null check above is the only use of the numbersManager instance; the
                // formatting goes through the static method.
                String internationalFormat = ManageNumbers.toInternationalFormat(offlineCallingCountry.getAccessNumber());
                TextView textView2 = offlineCalling.accessNumber;
                if (textView2 == null) {
                    k0_2.E("accessNumber");
                    throw null;
                }
                textView2.setText(internationalFormat);
                View view = offlineCalling.accessNumberTitle;
                if (view == null) {
                    k0_2.E("accessNumberTitle");
                    throw null;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. GONE also removes the view from layout, so
                // the title and the error text do not both take up space.
                view.setVisibility(0);
                TextView textView3 = offlineCalling.accessNumberError;
                if (textView3 == null) {
                    k0_2.E("accessNumberError");
                    throw null;
                }
                textView3.setVisibility(8);
            } else {
                View view2 = offlineCalling.accessNumberTitle;
                if (view2 == null) {
                    k0_2.E("accessNumberTitle");
                    throw null;
                }
                view2.setVisibility(8);
                TextView textView4 = offlineCalling.accessNumberError;
                if (textView4 == null) {
                    k0_2.E("accessNumberError");
                    throw null;
                }
                textView4.setVisibility(0);
            }
        } else {
            // A null country changes no view and keeps the earlier residentialCountry.
            Log.d("OfflineCalling", "onCreate: Residential country observed is null");
        }
    }

    /**
     * Returns the field when it is set. Otherwise it calls k0_2.E with "gtmUtils" and throws
     * rather than returning null.
     */
    public final GtmUtils getGtmUtils() {
        GtmUtils gtmUtils = this.gtmUtils;
        if (gtmUtils != null) {
            return gtmUtils;
        }
        k0_2.E("gtmUtils");
        throw null;
    }

    /**
     * Looks up each required child view in turn. Just before each lookup, i is set to that view's
     * id. When a lookup returns null, control falls out of the nesting to the throw at the end,
     * and i still holds the id that failed. Dividers, arrows, titles and some containers are only
     * checked for presence and are not kept. Listeners, text and state are set up only after all
     * lookups succeed.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false. setContentView attaches the root
        // afterwards, so the tree is not added to any parent twice.
        View viewInflate = getLayoutInflater().inflate(R.layout.offline_calling, (ViewGroup) null, false);
        int i = R.id.oc_country_an;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.oc_country_an);
        if (textView != null) {
            i = R.id.oc_country_an_container;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.oc_country_an_container);
            if (relativeLayout != null) {
                i = R.id.oc_country_an_error;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.oc_country_an_error);
                if (textView2 != null) {
                    i = R.id.oc_country_an_title;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.oc_country_an_title);
                    if (textView3 != null) {
                        i = R.id.oc_country_arrow;
                        if (((ImageView) ViewBindings.findChildViewById(viewInflate, R.id.oc_country_arrow)) != null) {
                            i = R.id.oc_country_container;
                            if (((RelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.oc_country_container)) != null) {
                                i = R.id.oc_country_description;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.oc_country_description);
                                if (textView4 != null) {
                                    i = R.id.oc_country_divider;
                                    if (ViewBindings.findChildViewById(viewInflate, R.id.oc_country_divider) != null) {
                                        i = R.id.oc_country_flag;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.oc_country_flag);
                                        if (imageView != null) {
                                            i = R.id.oc_country_name;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.oc_country_name);
                                            if (textView5 != null) {
                                                i = R.id.oc_country_selector;
                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.oc_country_selector);
                                                if (relativeLayout2 != null) {
                                                    i = R.id.oc_country_title;
                                                    if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.oc_country_title)) != null) {
                                                        i = R.id.oc_number_add_new;
                                                        if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.oc_number_add_new)) != null) {
                                                            i = R.id.oc_number_add_new_container;
                                                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.oc_number_add_new_container);
                                                            if (relativeLayout3 != null) {
                                                                i = R.id.oc_number_arrow;
                                                                if (((ImageView) ViewBindings.findChildViewById(viewInflate, R.id.oc_number_arrow)) != null) {
                                                                    i = R.id.oc_number_container;
                                                                    if (((RelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.oc_number_container)) != null) {
                                                                        i = R.id.oc_number_description;
                                                                        if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.oc_number_description)) != null) {
                                                                            i = R.id.oc_number_divider;
                                                                            if (ViewBindings.findChildViewById(viewInflate, R.id.oc_number_divider) != null) {
                                                                                i = R.id.oc_number_empty_list;
                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.oc_number_empty_list);
                                                                                if (textView6 != null) {
                                                                                    i = R.id.oc_number_title;
                                                                                    if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.oc_number_title)) != null) {
                                                                                        i = R.id.oc_numbers_list;
                                                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.oc_numbers_list);
                                                                                        if (recyclerView != null) {
                                                                                            i = R.id.oc_status_container;
                                                                                            if (((RelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.oc_status_container)) != null) {
                                                                                                i = R.id.oc_status_divider;
                                                                                                if (ViewBindings.findChildViewById(viewInflate, R.id.oc_status_divider) != null) {
                                                                                                    i = R.id.oc_status_state;
                                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.oc_status_state);
                                                                                                    if (textView7 != null) {
                                                                                                        i = R.id.oc_status_switch;
                                                                                                        SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(viewInflate, R.id.oc_status_switch);
                                                                                                        if (switchCompat != null) {
                                                                                                            i = R.id.oc_status_title;
                                                                                                            if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.oc_status_title)) != null) {
                                                                                                                i = R.id.pinless_numbers_container;
                                                                                                                if (((RelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.pinless_numbers_container)) != null) {
                                                                                                                    // The layout root must be a NestedScrollView; if it
                                                                                                                    // is not, this cast throws ClassCastException.
                                                                                                                    NestedScrollView nestedScrollView = (NestedScrollView) viewInflate;
                                                                                                                    // The binding receives the root and the twelve views
                                                                                                                    // that are used later. Views that were only checked
                                                                                                                    // for presence are not passed in.
                                                                                                                    this.binding = new OfflineCallingBinding(nestedScrollView, textView, textView2, textView3, textView4, imageView, textView5, relativeLayout2, relativeLayout3, textView6, recyclerView, textView7, switchCompat);
                                                                                                                    setContentView(nestedScrollView);
                                                                                                                    OfflineCallingBinding offlineCallingBinding = this.binding;
                                                                                                                    k0_2.f(offlineCallingBinding);
                                                                                                                    TextView textView8 = offlineCallingBinding.ocCountryName;
                                                                                                                    k0_2.h(textView8, "ocCountryName");
                                                                                                                    // Each kept view is copied from the binding into its
                                                                                                                    // own field, and the rest of the class reads those
                                                                                                                    // fields. For example, showResidentialCountry reads
                                                                                                                    // countryNameTV and countryFlagImg.
                                                                                                                    this.countryNameTV = textView8;
                                                                                                                    OfflineCallingBinding offlineCallingBinding2 = this.binding;
                                                                                                                    k0_2.f(offlineCallingBinding2);
                                                                                                                    TextView textView9 = offlineCallingBinding2.ocCountryAnTitle;
                                                                                                                    k0_2.h(textView9, "ocCountryAnTitle");
                                                                                                                    this.accessNumberTitle = textView9;
                                                                                                                    OfflineCallingBinding offlineCallingBinding3 = this.binding;
                                                                                                                    k0_2.f(offlineCallingBinding3);
                                                                                                                    TextView textView10 = offlineCallingBinding3.ocCountryAn;
                                                                                                                    k0_2.h(textView10, "ocCountryAn");
                                                                                                                    this.accessNumber = textView10;
                                                                                                                    OfflineCallingBinding offlineCallingBinding4 = this.binding;
                                                                                                                    k0_2.f(offlineCallingBinding4);
                                                                                                                    TextView textView11 = offlineCallingBinding4.ocCountryAnError;
                                                                                                                    k0_2.h(textView11, "ocCountryAnError");
                                                                                                                    this.accessNumberError = textView11;
                                                                                                                    OfflineCallingBinding offlineCallingBinding5 = this.binding;
                                                                                                                    k0_2.f(offlineCallingBinding5);
                                                                                                                    ImageView imageView2 = offlineCallingBinding5.ocCountryFlag;
                                                                                                                    k0_2.h(imageView2, "ocCountryFlag");
                                                                                                                    this.countryFlagImg = imageView2;
                                                                                                                    OfflineCallingBinding offlineCallingBinding6 = this.binding;
                                                                                                                    k0_2.f(offlineCallingBinding6);
                                                                                                                    RelativeLayout relativeLayout4 = offlineCallingBinding6.ocCountrySelector;
                                                                                                                    k0_2.h(relativeLayout4, "ocCountrySelector");
                                                                                                                    this.countryContainerRl = relativeLayout4;
                                                                                                                    OfflineCallingBinding offlineCallingBinding7 = this.binding;
                                                                                                                    k0_2.f(offlineCallingBinding7);
                                                                                                                    RelativeLayout relativeLayout5 = offlineCallingBinding7.ocNumberAddNewContainer;
                                                                                                                    k0_2.h(relativeLayout5, "ocNumberAddNewContainer");
                                                                                                                    this.addNewNumberRl = relativeLayout5;
                                                                                                                    OfflineCallingBinding offlineCallingBinding8 = this.binding;
                                                                                                                    k0_2.f(offlineCallingBinding8);
                                                                                                                    RecyclerView recyclerView2 = offlineCallingBinding8.ocNumbersList;
                                                                                                                    k0_2.h(recyclerView2, "ocNumbersList");
                                                                                                                    this.numbersList = recyclerView2;
                                                                                                                    OfflineCallingBinding offlineCallingBinding9 = this.binding;
                                                                                                                    k0_2.f(offlineCallingBinding9);
                                                                                                                    TextView textView12 = offlineCallingBinding9.ocNumberEmptyList;
                                                                                                                    k0_2.h(textView12, "ocNumberEmptyList");
                                                                                                                    this.numbersEmptyListTV = textView12;
                                                                                                                    OfflineCallingBinding offlineCallingBinding10 = this.binding;
                                                                                                                    k0_2.f(offlineCallingBinding10);
                                                                                                                    TextView textView13 = offlineCallingBinding10.ocCountryDescription;
                                                                                                                    k0_2.h(textView13, "ocCountryDescription");
                                                                                                                    this.ocCountryDescriptionTV = textView13;
                                                                                                                    OfflineCallingBinding offlineCallingBinding11 = this.binding;
                                                                                                                    k0_2.f(offlineCallingBinding11);
                                                                                                                    SwitchCompat switchCompat2 = offlineCallingBinding11.ocStatusSwitch;
                                                                                                                    k0_2.h(switchCompat2, "ocStatusSwitch");
                                                                                                                    this.statusSwitch = switchCompat2;
                                                                                                                    OfflineCallingBinding offlineCallingBinding12 = this.binding;
                                                                                                                    k0_2.f(offlineCallingBinding12);
                                                                                                                    TextView textView14 = offlineCallingBinding12.ocStatusState;
                                                                                                                    k0_2.h(textView14, "ocStatusState");
                                                                                                                    this.statusTextTV = textView14;
                                                                                                                    SwitchCompat switchCompat3 = this.statusSwitch;
                                                                                                                    if (switchCompat3 == null) {
                                                                                                                        k0_2.E("statusSwitch");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // All three listeners are
                                                                                                                    // OfflineCallingClickListener2 instances that differ
                                                                                                                    // only in their int argument: 0 for the status
                                                                                                                    // switch, 1 for the country row and 2 for the
                                                                                                                    // add-number row.
                                                                                                                    switchCompat3.setOnClickListener(new OfflineCallingClickListener2(this, 0));
                                                                                                                    RelativeLayout relativeLayout6 = this.countryContainerRl;
                                                                                                                    if (relativeLayout6 == null) {
                                                                                                                        k0_2.E("countryContainerRl");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    relativeLayout6.setOnClickListener(new OfflineCallingClickListener2(this, 1));
                                                                                                                    RelativeLayout relativeLayout7 = this.addNewNumberRl;
                                                                                                                    if (relativeLayout7 == null) {
                                                                                                                        k0_2.E("addNewNumberRl");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    relativeLayout7.setOnClickListener(new OfflineCallingClickListener2(this, 2));
                                                                                                                    // getSupportActionBar returns null when the theme
                                                                                                                    // has no action bar. In that case no up arrow or
                                                                                                                    // title is set, and onOptionsItemSelected never
                                                                                                                    // receives the home item.
                                                                                                                    ActionBar supportActionBar = getSupportActionBar();
                                                                                                                    if (supportActionBar != null) {
                                                                                                                        supportActionBar.setDisplayHomeAsUpEnabled(true);
                                                                                                                        supportActionBar.setTitle(getString(R.string.offline_calling));
                                                                                                                    }
                                                                                                                    TextView textView15 = this.ocCountryDescriptionTV;
                                                                                                                    if (textView15 == null) {
                                                                                                                        k0_2.E("ocCountryDescriptionTV");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    String string2 = getString(R.string.oc_country_details);
                                                                                                                    k0_2.h(string2, "getString(...)");
                                                                                                                    // Formats the oc_country_details string with the app
                                                                                                                    // name as its only argument. For example, a template
                                                                                                                    // containing one %s receives the app name in place
                                                                                                                    // of the %s. String.format throws if the template
                                                                                                                    // expects more arguments than the one given.
                                                                                                                    String string3 = String.format(string2, Arrays.copyOf(new Object[]{getString(R.string.app_name)}, 1));
                                                                                                                    k0_2.h(string3, "format(...)");
                                                                                                                    textView15.setText(string3);
                                                                                                                    // offlineCallsManager must be set here even though
                                                                                                                    // the call below is static and takes only this
                                                                                                                    // activity.
                                                                                                                    if (this.offlineCallsManager == null) {
                                                                                                                        k0_2.E("offlineCallsManager");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // The switch and the status label are both set from
                                                                                                                    // this one value, so they start out in agreement.
                                                                                                                    boolean zIsOfflineCallingEnabled = ManageOfflineCalls.isOfflineCallingEnabled(this);
                                                                                                                    SwitchCompat switchCompat4 = this.statusSwitch;
                                                                                                                    if (switchCompat4 == null) {
                                                                                                                        k0_2.E("statusSwitch");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    switchCompat4.setChecked(zIsOfflineCallingEnabled);
                                                                                                                    TextView textView16 = this.statusTextTV;
                                                                                                                    if (textView16 == null) {
                                                                                                                        k0_2.E("statusTextTV");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // The label reads "enabled" when the value is true
                                                                                                                    // and "disabled" when it is false. Clicks on the
                                                                                                                    // switch are handled by listener 0.
                                                                                                                    textView16.setText(getString(zIsOfflineCallingEnabled ? R.string.enabled : R.string.disabled));
                                                                                                                    OfflineCalling offlineCalling = this;
                                                                                                                    // This is the second required null check on
                                                                                                                    // offlineCallsManager; the manager's logger field is
                                                                                                                    // read below.
                                                                                                                    ManageOfflineCalls manageOfflineCalls = offlineCalling.offlineCallsManager;
                                                                                                                    if (manageOfflineCalls == null) {
                                                                                                                        k0_2.E("offlineCallsManager");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // Writes notification_displayed=true into the
                                                                                                                    // private "offline_calling" preferences (mode 0 is
                                                                                                                    // MODE_PRIVATE). apply returns before the value
                                                                                                                    // reaches disk. The write happens on every onCreate,
                                                                                                                    // including recreation after rotation.
                                                                                                                    offlineCalling.getSharedPreferences("offline_calling", 0).edit().putBoolean("notification_displayed", true).apply();
                                                                                                                    manageOfflineCalls.logger.getClass();
                                                                                                                    // The log entry uses ManageOfflineCalls as its
                                                                                                                    // class, even though it is written from this
                                                                                                                    // activity.
                                                                                                                    Logger2.log(offlineCalling, ManageOfflineCalls.class, "Change stats of offline calling notification: true");
                                                                                                                    // Passes 0 for "total_notifications" under
                                                                                                                    // "more_menu" each time the screen is created.
                                                                                                                    CoreHelper.launchSaveValue(offlineCalling, "more_menu", "total_notifications", 0);
                                                                                                                    // launch returns immediately, so onCreate reaches
                                                                                                                    // the observer below before OfflineCountryLoader has
                                                                                                                    // run. The loader starts on the main dispatcher.
                                                                                                                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OfflineCountryLoader(this, null));
                                                                                                                    ((OfflineCallingViewModel) this.offlineCallingViewModel.getValue()).liveData.observe(this, new ObserverAdapter(18, new ActivityCallback(this, 11)));
                                                                                                                    return;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message names the missing view's full
        // resource name. For example, a layout without oc_numbers_list leaves i equal to
        // R.id.oc_numbers_list, and the message ends in "id/oc_numbers_list".
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    /**
     * The up arrow closes the screen. Every item, home or not, returns true, so no item is passed
     * on to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        k0_2.i(item, "item");
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Starts the setup job and logs the screen view on every resume, not only the first one.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // The job is launched on the main dispatcher, and onResume does not wait for it, so the
        // screen-view log below can come first.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OfflineCountrySetupJob(this, null));
        // The returned value is discarded. The call only makes onResume throw, with the field's
        // name, when gtmUtils is unset, before the static logScreenView call.
        getGtmUtils();
        GtmUtils.logScreenView(this, "offline_calling", false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // startedCount is shared through MainActivity, and onStop decrements it.
        MainActivity.startedCount++;
    }

    /**
     * The count goes up in onStart and down here, so this screen adds one to it only while it is
     * between those two callbacks.
     */
    @Override
    public final void onStop() {
        super.onStop();
        MainActivity.startedCount--;
    }
}
