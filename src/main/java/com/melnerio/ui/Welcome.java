/*
 * Home screen after login. onCreate builds the view binding by looking up each required view and
 * reads the session token from the "settings" preferences. With no token it logs out. With a token
 * it observes unsent purchase tokens, orders and tokens through the view model and draws up to two
 * configurable buttons. The PurchaseEvents callbacks post orders and purchase states into that
 * view model. onResume checks the customer ID, refreshes the session off the main thread, and then
 * either forwards to a pending order or starts the purchase flow with the token from onCreate.
 */
package com.melnerio.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import app.auth.ui.ActivityLambdaProvider;
import app.auth.ui.InjectableActivity;
import app.auth.ui.ObserverAdapter;

import com.android.billingclient.api.Purchase;
import com.globotel123.ui.R;
import com.google.gson.Gson;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.CustomButton;
import com.melnerio.model.PurchaseResult;
import com.melnerio.model.ResultCreateGoogleOrder;
import com.melnerio.ui.viewmodels.WelcomeViewModel;

import androidx.appcompat.app.ActionBar;

import app.core.AppSessionHelper;
import app.core.BillingClientWrapper;
import app.core.PurchaseEvents;

import app.ui.CustomButtonArrayType;
import app.ui.WelcomeObserver;
import app.auth.ui.StoreProviderLambda;
import uisupport.SessionCoroutine;

import com.globotel123.ui.databinding.WelcomeBinding;

import androidx.viewbinding.ViewBindings;

import logging.WriteLog;

import com.android.billingclient.api.BillingResult;

import app.reflect.TypeTokenHolder;

import app.clicks.ClickHandler;

import actions.ButtonClickListener;

import kotlin.jvm.internal.Reflection;

import app.analytics2.GtmUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import runtime.KotlinIntrinsics;

import kotlinx.coroutines.Dispatchers;

public final class Welcome extends InjectableActivity implements PurchaseEvents {

    public AppSessionHelper useful;

    /**
     * Read in onCreate from "settings" and required to be non-null by onResume, which relies on
     * onCreate having run first.
     */
    public String sessionToken;

    public WriteLog writeLog;

    public ImageView logoutButton;

    public ManageUI uiManager;

    public GtmUtils gtmUtils;

    /**
     * The button and container fields are copied from binding in onCreate; loadButtons throws
     * through throwUninitialized if it runs before that.
     */
    public Button firstBtn;

    public Button secondBtn;

    public ProgressBar spinner;

    public RelativeLayout firstBtnContainer;

    public RelativeLayout secondBtnContainer;

    public BillingClientWrapper purchaseHelper;

    /**
     * Holds the views found in onCreate; it stays null if any required view is missing, because
     * onCreate throws before building it.
     */
    public WelcomeBinding binding;

