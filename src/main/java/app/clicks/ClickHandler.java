package app.clicks;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelKt;

import adapters.SpeedDialAdapter;
import adapters.SpeedDialHolder;

import app.auth.ui.ComposeSmsActivityBase;
import app.auth.ui.SearchFragmentBase;
import app.auth.ui.SocialLoginActivity;
import app.cache.keys.CoreHelper;
import app.core.AppSessionHelper;
import app.core.BillingClientWrapper;
import app.core.NetworkUtils;
import app.tasks.AddNewPinlessRequest;
import app.tasks.ForgotPasswordEmailPrompt;
import app.tasks.ForgotPasswordRequest;
import app.tasks.PostNoInternetMessageTask;
import app.tasks.ResetPinlessFlag;
import app.tasks.ResetPinlessFlagAlt;
import app.tasks.SendOneTimePasswordLambda;
import app.tasks.SetPinlessFlagTrue;
import app.ui.MultipleLinesContinuation;
import app.ui.RechargeWebFragment;
import app.ui.SipConfig;
import app.ui.WelcomeObserver;


import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.globotel123.ui.R;
import com.google.android.material.textfield.TextInputEditText;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.BillingInfo;
import com.melnerio.model.CountryCodeClass;
import com.melnerio.model.CountryData;
import com.melnerio.tools.CustomTextInputLayout;
import com.melnerio.ui.AddNewPinless;
import com.melnerio.ui.BillingInfoActivity;
import com.melnerio.ui.CurrenciesList;
import com.melnerio.ui.ForgotPassword;
import com.melnerio.ui.InAppPurchaseActivity;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.MultipleLinesScreen;
import com.melnerio.ui.NewSms;
import com.melnerio.ui.SendOneTimePasswordScreen;
import com.melnerio.ui.Settings;
import com.melnerio.ui.StartUp;
import com.melnerio.ui.Tutorial;
import com.melnerio.ui.Welcome;
import com.melnerio.ui.contact.ContactInfo;
import com.melnerio.ui.viewmodels.AddNewPinlessViewModel;
import com.melnerio.ui.viewmodels.ForgotPasswordViewModel;
import com.melnerio.ui.viewmodels.SendOneTimePasswordViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;



import logging.WriteLog;




import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;


import screens.ScreenFragment;


import kotlin.text.StringsKt;

import com.globotel123.ui.databinding.ActivityBillingInfoBinding;

import com.google.android.play.core.appupdate.AppUpdateManager;

