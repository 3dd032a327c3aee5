/*
 * Suggests offline calling for a phone number taken from the launching intent, on a screen with
 * name, number and icon views plus yes, no and do-not-ask controls. onCreate first checks the
 * suggest_offline preference and closes at once if the user opted out. Otherwise it binds the
 * layout, wires the controls, observes the view model's contactInfo and then launches a background
 * coroutine with the view model, the normalized number and this activity. The do-not-ask control
 * writes the opt-out flag that later onCreate calls read. onStart and onStop adjust the static
 * MainActivity.startedCount, which other activities share.
 */
package com.melnerio.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.l1_2;

import app.auth.ui.ActivityLambdaProvider;
import app.auth.ui.InjectableActivity;
import app.auth.ui.ObserverAdapter;

import com.globotel123.ui.databinding.f_2;
import com.globotel123.ui.R;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.ui.viewmodels.SuggestOfflineCallingViewModel;

import app.analytics2.GtmUtils;

import androidx.appcompat.app.ActionBar;

import app.ui.ClickListenerAdapter;
import app.auth.ui.StoreProviderLambda;

import app.tasks.SuggestOfflineCallingLambda;

import logging.WriteLog;

import kotlin.jvm.internal.Reflection;

import runtime.CoroutineBuilders;
import runtime.KotlinIntrinsics;

import coroutines.CoroutineDispatchers;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import androidx.viewbinding.ViewBindings;

public final class SuggestOfflineCalling extends InjectableActivity {
    public static final int INITIAL_COUNT = 0;
    /**
     * Lazy. getValue() is only reached when a usable number is present, so an opted-out or
     * number-less launch never builds the view model.
     */
    public final ViewModelLazy viewModel;

