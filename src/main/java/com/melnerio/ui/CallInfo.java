/*
 * Shows the details of one recent call. It inflates the call-info layout by hand, checks each
 * required child view, copies them into fields, and shows shimmer placeholders until data arrives.
 * The call id comes from the launching intent's extras under "recent_call_id". When extras exist,
 * a coroutine runs the observe job for that id on the view model, and two of the view model's
 * live-data streams are observed with binder callbacks tied to this activity's lifecycle.
 * setLoadingState switches between the placeholders and the real views. onStart and onStop move a
 * counter on MainActivity that other screens also move, and onResume logs the screen to analytics.
 */
package com.melnerio.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.f1_2;

import app.auth.ui.ActivityLambdaProvider;
import app.auth.ui.InjectableActivity;
import app.auth.ui.ObserverAdapter;
import app.auth.ui.StoreProviderLambda;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.globotel123.ui.R;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.CallLog;
import com.melnerio.ui.viewmodels.CallInfoViewModel;

import app.analytics2.GtmUtils;

import androidx.appcompat.app.ActionBar;

import app.ui.CallInfoBinder;
import app.ui.CallInfoContactClickListener;

import app.contacts.support.PhoneNumberAdapter;

import java.util.List;

import com.globotel123.ui.databinding.CallInfoRedesignBinding;

import app.tasks.CallInfoObserveJobKt;


import logging.WriteLog;

import kotlin.jvm.internal.Reflection;

import we.e0_2;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * The view fields stay null until onCreate copies them from the binding, so any method that
 * touches them, setLoadingState included, only works after that point.
 */
public final class CallInfo extends InjectableActivity {
    public final ViewModelLazy viewModelLazy;
    public CallLog callLog;
    public CallInfoRedesignBinding binding;
    /**
     * ViewModelLazy builds the view model on its first getValue call and returns the cached
     * instance after that, so the coroutine launch and both observer registrations in onCreate
     * share one object.
     */
    public final CallInfoViewModel getViewModel() {
        return (CallInfoViewModel)viewModelLazy.getValue(); }
    /**
     * These are assigned from the binding in onCreate. countryText and the two add-to-contact
     * texts are never toggled by setLoadingState, so their own visibility stays as the layout sets
     * it.
     */
    public TextView nameText, numberText, countryText, addToNewContactText,
            addToExistingContactText;
    public PhoneNumberAdapter contactRepository;
    public ImageView callInfoFlag;
    public ImageView profileContactImage;
    public ListView phoneNumbersList;
    public ListView callLogsList;
    /**
     * Read from the intent's "recent_call_id" extra. Bundle.getLong yields 0 when extras exist but
     * lack that key, and the field keeps its default of 0 when there are no extras at all.
     */
    public long callId;
    public ManageOfflineCalls manageOfflineCalls;
    /**
     * Holds the flag-and-country layout from the binding; setLoadingState hides and shows this
     * container as a whole rather than the country text inside it.
     */
    public RelativeLayout countryContainer;
    public ConstraintLayout newContactContainer;
    public ManageContacts manageContacts;
    /**
     * There are eight shimmer placeholders, and setLoadingState always handles all eight together,
     * so a new placeholder must be added to both of its arrays.
     */
    public ShimmerFrameLayout nameShimmer;
    public ShimmerFrameLayout numberShimmer;
    public ShimmerFrameLayout countryShimmer;
    public ShimmerFrameLayout callLogsShimmer;
    public ShimmerFrameLayout buttonsShimmer;
    public ShimmerFrameLayout companyShimmer;
    public ShimmerFrameLayout emailShimmer;
    public ShimmerFrameLayout phoneNumbersShimmer;
    public GtmUtils gtmUtils;
    public ManageUI manageUI;
    public ManageSpeedDials manageSpeedDials;
    public WriteLog preferences;
    public static final int ZERO = 0;