import widgets.ClearableInput;
import widgets.PasswordToggle;
import widgets.Updatable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * This is one click listener shared by many screens. caseId selects the branch, and target must be
 * the matching type for that branch, or the cast fails with a ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public ClickHandler(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * This validates every billing field and marks each one's error on its own layout, so the user
     * sees all problems at once. It saves and finishes only when all fields pass.
     */
    private void submitBillingInfo() {
        int i = BillingInfoActivity.DEFAULT_FLAGS;
        BillingInfoActivity activity = (BillingInfoActivity) this.target;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        boolean isValid = false;
        ActivityBillingInfoBinding billingInfoBinding = activity.binding;
        Intrinsics.checkNotNull(billingInfoBinding);
        Editable text = ((TextInputEditText) billingInfoBinding.firstNameInput).getText();
        // An empty or null first name clears isValid. It is the first field checked and the only
        // one that sets isValid to true, so every later failure must reset it to false.
        if (text != null && text.length() != 0) {
            isValid = true;
            ActivityBillingInfoBinding billingInfoBinding2 = activity.binding;
            Intrinsics.checkNotNull(billingInfoBinding2);
            ((CustomTextInputLayout) billingInfoBinding2.firstNameLayout).setError(null);
        } else {
            ActivityBillingInfoBinding billingInfoBinding2 = activity.binding;
            Intrinsics.checkNotNull(billingInfoBinding2);
            CustomTextInputLayout customTextInputLayout = (CustomTextInputLayout) billingInfoBinding2.firstNameLayout;
            String string = activity.getString(R.string.please_enter_your_first_name);
            customTextInputLayout.setError(string);
        }
        ActivityBillingInfoBinding billingInfoBinding3 = activity.binding;
        Intrinsics.checkNotNull(billingInfoBinding3);
        Editable text2 = ((TextInputEditText) billingInfoBinding3.lastNameInput).getText();
        if (text2 != null && text2.length() != 0) {
            ActivityBillingInfoBinding billingInfoBinding4 = activity.binding;
            Intrinsics.checkNotNull(billingInfoBinding4);
            ((CustomTextInputLayout) billingInfoBinding4.lastNameLayout).setError(null);
        } else {
            ActivityBillingInfoBinding billingInfoBinding5 = activity.binding;
            Intrinsics.checkNotNull(billingInfoBinding5);
            CustomTextInputLayout customTextInputLayout = (CustomTextInputLayout) billingInfoBinding5.lastNameLayout;
            String string = activity.getString(R.string.please_enter_your_last_name);
            customTextInputLayout.setError(string);
            isValid = false;
        }
        ActivityBillingInfoBinding billingInfoBinding6 = activity.binding;
        Intrinsics.checkNotNull(billingInfoBinding6);
        Editable text3 = ((TextInputEditText) billingInfoBinding6.addressInput).getText();
        if (text3 != null && text3.length() != 0) {
            ActivityBillingInfoBinding billingInfoBinding7 = activity.binding;
            Intrinsics.checkNotNull(billingInfoBinding7);
            ((CustomTextInputLayout) billingInfoBinding7.addressLayout).setError(null);
        } else {
            ActivityBillingInfoBinding billingInfoBinding8 = activity.binding;
            Intrinsics.checkNotNull(billingInfoBinding8);
            CustomTextInputLayout customTextInputLayout2 = (CustomTextInputLayout) billingInfoBinding8.addressLayout;
            String string2 = activity.getString(R.string.please_enter_your_address);
            customTextInputLayout2.setError(string2);
            isValid = false;
        }
        ActivityBillingInfoBinding billingInfoBinding9 = activity.binding;
        Intrinsics.checkNotNull(billingInfoBinding9);
        Editable text4 = ((TextInputEditText) billingInfoBinding9.cityInput).getText();
        if (text4 != null && text4.length() != 0) {
            ActivityBillingInfoBinding billingInfoBinding10 = activity.binding;
            Intrinsics.checkNotNull(billingInfoBinding10);
            ((CustomTextInputLayout) billingInfoBinding10.cityLayout).setError(null);
        } else {
            ActivityBillingInfoBinding billingInfoBinding11 = activity.binding;
            Intrinsics.checkNotNull(billingInfoBinding11);
            CustomTextInputLayout customTextInputLayout3 = (CustomTextInputLayout) billingInfoBinding11.cityLayout;
            String string3 = activity.getString(R.string.please_enter_city);
            customTextInputLayout3.setError(string3);
            isValid = false;
        }
        ActivityBillingInfoBinding billingInfoBinding12 = activity.binding;
        Intrinsics.checkNotNull(billingInfoBinding12);
        Editable text5 = ((TextInputEditText) billingInfoBinding12.zipInput).getText();
        if (text5 != null && text5.length() != 0) {
            ActivityBillingInfoBinding billingInfoBinding13 = activity.binding;
            Intrinsics.checkNotNull(billingInfoBinding13);
            ((CustomTextInputLayout) billingInfoBinding13.zipLayout).setError(null);
        } else {
            ActivityBillingInfoBinding billingInfoBinding14 = activity.binding;
            Intrinsics.checkNotNull(billingInfoBinding14);
            CustomTextInputLayout customTextInputLayout4 = (CustomTextInputLayout) billingInfoBinding14.zipLayout;
            String string4 = activity.getString(R.string.please_enter_zip);
            customTextInputLayout4.setError(string4);
            isValid = false;
        }
        ActivityBillingInfoBinding billingInfoBinding15 = activity.binding;
        Intrinsics.checkNotNull(billingInfoBinding15);
        TextInputEditText textInputEditText = (TextInputEditText) billingInfoBinding15.phoneInput;
        Editable text6 = textInputEditText.getText();

        if (text6 == null || text6.length() == 0) {
            isValid = false;
            ActivityBillingInfoBinding billingInfoBinding16 = activity.binding;
            Intrinsics.checkNotNull(billingInfoBinding16);
            CustomTextInputLayout customTextInputLayout5 = (CustomTextInputLayout) billingInfoBinding16.phoneLayout;
            String string5 = activity.getString(R.string.please_enter_phone);
            customTextInputLayout5.setError(string5);
        } else {
            // The phone format check runs only on non-empty input. Empty input and a badly
            // formatted number get different error messages.
            if (activity.manageNumbers == null) {
                Intrinsics.throwUninitializedPropertyAccessException("numbersManager");
                throw null;
            }
            String valueOf = String.valueOf(textInputEditText.getText());
            if (ManageNumbers.isPhoneNumber(valueOf)) {
                ActivityBillingInfoBinding billingInfoBinding17 = activity.binding;
                Intrinsics.checkNotNull(billingInfoBinding17);
                ((CustomTextInputLayout) billingInfoBinding17.phoneLayout).setError(null);
            } else {
                isValid = false;
                ActivityBillingInfoBinding billingInfoBinding18 = activity.binding;
                Intrinsics.checkNotNull(billingInfoBinding18);
                CustomTextInputLayout customTextInputLayout6 = (CustomTextInputLayout) billingInfoBinding18.phoneLayout;
                String string6 = activity.getString(R.string.number_not_int_format);
                customTextInputLayout6.setError(string6);
            }
        }

        ActivityBillingInfoBinding billingInfoBinding19 = activity.binding;
        Intrinsics.checkNotNull(billingInfoBinding19);
        TextInputEditText textInputEditText2 = (TextInputEditText) billingInfoBinding19.emailInput;
        Editable text7 = textInputEditText2.getText();
        if (text7 == null || text7.length() == 0) {
            isValid = false;
            ActivityBillingInfoBinding billingInfoBinding20 = activity.binding;
            Intrinsics.checkNotNull(billingInfoBinding20);
            CustomTextInputLayout customTextInputLayout7 = (CustomTextInputLayout) billingInfoBinding20.emailLayout;
            String string7 = activity.getString(R.string.please_enter_a_valid_email);
            customTextInputLayout7.setError(string7);
        } else {
            if (activity.stateHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("useful");
                throw null;
            }
            // An email that fails validation clears isValid but leaves any earlier error text on
            // its layout unchanged.
            if (AppSessionHelper.isValidEmail(textInputEditText2.getText())) {
                ActivityBillingInfoBinding billingInfoBinding21 = activity.binding;
                Intrinsics.checkNotNull(billingInfoBinding21);
                ((CustomTextInputLayout) billingInfoBinding21.emailLayout).setError(null);
            } else {
                isValid = false;
            }
        }
        ActivityBillingInfoBinding billingInfoBinding23 = activity.binding;
        Intrinsics.checkNotNull(billingInfoBinding23);
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) billingInfoBinding23.countryInput;
        Editable text8 = autoCompleteTextView.getText();
        if (text8 != null && text8.length() != 0) {
            CountryData countryData = null;
            // A country is accepted only if its text exactly matches a name in countryList. The
            // comparison is case-sensitive, and null entries are skipped by comparing their name
            // as null.
            Iterator it = ((Iterable) activity.countryList).iterator();
            while (it.hasNext()) {
                CountryData countryData7 = (CountryData) it.next();
                if (Intrinsics.areEqual(countryData7 != null ? countryData7.getName() : null, autoCompleteTextView.getText().toString())) {
                    countryData = countryData7;
                    break;
                }
            }
            if (countryData != null) {
                ActivityBillingInfoBinding billingInfoBinding24 = activity.binding;
                Intrinsics.checkNotNull(billingInfoBinding24);
                ((CustomTextInputLayout) billingInfoBinding24.countryLayout).setError(null);
            } else {
                isValid = false;
                ActivityBillingInfoBinding billingInfoBinding25 = activity.binding;
                Intrinsics.checkNotNull(billingInfoBinding25);
                CustomTextInputLayout customTextInputLayout9 = (CustomTextInputLayout) billingInfoBinding25.countryLayout;
                String string9 = activity.getString(R.string.please_enter_country);
                customTextInputLayout9.setError(string9);
            }
        } else {
            isValid = false;
            ActivityBillingInfoBinding billingInfoBinding26 = activity.binding;
            Intrinsics.checkNotNull(billingInfoBinding26);
            CustomTextInputLayout customTextInputLayout10 = (CustomTextInputLayout) billingInfoBinding26.countryLayout;
            String string10 = activity.getString(R.string.please_enter_country);
            customTextInputLayout10.setError(string10);
        }
        ActivityBillingInfoBinding billingInfoBinding27 = activity.binding;
        Intrinsics.checkNotNull(billingInfoBinding27);
        AutoCompleteTextView autoCompleteTextView2 = (AutoCompleteTextView) billingInfoBinding27.stateInput;
        Editable text9 = autoCompleteTextView2.getText();
        String str = null;
        // A state is accepted only on an exact match in stateList. The matched value is kept in
        // str and also decides whether saving may proceed.
        if (text9 != null && text9.length() != 0) {
            Iterator it2 = ((Iterable) activity.stateList).iterator();
            while (it2.hasNext()) {
                String state = (String) it2.next();
                if (Intrinsics.areEqual(state, autoCompleteTextView2.getText().toString())) {
                    str = state;
                    break;
                }
            }
            if (str == null) {
                ActivityBillingInfoBinding billingInfoBinding28 = activity.binding;
                Intrinsics.checkNotNull(billingInfoBinding28);
                ((CustomTextInputLayout) billingInfoBinding28.stateLayout).setError("Please enter a valid state");
            } else {
                ActivityBillingInfoBinding billingInfoBinding29 = activity.binding;
                Intrinsics.checkNotNull(billingInfoBinding29);
                ((CustomTextInputLayout) billingInfoBinding29.stateLayout).setError(null);
            }
        } else {
            ActivityBillingInfoBinding billingInfoBinding30 = activity.binding;
            Intrinsics.checkNotNull(billingInfoBinding30);
            ((CustomTextInputLayout) billingInfoBinding30.stateLayout).setError("Please enter a valid state");
        }
        // A missing or unknown state always blocks saving, even when every other field is valid
        if (!isValid || str == null) {
            // A single short toast is shown on any failure, and the activity stays open.
            Toast.makeText(activity, "All fields are mandatory", 0).show();
            return;
        }
        BillingInfo billingInfo = new BillingInfo(0);
        ActivityBillingInfoBinding billingInfoBinding31 = activity.binding;
        Intrinsics.checkNotNull(billingInfoBinding31);
        // Saved fields are trimmed, while validation only checked that they were non-empty. Input
        // made only of spaces therefore passes validation and is saved as an empty string.
        String firstName = StringsKt.trim(String.valueOf(((TextInputEditText) billingInfoBinding31.firstNameInput).getText())).toString();
        billingInfo.setFirstName(firstName);
        ActivityBillingInfoBinding billingInfoBinding32 = activity.binding;
        Intrinsics.checkNotNull(billingInfoBinding32);
        String lastName = StringsKt.trim(String.valueOf(((TextInputEditText) billingInfoBinding32.lastNameInput).getText())).toString();
        billingInfo.setLastName(lastName);
        ActivityBillingInfoBinding billingInfoBinding33 = activity.binding;
        Intrinsics.checkNotNull(billingInfoBinding33);
        String address = StringsKt.trim(String.valueOf(((TextInputEditText) billingInfoBinding33.addressInput).getText())).toString();
        billingInfo.setAddress(address);
        ActivityBillingInfoBinding billingInfoBinding34 = activity.binding;
        Intrinsics.checkNotNull(billingInfoBinding34);
        String city = StringsKt.trim(String.valueOf(((TextInputEditText) billingInfoBinding34.cityInput).getText())).toString();
        billingInfo.setCity(city);
        ActivityBillingInfoBinding billingInfoBinding35 = activity.binding;
        Intrinsics.checkNotNull(billingInfoBinding35);
        String zip = StringsKt.trim(String.valueOf(((TextInputEditText) billingInfoBinding35.zipInput).getText())).toString();
        billingInfo.setZip(zip);
        ActivityBillingInfoBinding billingInfoBinding36 = activity.binding;
        Intrinsics.checkNotNull(billingInfoBinding36);
        String phone = StringsKt.trim(String.valueOf(((TextInputEditText) billingInfoBinding36.phoneInput).getText())).toString();
        billingInfo.setPhone(phone);
        ActivityBillingInfoBinding billingInfoBinding37 = activity.binding;
        Intrinsics.checkNotNull(billingInfoBinding37);
        String email = StringsKt.trim(String.valueOf(((TextInputEditText) billingInfoBinding37.emailInput).getText())).toString();
        billingInfo.setEmail(email);
        ActivityBillingInfoBinding billingInfoBinding38 = activity.binding;
        Intrinsics.checkNotNull(billingInfoBinding38);
        // The country is stored by its code, not its name. The lookup is repeated on the trimmed
        // text, which already matched during validation unless surrounding spaces make it differ,
        // in which case the code is null.
        String countryName = StringsKt.trim(((AutoCompleteTextView) billingInfoBinding38.countryInput).getText().toString()).toString();
        CountryData countryData9 = null;
        Iterator it3 = ((Iterable) activity.countryList).iterator();
        while (it3.hasNext()) {
            CountryData countryData8 = (CountryData) it3.next();
            if (Intrinsics.areEqual(countryData8 != null ? countryData8.getName() : null, countryName)) {
                countryData9 = countryData8;
                break;
            }
        }
        billingInfo.setCountry(countryData9 != null ? countryData9.getCode() : null);
        ActivityBillingInfoBinding billingInfoBinding39 = activity.binding;
        Intrinsics.checkNotNull(billingInfoBinding39);
        String stateName = StringsKt.trim(((AutoCompleteTextView) billingInfoBinding39.stateInput).getText().toString()).toString();
        billingInfo.setState(stateName);
        Intent intent = new Intent();
        new Bundle();
        // The OK result is set before saving, and the activity finishes only after saveBillingInfo
        // returns.
        activity.setResult(-1, intent);
        if (activity.stateHelper != null) {
            AppSessionHelper.saveBillingInfo(activity, billingInfo);
            activity.finish();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("useful");
            throw null;
        }
    }

    @Override
    public void onClick(View view) {
        // Any caseId that has no case of its own, including 23 and above, falls to the default
        // branch and must target a ContactInfo.
        switch (caseId) {
            case 0:
                CancelableTask cancelableTask = (CancelableTask) this.target;
                Intrinsics.checkNotNullParameter(cancelableTask, "this$0");
                cancelableTask.cancel();
                break;
            case 1:
                int i2 = ScreenFragment.DEFAULT_TAG;
                ScreenFragment screenFragment = (ScreenFragment) this.target;
                Intrinsics.checkNotNullParameter(screenFragment, "this$0");
                screenFragment.dismiss();
                break;
            case 2:
                int i3 = com.google.android.material.datepicker.l_2.g1;
                com.google.android.material.datepicker.l_2 pickerFragment = (com.google.android.material.datepicker.l_2) this.target;

                pickerFragment.e0();
                throw null;
            case 3:
                ClearableInput clearableInput = (ClearableInput) this.target;

                EditText editText = clearableInput.input;
                // A null input field makes this click do nothing, and listeners are not notified.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearableInput.notifyChanged();
                    break;
                }
                break;
            case 4:
                ((Updatable) this.target).update();
                break;
            case 5:
                PasswordToggle passwordToggle = (PasswordToggle) this.target;
                TextView textView = passwordToggle.passwordField;
                if (textView != null) {
                    // The caret position is saved before switching between hidden and visible
                    // text, because changing the transformation method moves the selection. It is
                    // restored only when it was valid (not negative).
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggle.passwordField;
                    if (textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        // A field that is currently hidden is revealed. Any other state, including
                        // no transformation at all, is set to hidden.
                        passwordToggle.passwordField.setTransformationMethod(null);
                    } else {
                        passwordToggle.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.passwordField.setSelection(selectionEnd);
                    }
                    passwordToggle.notifyChanged();
                }
                break;
            case 6:
                int i4 = SearchFragmentBase.DEFAULT_FLAGS;
                SearchFragmentBase searchFragmentBase = (SearchFragmentBase) this.target;
                Intrinsics.checkNotNullParameter(searchFragmentBase, "this$0");

                // The search text is cleared before the keyboard is hidden.
                searchFragmentBase.getSearchInput().setText("");
                if (searchFragmentBase.uiManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIManage");
                    throw null;
                }
                Context context = searchFragmentBase.context;
                Intrinsics.checkNotNull(context);
                ManageUI.hideKeyboard(context, searchFragmentBase.getSearchInput().getWindowToken());
                if (Intrinsics.areEqual(searchFragmentBase.placeholderName, "input_search_listener")) {
                    Intrinsics.throwUninitializedPropertyAccessException("sideIndexLL");
                    throw null;
                }
                break;
            case 7:
                int i5 = ComposeSmsActivityBase.DEFAULT_MODE;
                ComposeSmsActivityBase composeSmsActivityBase = (ComposeSmsActivityBase) this.target;
                Intrinsics.checkNotNullParameter(composeSmsActivityBase, "this$0");

                WriteLog logger = composeSmsActivityBase.getSmsPresenter();
                Class<?> cls = composeSmsActivityBase.getClass();
                logger.getClass();
                WriteLog.log(composeSmsActivityBase, cls, "Send SMS button pushed");
                // Sending is refused while isSending is set, and a dialog is shown instead.
                if (composeSmsActivityBase.isSending) {
                    ManageUI.showCustomDialog(composeSmsActivityBase.getUiManager(), composeSmsActivityBase, composeSmsActivityBase.getString(R.string.failed), composeSmsActivityBase.getString(R.string.sms_too_long), null, false, false, null, true, null, 30706);
                    break;
                } else {
                    AppSessionHelper helper = composeSmsActivityBase.getUsefulHelper();
                    Activity hostActivity = composeSmsActivityBase.getHostActivity();
                    Intrinsics.checkNotNull(hostActivity);
                    // Nothing happens when there is no internet connection, beyond whatever
                    // checkInternet itself shows. An empty body is rejected with a dialog.
                    if (helper.checkInternet(hostActivity)) {
                        String body = composeSmsActivityBase.getBodyEditText().getText().toString();
                        if (body.length() == 0) {
                            ManageUI.showCustomDialog(composeSmsActivityBase.getUiManager(), composeSmsActivityBase, composeSmsActivityBase.getString(R.string.failed), composeSmsActivityBase.getString(R.string.empty_content_sms_alert), null, false, false, null, true, null, 30706);
                        } else {
                            composeSmsActivityBase.displayMessage(body);
                        }
                    }
                }
                break;
            case 8:
                AlertDialog signInDialog = SocialLoginActivity.googleSignInDialog;
                SocialLoginActivity socialLoginActivity = (SocialLoginActivity) this.target;
                Intrinsics.checkNotNullParameter(socialLoginActivity, "this$0");
                socialLoginActivity.startAppleLogin();
                break;
            case 9:
                int i6 = SpeedDialAdapter.VIEW_TYPE;
                SpeedDialHolder speedDialHolder = (SpeedDialHolder) this.target;
                Intrinsics.checkNotNullParameter(speedDialHolder, "$holder");
                // Clicking the row delegates to the holder's action button so that both behave the
                // same.
                speedDialHolder.actionButton.performClick();
                break;
            case 10:
                int i7 = AddNewPinless.initialValue;
                AddNewPinless addNewPinless = (AddNewPinless) this.target;
                Intrinsics.checkNotNullParameter(addNewPinless, "this$0");
                if (addNewPinless.manageUI != null) {
                    View numberLayout = addNewPinless.numberLayout;
                    if (numberLayout != null) {
                        ManageUI.hideKeyboard(addNewPinless, numberLayout.getWindowToken());
                        AddNewPinlessViewModel viewModel = addNewPinless.getViewModel();
                        EditText numberEditText = addNewPinless.numberEditText;
                        if (numberEditText == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("numberET");
                            throw null;
                        }
                        String phoneNumber = numberEditText.getText().toString();
                        Intrinsics.checkNotNullParameter(phoneNumber, "number");
                        viewModel.networkUtils.getClass();
                        // When offline, the pending flag is reset on the view model scope and no
                        // request is sent.
                        if (!NetworkUtils.isOnline(addNewPinless)) {
                            viewModel.logger.getClass();
                            WriteLog.log(addNewPinless, AddNewPinlessViewModel.class, "No internet connection");
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetPinlessFlag(viewModel, null));
                        } else {
                            Object currentCountry = viewModel.countryFlow.getValue();
                            // An unset flow value is treated as no country selected.
                            CountryCodeClass countryCode = (CountryCodeClass) currentCountry;
                            String code;
                            if (countryCode != null) {
                                code = countryCode.getValue();
                            } else {
                                code = null;
                            }
                            // The request is sent only for numbers of 6 to 18 characters with a
                            // non-empty country code. For example, a 5-digit number resets the
                            // flag instead of sending the request.
                            if (phoneNumber.length() >= 6 && phoneNumber.length() <= 18 && !Intrinsics.areEqual(code, "") && code != null) {
                                // The flag is set on the view model scope before the request
                                // starts on the background dispatcher.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetPinlessFlagTrue(viewModel, null));
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNewPinlessRequest(viewModel, phoneNumber, addNewPinless, null));
                            } else {
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetPinlessFlagAlt(viewModel, null));
                            }
                        }
                        if (addNewPinless.prefs != null) {
                            WriteLog.log(addNewPinless, AddNewPinless.class, "Add pinless button clicked");
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("writeLog");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("numberTIL");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("UIManager");
                    throw null;
                }
            case 11:
                submitBillingInfo();
                break;
            case 12:
                int i8 = CurrenciesList.defaultValue;
                CurrenciesList currenciesList = (CurrenciesList) this.target;
                Intrinsics.checkNotNullParameter(currenciesList, "this$0");
                if (currenciesList.settingsStore != null) {
                    WriteLog.log(currenciesList, CurrenciesList.class, "currencySaveButton button pressed - Save currency.");
                    Intent intent = new Intent();
                    // The chosen currency is returned under the "currency" extra with an OK
                    // result.
                    intent.putExtra("currency", currenciesList.currency);
                    currenciesList.setResult(-1, intent);
                    currenciesList.finish();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("writeLog");
                    throw null;
                }
            case 13:
                int i9 = ForgotPassword.DEFAULT_FLAG;
                ForgotPassword forgotPassword = (ForgotPassword) this.target;
                Intrinsics.checkNotNullParameter(forgotPassword, "this$0");
                ProgressBar progressBar = forgotPassword.spinner;
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spinner");
                    throw null;
                }
                // Clicks are ignored while the spinner is showing, which prevents duplicate reset
                // requests. The spinner is shown before the network and email checks run.
                if (progressBar.getVisibility() != 0) {
                    if (forgotPassword.uiManager != null) {
                        EditText emailEditText = forgotPassword.emailField;
                        if (emailEditText == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("emailET");
                            throw null;
                        }
                        ManageUI.hideKeyboard(forgotPassword, emailEditText.getWindowToken());
                        ProgressBar progressBar2 = forgotPassword.spinner;
                        if (progressBar2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("spinner");
                            throw null;
                        }
                        CoreHelper.showView(progressBar2);
                        CustomTextInputLayout customTextInputLayout = forgotPassword.emailLayout;
                        if (customTextInputLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("emailTIL");
                            throw null;
                        }
                        // The previous error is cleared before a new attempt, so a stale message
                        // does not stay visible beside the new result.
                        customTextInputLayout.setError(null);
                        customTextInputLayout.setErrorEnabled(false);
                        EditText emailEditText2 = forgotPassword.emailField;
                        if (emailEditText2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("emailET");
                            throw null;
                        }
                        String email = emailEditText2.getText().toString();
                        ForgotPasswordViewModel forgotPasswordViewModel = (ForgotPasswordViewModel) forgotPassword.viewModelLazy.getValue();
                        Intrinsics.checkNotNullParameter(email, "email");
                        forgotPasswordViewModel.networkUtils.getClass();
                        if (!NetworkUtils.isOnline(forgotPassword)) {
                            BuildersKt.launch(ViewModelKt.getViewModelScope(forgotPasswordViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostNoInternetMessageTask(forgotPasswordViewModel, forgotPassword, null));
                        } else {
                            forgotPasswordViewModel.usefulHelper.getClass();
                            // Offline is checked before the email format, so an offline user with
                            // a bad email gets the no-internet message.
                            if (!AppSessionHelper.isValidEmail(email)) {
                                BuildersKt.launch(ViewModelKt.getViewModelScope(forgotPasswordViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForgotPasswordEmailPrompt(forgotPasswordViewModel, forgotPassword, null));
                            } else {
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForgotPasswordRequest(forgotPasswordViewModel, email, forgotPassword, null));
                            }
                        }
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("UIManager");
                        throw null;
                    }
                }
                break;
            case 14: {
                int i10 = InAppPurchaseActivity.DEFAULT_FLAG;
                InAppPurchaseActivity inAppPurchaseActivity = (InAppPurchaseActivity) this.target;
                Intrinsics.checkNotNullParameter(inAppPurchaseActivity, "this$0");
                inAppPurchaseActivity.getUsefulHelper();
                // A user with no stored billing info is sent to enter it first. The purchase flow
                // itself starts only on a later click, once billing info exists.
                if (AppSessionHelper.getBillingInfo(inAppPurchaseActivity) == null) {
                    ActivityResultLauncher resultLauncher = inAppPurchaseActivity.resultLauncher;
                    if (resultLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mResultLauncher");
                        throw null;
                    }
                    resultLauncher.launch(new Intent(inAppPurchaseActivity, BillingInfoActivity.class));
                } else {
                    BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                    ProductDetails productDetails = inAppPurchaseActivity.pendingProduct;
                    if (productDetails == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("singleProduct");
                        throw null;
                    }
                    paramsBuilder.setProductDetails(productDetails);
                    // The real BillingClient builds and checks the flow params and launches the purchase screen.
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(CollectionsKt.listOf(paramsBuilder.build())).build();
                    inAppPurchaseActivity.getWriteLogger();
                    WriteLog.log(inAppPurchaseActivity, InAppPurchaseActivity.class, "Billing flow launched!");
                    BillingClientWrapper billingClientWrapper = inAppPurchaseActivity.billingClientWrapper;
                    if (billingClientWrapper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClientWrapper");
                        throw null;
                    }
                    BillingResult billingResult = billingClientWrapper.billingClient.launchBillingFlow(inAppPurchaseActivity, flowParams);
                    Intrinsics.checkNotNullExpressionValue(billingResult, "launchBillingFlow(...)");
                    // The view model receives every outcome of the launch attempt, whether ok or
                    // an error.
                    inAppPurchaseActivity.getViewModel().billingResult.j(billingResult);
                }
                break;
            }
            case 15:
                SipConfig sipConfig = MainActivity.defaultSipConfig;
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                AppUpdateManager updateManager = mainActivity.appUpdateManager;
                if (updateManager != null) {
                    updateManager.completeUpdate();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
            case 16:
                int i18 = MultipleLinesScreen.INITIAL_STATE;
                MultipleLinesScreen multipleLinesScreen = (MultipleLinesScreen) this.target;
                Intrinsics.checkNotNullParameter(multipleLinesScreen, "this$0");
                CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                // This runs on the main dispatcher; the default context read above is not used by
                // the launch.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultipleLinesContinuation(multipleLinesScreen, null));
                break;
            case 17:
                int i19 = NewSms.DEFAULT_FLAG;
                NewSms newSms = (NewSms) this.target;
                Intrinsics.checkNotNullParameter(newSms, "this$0");
                newSms.reload();
                break;
            case 18:
                int i20 = RechargeWebFragment.DEFAULT_CODE;
                RechargeWebFragment rechargeWebFragment = (RechargeWebFragment) this.target;
                Intrinsics.checkNotNullParameter(rechargeWebFragment, "this$0");
                rechargeWebFragment.handleBackNavigation();
                break;
            case 19:
                int i21 = SendOneTimePasswordScreen.DEFAULT_STATE;
                SendOneTimePasswordScreen sendOneTimePasswordScreen = (SendOneTimePasswordScreen) this.target;
                Intrinsics.checkNotNullParameter(sendOneTimePasswordScreen, "this$0");
                String str5 = sendOneTimePasswordScreen.phoneNumber;
                // A null phone number makes this a no-op. Otherwise the OTP request starts before
                // the spinner is shown.
                if (str5 != null) {
                    SendOneTimePasswordViewModel sendOneTimePasswordViewModel = (SendOneTimePasswordViewModel) sendOneTimePasswordScreen.viewModel.getValue();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendOneTimePasswordLambda(sendOneTimePasswordViewModel, sendOneTimePasswordScreen, str5, null));
                    if (sendOneTimePasswordScreen.stateService != null) {
                        WriteLog.log(sendOneTimePasswordScreen, SendOneTimePasswordScreen.class, "send_otp_sms_btn pressed.");
                        View view2 = sendOneTimePasswordScreen.sendOtpSmsSpinner;
                        if (view2 != null) {
                            view2.setVisibility(0);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("sendOtpSmsSpinner");
                            throw null;
                        }

                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("writeLog");
                        throw null;
                    }
                }
                break;
            case 20:
                int i22 = Tutorial.INITIAL_COUNT;
                Tutorial tutorial = (Tutorial) this.target;
                Intrinsics.checkNotNullParameter(tutorial, "this$0");
                Intent intent2 = new Intent(tutorial, (Class<?>) StartUp.class);
                intent2.addFlags(67108864);
                // The start screen is launched first and then the tutorial finishes, so the back
                // button does not return to the tutorial.
                tutorial.startActivity(intent2);
                tutorial.finish();
                break;
            case 21:
                int i23 = Tutorial.SixthSlideFragment.INITIAL_COUNT;
                Tutorial.SixthSlideFragment sixthSlideFragment = (Tutorial.SixthSlideFragment) this.target;
                Intrinsics.checkNotNullParameter(sixthSlideFragment, "this$0");

                Intent intent3 = new Intent(sixthSlideFragment.slideHelper, (Class<?>) StartUp.class);
                intent3.addFlags(67108864);
                sixthSlideFragment.launch(intent3);
                // The host activity is finished after the launch, in the same way as the
                // tutorial's skip button.
                sixthSlideFragment.getHostActivity().finish();
                break;
            case 22:
                int i24 = Welcome.INITIAL_FLAG;
                Welcome welcome = (Welcome) this.target;
                Intrinsics.checkNotNullParameter(welcome, "this$0");
                welcome.getWriteLog();
                WriteLog.log(welcome, Welcome.class, "logout button pressed");
                ManageUI uiManager3 = welcome.uiManager;
                if (uiManager3 != null) {
                    String message = welcome.getString(R.string.log_out_confirmation);
                    // Logout happens only through the confirmation dialog's observer, not directly
                    // on this click.
                    ManageUI.showCustomDialog(uiManager3, welcome, message, null, null, false, false, null, false, new WelcomeObserver(welcome, 4), 16378);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("UIManager");
                    throw null;
                }

            default:
                int i25 = ContactInfo.UNSET_STATE;
                ContactInfo contactTab = (ContactInfo) this.target;
                Intrinsics.checkNotNullParameter(contactTab, "this$0");
                // Settings is started before the click is logged.
                contactTab.startActivity(new Intent(contactTab, Settings.class));
                contactTab.getWriteLog();
                WriteLog.log(contactTab, ContactInfo.class, "dc_link button pressed - starting Settings activity.");
                break;
        }
    }
}
