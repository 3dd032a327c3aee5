/*
 * Shows one speed dial entry in detail: the contact name, the number in international format, the
 * country flag, the call and SMS rates, and a second row for an offline call with the same number
 * and call rate. onCreate inflates and binds the layout, copies the views into fields, attaches
 * click listeners, fills the views from the launching intent's extras, then starts a background
 * fetch through the view model and observes its loading flag and speed dial list. Several
 * collaborators are public fields set from outside the class, and each method that reads one
 * throws while it is still null. The options menu offers editing the entry or going back.
 */
package com.melnerio.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import app.analytics2.GtmUtils;

import androidx.appcompat.app.ActionBar;

import app.auth.ui.ActivityLambdaProvider;
import app.auth.ui.InjectableActivity;
import app.auth.ui.ObserverAdapter;

import com.globotel123.ui.R;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.ui.viewmodels.SpeedDialViewModel;


import com.globotel123.ui.databinding.SpeedDialMoreBinding;

import androidx.core.content.ContextCompat;

import handlers.SpeedDialMoreClickListener;
import app.ui.SpeedDialMoreDialer;
import app.ui.SpeedDialMoreObserver;
import app.auth.ui.StoreProviderLambda;

import logging.WriteLog;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Reflection;

import app.core.AppSessionHelper;

import runtime.KotlinIntrinsics;


import app.tasks.SpeedDialFetcher;

import androidx.viewbinding.ViewBindings;

