/*
 * Runs the account-creation screen. onCreate inflates the create_account_redesign layout, checks
 * that each required child view exists, and stores the views in a CreateAccountBinding and in
 * public fields. It then attaches click, text-change and focus listeners and registers a result
 * launcher. Launch extras choose between a plain sign-up and a social one: when both a token and a
 * type arrive, the password block is hidden and the name and email fields are pre-filled.
 * Currencies come either from a fixed sandbox entry or from a background coroutine that works with
 * the view model, whose LiveData results and errors are observed with this activity as lifecycle
 * owner. showErrors paints per-field messages, goBack returns to StartUp, and onResume logs the
 * screen under a name that depends on the social flag.
 */
package com.melnerio.ui;

import we.k0_2;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import app.auth.ui.ActivityLambdaProvider;
import app.auth.ui.InjectableActivity;
import app.auth.ui.ObserverAdapter;
import app.auth.ui.CallbackDispatcher;
import app.auth.ui.StoreProviderLambda;
import app.auth.ui.TextChangeWatcher;

import com.globotel123.ui.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.CurrencyClass;
import com.melnerio.tools.CustomTextInputLayout;
import com.melnerio.ui.viewmodels.CreateAccountViewModel;

import androidx.appcompat.app.ActionBar;

import app.core.AppSessionHelper;
import app.core.NetworkUtils;

import app.ui.CreateAccountClickListener;
import app.ui.CreateAccountResultHandler;

import java.util.Arrays;

import app.tasks.LoadCurrenciesIfMissing;

import logging.WriteLog;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import com.globotel123.ui.databinding.CreateAccountBinding;


import listeners.FocusChangeListener;

import app.analytics2.GtmUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Activity behind the sign-up form. Nearly every view field below is assigned once in onCreate
 * from the binding. Most later reads of a field are guarded against null and end in throw null
 * when it is unset, so code that touches a view before onCreate has assigned it stops at that
 * guard instead of working on a blank field. The view model is held lazily and is first created by
 * a getValue() call inside onCreate.
 */
public final class CreateAccount extends InjectableActivity {

    public static final int MODE_DEFAULT = 0;

    /**
     * Read but never assigned in this class. goBack checks it for null before the static
     * WriteLog.log call, so a null value ends goBack with throw null even though the log call does
     * not use the instance.
     */
    public WriteLog writeLog;
    public NetworkUtils networkUtils;
    public ManageUI manageUI;
    /**
     * Read only through getUseful(), which returns it or ends in throw null when it is null.
     * onCreate calls getUseful() just before several static AppSessionHelper calls, so those setup
     * steps also need this field set even though the static calls never receive it.
     */
    public AppSessionHelper useful;

    /**
     * These five layouts are the ones showErrors writes to. onCreate assigns each from its binding
     * counterpart: caEmailLayout, caPasswordLayout, caFirstNameLayout, caLastNameLayout and
     * caReferralCodeLayout.
     */
    public CustomTextInputLayout emailLayout;
    public CustomTextInputLayout passLayout;
    public CustomTextInputLayout firstNameLayout;
    public CustomTextInputLayout lastNameLayout;
    public CustomTextInputLayout referralLayout;

    /**
     * descriptionTV gets a default sentence in onCreate that ends with the def_store_domain
     * string. That text is replaced when a social sign-up comes from the login or startup screen.
     * description2TV is filled and made visible only in those two cases.
     */
    public TextView descriptionTV;
    public TextView description2TV;
    /**
     * showErrors sets this to the general message and makes it VISIBLE when the message is
     * non-empty. Otherwise it is set to GONE, and the old text stays until a new message replaces
     * it.
     */
    public TextView generalErrorTV;
    /**
     * Its label is built in onCreate as HTML with two links, to terms and privacy pages on the
     * def_store_domain host. It is given LinkMovementMethod so that taps on those links are
     * handled.
     */
    public CheckBox privacyCB;
    public CheckBox newsletterCheckBox;
    /**
     * firstNameTV, lastNameTV, emailTV and passTV each receive their own TextChangeWatcher built
     * with this activity and the value 4. For a social sign-up the names and email are pre-filled
     * from the intent extras.
     */
    public TextInputEditText firstNameTV;
    public TextInputEditText lastNameTV;
    public TextInputEditText emailTV;
    public TextInputEditText passTV;
    public TextView referralDescriptionTV;
    /**
     * Unlike the other text inputs, the referral field has no text watcher. It gets a
     * FocusChangeListener with the value 3.
     */
    public TextInputEditText referralTV;
    /**
     * Clicks on this field go to CreateAccountClickListener with the value 1. In sandbox mode
     * onCreate writes a fixed currency code into it. Otherwise it is left to the currency loading
     * started at the end of onCreate.
     */
    public TextInputEditText currencyTV;
    /**
     * Made VISIBLE in onCreate only when the has_referral boolean resource is true. Otherwise it
     * keeps whatever visibility the layout gives it.
     */
    public RelativeLayout referralContainer;
    /**
     * Set to GONE for a social sign-up, which removes the password input from the form.
     */
    public RelativeLayout passContainer;
    /**
     * Tapping this icon is handled by CreateAccountClickListener with the value 0.
     */
    public ImageView showPassImg;
    public ProgressBar spinner;

    /**
     * Its click goes to CreateAccountClickListener with the value 2. On the social path onCreate
     * also sets its alpha to 1.0, which makes it fully opaque; the plain path leaves the alpha the
     * layout sets.
     */
    public MaterialButton createAccountBtn;
    /**
     * firstName, lastName and email are read from the launching intent's extras. They fill the
     * form only on the social path, where a null first or last name is shown as empty text.
     */
    public String firstName, lastName, email, referralCodeValue, passwordValue;
    /**
     * token and type also come from the extras, and together they decide the mode. When both are
     * non-null, isSocialAccount becomes true and the password block is hidden. type is then passed
     * through AppSessionHelper.toTitleCase for the description text.
     */
    public String token, type;
    /**
     * Read from the fromScreen extra. Only the values login and startup change the description
     * texts, and only on the social path.
     */
    public String fromScreen;

