/*
 * Collects the account e-mail for a password reset and shows the outcome. onCreate inflates the
 * view binding, takes its views into fields, wires the reset button and observes the view model's
 * message. Each message hides the spinner and opens a dialog. Back, from the key or the up arrow,
 * starts Login again and finishes this screen.
 */
package com.melnerio.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelLazy;

import com.globotel123.ui.R;
import com.globotel123.ui.databinding.ForgotPasswordBinding;
import com.melnerio.managers.ManageUI;
import com.melnerio.tools.CustomTextInputLayout;
import com.melnerio.ui.viewmodels.ForgotPasswordViewModel;

import app.analytics2.GtmUtils;
import app.auth.ui.ActivityLambdaProvider;
import app.auth.ui.InjectableActivity;
import app.auth.ui.StoreProviderLambda;
import app.clicks.ClickHandler;
import app.core.AppSessionHelper;

import kotlin.jvm.internal.Reflection;

/**
 * "Forgot password", opened from Login: the user enters the account e-mail and the reset request
 * is sent (ClickHandler case 13 checks the connection and the address first). The server's answer,
 * or the local reason it was not sent, is shown in a dialog. Back returns to Login.
 */
public final class ForgotPassword extends InjectableActivity {
    public static final int DEFAULT_FLAG = 0;

    public GtmUtils gtmUtils;
    public ManageUI manageUI;
    public AppSessionHelper useful;

    public ForgotPasswordBinding binding;
    public EditText emailField;
    public CustomTextInputLayout emailLayout;
    public ProgressBar spinner;
    // The reset button, under the name TextChangeWatcher (kind 6) dims and brightens it by.
    public View forgetPassHolder;

    // Read by the layout listener's keyboard case (LayoutChangeListener kind 1): the scroll view it
    // scrolls, the logo it scrolls towards and whether the keyboard is open. This screen's layout has
    // neither view and nothing registers that listener here, so they stay unset.
    public static final int DEFAULT_CODE = 0;
    public ScrollView scrollView;
    public ImageView logoImg;
    public boolean keyboardVisible;

    /**
     * The view model is created on the first getValue. The three providers give the store, the
     * factory and the creation extras, in that order.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ForgotPasswordViewModel.class),
            new StoreProviderLambda(this, 9), new StoreProviderLambda(this, 8), new ActivityLambdaProvider(this, 8));

    public ForgotPassword() {
        super(8);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated before setContentView, because every view field below is read from this
        // binding.
        binding = ForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActionBar actionBar = getSupportActionBar();
        // The action bar is absent when the theme has none, so the up arrow is set only when one
        // exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        emailField = binding.forgotPassEmail;
        emailLayout = binding.forgotPassEmailLayout;
        spinner = binding.forgotPassSpinner;
        forgetPassHolder = binding.forgotPassButton;
        // Registered after the fields are assigned, so a click never finds them unset.
        binding.forgotPassButton.setOnClickListener(new ClickHandler(this, 13));

        ForgotPasswordViewModel viewModel = (ForgotPasswordViewModel) viewModelLazy.getValue();
        // A LiveData hands its current value to a new observer. So a recreated screen shows the
        // last message again and hides the spinner.
        viewModel.message.observe(this, message -> {
            spinner.setVisibility(ProgressBar.GONE);
            ManageUI.showCustomDialog(manageUI, this, null, message, null, false, true, null, true, null);
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume, so coming back from another app counts as another view.
        GtmUtils.logScreen(this, "forgot_password", false);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow leads the same way as Back. Every item returns true, so none is passed
            // on to the base class.
            onBackPressed();
        }
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Login finished itself when it opened this screen, so it is started again.
        Intent intent = new Intent(this, Login.class);
        // If a Login is still in the task, CLEAR_TOP closes what is above it instead of stacking a
        // second one. finish then removes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