    public CallInfo() {
        super(5);
        // The factory producer goes in as the third argument. ViewModelLazy takes the store,
        // factory and extras producers in that order and calls them only when the view model is
        // first requested.
        StoreProviderLambda factoryProducer = new StoreProviderLambda(this, 8);
        // View model resolved lazily from the activity's store
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CallInfoViewModel.class), new StoreProviderLambda(this, 9), factoryProducer, new ActivityLambdaProvider(this, 4));
    }

    /**
     * When loading is true, it hides the real views and starts every placeholder; when false, it
     * stops and removes the placeholders and shows the real views again. Visibility 4 is
     * INVISIBLE, which keeps the view's space in the layout, 8 is GONE, which gives the space up,
     * and 0 is VISIBLE.
     */
    public final void setLoadingState(boolean loading) {
        if (loading) {
            this.nameText.setVisibility(4);
            this.numberText.setVisibility(4);
            this.countryContainer.setVisibility(4);
            // The lists use GONE rather than the INVISIBLE used for the text views above, so their
            // space is freed while their placeholders are shown.
            this.phoneNumbersList.setVisibility(8);
            this.callLogsList.setVisibility(8);

            ShimmerFrameLayout[] shimmers = new ShimmerFrameLayout[]{this.nameShimmer, this.numberShimmer, this.countryShimmer, this.callLogsShimmer, this.phoneNumbersShimmer, this.buttonsShimmer, this.companyShimmer, this.emailShimmer};
            for (ShimmerFrameLayout shimmer : (List<ShimmerFrameLayout>) e0_2.z(shimmers)) {
                // Each placeholder is started before it is made visible, so it appears already
                // animating.
                shimmer.startShimmer();
                shimmer.setVisibility(0);
            }
        } else {
            // These are the same eight placeholders in the same order as the loading branch,
            // filled slot by slot.
            ShimmerFrameLayout[] shimmers = new ShimmerFrameLayout[8];
            shimmers[0] = this.nameShimmer;
            shimmers[1] = this.numberShimmer;
            shimmers[2] = this.countryShimmer;
            shimmers[3] = this.callLogsShimmer;
            shimmers[4] = this.phoneNumbersShimmer;
            shimmers[5] = this.buttonsShimmer;
            shimmers[6] = this.companyShimmer;
            shimmers[7] = this.emailShimmer;
            for (ShimmerFrameLayout shimmer : (List<ShimmerFrameLayout>) e0_2.z(shimmers)) {
                // stopShimmer ends the animation that the loading branch started; GONE alone only
                // takes the view out of the layout.
                shimmer.stopShimmer();
                shimmer.setVisibility(8);
            }

            // newContactContainer is not changed in either branch, so it keeps whatever visibility
            // it already has.
            this.nameText.setVisibility(0);
            this.numberText.setVisibility(0);
            this.countryContainer.setVisibility(0);
            this.callLogsList.setVisibility(0);
            this.phoneNumbersList.setVisibility(0);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and with attachToRoot false; it becomes the
        // content only after every child check passes.
        View rootView = this.getLayoutInflater().inflate(R.layout.call_info_redesign, null, false);
        // This stays 0 while the lookups succeed; each failing branch replaces it with the id that
        // was not found.
        int missingViewId = 0;
        TextView addToExistingContact = (TextView)ViewBindings.findChildViewById(rootView, R.id.add_to_existing_contact);
        if (addToExistingContact == null) {
            missingViewId = R.id.add_to_existing_contact;
        } else {
            TextView addToNewContact = (TextView)ViewBindings.findChildViewById(rootView, R.id.add_to_new_contact);
            if (addToNewContact == null) {
                missingViewId = R.id.add_to_new_contact;
            } else {
                TextView callInfoCountry = (TextView)ViewBindings.findChildViewById(rootView, R.id.call_info_country);
                if (callInfoCountry == null) {
                    missingViewId = R.id.call_info_country;
                } else {
                    View callInfoDivider = ViewBindings.findChildViewById(rootView, R.id.call_info_divider);
                    if (callInfoDivider == null) {
                        missingViewId = R.id.call_info_divider;
                    } else {
                        ImageView callInfoFlag = (ImageView)ViewBindings.findChildViewById(rootView, R.id.call_info_flag);
                        if (callInfoFlag == null) {
                            missingViewId = R.id.call_info_flag;
                        } else {
                            RelativeLayout callInfoFlagAndCountry = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.call_info_flag_and_country);
                            if (callInfoFlagAndCountry == null) {
                                missingViewId = R.id.call_info_flag_and_country;
                            } else {
                                TextView callInfoName = (TextView)ViewBindings.findChildViewById(rootView, R.id.call_info_name);
                                if (callInfoName == null) {
                                    missingViewId = R.id.call_info_name;
                                } else {
                                    ConstraintLayout callInfoNewContactContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.call_info_new_contact_container);
                                    if (callInfoNewContactContainer == null) {
                                        missingViewId = R.id.call_info_new_contact_container;
                                    } else {
                                        TextView callInfoNumber = (TextView)ViewBindings.findChildViewById(rootView, R.id.call_info_number);
                                        if (callInfoNumber == null) {
                                            missingViewId = R.id.call_info_number;
                                        } else {
                                            ListView callLogsList = (ListView)ViewBindings.findChildViewById(rootView, R.id.call_logs_list);
                                            if (callLogsList == null) {
                                                missingViewId = R.id.call_logs_list;
                                            } else {
                                                // The root itself must be a NestedScrollView;
                                                // otherwise this cast throws ClassCastException
                                                // before the remaining lookups run.
                                                NestedScrollView nestedScrollView = (NestedScrollView)rootView;
                                                ListView phoneNumbersList = (ListView)ViewBindings.findChildViewById(rootView, R.id.phone_numbers_list);
                                                if (phoneNumbersList == null) {
                                                    missingViewId = R.id.phone_numbers_list;
                                                } else {
                                                    ImageView profileContactImg = (ImageView)ViewBindings.findChildViewById(rootView, R.id.profile_contact_img);
                                                    if (profileContactImg == null) {
                                                        missingViewId = R.id.profile_contact_img;
                                                    } else {
                                                        ShimmerFrameLayout shimmerViewContainerCallInfoButtons = (ShimmerFrameLayout)ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container_call_info_buttons);
                                                        if (shimmerViewContainerCallInfoButtons == null) {
                                                            missingViewId = R.id.shimmer_view_container_call_info_buttons;
                                                        } else {
                                                            ShimmerFrameLayout shimmerViewContainerCallInfoCompany = (ShimmerFrameLayout)ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container_call_info_company);
                                                            if (shimmerViewContainerCallInfoCompany == null) {
                                                                missingViewId = R.id.shimmer_view_container_call_info_company;
                                                            } else {
                                                                ShimmerFrameLayout shimmerViewContainerCallInfoEmail = (ShimmerFrameLayout)ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container_call_info_email);
                                                                if (shimmerViewContainerCallInfoEmail == null) {
                                                                    missingViewId = R.id.shimmer_view_container_call_info_email;
                                                                } else {
                                                                    ShimmerFrameLayout shimmerViewContainerCallInfoFlagAndCountry = (ShimmerFrameLayout)ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container_call_info_flag_and_country);
                                                                    if (shimmerViewContainerCallInfoFlagAndCountry == null) {
                                                                        missingViewId = R.id.shimmer_view_container_call_info_flag_and_country;
                                                                    } else {
                                                                        ShimmerFrameLayout shimmerViewContainerCallInfoName = (ShimmerFrameLayout)ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container_call_info_name);
                                                                        if (shimmerViewContainerCallInfoName == null) {
                                                                            missingViewId = R.id.shimmer_view_container_call_info_name;
                                                                        } else {
                                                                            ShimmerFrameLayout shimmerViewContainerCallInfoNumber = (ShimmerFrameLayout)ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container_call_info_number);
                                                                            if (shimmerViewContainerCallInfoNumber == null) {
                                                                                missingViewId = R.id.shimmer_view_container_call_info_number;
                                                                            } else {
                                                                                ShimmerFrameLayout shimmerViewContainerCallLogsList = (ShimmerFrameLayout)ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container_call_logs_list);
                                                                                if (shimmerViewContainerCallLogsList == null) {
                                                                                    missingViewId = R.id.shimmer_view_container_call_logs_list;
                                                                                } else {
                                                                                    ShimmerFrameLayout shimmerViewContainerPhoneNumbersList = (ShimmerFrameLayout)ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container_phone_numbers_list);
                                                                                    if (shimmerViewContainerPhoneNumbersList == null) {
                                                                                        missingViewId = R.id.shimmer_view_container_phone_numbers_list;
                                                                                    } else {
                                                                                        // The root scroll view is passed twice, once as the
                                                                                        // binding's root and once as its scroll-view member.
                                                                                        this.binding = new CallInfoRedesignBinding(nestedScrollView, addToExistingContact, addToNewContact, callInfoCountry, callInfoDivider, callInfoFlag, callInfoFlagAndCountry, callInfoName, callInfoNewContactContainer, callInfoNumber, callLogsList, nestedScrollView, phoneNumbersList, profileContactImg, shimmerViewContainerCallInfoButtons, shimmerViewContainerCallInfoCompany, shimmerViewContainerCallInfoEmail, shimmerViewContainerCallInfoFlagAndCountry, shimmerViewContainerCallInfoName, shimmerViewContainerCallInfoNumber, shimmerViewContainerCallLogsList, shimmerViewContainerPhoneNumbersList);
                                                                                        // Content is set only after the binding is complete,
                                                                                        // so a missing view throws before anything is put on
                                                                                        // screen.
                                                                                        this.setContentView(nestedScrollView);
                                                                                        // Copying the binding's views into fields lets the
                                                                                        // rest of the class reach them directly. All of them
                                                                                        // must be set before setLoadingState, which reads
                                                                                        // them.
                                                                                        this.nameText = this.binding.callInfoName;
                                                                                        this.numberText = this.binding.callInfoNumber;
                                                                                        this.countryText = this.binding.callInfoCountry;
                                                                                        this.addToNewContactText = this.binding.addToNewContact;
                                                                                        this.addToExistingContactText = this.binding.addToExistingContact;
                                                                                        this.callInfoFlag = this.binding.callInfoFlag;
                                                                                        this.profileContactImage = (ImageView)this.binding.profileContactImg;
                                                                                        this.phoneNumbersList = (ListView)this.binding.phoneNumbersList;
                                                                                        this.callLogsList = (ListView)this.binding.callLogsList;
                                                                                        this.countryContainer = (RelativeLayout)this.binding.callInfoFlagAndCountry;
                                                                                        this.newContactContainer = this.binding.callInfoNewContactContainer;
                                                                                        this.nameShimmer = (ShimmerFrameLayout)this.binding.shimmerViewContainerCallInfoName;
                                                                                        this.numberShimmer = (ShimmerFrameLayout)this.binding.shimmerViewContainerCallInfoNumber;
                                                                                        this.countryShimmer = (ShimmerFrameLayout)this.binding.shimmerViewContainerCallInfoFlagAndCountry;
                                                                                        this.callLogsShimmer = (ShimmerFrameLayout)this.binding.shimmerViewContainerCallLogsList;
                                                                                        this.phoneNumbersShimmer = (ShimmerFrameLayout)this.binding.shimmerViewContainerPhoneNumbersList;
                                                                                        this.buttonsShimmer = (ShimmerFrameLayout)this.binding.shimmerViewContainerCallInfoButtons;
                                                                                        this.companyShimmer = (ShimmerFrameLayout)this.binding.shimmerViewContainerCallInfoCompany;
                                                                                        this.emailShimmer = (ShimmerFrameLayout)this.binding.shimmerViewContainerCallInfoEmail;
                                                                                        // The screen starts in the loading state, so the
                                                                                        // placeholders show until the observed data is
                                                                                        // bound.
                                                                                        this.setLoadingState(true);
                                                                                        this.addToNewContactText.setOnClickListener(new CallInfoContactClickListener(this, 0));
                                                                                        this.addToExistingContactText.setOnClickListener(new CallInfoContactClickListener(this, 1));
                                                                                        // The up button enabled here is handled in
                                                                                        // onOptionsItemSelected, which finishes the
                                                                                        // activity.
                                                                                        ActionBar actionBar = this.u();
                                                                                        if (actionBar != null) {
                                                                                            actionBar.setDisplayHomeAsUpEnabled(true);
                                                                                            actionBar.setTitle(this.getString(R.string.call_info));
                                                                                        }

                                                                                        // getExtras returns null when the intent carries no
                                                                                        // extras. In that case no observe job is launched
                                                                                        // and callId stays 0, but the observers below are
                                                                                        // still registered.
                                                                                        Bundle extras = this.getIntent().getExtras();
                                                                                        if (extras != null) {
                                                                                            this.callId = extras.getLong("recent_call_id");
                                                                                            CallInfoViewModel viewModel = this.getViewModel();
                                                                                            // The id is copied to a local because the lambda can
                                                                                            // capture only effectively final locals; this also
                                                                                            // fixes the id at launch time.
                                                                                            long recentCallId = this.callId;
                                                                                            // The coroutine is launched with the default start
                                                                                            // and no extra context elements, and the lambda only
                                                                                            // forwards the view model, the id and the
                                                                                            // continuation to the observe job.
                                                                                            BuildersKt.launch(f1_2.g(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CallInfoObserveJobKt.callInfoObserveJob(viewModel, recentCallId, continuation));
                                                                                        }

                                                                                        // With this activity as the lifecycle owner, updates
                                                                                        // reach the binder only while the activity is at
                                                                                        // least started, and the observation ends when the
                                                                                        // activity is destroyed.
                                                                                        androidx.lifecycle.LiveData liveData = this.getViewModel().h;
                                                                                        liveData.observe(this, new ObserverAdapter(3, new CallInfoBinder(this, 0)));
                                                                                        liveData = this.getViewModel().e;
                                                                                        liveData.observe(this, new ObserverAdapter(3, new CallInfoBinder(this, 1)));
                                                                                        // Returning here skips the throw below, which is
                                                                                        // reached only when a lookup failed.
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

        // getResourceName turns the recorded numeric id into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The method returns true for every item, so any menu selection counts as handled; only
        // the home (up) item finishes the activity.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return true;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with the decrement in onStop, so this shared counter tracks how many screens are
        // active. The two are symmetric lifecycle callbacks, so a pause and resume leaves it as is.
        MainActivity.startedCount++;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, so each return to this screen logs another call_info view.
        GtmUtils.logScreen(this, "call_info", false);
    }

    @Override
    public final void onStop() {
        super.onStop();
        MainActivity.startedCount--;
    }

    /** The support action bar, or null under a theme without one. */
    public final ActionBar u() {
        return getSupportActionBar();
    }
}