    /**
     * Resolves WelcomeViewModel on the first getValue call and returns the same instance after
     * that, scoped through the provider lambdas given here.
     */
    private final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WelcomeViewModel.class), new StoreProviderLambda(this, 19), new StoreProviderLambda(this, 18), new ActivityLambdaProvider(this, 24));
    public static final int INITIAL_FLAG = 0;
    /** Read by the welcome observer only to load this class. */
    public static final int companionValue = 0;

    public Welcome() {
        super(23);
    }

    /**
     * Parses the stored JSON into CustomButton entries. A missing key yields "", which Gson turns
     * into null, so nothing is shown. With redirectToOld it instead records a Crashlytics
     * exception and replaces this screen with OldWelcome. Exactly two entries fill both buttons;
     * any other non-zero length fills only the first, so three entries show one button.
     */
    public final void loadButtons(boolean redirectToOld) {
        String buttonsJsonString = this.getSharedPreferences("welcome_buttons", 0).getString("welcome_buttons_list", "");
        TypeTokenHolder buttonsType = new CustomButtonArrayType();
        CustomButton[] parsedArray = (CustomButton[]) (new Gson()).fromJson(buttonsJsonString, buttonsType.type);
        // Covers both the null from empty input and a parsed empty array.
        if (parsedArray == null || parsedArray.length < 1) {
            if (redirectToOld) {
                FirebaseCrashlytics.getInstance().recordException(new Exception("Redirect to old welcome"));
                Intent oldWelcome = new Intent(this, OldWelcome.class);
                this.startActivity(oldWelcome);
                this.finish();
            }

        } else {
            CustomButton firstButton = parsedArray[0];
            RelativeLayout container = this.firstBtnContainer;
            Button button;
            if (container == null) {
                KotlinIntrinsics.throwUninitialized("firstBtnRL");
                throw null;
            }

            button = this.firstBtn;
            if (button == null) {
                KotlinIntrinsics.throwUninitialized("firstBtn");
                throw null;
            }

            this.bindButton(container, button, firstButton);
            // The first button was already bound above; this branch also binds the second
            // container.
            if (parsedArray.length == 2) {
                CustomButton secondButton = parsedArray[1];
                container = this.firstBtnContainer;
                if (container == null) {
                    KotlinIntrinsics.throwUninitialized("firstBtnRL");
                    throw null;
                }

                button = this.firstBtn;
                if (button == null) {
                    KotlinIntrinsics.throwUninitialized("firstBtn");
                    throw null;
                }

                this.bindButton(container, button, firstButton);
                container = this.secondBtnContainer;
                if (container == null) {
                    KotlinIntrinsics.throwUninitialized("secondBtnRL");
                    throw null;
                }

                button = this.secondBtn;
                if (button == null) {
                    KotlinIntrinsics.throwUninitialized("secondBtn");
                    throw null;
                }

                this.bindButton(container, button, secondButton);
            }

        }
    }

    /**
     * Shows the container (visibility 0 is View.VISIBLE) and puts the click listener on the
     * container rather than on the button.
     */
    public final void bindButton(RelativeLayout btnRL, Button btn, CustomButton customButton) {

        btn.setText(customButton.getText());
        btnRL.setVisibility(0);
        btnRL.setOnClickListener(new ButtonClickListener(this, customButton, 4));
    }

    public final WelcomeViewModel getViewModel() {
        return (WelcomeViewModel) this.viewModel.getValue();
    }

    public final AppSessionHelper getUseful() {
        AppSessionHelper helper = this.useful;
        if (helper != null) {
            return helper;
        } else {
            KotlinIntrinsics.throwUninitialized("useful");
            throw null;
        }
    }

    @Override
    public final void onBillingResult(BillingResult billingResult) {
        // Only the null check runs; billing results cause no action here.
        KotlinIntrinsics.checkNotNullParameter(billingResult, "billingResult");
    }

    @Override
    public final void onOrderCreated(ResultCreateGoogleOrder order) {
        // postValue lets the billing callback run on any thread; observers receive the order on
        // the main thread.
        this.getViewModel().orderLiveData.postValue(order);
    }

    /**
     * Maps Purchase.PurchaseState to a result on errorLiveData: 1 (PURCHASED) becomes Success, 2
     * (PENDING) becomes Loading, and anything else becomes Error. For example, state 0 gives the
     * message "Unspecified state - 0".
     */
    @Override
    public final void onPurchaseUpdated(Purchase purchase) {

        KotlinIntrinsics.checkNotNullParameter(purchase, "purchase");
        int state = purchase.getPurchaseState();
        switch (state) {
            case 1:
                this.getViewModel().errorLiveData.postValue(new PurchaseResult.Success<>(purchase, 0));
                break;
            case 2:
                this.getViewModel().errorLiveData.postValue(new PurchaseResult.Loading<>(purchase, 0));
                break;
            default:
                WelcomeViewModel model = this.getViewModel();
                String error = String.valueOf(purchase.getPurchaseState());
                KotlinIntrinsics.checkNotNullParameter(error, "error");
                model.errorLiveData.postValue(new PurchaseResult.Error<>("Unspecified state - ".concat(error)));
        }

    }

    public final WriteLog getWriteLog() {
        WriteLog logger = this.writeLog;
        if (logger != null) {
            return logger;
        } else {
            KotlinIntrinsics.throwUninitialized("writeLog");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Inflates the layout and checks every required child before use. A missing one throws
        // NullPointerException with its resource name. Views that are only checked throw where
        // they are found missing. Views kept in the binding exit the findViews block with i
        // holding the missing ID, and the shared throw at the end reports it.
        super.onCreate(savedInstanceState);

        String resourceName;
        View view = this.getLayoutInflater().inflate(R.layout.welcome, null, false);
        int i = R.id.ca_general_desc;

        if (((TextView) ViewBindings.findChildViewById(view, i)) == null) {
            resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        i = R.id.header;
        if (((RelativeLayout) ViewBindings.findChildViewById(view, i)) == null) {
            resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        i = R.id.line_and_dots;
        if (((RelativeLayout) ViewBindings.findChildViewById(view, i)) == null) {
            resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        i = R.id.logo;
        if (((ImageView) ViewBindings.findChildViewById(view, i)) == null) {
            resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root of the layout must be a ScrollView; the cast throws otherwise, and this same
        // view becomes the content view.
        ScrollView scrollView = (ScrollView) view;
        i = R.id.welcome_btn_1;

        Button secondButton;
        Button firstButton;
        // Each nested test must pass to reach the binding; a failed lookup leaves the block with i
        // naming the view that was not found.
        findViews: {
            firstButton = (Button) ViewBindings.findChildViewById(view, i);

            if (firstButton != null) {
                i = R.id.welcome_btn_1_container;
                RelativeLayout firstContainer = (RelativeLayout) ViewBindings.findChildViewById(view, i);

                if (firstContainer != null) {
                    i = R.id.welcome_btn_2;
                    secondButton = (Button) ViewBindings.findChildViewById(view, i);
                    if (secondButton == null) {
                        // i already holds welcome_btn_2, so the shared throw names it.
                        break findViews;
                    }
                    i = R.id.welcome_btn_2_container;
                    RelativeLayout secondContainer = (RelativeLayout) ViewBindings.findChildViewById(view, i);

                    if (secondContainer != null) {
                        i = R.id.welcome_icon;
                        if (((ImageView) ViewBindings.findChildViewById(view, i)) == null) {
                            resourceName = view.getResources().getResourceName(i);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }

                        ImageView logoutView = (ImageView) ViewBindings.findChildViewById(view, (i = R.id.welcome_logout));

                        if (logoutView != null) {
                            i = R.id.welcome_parent;
                            if (((RelativeLayout) ViewBindings.findChildViewById(view, i)) == null) {
                                resourceName = view.getResources().getResourceName(i);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }

                            ProgressBar spinnerView = (ProgressBar) ViewBindings.findChildViewById(view, (i = R.id.welcome_spinner));

                            if (spinnerView != null) {
                                i = R.id.welcome_step1_sub_title;
                                if (((TextView) ViewBindings.findChildViewById(view, i)) == null) {
                                    resourceName = view.getResources().getResourceName(i);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }

                                i = R.id.welcome_step1_title;
                                if (((TextView) ViewBindings.findChildViewById(view, i)) == null) {
                                    resourceName = view.getResources().getResourceName(i);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }

                                i = R.id.welcome_step2_sub_title;
                                if (((TextView) ViewBindings.findChildViewById(view, i)) == null) {
                                    resourceName = view.getResources().getResourceName(i);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }

                                i = R.id.welcome_step2_title;
                                if (((TextView) ViewBindings.findChildViewById(view, i)) == null) {
                                    resourceName = view.getResources().getResourceName(i);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }

                                i = R.id.welcome_step3_sub_title;
                                if (((TextView) ViewBindings.findChildViewById(view, i)) == null) {
                                    resourceName = view.getResources().getResourceName(i);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }

                                i = R.id.welcome_step3_title;
                                if (((TextView) ViewBindings.findChildViewById(view, i)) == null) {
                                    resourceName = view.getResources().getResourceName(i);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }

                                i = R.id.welcome_steps;
                                if (((RelativeLayout) ViewBindings.findChildViewById(view, i)) == null) {
                                    resourceName = view.getResources().getResourceName(i);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }

                                // Reached only when every lookup above succeeded, so all views
                                // passed to the binding are non-null.
                                this.binding = new WelcomeBinding(scrollView, firstButton, firstContainer, secondButton, secondContainer, logoutView, spinnerView);
                                // Setting the content view before copying fields keeps the fields
                                // pointing at views that are on screen.
                                this.setContentView(scrollView);
                                WelcomeBinding currentBinding = this.binding;
                                KotlinIntrinsics.checkNotNull(currentBinding);
                                ImageView welcomeLogout = currentBinding.welcomeLogout;
                                KotlinIntrinsics.checkNotNullExpressionValue(welcomeLogout, "welcomeLogout");
                                this.logoutButton = welcomeLogout;
                                currentBinding = this.binding;
                                KotlinIntrinsics.checkNotNull(currentBinding);
                                Button welcomeBtn1 = currentBinding.welcomeBtn1;
                                KotlinIntrinsics.checkNotNullExpressionValue(welcomeBtn1, "welcomeBtn1");
                                this.firstBtn = welcomeBtn1;
                                currentBinding = this.binding;
                                KotlinIntrinsics.checkNotNull(currentBinding);
                                Button welcomeBtn2 = currentBinding.welcomeBtn2;
                                KotlinIntrinsics.checkNotNullExpressionValue(welcomeBtn2, "welcomeBtn2");
                                this.secondBtn = welcomeBtn2;
                                currentBinding = this.binding;
                                KotlinIntrinsics.checkNotNull(currentBinding);
                                ProgressBar welcomeSpinner = currentBinding.welcomeSpinner;
                                KotlinIntrinsics.checkNotNullExpressionValue(welcomeSpinner, "welcomeSpinner");
                                this.spinner = welcomeSpinner;
                                currentBinding = this.binding;
                                KotlinIntrinsics.checkNotNull(currentBinding);
                                RelativeLayout welcomeBtn1Container = currentBinding.welcomeBtn1Container;
                                KotlinIntrinsics.checkNotNullExpressionValue(welcomeBtn1Container, "welcomeBtn1Container");
                                this.firstBtnContainer = welcomeBtn1Container;
                                currentBinding = this.binding;
                                KotlinIntrinsics.checkNotNull(currentBinding);
                                RelativeLayout welcomeBtn2Container = currentBinding.welcomeBtn2Container;
                                KotlinIntrinsics.checkNotNullExpressionValue(welcomeBtn2Container, "welcomeBtn2Container");
                                this.secondBtnContainer = welcomeBtn2Container;
                                // Cannot be null here, since it was just copied from a checked
                                // binding field; the throw after this block is never reached.
                                View logout = this.logoutButton;
                                if (logout != null) {
                                    logout.setOnClickListener(new ClickHandler(this, 22));
                                    // The same "settings" preferences are read again in onResume
                                    // for the customer ID and the pending order.
                                    SharedPreferences settings = this.getSharedPreferences("settings", 0);
                                    this.sessionToken = settings.getString("session_token", "");

                                    // An empty token logs out and skips the observers, the action
                                    // bar setup and the buttons; the method still returns
                                    // normally.
                                    if (KotlinIntrinsics.areEqual(this.sessionToken, "")) {
                                        this.getUseful().logOut(this);
                                    } else {
                                        String customerId = settings.getString("customer_id", "");
                                        Log.d("Welcome", "onResume: Customer ID is " + customerId + " ");
                                        // Each of the three sources gets a WelcomeObserver with a
                                        // different mode (0, 1, 2), bound to this activity's
                                        // lifecycle so it stops when the activity is destroyed.
                                        androidx.lifecycle.LiveData liveData = this.getViewModel().repository.observeUnsentPurchaseTokens();
                                        WelcomeObserver observer = new WelcomeObserver(this, 0);
                                        liveData.observe(this, new ObserverAdapter(29, observer));
                                        liveData = this.getViewModel().orderLiveData;
                                        observer = new WelcomeObserver(this, 1);
                                        liveData.observe(this, new ObserverAdapter(29, observer));
                                        ActionBar actionBar = this.getSupportActionBar();
                                        if (actionBar != null) {
                                            actionBar.setDisplayHomeAsUpEnabled(false);
                                            String title = this.getString(R.string.welcome);
                                            actionBar.setTitle(title);
                                        }

                                        // false keeps the user on this screen even when no buttons
                                        // are stored.
                                        this.loadButtons(false);
                                        liveData = this.getViewModel().tokenLiveData;
                                        observer = new WelcomeObserver(this, 2);
                                        // The token observer is registered after the buttons are
                                        // drawn.
                                        liveData.observe(this, new ObserverAdapter(29, observer));
                                    }

                                    return;
                                }

                                KotlinIntrinsics.throwUninitialized("logout");
                                throw null;
                            }

                            i = R.id.welcome_spinner;
                        } else {
                            i = R.id.welcome_logout;
                        }
                    } else {
                        i = R.id.welcome_btn_2_container;
                    }
                }
            } else {
                i = R.id.welcome_btn_1;
            }
        }

        resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        KotlinIntrinsics.checkNotNullParameter(event, "event");
        // keyCode 4 is KEYCODE_BACK and action 0 is ACTION_DOWN. Back never closes this screen
        // directly; it opens a logout confirmation whose answer goes to WelcomeObserver mode 3.
        if (event.getAction() == 0 && keyCode == 4) {
            ManageUI manager = this.uiManager;
            if (manager != null) {
                String message = this.getString(R.string.log_out_confirmation);

                ManageUI.showCustomDialog(manager, this, message, (String) null, (Integer) null, false, false, (String) null, false, new WelcomeObserver(this, 3), 16378);
                return true;
            }

            // Reached only when uiManager was not injected.
            KotlinIntrinsics.throwUninitialized("UIManager");
            throw null;
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences settings = this.getSharedPreferences("settings", 0);
        String customerId = settings.getString("customer_id", "");
        Log.d("Welcome", "onResume: Customer ID is " + customerId + " ");
        ManageUI manager;
        // An empty or missing customer ID counts as an expired session. It clears
        // MainActivity.isActive and shows a login dialog handled by WelcomeObserver mode 5. The
        // rest of onResume still runs afterwards.
        if (customerId == null || customerId.length() == 0) {
            MainActivity.isActive = false;
            manager = this.uiManager;
            String message = this.getString(R.string.please_log_in_again);
            String buttonText = this.getString(R.string.btn_login);

            if (manager != null) {
                ManageUI.showCustomDialog(manager, this, message, (String) null, R.drawable.error_session_expired, false, false, buttonText, false, new WelcomeObserver(this, 5), 15082);
            } else {
                KotlinIntrinsics.throwUninitialized("UIManager");
                throw null;
            }

            this.getWriteLog();
            WriteLog.write(this, Welcome.class, "Sesion expired message shown.");
        }

        // Runs SessionCoroutine on the IO dispatcher in a newly made scope, so this activity's
        // lifecycle does not cancel it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionCoroutine(this, null));
        String pendingOrderGUID = settings.getString("pending_order", "");
        // A stored pending order wins over the purchase flow: OrderStatus opens with
        // FLAG_ACTIVITY_CLEAR_TOP (67108864) and the order GUID, and this screen finishes.
        if (!KotlinIntrinsics.areEqual(pendingOrderGUID, "")) {
            Intent orderIntent = new Intent(this, OrderStatus.class);
            orderIntent.addFlags(67108864);
            orderIntent.putExtra("pending_order", pendingOrderGUID);
            this.startActivity(orderIntent);
            this.finish();
        } else {
            WelcomeViewModel model = this.getViewModel();
            String token = this.sessionToken;
            // Throws if onCreate did not assign sessionToken; an empty token still passes and is
            // handed to startPurchase.
            KotlinIntrinsics.checkNotNull(token);
            model.startPurchase(this, token);
            GtmUtils utils = this.gtmUtils;
            if (utils != null) {
                // Logged only on the path that stays on this screen; the pending-order redirect
                // skips the screen event.
                GtmUtils.logScreen(this, "welcome", false);
            } else {
                KotlinIntrinsics.throwUninitialized("gtmUtils");
                throw null;
            }
        }
    }

}