    public CurrencyClass currency;
    /**
     * Read in onCreate from the api_preferences shared preferences under the key sandbox,
     * defaulting to false when the key is absent. When true, the currency field gets a fixed
     * entry, and neither the currency coroutine nor the error observer is set up.
     */
    public boolean isSandbox;
    /**
     * Never assigned in this class. onResume checks it for null before the static
     * GtmUtils.logScreen call, so a null value ends onResume with throw null.
     */
    public GtmUtils gtmUtils;

    /**
     * Lazy holder. The CreateAccountViewModel instance is only built by the first getValue(),
     * which onCreate makes while setting up the currency load or the LiveData observers. Later
     * getValue() calls return that same instance.
     */
    public final ViewModelLazy viewModel;

    /**
     * Set once in onCreate from the views found in the inflated layout. Every view is passed to
     * the CreateAccountBinding constructor by position, so the argument order must match that
     * constructor.
     */
    public CreateAccountBinding binding;
    /**
     * Of these flags, isSocialAccount is the one this class sets. onCreate sets it when both token
     * and type arrive, and onResume then uses it to pick the screen name it logs.
     */
    public boolean isNameValid, isEmailValid, isLoading, isSocialAccount, isPassVisible;
    /**
     * Registered in onCreate with a StartActivityForResult contract. Whatever result comes back is
     * delivered to CallbackDispatcher with the value 1.
     */
    public ActivityResultLauncher permissionLauncher;

