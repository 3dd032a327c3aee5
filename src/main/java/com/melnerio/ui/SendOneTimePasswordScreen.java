/*
 * Builds the screen that tells the user a one-time password will be sent by SMS to the phone
 * number passed in the launching intent. onCreate inflates and checks the layout, stores its views
 * in fields, and fills in the description text. It then wires the send button to a click handler
 * and observes the view model's result LiveData through a callback dispatcher. The view model is
 * created lazily in the constructor and first resolved in onCreate. The home button and the back
 * key are handled separately from the view model.
 */
package com.melnerio.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.auth.ui.ActivityLambdaProvider;
import app.auth.ui.InjectableActivity;
import app.auth.ui.ObserverAdapter;

import app.callbacks.CallbackDispatcher;

import app.clicks.ClickHandler;

import app.core.AppSessionHelper;

import app.auth.ui.StoreProviderLambda;

import com.globotel123.ui.databinding.SendOtpSmsBinding;

import androidx.appcompat.app.ActionBar;

import androidx.viewbinding.ViewBindings;

import logging.WriteLog;

import kotlin.jvm.internal.Reflection;

import com.globotel123.ui.R;
import com.melnerio.managers.ManageUI;
import com.melnerio.ui.viewmodels.SendOneTimePasswordViewModel;

public final class SendOneTimePasswordScreen extends InjectableActivity {

    public WriteLog settingsStore;
    public AppSessionHelper textFormatter;

    public SendOtpSmsBinding binding;
    /**
     * Built in the constructor but not resolved until getValue is first called in onCreate, after
     * the activity is attached.
     */
    public final ViewModelLazy viewModel;

    public TextView sendOtpDesc;
    /**
     * Stays null when the intent carries no extras or no "phoneNr" key, and is then passed as null
     * into the description format.
     */
    public String phoneNumber;
    public ProgressBar sendOtpSmsSpinner;
    public Button sendOtpSmsButton;
    public static final int DEFAULT_STATE = 0;
    public ManageUI manageUI;

    public SendOneTimePasswordScreen() {
        super(16);
        int i = 6;
        int i2 = 7;
        int i3 = 18;
        StoreProviderLambda factoryProducer = new StoreProviderLambda(this, i);
        // ViewModelLazy takes the view model class, a store producer, a factory producer and a
        // creation-extras producer, in that order.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SendOneTimePasswordViewModel.class), new StoreProviderLambda(this, i2), factoryProducer, new ActivityLambdaProvider(this, i3));
    }

    // The back key goes through onKeyDown before the normal dispatch.
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Key code 4 is KeyEvent.KEYCODE_BACK; the result of onKeyDown is ignored, so the back
        // event is never consumed here and always reaches super.dispatchKeyEvent.
        if (keyCode == 4) {
            onKeyDown(keyCode, event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle(getString(R.string.send_otp_title));
        }

        // The view is inflated with no parent, and its root must be a ConstraintLayout because of
        // the cast further down.
        View inflate = getLayoutInflater().inflate(R.layout.send_otp_sms, null, false);

        // i always holds the id currently being looked up, so the exception names the first
        // missing view; for example, if imageView is found but send_otp_desc is not, i is
        // R.id.send_otp_desc.
        int i = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView);
        if (imageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            i = R.id.send_otp_desc;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.send_otp_desc);
            if (textView != null) {
                i = R.id.send_otp_sms_btn;
                Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.send_otp_sms_btn);
                if (button != null) {
                    i = R.id.send_otp_sms_spinner;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.send_otp_sms_spinner);
                    if (progressBar != null) {
                        // The same root layout is passed both as the binding root and as its main
                        // container.
                        binding = new SendOtpSmsBinding(constraintLayout, imageView, constraintLayout, textView, button, progressBar);
                        setContentView(binding.getRoot());

                        SendOtpSmsBinding binding = this.binding;
                        TextView textView2 = (TextView) binding.sendOtpDesc;
                        sendOtpDesc = textView2;
                        SendOtpSmsBinding binding2 = this.binding;
                        Button button2 = (Button) binding2.sendOtpSmsBtn;
                        sendOtpSmsButton = button2;
                        SendOtpSmsBinding binding3 = this.binding;
                        ProgressBar progressBar2 = (ProgressBar) binding3.sendOtpSmsSpinner;
                        sendOtpSmsSpinner = progressBar2;
                        SendOtpSmsBinding binding4 = this.binding;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) binding4.mainContainer;

                        Button button3 = sendOtpSmsButton;
                        button3.setOnClickListener(new ClickHandler(this, 19));

                        Bundle extras = getIntent().getExtras();
                        if (extras != null) {
                            // Bundle.getString returns null when the key is absent.
                            phoneNumber = extras.getString("phoneNr");
                        }

                        String infoText = getResources().getString(R.string.send_otp_info);
                        Object[] args = {phoneNumber};
                        // Formats with the default locale, inserting the phone number into the
                        // string resource.
                        String finalString = String.format(infoText, args);

                        TextView textView3 = sendOtpDesc;
                        // Parsed as HTML so that any markup in the string resource is rendered
                        // rather than shown as text.
                        textView3.setText(AppSessionHelper.fromHtml(finalString));

                        TextView textView4 = sendOtpDesc;
                        // 17 is Gravity.CENTER.
                        textView4.setGravity(17);

                        SendOneTimePasswordViewModel viewModel = (SendOneTimePasswordViewModel) this.viewModel.getValue();
                        androidx.lifecycle.LiveData otpLiveData = viewModel.resultLiveData;

                        CallbackDispatcher callback = new CallbackDispatcher(this, 15);
                        // Bound to this activity's lifecycle, so results are delivered only while
                        // it is started and the observer is dropped on destroy.
                        otpLiveData.observe(this, new ObserverAdapter(22, callback));
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four view lookups returns null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home button appears because of setDisplayHomeAsUpEnabled in onCreate; every item is
        // reported as handled, including ones that do nothing.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