    public SuggestOfflineCalling() {
        super(21);
        StoreProviderLambda storeProducer = new StoreProviderLambda(this, 16);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SuggestOfflineCallingViewModel.class),
                new StoreProviderLambda(this, 17), storeProducer,
                new ActivityLambdaProvider(this, 23));
    }

    public Button yesBtn;

    public Button noBtn;

    public ManageContacts contactsManager;

    public TextView nameTV;

    public TextView numberTV;

    public TextView doNotAskTV;

    public ImageView iconIV;

    // iconIV under the name that the contact observer (l1_2 kind 9) reads; onCreate sets both.
    public ImageView avatarImg;

    /**
     * Used without a null check in the number branch of onCreate, so it must be set before that
     * point.
     */
    public ManageNumbers numbersManager;

    public ManageOfflineCalls offlineCallsManager;

    public WriteLog offlineCallingHelper;

    public GtmUtils gtmUtils;

    /**
     * Filled from the "number" extra; after onCreate it holds the normalized form, not the raw
     * one.
     */
    public String number;

    public f_2 binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The opt-out check runs before any view is inflated, so an opted-out user sees nothing.
        // The key defaults to true, so the suggestion shows until do-not-ask is tapped.
        SharedPreferences preferences = getSharedPreferences("offline_calling", MODE_PRIVATE);
        if (!preferences.getBoolean("suggest_offline", true)) {
            finish();
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.suggest_offline_calling, null, false);
        // Each lookup first sets id to the view it seeks, so a null result drops out of the ladder
        // with id naming that view. For example, a layout without suggest_oc_no reaches the throw
        // with id equal to R.id.suggest_oc_no.
        int id = R.id.mPermission_bottom_containers;
        RelativeLayout bottomContainers = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.mPermission_bottom_containers);
        if (bottomContainers != null) {
            id = R.id.suggest_oc_buttons;
            LinearLayout buttons = (LinearLayout) ViewBindings.findChildViewById(view, R.id.suggest_oc_buttons);
            if (buttons != null) {
                id = R.id.suggest_oc_description;
                TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.suggest_oc_description);
                if (description != null) {
                    id = R.id.suggest_oc_do_not_ask;
                    TextView doNotAsk = (TextView) ViewBindings.findChildViewById(view, R.id.suggest_oc_do_not_ask);
                    if (doNotAsk != null) {
                        id = R.id.suggest_oc_icon;
                        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.suggest_oc_icon);
                        if (icon != null) {
                            id = R.id.suggest_oc_name;
                            TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.suggest_oc_name);
                            if (name != null) {
                                id = R.id.suggest_oc_no;
                                Button no = (Button) ViewBindings.findChildViewById(view, R.id.suggest_oc_no);
                                if (no != null) {
                                    id = R.id.suggest_oc_number;
                                    TextView numberView = (TextView) ViewBindings.findChildViewById(view, R.id.suggest_oc_number);
                                    if (numberView != null) {
                                        id = R.id.suggest_oc_yes;
                                        Button yes = (Button) ViewBindings.findChildViewById(view, R.id.suggest_oc_yes);
                                        if (yes != null) {
                                            RelativeLayout root = (RelativeLayout) view;
                                            // The letters map as assigned here: g is the name, i
                                            // the number, e do-not-ask, j yes, h no and f the
                                            // icon. The field reads just below depend on that
                                            // mapping, so both must change together.
                                            f_2 views = new f_2();
                                            views.a = root;
                                            views.b = bottomContainers;
                                            views.c = buttons;
                                            views.d = description;
                                            views.e = doNotAsk;
                                            views.f = icon;
                                            views.g = name;
                                            views.h = no;
                                            views.i = numberView;
                                            views.j = yes;
                                            this.binding = views;
                                            this.setContentView(root);
                                            this.nameTV = (TextView) binding.g;
                                            this.numberTV = (TextView) binding.i;
                                            this.doNotAskTV = (TextView) binding.e;
                                            this.yesBtn = (Button) binding.j;
                                            this.noBtn = (Button) binding.h;
                                            this.iconIV = (ImageView) binding.f;
                                            this.avatarImg = this.iconIV;
                                            this.yesBtn.setOnClickListener(new ClickListenerAdapter(this, 0));
                                            this.noBtn.setOnClickListener(v -> finish());
                                            // Writes the opt-out to the same file and key that
                                            // onCreate checks first, so later launches close
                                            // immediately. apply() writes asynchronously, and
                                            // finish does not wait for it.
                                            this.doNotAskTV.setOnClickListener(v -> {
                                                SharedPreferences preferences1 = getSharedPreferences("offline_calling", MODE_PRIVATE);
                                                SharedPreferences.Editor editor = preferences1.edit();
                                                editor.putBoolean("suggest_offline", false).apply();
                                                finish();
                                            });
                                            ActionBar ab = getSupportActionBar();
                                            if (ab != null) {
                                                ab.setDisplayHomeAsUpEnabled(true);
                                                ab.setTitle(R.string.offline_calling);
                                            }
                                            // Without extras, number keeps its current value (null
                                            // on a new instance), which sends control to the error
                                            // branch below.
                                            if (this.getIntent().getExtras() != null) {
                                                Bundle extras = this.getIntent().getExtras();
                                                assert extras != null;
                                                number = extras.getString("number");
                                            }
                                            if ((number != null) && (!number.equals(""))) {
                                                // The display string is made from the raw number
                                                // before normalization. The observer receives this
                                                // formatted string, while the coroutine receives the
                                                // normalized number.
                                                String s = numbersManager.toInternationalFormat(number);
                                                number = numbersManager.normalizeNumber(number);
                                                SuggestOfflineCallingViewModel viewModel = (SuggestOfflineCallingViewModel) this.viewModel.getValue();
                                                viewModel.contactInfo.observe(this, new ObserverAdapter(28, new l1_2(9, this, s)));
                                                CoroutineBuilders.launch(KotlinIntrinsics.createScope(CoroutineDispatchers.background), null, new SuggestOfflineCallingLambda(viewModel, number, this, null),
                                                        3);
                                            }
                                            else {
                                                // A null or empty number is reported to Crashlytics
                                                // as a non-fatal exception, and the screen closes
                                                // without showing anything.
                                                FirebaseCrashlytics.getInstance().recordException(new Exception("Unable to get number in suggest OC screen"));
                                                finish();
                                            }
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
        String missingId = view.getResources().getResourceName(id);
        // getResourceName yields the full resource name of the view the ladder above could not
        // find, which makes the failing layout entry identifiable.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Only Up is acted on, but true is returned for every item, so no item falls through
            // to the default handling.
            this.finish();
        }
        return true;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The increment here and the decrement in onStop keep MainActivity.startedCount balanced,
        // since onStart and onStop always pair up.
        ++MainActivity.startedCount;
    }

    @Override
    public final void onResume() {
        super.onResume();
        final Boolean isNotification = false;
        // Logged as a non-notification screen view each time the activity resumes.
        GtmUtils.logScreen(this, "suggest_offline_calling", isNotification);
    }

    @Override
    public final void onStop() {
        super.onStop();
        --MainActivity.startedCount;
    }
}