import java.util.regex.Pattern;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SpeedDialMore extends InjectableActivity {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Injected collaborators. placeOfflineCall and onOptionsItemSelected only null-check writeLog,
     * gtmUtils and speedDialsManager before making static calls, so those fields must be assigned
     * even though their instances are not called there.
     */
    public WriteLog writeLog;
    public ManageSpeedDials speedDialsManager;
    public ManageNumbers numbersManager;
    public ManageContacts contactsManager;
    public ManageOfflineCalls offlineCallsManager;
    public AppSessionHelper prefsHelper;
    public GtmUtils gtmUtils;
    /**
     * Every view field is filled once in onCreate from viewBinding and is null before that. The
     * nested checks in onCreate throw with the field's name if one is still null.
     */
    public TextView numberTV;
    /**
     * Copied from the intent extras under the keys digit, call_rate and sms_rate. smsRate becomes
     * "-" when the extra is exactly "/sms", and callRate is shown unchanged in both rate views.
     */
    public String digit, callRate, smsRate;
    public String name;
    /**
     * onCreate cuts this to at most 24 characters, and the shortened value is what the fetch and
     * the edit menu item receive.
     */
    public String number;
    public String flag;
    public ImageView smsImg;
    public ImageView flagImg;
    public ImageView callImg;
    public ImageView contactImg;
    public ImageView offlineFlagImg;
    public ImageView offlineCallImg;
    public TextView smsRateTV;
    public TextView callRateTV;
    public TextView numberTypeTV;
    public TextView nameTV;
    public TextView offlineNumberTV;
    public TextView numberAsteriskTV;
    public TextView offlineCallRateTV;
    public TextView offlineNumberTypeTV;
    public TextView offlineNumberAsteriskTV;
    public TextView offlineItemDescriptionTV;
    public RelativeLayout offlineNumberRow, callRow;
    /**
     * Matches only the whole string "/sms". "/sms" matches, while "/sms " or "0.05/sms" do not, so
     * only that exact marker turns the SMS rate off.
     */
    public final Pattern smsPattern = Pattern.compile("^/sms$");
    /**
     * Created in the constructor but resolved lazily: getValue builds the SpeedDialViewModel on
     * its first call and returns the same instance afterwards.
     */
    public final ViewModelLazy viewModelLazy;
    public SpeedDialMoreBinding viewBinding;

    public SpeedDialMore() {
        super(19);
        // The view model is created with providers bound to this activity. Nothing is built until
        // getViewModel first runs, and onCreate calls it only after the layout and extras are set
        // up.
        viewModelLazy = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(SpeedDialViewModel.class),
                new StoreProviderLambda(this, 13),
                new StoreProviderLambda(this, 12),
                new ActivityLambdaProvider(this, 21)
        );
    }

    /**
     * Returns the injected numbers manager, or throws an uninitialized property exception naming
     * numbersManager when it is unset. onCreate calls it only for that check, because the
     * formatting it needs is a static call on ManageNumbers.
     */
    public final ManageNumbers getNumbersManager() {
        ManageNumbers manageNumbers = this.numbersManager;
        if (manageNumbers != null) {
            return manageNumbers;
        } else {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("numbersManager");
            throw null;
        }

    }

    /**
     * Every call goes through viewModelLazy, so the fetch and both observers in onCreate share one
     * view model.
     */
    public final SpeedDialViewModel getViewModel() {
        return (SpeedDialViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Logs an analytics event and a log line, then starts SpeedDialMoreDialer in a new coroutine
     * on the main dispatcher and returns at once. gtmUtils and writeLog must be set; otherwise it
     * throws before anything is logged or dialed. The coroutine scope is created for this call
     * alone and is not tied to the activity's lifecycle.
     */
    public final void placeOfflineCall() {
        GtmUtils gtmUtils = this.gtmUtils;
        if (gtmUtils == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("gtmUtils");
            throw null;
        }
        // The event is sent through a static call with this activity as context. The field check
        // above only guards that gtmUtils was injected.
        GtmUtils.logNamedEvent(this, "oc_speeddialmore_place_call");
        WriteLog logger2 = this.writeLog;
        if (logger2 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("writeLog");
            throw null;
        }
        // writeLog follows the same pattern: the field is checked, then a static call records the
        // press together with this class.
        WriteLog.log(this, SpeedDialMore.class, "offlineCallImg button pressed");
        // The dialer runs on the main dispatcher, so it may touch views.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeedDialMoreDialer(this, null));
    }

    // Builds the exception thrown when a view of the layout cannot be found.
    private static NullPointerException missingView(View view, int id) {
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view that is missing.
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Runs in a fixed order: bind the layout, copy views to fields, attach listeners, read the
     * extras, fill the views, then start the fetch and the observers. The fields must be written
     * before the listener and text code that reads them, and the extras must be read before
     * number, flag and the rates are used.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated detached from any parent. It becomes the screen's content only when
        // setContentView runs below.
        View view = this.getLayoutInflater().inflate(R.layout.speed_dial_more, null, false);
        // Each id is looked up in turn, and the first missing one throws from missingView with its
        // resource name. For example, a layout without sdm_call_rate fails at that id before any
        // field is set.
        int id = R.id.sdm_call_btn;
        ImageView sdmCallBtn = (ImageView) ViewBindings.findChildViewById(view, id);
        if (sdmCallBtn == null) throw missingView(view, id);
        id = R.id.sdm_call_rate;
        TextView sdmCallRate = (TextView) ViewBindings.findChildViewById(view, id);
        if (sdmCallRate == null) throw missingView(view, id);
        id = R.id.sdm_contact_img;
        ImageView sdmContactImg = (ImageView) ViewBindings.findChildViewById(view, id);
        if (sdmContactImg == null) throw missingView(view, id);
        id = R.id.sdm_contact_name;
        TextView sdmContactName = (TextView) ViewBindings.findChildViewById(view, id);
        if (sdmContactName == null) throw missingView(view, id);
        id = R.id.sdm_country_details_container;
        // Some views, such as this container, only have to exist. They are not kept and are not
        // passed to the binding.
        if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) throw missingView(view, id);
        id = R.id.sdm_divider;
        if (ViewBindings.findChildViewById(view, id) == null) throw missingView(view, id);
        id = R.id.sdm_flag;
        ImageView sdmFlag = (ImageView) ViewBindings.findChildViewById(view, id);
        if (sdmFlag == null) throw missingView(view, id);
        id = R.id.sdm_item_buttons;
        if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) throw missingView(view, id);
        id = R.id.sdm_item_call_container;
        if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) throw missingView(view, id);
        id = R.id.sdm_item_details;
        if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) throw missingView(view, id);
        id = R.id.sdm_item_sms_container;
        if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) throw missingView(view, id);
        id = R.id.sdm_nr_container;
        RelativeLayout sdmNrContainer = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (sdmNrContainer == null) throw missingView(view, id);
        id = R.id.sdm_number;
        TextView sdmNumber = (TextView) ViewBindings.findChildViewById(view, id);
        if (sdmNumber == null) throw missingView(view, id);
        id = R.id.sdm_number_asterisk;
        TextView sdmNumberAsterisk = (TextView) ViewBindings.findChildViewById(view, id);
        if (sdmNumberAsterisk == null) throw missingView(view, id);
        id = R.id.sdm_number_country;
        if ((TextView) ViewBindings.findChildViewById(view, id) == null) throw missingView(view, id);
        id = R.id.sdm_number_prefix;
        if ((TextView) ViewBindings.findChildViewById(view, id) == null) throw missingView(view, id);
        id = R.id.sdm_number_type;
        TextView sdmNumberType = (TextView) ViewBindings.findChildViewById(view, id);
        if (sdmNumberType == null) throw missingView(view, id);
        id = R.id.sdm_offline_call_btn;
        ImageView sdmOfflineCallBtn = (ImageView) ViewBindings.findChildViewById(view, id);
        if (sdmOfflineCallBtn == null) throw missingView(view, id);
        id = R.id.sdm_offline_call_rate;
        TextView sdmOfflineCallRate = (TextView) ViewBindings.findChildViewById(view, id);
        if (sdmOfflineCallRate == null) throw missingView(view, id);
        id = R.id.sdm_offline_country_details_container;
        if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) throw missingView(view, id);
        id = R.id.sdm_offline_flag;
        ImageView sdmOfflineFlag = (ImageView) ViewBindings.findChildViewById(view, id);
        if (sdmOfflineFlag == null) throw missingView(view, id);
        id = R.id.sdm_offline_item_buttons;
        if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) throw missingView(view, id);
        id = R.id.sdm_offline_item_call_container;
        if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) throw missingView(view, id);
        id = R.id.sdm_offline_item_description;
        TextView sdmOfflineItemDescription = (TextView) ViewBindings.findChildViewById(view, id);
        if (sdmOfflineItemDescription == null) throw missingView(view, id);
        id = R.id.sdm_offline_item_details;
        if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) throw missingView(view, id);
        id = R.id.sdm_offline_item_sms_container;
        if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) throw missingView(view, id);
        id = R.id.sdm_offline_nr;
        RelativeLayout sdmOfflineNr = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (sdmOfflineNr == null) throw missingView(view, id);
        id = R.id.sdm_offline_number;
        TextView sdmOfflineNumber = (TextView) ViewBindings.findChildViewById(view, id);
        if (sdmOfflineNumber == null) throw missingView(view, id);
        id = R.id.sdm_offline_number_asterisk;
        TextView sdmOfflineNumberAsterisk = (TextView) ViewBindings.findChildViewById(view, id);
        if (sdmOfflineNumberAsterisk == null) throw missingView(view, id);
        id = R.id.sdm_offline_number_country;
        if ((TextView) ViewBindings.findChildViewById(view, id) == null) throw missingView(view, id);
        id = R.id.sdm_offline_number_prefix;
        if ((TextView) ViewBindings.findChildViewById(view, id) == null) throw missingView(view, id);
        id = R.id.sdm_offline_number_type;
        TextView sdmOfflineNumberType = (TextView) ViewBindings.findChildViewById(view, id);
        if (sdmOfflineNumberType == null) throw missingView(view, id);
        id = R.id.sdm_sms_btn;
        ImageView sdmSmsBtn = (ImageView) ViewBindings.findChildViewById(view, id);
        if (sdmSmsBtn == null) throw missingView(view, id);
        id = R.id.sdm_sms_rate;
        TextView sdmSmsRate = (TextView) ViewBindings.findChildViewById(view, id);
        if (sdmSmsRate == null) throw missingView(view, id);
        // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
        RelativeLayout root = (RelativeLayout) view;
        // The binding takes the root plus the nineteen views that are kept. Many share a type, so
        // the argument order must match the SpeedDialMoreBinding constructor exactly.
        this.viewBinding = new SpeedDialMoreBinding(root, sdmCallBtn, sdmCallRate, sdmContactImg,
                sdmContactName, sdmFlag, sdmNrContainer, sdmNumber, sdmNumberAsterisk,
                sdmNumberType, sdmOfflineCallBtn, sdmOfflineCallRate, sdmOfflineFlag, sdmOfflineItemDescription,
                sdmOfflineNr, sdmOfflineNumber, sdmOfflineNumberAsterisk, sdmOfflineNumberType, sdmSmsBtn,
                sdmSmsRate);
        this.setContentView(root);
        // Each binding view is copied to its field after a not-null check carrying the binding
        // property's name. The listener and text code below reads only these fields.
        ImageView imageView = this.viewBinding.sdmFlag;
        KotlinIntrinsics.checkNotNullExpressionValue(imageView, "sdmFlag");
        this.flagImg = imageView;
        imageView = this.viewBinding.sdmSmsBtn;
        KotlinIntrinsics.checkNotNullExpressionValue(imageView, "sdmSmsBtn");
        this.smsImg = imageView;
        imageView = this.viewBinding.sdmCallBtn;
        KotlinIntrinsics.checkNotNullExpressionValue(imageView, "sdmCallBtn");
        this.callImg = imageView;
        imageView = this.viewBinding.sdmContactImg;
        KotlinIntrinsics.checkNotNullExpressionValue(imageView, "sdmContactImg");
        this.contactImg = imageView;
        imageView = this.viewBinding.sdmOfflineFlag;
        KotlinIntrinsics.checkNotNullExpressionValue(imageView, "sdmOfflineFlag");
        this.offlineFlagImg = imageView;
        imageView = this.viewBinding.sdmOfflineCallBtn;
        KotlinIntrinsics.checkNotNullExpressionValue(imageView, "sdmOfflineCallBtn");
        this.offlineCallImg = imageView;
        TextView textView = this.viewBinding.sdmNumber;
        KotlinIntrinsics.checkNotNullExpressionValue(textView, "sdmNumber");
        this.numberTV = textView;
        textView = this.viewBinding.sdmSmsRate;
        KotlinIntrinsics.checkNotNullExpressionValue(textView, "sdmSmsRate");
        this.smsRateTV = textView;
        textView = this.viewBinding.sdmCallRate;
        KotlinIntrinsics.checkNotNullExpressionValue(textView, "sdmCallRate");
        this.callRateTV = textView;
        textView = this.viewBinding.sdmNumberType;
        KotlinIntrinsics.checkNotNullExpressionValue(textView, "sdmNumberType");
        this.numberTypeTV = textView;
        textView = this.viewBinding.sdmContactName;
        KotlinIntrinsics.checkNotNullExpressionValue(textView, "sdmContactName");
        this.nameTV = textView;
        textView = this.viewBinding.sdmOfflineNumber;
        KotlinIntrinsics.checkNotNullExpressionValue(textView, "sdmOfflineNumber");
        this.offlineNumberTV = textView;
        textView = this.viewBinding.sdmNumberAsterisk;
        KotlinIntrinsics.checkNotNullExpressionValue(textView, "sdmNumberAsterisk");
        this.numberAsteriskTV = textView;
        textView = this.viewBinding.sdmOfflineCallRate;
        KotlinIntrinsics.checkNotNullExpressionValue(textView, "sdmOfflineCallRate");
        this.offlineCallRateTV = textView;
        textView = this.viewBinding.sdmOfflineNumberType;
        KotlinIntrinsics.checkNotNullExpressionValue(textView, "sdmOfflineNumberType");
        this.offlineNumberTypeTV = textView;
        textView = this.viewBinding.sdmOfflineNumberAsterisk;
        KotlinIntrinsics.checkNotNullExpressionValue(textView, "sdmOfflineNumberAsterisk");
        this.offlineNumberAsteriskTV = textView;
        textView = this.viewBinding.sdmOfflineItemDescription;
        KotlinIntrinsics.checkNotNullExpressionValue(textView, "sdmOfflineItemDescription");
        this.offlineItemDescriptionTV = textView;
        RelativeLayout layout = this.viewBinding.sdmOfflineNr;
        KotlinIntrinsics.checkNotNullExpressionValue(layout, "sdmOfflineNr");
        this.offlineNumberRow = layout;
        layout = this.viewBinding.sdmNrContainer;
        KotlinIntrinsics.checkNotNullExpressionValue(layout, "sdmNrContainer");
        this.callRow = layout;

        // Five targets get a SpeedDialMoreClickListener built with this activity and an index from
        // 0 to 4: the call button, the SMS button, the number row, the offline call button and the
        // offline number text. Each field is checked in that order, and the first null one throws
        // with its name.
        ImageView button = this.callImg;
        if (button != null) {
            button.setOnClickListener((new SpeedDialMoreClickListener(this, 0)));
            button = this.smsImg;
            if (button != null) {
                button.setOnClickListener(new SpeedDialMoreClickListener(this, 1));
                RelativeLayout row = this.callRow;
                if (row != null) {
                    row.setOnClickListener(new SpeedDialMoreClickListener(this, 2));
                    ImageView offlineButton = this.offlineCallImg;
                    if (offlineButton != null) {
                        offlineButton.setOnClickListener((new SpeedDialMoreClickListener(this, 3)));
                        textView = this.offlineNumberTV;
                        if (textView != null) {
                            textView.setOnClickListener((new SpeedDialMoreClickListener(this, 4)));
                            // The action bar may be absent, so the up arrow and the title are set
                            // only when there is one. Clicks on the up arrow arrive in
                            // onOptionsItemSelected as android.R.id.home.
                            ActionBar actionBar = this.getSupportActionBar();
                            if (actionBar != null) {
                                actionBar.setDisplayHomeAsUpEnabled(true);
                                actionBar.setTitle(this.getString(R.string.speed_dial));
                            }

                            // Without an extras bundle, every copied field stays null.
                            Bundle extras = this.getIntent().getExtras();
                            if (extras != null) {

                                this.digit = extras.getString("digit");
                                this.name = extras.getString("name");
                                this.number = extras.getString("number");
                                this.flag = extras.getString("flag");
                                this.callRate = extras.getString("call_rate");
                                this.smsRate = extras.getString("sms_rate");
                                extras.getInt("id");
                            }

                            // The name is shown as received from the extras.
                            TextView nameView = this.nameTV;
                            if (nameView != null) {
                                nameView.setText(this.name);
                                // A missing number extra stops onCreate here with an exception. An
                                // empty number skips the shortening and formatting below, so both
                                // number views keep their layout text.
                                String currentNumber = this.number;
                                KotlinIntrinsics.checkNotNull(currentNumber);
                                if (currentNumber.length() > 0) {
                                    currentNumber = this.number;
                                    KotlinIntrinsics.checkNotNull(currentNumber);
                                    // Numbers are cut to their first 24 characters
                                    if (currentNumber.length() >= 24) {
                                        currentNumber = this.number;
                                        KotlinIntrinsics.checkNotNull(currentNumber);
                                        // For example, a 30-character number keeps characters 0 to
                                        // 23 and drops the last six, while one of exactly 24
                                        // characters is unchanged. The shortened value replaces
                                        // the field, so the fetch and the edit menu use it too.
                                        currentNumber = currentNumber.substring(0, 24);
                                        KotlinIntrinsics.checkNotNullExpressionValue(currentNumber, "substring(...)");
                                        this.number = currentNumber;
                                    }

                                    textView = this.numberTV;
                                    if (textView != null) {
                                        // Called only to enforce that numbersManager is set. The
                                        // formatting itself is the static toInternationalFormat,
                                        // applied to both the online and the offline number views.
                                        this.getNumbersManager();
                                        textView.setText(ManageNumbers.toInternationalFormat(this.number));
                                        textView = this.offlineNumberTV;
                                        if (textView != null) {
                                            this.getNumbersManager();
                                            textView.setText(ManageNumbers.toInternationalFormat(this.number));
                                        } else {
                                            KotlinIntrinsics.throwUninitializedPropertyAccessException("offlineNumberTV");
                                            throw null;
                                        }
                                    } else {
                                        KotlinIntrinsics.throwUninitializedPropertyAccessException("numberTV");
                                        throw null;
                                    }
                                }

                                // flag is used as a drawable resource name in this app's package,
                                // and getIdentifier returns 0 when no drawable has that name.
                                int flagResId = this.getResources().getIdentifier(this.flag, "drawable", this.getPackageName());
                                ImageView flagView = this.flagImg;
                                if (flagView != null) {
                                    flagView.setImageResource(flagResId);
                                    TextView rateView;
                                    // An sms rate of "/sms" greys out the SMS button and shows no rate
                                    if (!this.smsPattern.matcher(this.smsRate).matches()) {
                                        rateView = this.smsRateTV;
                                        if (rateView != null) {
                                            rateView.setText(this.smsRate);
                                        } else {
                                            KotlinIntrinsics.throwUninitializedPropertyAccessException("smsRateTV");
                                            throw null;
                                        }
                                    } else {
                                        ImageView smsButton = this.smsImg;
                                        if (smsButton != null) {
                                            // The gray color is resolved from the app's resources
                                            // for this context. Only the tint changes here; the
                                            // listener attached earlier stays on the button.
                                            smsButton.setColorFilter(ContextCompat.getColor(this, R.color.gray));
                                            rateView = this.smsRateTV;
                                            if (rateView != null) {
                                                rateView.setText("-");
                                                // The field is set to "-" as well, so it matches
                                                // what the view shows.
                                                this.smsRate = "-";
                                            } else {
                                                KotlinIntrinsics.throwUninitializedPropertyAccessException("smsRateTV");
                                                throw null;
                                            }
                                        } else {
                                            KotlinIntrinsics.throwUninitializedPropertyAccessException("smsImg");
                                            throw null;
                                        }
                                    }

                                    // The call rate goes unchanged into both the online and the
                                    // offline rate views.
                                    rateView = this.callRateTV;
                                    if (rateView != null) {
                                        rateView.setText(this.callRate);
                                        rateView = this.offlineCallRateTV;
                                        if (rateView != null) {
                                            rateView.setText(this.callRate);
                                            // The fetch runs on the IO dispatcher in a fresh scope
                                            // that is not tied to the activity. SpeedDialFetcher
                                            // gets the view model and the possibly shortened
                                            // number, and an empty number is passed as well.
                                            if (this.number != null) {
                                                SpeedDialViewModel viewModel = this.getViewModel();
                                                String numberToFetch = this.number;
                                                KotlinIntrinsics.checkNotNull(numberToFetch);
                                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeedDialFetcher(viewModel, numberToFetch, null));
                                            }

                                            // Observers are registered with this activity as
                                            // lifecycle owner, so LiveData delivers only while the
                                            // activity is started and removes them when it is
                                            // destroyed. A value set before registration still
                                            // arrives, because LiveData hands its latest value to
                                            // a new active observer.
                                            androidx.lifecycle.LiveData liveData = this.getViewModel().isLoading;
                                            SpeedDialMoreObserver observer = new SpeedDialMoreObserver(this, 0);
                                            // Both observers are wrapped the same way. The first
                                            // follows isLoading and the second follows speedDials.
                                            liveData.observe(this, new ObserverAdapter(26, observer));
                                            liveData = this.getViewModel().speedDials;
                                            observer = new SpeedDialMoreObserver(this, 1);
                                            liveData.observe(this, new ObserverAdapter(26, observer));
                                        } else {
                                            KotlinIntrinsics.throwUninitializedPropertyAccessException("offlineCallRateTV");
                                            throw null;
                                        }
                                    } else {
                                        KotlinIntrinsics.throwUninitializedPropertyAccessException("callRateTV");
                                        throw null;
                                    }
                                } else {
                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("flag");
                                    throw null;
                                }
                            } else {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("nameTV");
                                throw null;
                            }
                        } else {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("offlineNumberTV");
                            throw null;
                        }
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("offlineCallImg");
                        throw null;
                    }
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("callRow");
                    throw null;
                }
            } else {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("smsImg");
                throw null;
            }
        } else {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("callImg");
            throw null;
        }
    }

    /**
     * Inflates menu_action and renames its menu_item to the edit text from resources; returning
     * true makes the menu show. menu_action must contain menu_item, or findItem returns null and
     * setTitle throws.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        KotlinIntrinsics.checkNotNullParameter(menu, "menu");
        MenuInflater menuInflater = this.getMenuInflater();
        KotlinIntrinsics.checkNotNullExpressionValue(menuInflater, "getMenuInflater(...)");
        menuInflater.inflate(R.menu.menu_action, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_item);
        menuItem.setTitle(this.getString(R.string.edit_speed_dial_item));
        return true;
    }

    /**
     * Opens the edit screen for the menu item or closes the activity for the up arrow. It returns
     * true for every item, so items it does not handle are still reported as consumed.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        KotlinIntrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        if (itemId == R.id.menu_item) {
            if (this.speedDialsManager != null) {
                // speedDialsManager only has to be set. The static call gets digit, name and the
                // shortened number, and any of these is null if the extras lacked it.
                ManageSpeedDials.openSetSpeedDial(this, this.digit, this.name, this.number);
            } else {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("speedDialsManager");
                throw null;
            }
        } else if (itemId == android.R.id.home) {
            // Up navigation only finishes this activity and returns to whatever screen lies
            // beneath it.
            this.finish();
        }

        return true;
    }
}