    /**
     * Only prepares the lazy view model; no view or injected field is available yet. ViewModelLazy
     * takes the model class, then a store producer, a factory producer and an extras producer. So
     * the StoreProviderLambda built with 11 supplies the store and the one built with 10 supplies
     * the factory, even though the latter is created first.
     */
    public CreateAccount() {
        super(6);
        StoreProviderLambda storeProviderLambda5 = new StoreProviderLambda(this, 10);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CreateAccountViewModel.class), new StoreProviderLambda(this, 11), storeProviderLambda5, new ActivityLambdaProvider(this, 5));
    }

    /**
     * Navigates back to StartUp and closes this screen. startActivity and finish() are both called
     * before the writeLog check, so a null writeLog ends the method with throw null only after
     * navigation has already been requested, and only the log line is lost.
     */
    public final void goBack() {
        Intent intent = new Intent(this, StartUp.class);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. If a StartUp already exists in the task, the
        // activities above it are cleared instead of a new copy being stacked on top.
        intent.addFlags(67108864);
        startActivity(intent);
        // Without finish() this screen would stay in the back stack if StartUp was not below it,
        // and a later back press could return to the half-filled form.
        finish();
        if (this.writeLog == null) {
            k0_2.E("writeLog");
            throw null;
        }
        WriteLog.log(this, CreateAccount.class, "Back button pressed.Going to StartUp.class");
    }

    /**
     * Sets one message per field in a single pass. A non-empty string becomes that layout's error,
     * and an empty one clears the error and turns error display off, so each call replaces the
     * previous state instead of adding to it. For example, showErrors("", "", "bad email", "", "",
     * "") leaves an error only on emailLayout, clears the first name, last name, password and
     * referral layouts, and hides generalErrorTV. The first name is tested with length(). Each of
     * the other five is passed to k0_2.b together with the empty string to choose its branch.
     */
    public final void showErrors(String firstName, String lastName, String email, String password, String referral, String general) {
        // length() is called directly, so a null firstName throws a NullPointerException before
        // any layout is changed.
        if (firstName.length() > 0) {
            TextInputLayout textInputLayout = this.firstNameLayout;
            if (textInputLayout != null) {
                textInputLayout.setError(firstName);
            } else {
                k0_2.E("firstNameLayout");
                throw null;
            }
        } else {
            CustomTextInputLayout customTextInputLayout2 = this.firstNameLayout;
            if (customTextInputLayout2 != null) {
                customTextInputLayout2.setError(null);
                // Clearing the message alone is not enough here. setErrorEnabled(false) also
                // switches the layout's error display off, and the next non-empty message turns it
                // back on through setError.
                customTextInputLayout2.setErrorEnabled(false);
            } else {
                k0_2.E("firstNameLayout");
                throw null;
            }
        }
        // The last name, email, password and referral fields follow the same pattern as the first
        // name. Only the test differs, and each layout is still null-guarded separately.
        if (!k0_2.b(lastName, "")) {
            TextInputLayout textInputLayout2 = this.lastNameLayout;
            if (textInputLayout2 != null) {
                textInputLayout2.setError(lastName);
            } else {
                k0_2.E("lastNameLayout");
                throw null;
            }
        } else {
            CustomTextInputLayout customTextInputLayout3 = this.lastNameLayout;
            if (customTextInputLayout3 != null) {
                customTextInputLayout3.setError(null);
                customTextInputLayout3.setErrorEnabled(false);
            } else {
                k0_2.E("lastNameLayout");
                throw null;
            }
        }
        if (!k0_2.b(email, "")) {
            TextInputLayout textInputLayout3 = this.emailLayout;
            if (textInputLayout3 != null) {
                textInputLayout3.setError(email);
            } else {
                k0_2.E("emailLayout");
                throw null;
            }
        } else {
            CustomTextInputLayout customTextInputLayout4 = this.emailLayout;
            if (customTextInputLayout4 != null) {
                customTextInputLayout4.setError(null);
                customTextInputLayout4.setErrorEnabled(false);
            } else {
                k0_2.E("emailLayout");
                throw null;
            }
        }
        if (!k0_2.b(password, "")) {
            TextInputLayout textInputLayout4 = this.passLayout;
            if (textInputLayout4 != null) {
                textInputLayout4.setError(password);
            } else {
                k0_2.E("passLayout");
                throw null;
            }
        } else {
            CustomTextInputLayout customTextInputLayout5 = this.passLayout;
            if (customTextInputLayout5 != null) {
                customTextInputLayout5.setError(null);
                customTextInputLayout5.setErrorEnabled(false);
            } else {
                k0_2.E("passLayout");
                throw null;
            }
        }
        if (!k0_2.b(referral, "")) {
            TextInputLayout textInputLayout5 = this.referralLayout;
            if (textInputLayout5 != null) {
                textInputLayout5.setError(referral);
            } else {
                k0_2.E("referralLayout");
                throw null;
            }
        } else {
            CustomTextInputLayout customTextInputLayout6 = this.referralLayout;
            if (customTextInputLayout6 != null) {
                customTextInputLayout6.setError(null);
                customTextInputLayout6.setErrorEnabled(false);
            } else {
                k0_2.E("referralLayout");
                throw null;
            }
        }
        // The general message has no input layout of its own. It goes to a plain TextView that is
        // filled and made VISIBLE (0) in the same step, so the text and its visibility change
        // together.
        if (!k0_2.b(general, "")) {
            TextView textView = this.generalErrorTV;
            if (textView != null) {
                textView.setText(general);
                textView.setVisibility(0);
            } else {
                k0_2.E("generalErrorTV");
                throw null;
            }
        } else {
            View view = this.generalErrorTV;
            if (view != null) {
                // 8 is GONE, so the view takes no space in the form. Its old text stays, but the
                // visible branch always writes new text before showing it again.
                view.setVisibility(8);
            } else {
                k0_2.E("generalErrorTV");
                throw null;
            }
        }
    }

    /** The click listener's name for getUseful(). */
    public final AppSessionHelper getUtils() {
        // Delegates without any extra check, so it ends in the same throw null as getUseful() when
        // useful is unset.
        return getUseful();
    }

    /**
     * This is the only place the class reads useful, so a missing instance always surfaces here as
     * throw null instead of as a later dereference somewhere else.
     */
    public final AppSessionHelper getUseful() {
        AppSessionHelper appSessionHelper = this.useful;
        if (appSessionHelper != null) {
            return appSessionHelper;
        }
        k0_2.E("useful");
        throw null;
    }

    /**
     * Does all screen setup in one pass. It inflates and verifies the views, fills the fields,
     * attaches listeners, registers the launcher, sets up the action bar and texts, reads the
     * preferences and extras, and finally starts the currency work and the observers. The views
     * are checked in nesting order, and i holds the id of the view under test. When a lookup
     * returns null, control falls out of the nested ifs to the throw at the end, which names that
     * id. The return near the end is reached only when every view is present.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // Android requires super.onCreate to be called, and calling it first lets the base
        // activity do its setup before any view is created.
        super.onCreate(bundle);
        // Inflated with no parent and attachToRoot false. The root is later cast to ScrollView and
        // passed to setContentView, so the layout's root view must be a ScrollView or the cast
        // fails.
        View inflate = getLayoutInflater().inflate(R.layout.create_account_redesign, null, false);
        // arrow_right, button_border, ca_input_container, ca_names_container and logo are only
        // checked for presence. They are not passed to the binding, but a missing one still aborts
        // onCreate with the id-naming exception.
        int i = R.id.arrow_right;
        if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.arrow_right) != null) {
            i = R.id.button_border;
            if (ViewBindings.findChildViewById(inflate, R.id.button_border) != null) {
                i = R.id.ca_button;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.ca_button);
                if (materialButton != null) {
                    i = R.id.ca_currency_code;
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.ca_currency_code);
                    if (textInputEditText != null) {
                        i = R.id.ca_currency_layout;
                        CustomTextInputLayout customTextInputLayout = (CustomTextInputLayout) ViewBindings.findChildViewById(inflate, R.id.ca_currency_layout);
                        if (customTextInputLayout != null) {
                            i = R.id.ca_email;
                            TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.ca_email);
                            if (textInputEditText2 != null) {
                                i = R.id.ca_email_layout;
                                CustomTextInputLayout customTextInputLayout2 = (CustomTextInputLayout) ViewBindings.findChildViewById(inflate, R.id.ca_email_layout);
                                if (customTextInputLayout2 != null) {
                                    i = R.id.ca_first_name;
                                    TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.ca_first_name);
                                    if (textInputEditText3 != null) {
                                        i = R.id.ca_first_name_layout;
                                        CustomTextInputLayout customTextInputLayout3 = (CustomTextInputLayout) ViewBindings.findChildViewById(inflate, R.id.ca_first_name_layout);
                                        if (customTextInputLayout3 != null) {
                                            i = R.id.ca_general_desc;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.ca_general_desc);
                                            if (textView != null) {
                                                i = R.id.ca_general_desc2;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.ca_general_desc2);
                                                if (textView2 != null) {
                                                    i = R.id.ca_general_error;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.ca_general_error);
                                                    if (textView3 != null) {
                                                        i = R.id.ca_input_container;
                                                        if ((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.ca_input_container) != null) {
                                                            i = R.id.ca_last_name;
                                                            TextInputEditText textInputEditText4 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.ca_last_name);
                                                            if (textInputEditText4 != null) {
                                                                i = R.id.ca_last_name_layout;
                                                                CustomTextInputLayout customTextInputLayout4 = (CustomTextInputLayout) ViewBindings.findChildViewById(inflate, R.id.ca_last_name_layout);
                                                                if (customTextInputLayout4 != null) {
                                                                    i = R.id.ca_names_container;
                                                                    if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ca_names_container) != null) {
                                                                        i = R.id.ca_newsletter;
                                                                        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.ca_newsletter);
                                                                        if (checkBox != null) {
                                                                            i = R.id.ca_password;
                                                                            TextInputEditText textInputEditText5 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.ca_password);
                                                                            if (textInputEditText5 != null) {
                                                                                i = R.id.ca_password_layout;
                                                                                CustomTextInputLayout customTextInputLayout5 = (CustomTextInputLayout) ViewBindings.findChildViewById(inflate, R.id.ca_password_layout);
                                                                                if (customTextInputLayout5 != null) {
                                                                                    i = R.id.ca_password_layout_container;
                                                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.ca_password_layout_container);
                                                                                    if (relativeLayout2 != null) {
                                                                                        i = R.id.ca_privacy;
                                                                                        CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.ca_privacy);
                                                                                        if (checkBox2 != null) {
                                                                                            i = R.id.ca_referral_code;
                                                                                            TextInputEditText textInputEditText6 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.ca_referral_code);
                                                                                            if (textInputEditText6 != null) {
                                                                                                i = R.id.ca_referral_code_description;
                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.ca_referral_code_description);
                                                                                                if (textView4 != null) {
                                                                                                    i = R.id.ca_referral_code_layout;
                                                                                                    CustomTextInputLayout customTextInputLayout6 = (CustomTextInputLayout) ViewBindings.findChildViewById(inflate, R.id.ca_referral_code_layout);
                                                                                                    if (customTextInputLayout6 != null) {
                                                                                                        i = R.id.ca_referral_container;
                                                                                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.ca_referral_container);
                                                                                                        if (relativeLayout3 != null) {
                                                                                                            i = R.id.ca_spinner;
                                                                                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.ca_spinner);
                                                                                                            if (progressBar != null) {
                                                                                                                i = R.id.logo;
                                                                                                                if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.logo) != null) {
                                                                                                                    // show_pass is looked up after the root cast. Its id
                                                                                                                    // is written to i only in the failure branch after
                                                                                                                    // this block, so the exception still names show_pass
                                                                                                                    // when that is the missing view.
                                                                                                                    ScrollView scrollView = (ScrollView) inflate;
                                                                                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.show_pass);
                                                                                                                    if (imageView3 != null) {
                                                                                                                        // Every view passed here has already been checked
                                                                                                                        // for null above, so the binding is built only from
                                                                                                                        // views that exist.
                                                                                                                        this.binding = new CreateAccountBinding(scrollView, materialButton, textInputEditText, customTextInputLayout, textInputEditText2, customTextInputLayout2, textInputEditText3, customTextInputLayout3, textView, textView2, textView3, textInputEditText4, customTextInputLayout4, checkBox, textInputEditText5, customTextInputLayout5, relativeLayout2, checkBox2, textInputEditText6, textView4, customTextInputLayout6, relativeLayout3, progressBar, imageView3);
                                                                                                                        // The same root given to the binding is shown on
                                                                                                                        // screen, so the views held by the binding and
                                                                                                                        // copied into the fields below are the visible ones.
                                                                                                                        setContentView(scrollView);
                                                                                                                        CreateAccountBinding createAccountBinding = this.binding;
                                                                                                                        // The fields are filled one after another from the
                                                                                                                        // same binding. Later code reads the fields rather
                                                                                                                        // than the binding, so a field left out of this
                                                                                                                        // sequence would hit its null guard at its first
                                                                                                                        // use.
                                                                                                                        k0_2.f(createAccountBinding);
                                                                                                                        MaterialButton maCreateAccountBtn = createAccountBinding.caButton;
                                                                                                                        k0_2.h(maCreateAccountBtn, "caButton");
                                                                                                                        this.createAccountBtn = maCreateAccountBtn;
                                                                                                                        CreateAccountBinding createAccountBinding2 = this.binding;
                                                                                                                        k0_2.f(createAccountBinding2);
                                                                                                                        CheckBox caNewsletter = createAccountBinding2.caNewsletter;
                                                                                                                        k0_2.h(caNewsletter, "caNewsletter");
                                                                                                                        this.newsletterCheckBox = caNewsletter;
                                                                                                                        CreateAccountBinding createAccountBinding3 = this.binding;
                                                                                                                        k0_2.f(createAccountBinding3);
                                                                                                                        ImageView imageView4 = createAccountBinding3.showPass;
                                                                                                                        k0_2.h(imageView4, "showPass");
                                                                                                                        this.showPassImg = imageView4;
                                                                                                                        CreateAccountBinding createAccountBinding4 = this.binding;
                                                                                                                        k0_2.f(createAccountBinding4);
                                                                                                                        ProgressBar progressBar2 = createAccountBinding4.caSpinner;
                                                                                                                        k0_2.h(progressBar2, "caSpinner");
                                                                                                                        this.spinner = progressBar2;
                                                                                                                        CreateAccountBinding createAccountBinding5 = this.binding;
                                                                                                                        k0_2.f(createAccountBinding5);
                                                                                                                        TextInputEditText textInputEditText7 = createAccountBinding5.caEmail;
                                                                                                                        k0_2.h(textInputEditText7, "caEmail");
                                                                                                                        this.emailTV = textInputEditText7;
                                                                                                                        CreateAccountBinding createAccountBinding6 = this.binding;
                                                                                                                        k0_2.f(createAccountBinding6);
                                                                                                                        TextInputEditText textInputEditText8 = createAccountBinding6.caPassword;
                                                                                                                        k0_2.h(textInputEditText8, "caPassword");
                                                                                                                        this.passTV = textInputEditText8;
                                                                                                                        CreateAccountBinding createAccountBinding7 = this.binding;
                                                                                                                        k0_2.f(createAccountBinding7);
                                                                                                                        TextInputEditText textInputEditText9 = createAccountBinding7.caLastName;
                                                                                                                        k0_2.h(textInputEditText9, "caLastName");
                                                                                                                        this.lastNameTV = textInputEditText9;
                                                                                                                        CreateAccountBinding createAccountBinding8 = this.binding;
                                                                                                                        k0_2.f(createAccountBinding8);
                                                                                                                        TextInputEditText textInputEditText10 = createAccountBinding8.caFirstName;
                                                                                                                        k0_2.h(textInputEditText10, "caFirstName");
                                                                                                                        this.firstNameTV = textInputEditText10;
                                                                                                                        CreateAccountBinding createAccountBinding9 = this.binding;
                                                                                                                        k0_2.f(createAccountBinding9);
                                                                                                                        CustomTextInputLayout caEmailLayout = createAccountBinding9.caEmailLayout;
                                                                                                                        k0_2.h(caEmailLayout, "caEmailLayout");
                                                                                                                        this.emailLayout = caEmailLayout;
                                                                                                                        CreateAccountBinding createAccountBinding10 = this.binding;
                                                                                                                        k0_2.f(createAccountBinding10);
                                                                                                                        TextInputEditText textInputEditText11 = createAccountBinding10.caCurrencyCode;
                                                                                                                        k0_2.h(textInputEditText11, "caCurrencyCode");
                                                                                                                        this.currencyTV = textInputEditText11;
                                                                                                                        CreateAccountBinding createAccountBinding11 = this.binding;
                                                                                                                        k0_2.f(createAccountBinding11);
                                                                                                                        TextInputEditText textInputEditText12 = createAccountBinding11.caReferralCode;
                                                                                                                        k0_2.h(textInputEditText12, "caReferralCode");
                                                                                                                        this.referralTV = textInputEditText12;
                                                                                                                        CreateAccountBinding createAccountBinding12 = this.binding;
                                                                                                                        k0_2.f(createAccountBinding12);
                                                                                                                        CustomTextInputLayout caCurrencyLayout = createAccountBinding12.caCurrencyLayout;
                                                                                                                        k0_2.h(caCurrencyLayout, "caCurrencyLayout");
                                                                                                                        CreateAccountBinding createAccountBinding13 = this.binding;
                                                                                                                        k0_2.f(createAccountBinding13);
                                                                                                                        CustomTextInputLayout caPasswordLayout = createAccountBinding13.caPasswordLayout;
                                                                                                                        k0_2.h(caPasswordLayout, "caPasswordLayout");
                                                                                                                        this.passLayout = caPasswordLayout;
                                                                                                                        CreateAccountBinding createAccountBinding14 = this.binding;
                                                                                                                        k0_2.f(createAccountBinding14);
                                                                                                                        CustomTextInputLayout caLastNameLayout = createAccountBinding14.caLastNameLayout;
                                                                                                                        k0_2.h(caLastNameLayout, "caLastNameLayout");
                                                                                                                        this.lastNameLayout = caLastNameLayout;
                                                                                                                        CreateAccountBinding createAccountBinding15 = this.binding;
                                                                                                                        k0_2.f(createAccountBinding15);
                                                                                                                        CustomTextInputLayout caFirstNameLayout = createAccountBinding15.caFirstNameLayout;
                                                                                                                        k0_2.h(caFirstNameLayout, "caFirstNameLayout");
                                                                                                                        this.firstNameLayout = caFirstNameLayout;
                                                                                                                        CreateAccountBinding createAccountBinding16 = this.binding;
                                                                                                                        k0_2.f(createAccountBinding16);
                                                                                                                        CustomTextInputLayout caReferralCodeLayout = createAccountBinding16.caReferralCodeLayout;
                                                                                                                        k0_2.h(caReferralCodeLayout, "caReferralCodeLayout");
                                                                                                                        this.referralLayout = caReferralCodeLayout;
                                                                                                                        CreateAccountBinding createAccountBinding17 = this.binding;
                                                                                                                        k0_2.f(createAccountBinding17);
                                                                                                                        CheckBox caPrivacy = createAccountBinding17.caPrivacy;
                                                                                                                        k0_2.h(caPrivacy, "caPrivacy");
                                                                                                                        this.privacyCB = caPrivacy;
                                                                                                                        CreateAccountBinding createAccountBinding18 = this.binding;
                                                                                                                        k0_2.f(createAccountBinding18);
                                                                                                                        TextView textView5 = createAccountBinding18.caGeneralDesc;
                                                                                                                        k0_2.h(textView5, "caGeneralDesc");
                                                                                                                        this.descriptionTV = textView5;
                                                                                                                        CreateAccountBinding createAccountBinding19 = this.binding;
                                                                                                                        k0_2.f(createAccountBinding19);
                                                                                                                        TextView textView6 = createAccountBinding19.caGeneralDesc2;
                                                                                                                        k0_2.h(textView6, "caGeneralDesc2");
                                                                                                                        this.description2TV = textView6;
                                                                                                                        CreateAccountBinding createAccountBinding20 = this.binding;
                                                                                                                        k0_2.f(createAccountBinding20);
                                                                                                                        TextView textView7 = createAccountBinding20.caGeneralError;
                                                                                                                        k0_2.h(textView7, "caGeneralError");
                                                                                                                        this.generalErrorTV = textView7;
                                                                                                                        CreateAccountBinding createAccountBinding21 = this.binding;
                                                                                                                        k0_2.f(createAccountBinding21);
                                                                                                                        TextView textView8 = createAccountBinding21.caReferralCodeDescription;
                                                                                                                        k0_2.h(textView8, "caReferralCodeDescription");
                                                                                                                        this.referralDescriptionTV = textView8;
                                                                                                                        CreateAccountBinding createAccountBinding22 = this.binding;
                                                                                                                        k0_2.f(createAccountBinding22);
                                                                                                                        RelativeLayout relativeLayout4 = createAccountBinding22.caReferralContainer;
                                                                                                                        k0_2.h(relativeLayout4, "caReferralContainer");
                                                                                                                        this.referralContainer = relativeLayout4;
                                                                                                                        CreateAccountBinding createAccountBinding23 = this.binding;
                                                                                                                        k0_2.f(createAccountBinding23);
                                                                                                                        RelativeLayout relativeLayout5 = createAccountBinding23.caPasswordLayoutContainer;
                                                                                                                        k0_2.h(relativeLayout5, "caPasswordLayoutContainer");
                                                                                                                        this.passContainer = relativeLayout5;
                                                                                                                        // Each field read below repeats the null guard, even
                                                                                                                        // though the assignments just above have already set
                                                                                                                        // it.
                                                                                                                        ImageView imageView5 = this.showPassImg;
                                                                                                                        if (imageView5 == null) {
                                                                                                                            k0_2.E("showPassImg");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // The three click targets share
                                                                                                                        // CreateAccountClickListener and differ only in the
                                                                                                                        // integer passed with this activity: 0 for the
                                                                                                                        // show-password icon, 1 for the currency field and 2
                                                                                                                        // for the create button.
                                                                                                                        imageView5.setOnClickListener(new CreateAccountClickListener(this, 0));
                                                                                                                        TextInputEditText textInputEditText13 = this.currencyTV;
                                                                                                                        if (textInputEditText13 == null) {
                                                                                                                            k0_2.E("currencyTV");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        textInputEditText13.setOnClickListener(new CreateAccountClickListener(this, 1));
                                                                                                                        MaterialButton materialButton2 = this.createAccountBtn;
                                                                                                                        if (materialButton2 == null) {
                                                                                                                            k0_2.E("createAccountBtn");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        materialButton2.setOnClickListener(new CreateAccountClickListener(this, 2));
                                                                                                                        TextInputEditText textInputEditText14 = this.firstNameTV;
                                                                                                                        if (textInputEditText14 == null) {
                                                                                                                            k0_2.E("firstNameTV");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // Each text field gets a new watcher instance, so no
                                                                                                                        // watcher object is shared between fields, although
                                                                                                                        // all four carry the same value 4.
                                                                                                                        textInputEditText14.addTextChangedListener(new TextChangeWatcher(this, 4));
                                                                                                                        TextInputEditText textInputEditText15 = this.lastNameTV;
                                                                                                                        if (textInputEditText15 == null) {
                                                                                                                            k0_2.E("lastNameTV");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        textInputEditText15.addTextChangedListener(new TextChangeWatcher(this, 4));
                                                                                                                        TextInputEditText textInputEditText16 = this.emailTV;
                                                                                                                        if (textInputEditText16 == null) {
                                                                                                                            k0_2.E("emailTV");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        textInputEditText16.addTextChangedListener(new TextChangeWatcher(this, 4));
                                                                                                                        TextInputEditText textInputEditText17 = this.passTV;
                                                                                                                        if (textInputEditText17 == null) {
                                                                                                                            k0_2.E("passTV");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        textInputEditText17.addTextChangedListener(new TextChangeWatcher(this, 4));
                                                                                                                        TextInputEditText textInputEditText18 = this.referralTV;
                                                                                                                        if (textInputEditText18 == null) {
                                                                                                                            k0_2.E("referralTV");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // The referral input reacts to focus changes instead
                                                                                                                        // of to each edit, through FocusChangeListener with
                                                                                                                        // the value 3.
                                                                                                                        textInputEditText18.setOnFocusChangeListener(new FocusChangeListener(this, 3));
                                                                                                                        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
                                                                                                                        // registerForActivityResult must run before the
                                                                                                                        // activity reaches STARTED, and calling it inside
                                                                                                                        // onCreate meets that rule; registering later would
                                                                                                                        // throw an IllegalStateException.
                                                                                                                        this.permissionLauncher = registerForActivityResult(contract, new CallbackDispatcher(this, 1));
                                                                                                                        // getSupportActionBar() returns null when the theme
                                                                                                                        // has no action bar, so the up arrow and title are
                                                                                                                        // set only when one exists. Taps on the up arrow
                                                                                                                        // arrive in onOptionsItemSelected as
                                                                                                                        // android.R.id.home.
                                                                                                                        ActionBar actionBar = getSupportActionBar();
                                                                                                                        if (actionBar != null) {
                                                                                                                            actionBar.setDisplayHomeAsUpEnabled(true);
                                                                                                                            actionBar.setTitle(getString(R.string.btn_create_account));
                                                                                                                        }
                                                                                                                        // A CheckBox is a TextView, so its label can take
                                                                                                                        // HTML text and a movement method like any text
                                                                                                                        // view.
                                                                                                                        TextView textView9 = this.privacyCB;
                                                                                                                        if (textView9 == null) {
                                                                                                                            k0_2.E("privacyCB");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // Both anchors use the def_store_domain string
                                                                                                                        // resource as their host, one with a terms path and
                                                                                                                        // one with a privacy path, each with a _language=1
                                                                                                                        // query. Their link text comes from the terms and
                                                                                                                        // cookie_policy strings.
                                                                                                                        String string = getString(R.string.def_store_domain);
                                                                                                                        // The return value is dropped, but the call still
                                                                                                                        // matters: getUseful() ends in throw null when
                                                                                                                        // useful is unset, so building the label needs that
                                                                                                                        // field even though no value from it is used.
                                                                                                                        getUseful();
                                                                                                                        String strL = "<a href=http://" + string + "/terms?_language=1>" + getString(R.string.terms) + "</a>";
                                                                                                                        String string2 = getString(R.string.def_store_domain);
                                                                                                                        getUseful();
                                                                                                                        String strL2 = "<a href=http://" + string2 + "/privacy?_language=1>" + getString(R.string.cookie_policy) + "</a>";
                                                                                                                        String string3 = getResources().getString(R.string.terms_and_conditions_text);
                                                                                                                        k0_2.h(string3, "getString(...)");
                                                                                                                        // terms_and_conditions_text is used as a format
                                                                                                                        // string with two arguments, the terms anchor first
                                                                                                                        // and the privacy anchor second. A template with
                                                                                                                        // %1$s and %2$s would therefore get the terms link
                                                                                                                        // in slot 1 and the privacy link in slot 2.
                                                                                                                        // Arrays.copyOf only rebuilds the two-element array
                                                                                                                        // at the same length for the varargs call.
                                                                                                                        String str5 = String.format(string3, Arrays.copyOf(new Object[]{strL, strL2}, 2));
                                                                                                                        k0_2.h(str5, "format(...)");
                                                                                                                        getUseful();
                                                                                                                        // fromHtml turns the anchor markup into link spans.
                                                                                                                        // LinkMovementMethod is what makes taps on those
                                                                                                                        // spans open their links; without it the spans would
                                                                                                                        // be drawn but would not react.
                                                                                                                        textView9.setText(AppSessionHelper.fromHtml(str5));
                                                                                                                        textView9.setMovementMethod(LinkMovementMethod.getInstance());
                                                                                                                        TextView textView10 = this.descriptionTV;
                                                                                                                        if (textView10 == null) {
                                                                                                                            k0_2.E("descriptionTV");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // Default description: the your_acc_will_be_created
                                                                                                                        // string followed directly by def_store_domain, with
                                                                                                                        // no separator added here. On the social path, a
                                                                                                                        // fromScreen of login or startup overwrites it
                                                                                                                        // below.
                                                                                                                        textView10.setText(getString(R.string.your_acc_will_be_created) + getString(R.string.def_store_domain));
                                                                                                                        TextInputEditText textInputEditText19 = this.passTV;
                                                                                                                        if (textInputEditText19 == null) {
                                                                                                                            k0_2.E("passTV");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        textInputEditText19.setTypeface(Typeface.DEFAULT);
                                                                                                                        // has_referral is a boolean resource, so its value
                                                                                                                        // is fixed for a given build and configuration, not
                                                                                                                        // chosen at runtime.
                                                                                                                        if (getResources().getBoolean(R.bool.has_referral)) {
                                                                                                                            RelativeLayout relativeLayout6 = this.referralContainer;
                                                                                                                            if (relativeLayout6 == null) {
                                                                                                                                k0_2.E("referralContainer");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            relativeLayout6.setVisibility(0);
                                                                                                                        }
                                                                                                                        // Mode 0 is MODE_PRIVATE. The flag is read once per
                                                                                                                        // onCreate, so a change to the preference only takes
                                                                                                                        // effect when the activity is created again.
                                                                                                                        this.isSandbox = getSharedPreferences("api_preferences", 0).getBoolean("sandbox", false);
                                                                                                                        // getExtras() returns null when the intent carries
                                                                                                                        // no extras. In that case all six extra-backed
                                                                                                                        // fields stay null, isSocialAccount stays false, and
                                                                                                                        // the form keeps its plain layout.
                                                                                                                        BaseBundle extras = getIntent().getExtras();
                                                                                                                        if (extras != null) {
                                                                                                                            // The six keys are read separately, and any absent
                                                                                                                            // key leaves its field null without affecting the
                                                                                                                            // others.
                                                                                                                            this.firstName = extras.getString("firstName");
                                                                                                                            this.lastName = extras.getString("lastName");
                                                                                                                            this.email = extras.getString("email");
                                                                                                                            this.token = extras.getString("token");
                                                                                                                            this.type = extras.getString("type");
                                                                                                                            this.fromScreen = extras.getString("fromScreen");
                                                                                                                            // Both token and type must be present. A token
                                                                                                                            // without a type, or a type without a token, leaves
                                                                                                                            // the screen in plain sign-up mode with the password
                                                                                                                            // block shown.
                                                                                                                            if (this.token != null && this.type != null) {
                                                                                                                                this.isSocialAccount = true;
                                                                                                                                RelativeLayout relativeLayout7 = this.passContainer;
                                                                                                                                if (relativeLayout7 == null) {
                                                                                                                                    k0_2.E("passContainer");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                // GONE removes the whole password container from the
                                                                                                                                // layout, so the form shows no password input for a
                                                                                                                                // social account.
                                                                                                                                relativeLayout7.setVisibility(8);
                                                                                                                                MaterialButton materialButton3 = this.createAccountBtn;
                                                                                                                                if (materialButton3 == null) {
                                                                                                                                    k0_2.E("createAccountBtn");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                materialButton3.setAlpha(1.0f);
                                                                                                                                TextInputEditText textInputEditText20 = this.firstNameTV;
                                                                                                                                if (textInputEditText20 == null) {
                                                                                                                                    k0_2.E("firstNameTV");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                // Null names are replaced with empty text before
                                                                                                                                // being set. The email is passed to setText as it
                                                                                                                                // is.
                                                                                                                                String str6 = this.firstName;
                                                                                                                                if (str6 == null) {
                                                                                                                                    str6 = "";
                                                                                                                                }
                                                                                                                                textInputEditText20.setText(str6);
                                                                                                                                TextInputEditText textInputEditText21 = this.lastNameTV;
                                                                                                                                if (textInputEditText21 == null) {
                                                                                                                                    k0_2.E("lastNameTV");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                String str7 = this.lastName;
                                                                                                                                if (str7 == null) {
                                                                                                                                    str7 = "";
                                                                                                                                }
                                                                                                                                textInputEditText21.setText(str7);
                                                                                                                                TextInputEditText textInputEditText22 = this.emailTV;
                                                                                                                                if (textInputEditText22 == null) {
                                                                                                                                    k0_2.E("emailTV");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                textInputEditText22.setText(this.email);
                                                                                                                                // The description texts change only when fromScreen
                                                                                                                                // is given. toTitleCase is applied to type once, and
                                                                                                                                // the result is used by whichever of the two
                                                                                                                                // branches runs.
                                                                                                                                if (this.fromScreen != null) {
                                                                                                                                    getUseful();
                                                                                                                                    String titleCase = AppSessionHelper.toTitleCase(this.type);
                                                                                                                                    // For login, couldn_t_find_account is formatted with
                                                                                                                                    // the title-cased type as its only argument, and
                                                                                                                                    // fill_details_create_social_account with the
                                                                                                                                    // def_store_domain string. description2TV is then
                                                                                                                                    // made visible.
                                                                                                                                    if (k0_2.b(this.fromScreen, "login")) {
                                                                                                                                        TextView textView11 = this.descriptionTV;
                                                                                                                                        if (textView11 == null) {
                                                                                                                                            k0_2.E("descriptionTV");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        String string4 = getResources().getString(R.string.couldn_t_find_account);
                                                                                                                                        k0_2.h(string4, "getString(...)");
                                                                                                                                        String str9 = String.format(string4, Arrays.copyOf(new Object[]{titleCase}, 1));
                                                                                                                                        k0_2.h(str9, "format(...)");
                                                                                                                                        textView11.setText(str9);
                                                                                                                                        TextView textView12 = this.description2TV;
                                                                                                                                        if (textView12 == null) {
                                                                                                                                            k0_2.E("description2TV");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        String string5 = textView12.getResources().getString(R.string.fill_details_create_social_account);
                                                                                                                                        k0_2.h(string5, "getString(...)");
                                                                                                                                        String str10 = String.format(string5, Arrays.copyOf(new Object[]{textView12.getResources().getString(R.string.def_store_domain)}, 1));
                                                                                                                                        k0_2.h(str10, "format(...)");
                                                                                                                                        textView12.setText(str10);
                                                                                                                                        textView12.setVisibility(0);
                                                                                                                                    } else if (k0_2.b(this.fromScreen, "startup")) {
                                                                                                                                        TextView textView13 = this.descriptionTV;
                                                                                                                                        if (textView13 == null) {
                                                                                                                                            k0_2.E("descriptionTV");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        textView13.setText(getString(R.string.you_have_connected) + " " + titleCase + ".");
                                                                                                                                        TextView textView14 = this.description2TV;
                                                                                                                                        if (textView14 == null) {
                                                                                                                                            k0_2.E("description2TV");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        String string6 = textView14.getResources().getString(R.string.complete_profile);
                                                                                                                                        k0_2.h(string6, "getString(...)");
                                                                                                                                        String str11 = String.format(string6, Arrays.copyOf(new Object[]{textView14.getResources().getString(R.string.def_store_domain)}, 1));
                                                                                                                                        k0_2.h(str11, "format(...)");
                                                                                                                                        textView14.setText(str11);
                                                                                                                                        textView14.setVisibility(0);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                        // Sandbox shows a fixed currency; otherwise the currencies are loaded through the view model.
                                                                                                                        if (this.isSandbox) {
                                                                                                                            // The fixed sandbox entry is only used to put its
                                                                                                                            // code into the currency field. It is not stored in
                                                                                                                            // the currency field of this class.
                                                                                                                            CurrencyClass sandboxCurrency = new CurrencyClass(1, "United States Dollar", "USD", true);
                                                                                                                            TextInputEditText textInputEditText23 = this.currencyTV;
                                                                                                                            if (textInputEditText23 == null) {
                                                                                                                                k0_2.E("currencyTV");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            textInputEditText23.setText(sandboxCurrency.getCode());
                                                                                                                        } else {
                                                                                                                            // This getValue() is the first one on the
                                                                                                                            // non-sandbox path, so it builds the view model
                                                                                                                            // through the lazy holder. The same instance is
                                                                                                                            // handed to the coroutine and is then used for both
                                                                                                                            // LiveData observers.
                                                                                                                            CreateAccountViewModel createAccountViewModel = (CreateAccountViewModel) this.viewModel.getValue();
                                                                                                                            // The coroutine runs on Dispatchers.IO in a new
                                                                                                                            // CoroutineScope with CoroutineStart.DEFAULT, so it
                                                                                                                            // is scheduled at once and onCreate continues
                                                                                                                            // without waiting. LoadCurrenciesIfMissing receives
                                                                                                                            // this activity, the view model and null. Right
                                                                                                                            // after it, errorLiveData is observed through
                                                                                                                            // CreateAccountResultHandler 1; that happens only on
                                                                                                                            // this non-sandbox path.
                                                                                                                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCurrenciesIfMissing(this, createAccountViewModel, null));
                                                                                                                            ((CreateAccountViewModel) this.viewModel.getValue()).errorLiveData.observe(this, new ObserverAdapter(5, new CreateAccountResultHandler(this, 1)));
                                                                                                                        }
                                                                                                                        ((CreateAccountViewModel) this.viewModel.getValue()).resultLiveData.observe(this, new ObserverAdapter(5, new CreateAccountResultHandler(this, 0)));
                                                                                                                        // Reached only when every required view was found,
                                                                                                                        // and the return skips the throw below. Just before
                                                                                                                        // it, resultLiveData is observed through
                                                                                                                        // CreateAccountResultHandler 0 on both paths.
                                                                                                                        // Because observe uses this activity as lifecycle
                                                                                                                        // owner, updates are delivered only while the screen
                                                                                                                        // is at least STARTED, and the observer is removed
                                                                                                                        // when the activity is destroyed.
                                                                                                                        return;
                                                                                                                    }
                                                                                                                    // Only show_pass sets i here, after its lookup has
                                                                                                                    // failed, so the exception below names it and not
                                                                                                                    // the view checked before it.
                                                                                                                    i = R.id.show_pass;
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
        // i holds the id of the first view found missing, so the message names that view's
        // resource. For example, if ca_email were absent from the layout, its name would appear in
        // the exception and the views after it would never be looked up.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Key code 4 is KEYCODE_BACK. Releasing the back key always calls goBack, which starts StartUp
     * and finishes this screen. Other keys do nothing here. Both branches return false, so this
     * method never reports the key event as consumed.
     */
    @Override
    public final boolean onKeyUp(int i, KeyEvent keyEvent) {
        k0_2.i(keyEvent, "event");
        if (i != 4) {
            return false;
        }
        goBack();
        return false;
    }

    /**
     * Only the home item leads to goBack; the up arrow enabled in onCreate produces that id. Every
     * item returns true, so no item is reported as unhandled, including items this method ignores.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        k0_2.i(menuItem, "item");
        if (menuItem.getItemId() != android.R.id.home) {
            return true;
        }
        goBack();
        return true;
    }

    /**
     * onResume runs after onCreate and again on each return to the foreground, so isSocialAccount
     * is already fixed when it runs. The name logged is create_social_account for a social sign-up
     * and create_account otherwise. The third logScreen argument is always false here.
     */
    @Override
    public final void onResume() {
        super.onResume();
        String str = this.isSocialAccount ? "create_social_account" : "create_account";
        if (this.gtmUtils != null) {
            GtmUtils.logScreen(this, str, false);
        } else {
            k0_2.E("gtmUtils");
            throw null;
        }
    }
}
