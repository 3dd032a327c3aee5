/*
 * Handles clicks for many screens with one listener class: onClick switches on caseId and casts
 * the stored target to the type that branch expects, then validates a form, toggles a field,
 * starts a coroutine task, navigates or launches a purchase. The pairing of caseId and target type
 * is fixed only when the handler is constructed, so a wrong pair fails with a ClassCastException
 * on the first click rather than at setup. The billing-details branch delegates to
 * submitBillingInfo, which marks every invalid field before deciding whether to save. The purchase
 * branch builds flow parameters, checks them, and then either hands them to the wrapped client's
 * launchBillingFlow or runs the same checks and buy-intent request inline, posting the outcome to
 * the activity's view model.
 */
package app.clicks;

import runtime.Checks;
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

import androidx.lifecycle.ViewModelKt;

import adapters.SpeedDialAdapter;
import adapters.SpeedDialHolder;

import com.google.android.gms.tasks.Tasks;
import app.auth.ui.ComposeSmsActivityBase;
import app.auth.ui.SearchFragmentBase;
import app.auth.ui.SocialLoginActivity;
import app.cache.keys.CoreHelper;
import app.core.AppSessionHelper;
import app.core.BillingClientWrapper;
import app.core.NetworkUtils;
import app.holder.ProductParamsBuilder;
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

import com.android.billingclient.api.BillingResult;
import billing.BillingResults;
import billing.BuyIntentCallable;
import billing.FlowParams;
import billing.FlowParamsBuilder;
import billing.LegacyBuyIntentCallable;
import billing.PlayBillingClient;
import billing.ProductParams;
import billing.PurchaseInfo;
import billing.PurchasesReceiver;

import com.android.billingclient.api.ProxyBillingActivity;
import com.globotel123.ui.R;
import com.google.android.gms.internal.measurement.g7_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.play.core.install.InstallException;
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

import kotlinx.coroutines.Dispatchers;

import connections.ServiceConnector;

import androidx.appcompat.app.AlertDialog;

import logging.WriteLog;

import kotlinx.coroutines.CoroutineScopeKt;

import purchase.ReplacementOptions;

import androidx.activity.result.ActivityResultLauncher;
import results.UpdateParams;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineDispatcher;

import screens.ScreenFragment;

import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.text.StringsKt;

import com.globotel123.ui.databinding.BillingInfoBinding;

import updates.EventFactory;
import updates.InstallService;
import updates.UpdateManager;
import updates.UpdateTask;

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
 * Every branch reads its own screen's fields and views, so the handler keeps no state between
 * clicks beyond the two final fields set at construction.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the onClick branch; values 0 to 22 each have their own case, and any other value,
     * negative or larger, runs the default branch, which opens Settings from a ContactInfo target.
     */
    public final int caseId;
    /**
     * Held as a plain Object and cast inside each branch, so the only type guarantee is the caseId
     * it was constructed with; for example caseId 11 needs a BillingInfoActivity and caseId 14 an
     * InAppPurchaseActivity.
     */
    public final Object target;

    /**
     * Stores both values as given; nothing checks that the target matches the case, and a null
     * target surfaces only when its branch runs.
     */
    public ClickHandler(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Walks every field of the billing form in a fixed order, setting an error on each invalid
     * layout and clearing it on each valid one, so one click shows all problems together instead
     * of stopping at the first. Only when every check passes and the state text matches a known
     * state does it build a BillingInfo, save it through AppSessionHelper, set RESULT_OK and
     * finish the activity.
     */
    private void submitBillingInfo() {
        int i = BillingInfoActivity.DEFAULT_FLAGS;
        BillingInfoActivity activity = (BillingInfoActivity) this.target;

        Checks.checkParameter(activity, "this$0");
        // Starts false and is set true only by a non-empty first name; every later check can only
        // set it back to false. For example a first name "Ann" with an empty last name gives true
        // and then false, while an empty first name keeps it false no matter what follows.
        boolean isValid = false;
        // The binding is re-read and checked before every access rather than held in one local, so
        // each field lookup fails at that point if the binding is null.
        BillingInfoBinding billingInfoBinding = activity.binding;
        Checks.checkNotNull(billingInfoBinding);
        Editable text = ((TextInputEditText) billingInfoBinding.firstNameInput).getText();
        // Only emptiness of the raw text is tested here; trimming happens later when the value is
        // copied into the BillingInfo, so the stored value is the trimmed form of what passed this
        // test.
        if (text != null && text.length() != 0) {
            isValid = true;
            BillingInfoBinding billingInfoBinding2 = activity.binding;
            Checks.checkNotNull(billingInfoBinding2);
            ((CustomTextInputLayout) billingInfoBinding2.firstNameLayout).setError(null);
        } else {
            BillingInfoBinding billingInfoBinding2 = activity.binding;
            Checks.checkNotNull(billingInfoBinding2);
            CustomTextInputLayout customTextInputLayout = (CustomTextInputLayout) billingInfoBinding2.firstNameLayout;
            String string = activity.getString(R.string.please_enter_your_first_name);
            customTextInputLayout.setError(string);
        }
        BillingInfoBinding billingInfoBinding3 = activity.binding;
        Checks.checkNotNull(billingInfoBinding3);
        Editable text2 = ((TextInputEditText) billingInfoBinding3.lastNameInput).getText();
        // The last name, address, city and zip checks below follow one pattern: a non-empty value
        // clears the layout error, an empty value shows that field's own message resource and
        // clears isValid.
        if (text2 != null && text2.length() != 0) {
            BillingInfoBinding billingInfoBinding4 = activity.binding;
            Checks.checkNotNull(billingInfoBinding4);
            ((CustomTextInputLayout) billingInfoBinding4.lastNameLayout).setError(null);
        } else {
            BillingInfoBinding billingInfoBinding5 = activity.binding;
            Checks.checkNotNull(billingInfoBinding5);
            CustomTextInputLayout customTextInputLayout = (CustomTextInputLayout) billingInfoBinding5.lastNameLayout;
            String string = activity.getString(R.string.please_enter_your_last_name);
            customTextInputLayout.setError(string);
            isValid = false;
        }
        BillingInfoBinding billingInfoBinding6 = activity.binding;
        Checks.checkNotNull(billingInfoBinding6);
        Editable text3 = ((TextInputEditText) billingInfoBinding6.addressInput).getText();
        if (text3 != null && text3.length() != 0) {
            BillingInfoBinding billingInfoBinding7 = activity.binding;
            Checks.checkNotNull(billingInfoBinding7);
            ((CustomTextInputLayout) billingInfoBinding7.addressLayout).setError(null);
        } else {
            BillingInfoBinding billingInfoBinding8 = activity.binding;
            Checks.checkNotNull(billingInfoBinding8);
            CustomTextInputLayout customTextInputLayout2 = (CustomTextInputLayout) billingInfoBinding8.addressLayout;
            String string2 = activity.getString(R.string.please_enter_your_address);
            customTextInputLayout2.setError(string2);
            isValid = false;
        }
        BillingInfoBinding billingInfoBinding9 = activity.binding;
        Checks.checkNotNull(billingInfoBinding9);
        Editable text4 = ((TextInputEditText) billingInfoBinding9.cityInput).getText();
        if (text4 != null && text4.length() != 0) {
            BillingInfoBinding billingInfoBinding10 = activity.binding;
            Checks.checkNotNull(billingInfoBinding10);
            ((CustomTextInputLayout) billingInfoBinding10.cityLayout).setError(null);
        } else {
            BillingInfoBinding billingInfoBinding11 = activity.binding;
            Checks.checkNotNull(billingInfoBinding11);
            CustomTextInputLayout customTextInputLayout3 = (CustomTextInputLayout) billingInfoBinding11.cityLayout;
            String string3 = activity.getString(R.string.please_enter_city);
            customTextInputLayout3.setError(string3);
            isValid = false;
        }
        BillingInfoBinding billingInfoBinding12 = activity.binding;
        Checks.checkNotNull(billingInfoBinding12);
        Editable text5 = ((TextInputEditText) billingInfoBinding12.zipInput).getText();
        if (text5 != null && text5.length() != 0) {
            BillingInfoBinding billingInfoBinding13 = activity.binding;
            Checks.checkNotNull(billingInfoBinding13);
            ((CustomTextInputLayout) billingInfoBinding13.zipLayout).setError(null);
        } else {
            BillingInfoBinding billingInfoBinding14 = activity.binding;
            Checks.checkNotNull(billingInfoBinding14);
            CustomTextInputLayout customTextInputLayout4 = (CustomTextInputLayout) billingInfoBinding14.zipLayout;
            String string4 = activity.getString(R.string.please_enter_zip);
            customTextInputLayout4.setError(string4);
            isValid = false;
        }
        BillingInfoBinding billingInfoBinding15 = activity.binding;
        Checks.checkNotNull(billingInfoBinding15);
        // The phone field is kept in a local because its text is read twice, once for emptiness
        // and again for the format check.
        TextInputEditText textInputEditText = (TextInputEditText) billingInfoBinding15.phoneInput;
        Editable text6 = textInputEditText.getText();

        // An empty phone field gets the please-enter message; a non-empty one goes on to the
        // format check, so the two failures show different messages.
        if (text6 == null || text6.length() == 0) {
            isValid = false;
            BillingInfoBinding billingInfoBinding16 = activity.binding;
            Checks.checkNotNull(billingInfoBinding16);
            CustomTextInputLayout customTextInputLayout5 = (CustomTextInputLayout) billingInfoBinding16.phoneLayout;
            String string5 = activity.getString(R.string.please_enter_phone);
            customTextInputLayout5.setError(string5);
        } else {
            // manageNumbers must be initialized before the format check even though isPhoneNumber
            // is then called through the class, so an uninitialized field fails this branch before
            // any check runs.
            if (activity.manageNumbers == null) {
                Checks.throwUninitialized("numbersManager");
                throw null;
            }
            String valueOf = String.valueOf(textInputEditText.getText());
            // The whole text, converted with String.valueOf, is judged by
            // ManageNumbers.isPhoneNumber; a non-empty value it rejects gets the
            // number_not_int_format message instead of the please-enter one.
            if (ManageNumbers.isPhoneNumber(valueOf)) {
                BillingInfoBinding billingInfoBinding17 = activity.binding;
                Checks.checkNotNull(billingInfoBinding17);
                ((CustomTextInputLayout) billingInfoBinding17.phoneLayout).setError(null);
            } else {
                isValid = false;
                BillingInfoBinding billingInfoBinding18 = activity.binding;
                Checks.checkNotNull(billingInfoBinding18);
                CustomTextInputLayout customTextInputLayout6 = (CustomTextInputLayout) billingInfoBinding18.phoneLayout;
                String string6 = activity.getString(R.string.number_not_int_format);
                customTextInputLayout6.setError(string6);
            }
        }

        BillingInfoBinding billingInfoBinding19 = activity.binding;
        Checks.checkNotNull(billingInfoBinding19);
        TextInputEditText textInputEditText2 = (TextInputEditText) billingInfoBinding19.emailInput;
        Editable text7 = textInputEditText2.getText();
        // An empty email shows the please-enter message; a non-empty one needs stateHelper
        // initialized and then AppSessionHelper.isValidEmail, whose rejection clears isValid.
        if (text7 == null || text7.length() == 0) {
            isValid = false;
            BillingInfoBinding billingInfoBinding20 = activity.binding;
            Checks.checkNotNull(billingInfoBinding20);
            CustomTextInputLayout customTextInputLayout7 = (CustomTextInputLayout) billingInfoBinding20.emailLayout;
            String string7 = activity.getString(R.string.please_enter_a_valid_email);
            customTextInputLayout7.setError(string7);
        } else {
            if (activity.stateHelper == null) {
                Checks.throwUninitialized("useful");
                throw null;
            }
            if (AppSessionHelper.isValidEmail(textInputEditText2.getText())) {
                BillingInfoBinding billingInfoBinding21 = activity.binding;
                Checks.checkNotNull(billingInfoBinding21);
                ((CustomTextInputLayout) billingInfoBinding21.emailLayout).setError(null);
            } else {
                isValid = false;
            }
        }
        BillingInfoBinding billingInfoBinding23 = activity.binding;
        Checks.checkNotNull(billingInfoBinding23);
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) billingInfoBinding23.countryInput;
        Editable text8 = autoCompleteTextView.getText();
        // The typed country must equal the name of some entry in countryList exactly, including
        // case and any surrounding spaces; null entries are passed over because their name is
        // taken as null, and the first matching entry ends the search.
        if (text8 != null && text8.length() != 0) {
            CountryData countryData = null;
            Iterator it = ((Iterable) activity.countryList).iterator();
            while (it.hasNext()) {
                CountryData countryData7 = (CountryData) it.next();
                if (Checks.areEqual(countryData7 != null ? countryData7.getName() : null, autoCompleteTextView.getText().toString())) {
                    countryData = countryData7;
                    break;
                }
            }
            // A typed name with no match gets the same please_enter_country message as an empty
            // field, so the user sees one message for both cases.
            if (countryData != null) {
                BillingInfoBinding billingInfoBinding24 = activity.binding;
                Checks.checkNotNull(billingInfoBinding24);
                ((CustomTextInputLayout) billingInfoBinding24.countryLayout).setError(null);
            } else {
                isValid = false;
                BillingInfoBinding billingInfoBinding25 = activity.binding;
                Checks.checkNotNull(billingInfoBinding25);
                CustomTextInputLayout customTextInputLayout9 = (CustomTextInputLayout) billingInfoBinding25.countryLayout;
                String string9 = activity.getString(R.string.please_enter_country);
                customTextInputLayout9.setError(string9);
            }
        } else {
            isValid = false;
            BillingInfoBinding billingInfoBinding26 = activity.binding;
            Checks.checkNotNull(billingInfoBinding26);
            CustomTextInputLayout customTextInputLayout10 = (CustomTextInputLayout) billingInfoBinding26.countryLayout;
            String string10 = activity.getString(R.string.please_enter_country);
            customTextInputLayout10.setError(string10);
        }
        BillingInfoBinding billingInfoBinding27 = activity.binding;
        Checks.checkNotNull(billingInfoBinding27);
        AutoCompleteTextView autoCompleteTextView2 = (AutoCompleteTextView) billingInfoBinding27.stateInput;
        Editable text9 = autoCompleteTextView2.getText();
        // Holds the state entry that matched the typed text; it stays null when the field is empty
        // or nothing matches, and that null is enough to block saving below.
        String str = null;
        if (text9 != null && text9.length() != 0) {
            // Matching is exact string equality against stateList, so "texas" does not match an
            // entry "Texas" and the layout shows the literal "Please enter a valid state" text.
            Iterator it2 = ((Iterable) activity.stateList).iterator();
            while (it2.hasNext()) {
                String state = (String) it2.next();
                if (Checks.areEqual(state, autoCompleteTextView2.getText().toString())) {
                    str = state;
                    break;
                }
            }
            if (str == null) {
                BillingInfoBinding billingInfoBinding28 = activity.binding;
                Checks.checkNotNull(billingInfoBinding28);
                ((CustomTextInputLayout) billingInfoBinding28.stateLayout).setError("Please enter a valid state");
            } else {
                BillingInfoBinding billingInfoBinding29 = activity.binding;
                Checks.checkNotNull(billingInfoBinding29);
                ((CustomTextInputLayout) billingInfoBinding29.stateLayout).setError(null);
            }
        } else {
            BillingInfoBinding billingInfoBinding30 = activity.binding;
            Checks.checkNotNull(billingInfoBinding30);
            ((CustomTextInputLayout) billingInfoBinding30.stateLayout).setError("Please enter a valid state");
        }
        // A missing or unknown state always blocks saving, even when every other field is valid
        if (!isValid || str == null) {
            // Toast duration 0 is Toast.LENGTH_SHORT; the one generic message covers every
            // failure, while the per-field errors set above tell the user which field to fix.
            Toast.makeText(activity, "All fields are mandatory", 0).show();
            return;
        }
        // From here each text field is trimmed with StringsKt.trim before it is stored, so a name
        // typed as " Ann " is saved as "Ann".
        BillingInfo billingInfo = new BillingInfo(0);
        BillingInfoBinding billingInfoBinding31 = activity.binding;
        Checks.checkNotNull(billingInfoBinding31);
        String firstName = StringsKt.trim(String.valueOf(((TextInputEditText) billingInfoBinding31.firstNameInput).getText())).toString();
        billingInfo.setFirstName(firstName);
        BillingInfoBinding billingInfoBinding32 = activity.binding;
        Checks.checkNotNull(billingInfoBinding32);
        String lastName = StringsKt.trim(String.valueOf(((TextInputEditText) billingInfoBinding32.lastNameInput).getText())).toString();
        billingInfo.setLastName(lastName);
        BillingInfoBinding billingInfoBinding33 = activity.binding;
        Checks.checkNotNull(billingInfoBinding33);
        String address = StringsKt.trim(String.valueOf(((TextInputEditText) billingInfoBinding33.addressInput).getText())).toString();
        billingInfo.setAddress(address);
        BillingInfoBinding billingInfoBinding34 = activity.binding;
        Checks.checkNotNull(billingInfoBinding34);
        String city = StringsKt.trim(String.valueOf(((TextInputEditText) billingInfoBinding34.cityInput).getText())).toString();
        billingInfo.setCity(city);
        BillingInfoBinding billingInfoBinding35 = activity.binding;
        Checks.checkNotNull(billingInfoBinding35);
        String zip = StringsKt.trim(String.valueOf(((TextInputEditText) billingInfoBinding35.zipInput).getText())).toString();
        billingInfo.setZip(zip);
        BillingInfoBinding billingInfoBinding36 = activity.binding;
        Checks.checkNotNull(billingInfoBinding36);
        String phone = StringsKt.trim(String.valueOf(((TextInputEditText) billingInfoBinding36.phoneInput).getText())).toString();
        billingInfo.setPhone(phone);
        BillingInfoBinding billingInfoBinding37 = activity.binding;
        Checks.checkNotNull(billingInfoBinding37);
        String email = StringsKt.trim(String.valueOf(((TextInputEditText) billingInfoBinding37.emailInput).getText())).toString();
        billingInfo.setEmail(email);
        BillingInfoBinding billingInfoBinding38 = activity.binding;
        Checks.checkNotNull(billingInfoBinding38);
        // The country is looked up again with the trimmed text so that its code, not its display
        // name, is stored; if no entry matches the trimmed text the stored country is null.
        String countryName = StringsKt.trim(((AutoCompleteTextView) billingInfoBinding38.countryInput).getText().toString()).toString();
        CountryData countryData9 = null;
        Iterator it3 = ((Iterable) activity.countryList).iterator();
        while (it3.hasNext()) {
            CountryData countryData8 = (CountryData) it3.next();
            if (Checks.areEqual(countryData8 != null ? countryData8.getName() : null, countryName)) {
                countryData9 = countryData8;
                break;
            }
        }
        billingInfo.setCountry(countryData9 != null ? countryData9.getCode() : null);
        BillingInfoBinding billingInfoBinding39 = activity.binding;
        Checks.checkNotNull(billingInfoBinding39);
        // The state is stored as the trimmed text itself; unlike the country, it is not turned
        // into a code.
        String stateName = StringsKt.trim(((AutoCompleteTextView) billingInfoBinding39.stateInput).getText().toString()).toString();
        billingInfo.setState(stateName);
        // The result intent carries no extras, so the billing data reaches the rest of the app
        // only through saveBillingInfo.
        Intent intent = new Intent();
        new Bundle();
        // -1 is Activity.RESULT_OK; it is set before finish so the calling screen receives it when
        // this activity closes.
        activity.setResult(-1, intent);
        // stateHelper is checked again here, so a form that passed every field check still fails
        // if the helper was never initialized, and nothing is saved or finished in that case.
        if (activity.stateHelper != null) {
            AppSessionHelper.saveBillingInfo(activity, billingInfo);
            activity.finish();
        } else {
            Checks.throwUninitialized("useful");
            throw null;
        }
    }

    @Override
    public void onClick(View view) {
        switch (caseId) {
            case 0:
                // Cancels the target's task; no other state is touched.
                CancelableTask cancelableTask = (CancelableTask) this.target;
                Checks.checkParameter(cancelableTask, "this$0");
                cancelableTask.cancel();
                break;
            case 1:
                int i2 = ScreenFragment.DEFAULT_TAG;
                ScreenFragment screenFragment = (ScreenFragment) this.target;
                Checks.checkParameter(screenFragment, "this$0");
                // Closes the fragment's dialog through dismiss.
                screenFragment.dismiss();
                break;
            case 2:
                int i3 = com.google.android.material.datepicker.l_2.g1;
                com.google.android.material.datepicker.l_2 pickerFragment = (com.google.android.material.datepicker.l_2) this.target;

                pickerFragment.e0();
                throw null;
            case 3:
                ClearableInput clearableInput = (ClearableInput) this.target;

                // Clears the input in place through Editable.clear so the same Editable and its
                // listeners stay attached. Listeners are notified even when getText returns null,
                // but nothing happens at all when the input view itself is null.
                EditText editText = clearableInput.input;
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
                    // The caret end is read before switching the transformation, so the caret can
                    // be put back where the user left it after the text is redrawn.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggle.passwordField;
                    // A field showing plain text, or with no transformation at all, becomes
                    // masked, and a masked field becomes plain; instanceof is false for a null
                    // method, so a field with none starts masked.
                    if (textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordToggle.passwordField.setTransformationMethod(null);
                    } else {
                        passwordToggle.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when the field has no selection, so the caret is
                    // restored only for a real position such as 5.
                    if (selectionEnd >= 0) {
                        passwordToggle.passwordField.setSelection(selectionEnd);
                    }
                    passwordToggle.notifyChanged();
                }
                break;
            case 6:
                int i4 = SearchFragmentBase.DEFAULT_FLAGS;
                SearchFragmentBase searchFragmentBase = (SearchFragmentBase) this.target;
                Checks.checkParameter(searchFragmentBase, "this$0");

                // Clears the search text first and then hides the keyboard using the input's
                // window token; attachedContext must be non-null at this point, so this runs only
                // while the fragment is attached.
                searchFragmentBase.getSearchInput().setText("");
                if (searchFragmentBase.uiManager == null) {
                    Checks.throwUninitialized("UIManage");
                    throw null;
                }
                Context context = searchFragmentBase.attachedContext;
                Checks.checkNotNull(context);
                ManageUI.hideKeyboard(context, searchFragmentBase.getSearchInput().getWindowToken());
                if (Checks.areEqual(searchFragmentBase.searchTag, "input_search_listener")) {
                    Checks.throwUninitialized("sideIndexLL");
                    throw null;
                }
                break;
            case 7:
                int i5 = ComposeSmsActivityBase.DEFAULT_MODE;
                ComposeSmsActivityBase composeSmsActivityBase = (ComposeSmsActivityBase) this.target;
                Checks.checkParameter(composeSmsActivityBase, "this$0");

                // The button press is logged before any check, so a press that is refused
                // afterwards still appears in the log.
                WriteLog logger = composeSmsActivityBase.getSmsPresenter();
                Class<?> cls = composeSmsActivityBase.getClass();
                logger.getClass();
                WriteLog.log(composeSmsActivityBase, cls, "Send SMS button pushed");
                // While a send is in progress the press shows a failure dialog and stops; no
                // second send is started.
                if (composeSmsActivityBase.isSending) {
                    ManageUI.showCustomDialog(composeSmsActivityBase.getUiManager(), composeSmsActivityBase, composeSmsActivityBase.getString(R.string.failed), composeSmsActivityBase.getString(R.string.sms_too_long), null, false, false, null, true, null, 30706);
                    break;
                } else {
                    AppSessionHelper helper = composeSmsActivityBase.getUsefulHelper();
                    Activity hostActivity = composeSmsActivityBase.getHostActivity();
                    Checks.checkNotNull(hostActivity);
                    // checkInternet is asked about the host activity, which must exist; when it
                    // returns false the branch ends with no further dialog from this code.
                    if (helper.checkInternet(hostActivity)) {
                        String body = composeSmsActivityBase.getBodyEditText().getText().toString();
                        // The body is not trimmed, so only a truly empty text gets the
                        // empty-content dialog, and a body of spaces is passed on to
                        // displayMessage.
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
                Checks.checkParameter(socialLoginActivity, "this$0");
                // Starts the Apple sign-in flow on the target activity; the sign-in dialog read
                // beforehand takes no part in it.
                socialLoginActivity.startAppleLogin();
                break;
            case 9:
                int i6 = SpeedDialAdapter.VIEW_TYPE;
                SpeedDialHolder speedDialHolder = (SpeedDialHolder) this.target;
                Checks.checkParameter(speedDialHolder, "$holder");
                // Forwards the click to the holder's action button with performClick, so tapping
                // the row runs the same listener as tapping the button itself.
                speedDialHolder.actionButton.performClick();
                break;
            case 10:
                int i7 = AddNewPinless.initialValue;
                AddNewPinless addNewPinless = (AddNewPinless) this.target;
                Checks.checkParameter(addNewPinless, "this$0");
                // manageUI and numberLayout must both be initialized, otherwise the branch fails
                // before hiding the keyboard or sending anything.
                if (addNewPinless.manageUI != null) {
                    View numberLayout = addNewPinless.numberLayout;
                    if (numberLayout != null) {
                        ManageUI.hideKeyboard(addNewPinless, numberLayout.getWindowToken());
                        AddNewPinlessViewModel viewModel = addNewPinless.getViewModel();
                        EditText numberEditText = addNewPinless.numberEditText;
                        if (numberEditText == null) {
                            Checks.throwUninitialized("numberET");
                            throw null;
                        }
                        // The number is read raw from the field; the length and country checks
                        // below decide whether it is sent.
                        String phoneNumber = numberEditText.getText().toString();
                        Checks.checkParameter(phoneNumber, "number");
                        viewModel.networkUtils.getClass();
                        // When offline, the failure is logged and ResetPinlessFlag runs in the
                        // view model's scope; no request is made.
                        if (!NetworkUtils.isOnline(addNewPinless)) {
                            viewModel.logger.getClass();
                            WriteLog.log(addNewPinless, AddNewPinlessViewModel.class, "No internet connection");
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetPinlessFlag(viewModel, null));
                        } else {
                            // The current value of countryFlow supplies the dial code; with no
                            // country selected the code is null and the number is rejected.
                            Object currentCountry = viewModel.countryFlow.getValue();
                            CountryCodeClass countryCode = (CountryCodeClass) currentCountry;
                            String code;
                            if (countryCode != null) {
                                code = countryCode.getValue();
                            } else {
                                code = null;
                            }
                            // Accepts 6 to 18 characters inclusive with a non-empty country code.
                            // For example "12345" has 5 characters and takes the
                            // ResetPinlessFlagAlt path, while "441234567890" has 12 and, with a
                            // code selected, starts the request.
                            if (phoneNumber.length() >= 6 && phoneNumber.length() <= 18 && !Checks.areEqual(code, "") && code != null) {
                                // SetPinlessFlagTrue runs in the view model's scope, while the
                                // request runs on the IO dispatcher in a new scope not tied to
                                // that view model, so the request is not cancelled when the view
                                // model is cleared. The two launches run on different dispatchers,
                                // so which one runs first is not fixed by this code.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetPinlessFlagTrue(viewModel, null));
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNewPinlessRequest(viewModel, phoneNumber, addNewPinless, null));
                            } else {
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetPinlessFlagAlt(viewModel, null));
                            }
                        }
                        // The click is logged only after the request path has been chosen, and
                        // prefs must be initialized for this branch to end normally.
                        if (addNewPinless.prefs != null) {
                            WriteLog.log(addNewPinless, AddNewPinless.class, "Add pinless button clicked");
                            break;
                        } else {
                            Checks.throwUninitialized("writeLog");
                            throw null;
                        }
                    } else {
                        Checks.throwUninitialized("numberTIL");
                        throw null;
                    }
                } else {
                    Checks.throwUninitialized("UIManager");
                    throw null;
                }
            case 11:
                submitBillingInfo();
                break;
            case 12:
                int i8 = CurrenciesList.defaultValue;
                CurrenciesList currenciesList = (CurrenciesList) this.target;
                Checks.checkParameter(currenciesList, "this$0");
                // Returns the selected currency to the caller under the "currency" extra with
                // RESULT_OK (-1) and closes the screen; settingsStore must be initialized first.
                if (currenciesList.settingsStore != null) {
                    WriteLog.log(currenciesList, CurrenciesList.class, "currencySaveButton button pressed - Save currency.");
                    Intent intent = new Intent();
                    intent.putExtra("currency", currenciesList.currency);
                    currenciesList.setResult(-1, intent);
                    currenciesList.finish();
                    break;
                } else {
                    Checks.throwUninitialized("writeLog");
                    throw null;
                }
            case 13:
                int i9 = ForgotPassword.DEFAULT_FLAG;
                ForgotPassword forgotPassword = (ForgotPassword) this.target;
                Checks.checkParameter(forgotPassword, "this$0");
                ProgressBar progressBar = forgotPassword.spinner;
                if (progressBar == null) {
                    Checks.throwUninitialized("spinner");
                    throw null;
                }
                // Visibility 0 is View.VISIBLE, so a click while the spinner shows is ignored;
                // this keeps a second reset request from starting while one is in progress.
                if (progressBar.getVisibility() != 0) {
                    if (forgotPassword.manageUI != null) {
                        EditText emailEditText = forgotPassword.emailField;
                        if (emailEditText == null) {
                            Checks.throwUninitialized("emailET");
                            throw null;
                        }
                        ManageUI.hideKeyboard(forgotPassword, emailEditText.getWindowToken());
                        ProgressBar progressBar2 = forgotPassword.spinner;
                        if (progressBar2 == null) {
                            Checks.throwUninitialized("spinner");
                            throw null;
                        }
                        // The spinner is shown before the email is checked, so it is already
                        // visible on every path below, including the offline and invalid-email
                        // ones.
                        CoreHelper.showView(progressBar2);
                        CustomTextInputLayout customTextInputLayout = forgotPassword.emailLayout;
                        if (customTextInputLayout == null) {
                            Checks.throwUninitialized("emailTIL");
                            throw null;
                        }
                        // Any earlier error on the email layout is removed and error display
                        // disabled before the new attempt.
                        customTextInputLayout.setError(null);
                        customTextInputLayout.setErrorEnabled(false);
                        EditText emailEditText2 = forgotPassword.emailField;
                        if (emailEditText2 == null) {
                            Checks.throwUninitialized("emailET");
                            throw null;
                        }
                        String email = emailEditText2.getText().toString();
                        ForgotPasswordViewModel forgotPasswordViewModel = (ForgotPasswordViewModel) forgotPassword.viewModelLazy.getValue();
                        Checks.checkParameter(email, "email");
                        forgotPasswordViewModel.networkUtils.getClass();
                        // There are three outcomes: offline posts the no-internet message task, an
                        // invalid address posts the email prompt task, and only a valid address
                        // starts ForgotPasswordRequest on the IO dispatcher.
                        if (!NetworkUtils.isOnline(forgotPassword)) {
                            BuildersKt.launch(ViewModelKt.getViewModelScope(forgotPasswordViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostNoInternetMessageTask(forgotPasswordViewModel, forgotPassword, null));
                        } else {
                            forgotPasswordViewModel.usefulHelper.getClass();
                            if (!AppSessionHelper.isValidEmail(email)) {
                                BuildersKt.launch(ViewModelKt.getViewModelScope(forgotPasswordViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForgotPasswordEmailPrompt(forgotPasswordViewModel, forgotPassword, null));
                            } else {
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForgotPasswordRequest(forgotPasswordViewModel, email, forgotPassword, null));
                            }
                        }
                        break;
                    } else {
                        Checks.throwUninitialized("UIManager");
                        throw null;
                    }
                }
                break;
            case 14: {
                int i10 = InAppPurchaseActivity.DEFAULT_FLAG;
                InAppPurchaseActivity inAppPurchaseActivity = (InAppPurchaseActivity) this.target;
                Checks.checkParameter(inAppPurchaseActivity, "this$0");
                inAppPurchaseActivity.getUsefulHelper();
                // With no saved billing details, the billing form is opened through the result
                // launcher instead, and no purchase starts on this click.
                if (AppSessionHelper.getBillingInfo(inAppPurchaseActivity) == null) {
                    ActivityResultLauncher resultLauncher = inAppPurchaseActivity.resultLauncher;
                    if (resultLauncher == null) {
                        Checks.throwUninitialized("mResultLauncher");
                        throw null;
                    }
                    resultLauncher.launch(new Intent(inAppPurchaseActivity, BillingInfoActivity.class));
                } else {
                    // The builder gets the pending product and, when the product has one-time
                    // offer details, that offer's token; a product without them leaves the token
                    // null and fails the token check just below.
                    ProductParamsBuilder paramsBuilder = new ProductParamsBuilder((Object) null);
                    PurchaseInfo productDetails = PurchaseInfo.of(inAppPurchaseActivity.pendingProduct);
                    if (productDetails == null) {
                        Checks.throwUninitialized("singleProduct");
                        throw null;
                    }
                    paramsBuilder.productDetails = productDetails;
                    if (productDetails.getOneTimeOfferDetails() != null) {
                        productDetails.getOneTimeOfferDetails().getClass();
                        paramsBuilder.offerToken = productDetails.getOneTimeOfferDetails().offerToken;
                    }
                    // These two checks guarantee that a ProductParams is built only with both a
                    // product and an offer token present.
                    if ((PurchaseInfo) paramsBuilder.productDetails == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                    if ((String) paramsBuilder.offerToken == null) {
                        throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                    }
                    // Exactly one product goes into the flow, so the multi-item paths below see a
                    // list of size one.
                    List productParamsSource = CollectionsKt.listOf(new ProductParams(paramsBuilder));
                    FlowParamsBuilder flowBuilder = new FlowParamsBuilder();
                    ReplacementOptions replacementOptions = new ReplacementOptions(0);
                    // allowNoOldPurchase lets the replacement check below pass even though no old
                    // purchase token or external transaction id is supplied.
                    replacementOptions.allowNoOldPurchase = true;
                    flowBuilder.replacementOptions = replacementOptions;
                    flowBuilder.productParamsList = new ArrayList<>(productParamsSource);
                    ArrayList skuDetails = (ArrayList) flowBuilder.skuDetailsList;
                    // Exactly one of the SKU list and the product-params list must be non-empty;
                    // with the product list set above, the product path is taken unless the
                    // builder already holds SKU details.
                    boolean hasSkuDetails = skuDetails != null && !skuDetails.isEmpty();
                    List productParamsAll = (List) flowBuilder.productParamsList;
                    boolean hasProductParams = productParamsAll != null && !productParamsAll.isEmpty();
                    if (!hasSkuDetails && !hasProductParams) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    if (hasSkuDetails && hasProductParams) {
                        throw new IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.");
                    }
                    if (hasSkuDetails) {
                        if (((ArrayList) flowBuilder.skuDetailsList).contains(null)) {
                            throw new IllegalArgumentException("SKU cannot be null.");
                        }
                        if (((ArrayList) flowBuilder.skuDetailsList).size() > 1) {
                            g7_2.s(((ArrayList) flowBuilder.skuDetailsList).get(0));
                            throw null;
                        }
                    } else {
                        ProductParams firstParams = (ProductParams) ((List) flowBuilder.productParamsList).get(0);
                        // Every entry must be non-null, and each entry after the first must share
                        // the first's product type unless it is a "play_pass_subs" product.
                        for (int index = 0; index < ((List) flowBuilder.productParamsList).size(); index++) {
                            ProductParams params = (ProductParams) ((List) flowBuilder.productParamsList).get(index);
                            if (params == null) {
                                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                            }
                            if (index != 0) {
                                PurchaseInfo product = params.product;
                                if (!product.productType.equals(firstParams.product.productType) && !product.productType.equals("play_pass_subs")) {
                                    throw new IllegalArgumentException("All products should have same ProductType.");
                                }
                            }
                        }
                        // optString returns "" when the key is missing, so products that all lack
                        // a package name count as matching; the check is skipped when either side
                        // is a "play_pass_subs" product.
                        String firstPackageName = firstParams.product.json.optString("packageName");
                        for (ProductParams params : (List<ProductParams>) flowBuilder.productParamsList) {
                            if (!firstParams.product.productType.equals("play_pass_subs") && !params.product.productType.equals("play_pass_subs")
                                    && !firstPackageName.equals(params.product.json.optString("packageName"))) {
                                throw new IllegalArgumentException("All products must have the same package name.");
                            }
                        }
                    }
                    FlowParams flowParams = new FlowParams();
                    if (hasSkuDetails) {
                        g7_2.s(((ArrayList) flowBuilder.skuDetailsList).get(0));
                        throw null;
                    }
                    // True when the first product's JSON has a non-empty packageName; this flag
                    // later counts as an extra parameter that the client must support.
                    flowParams.hasSkuPackageName = hasProductParams && !((ProductParams) ((List) flowBuilder.productParamsList).get(0)).product.json.optString("packageName").isEmpty();
                    flowParams.accountId = (String) flowBuilder.accountId;
                    flowParams.profileId = (String) flowBuilder.profileId;
                    ReplacementOptions options = (ReplacementOptions) flowBuilder.replacementOptions;
                    options.getClass();
                    // TextUtils.isEmpty(null) is true, so hasOldPurchase and
                    // hasExternalTransaction are both false; neither exception below fires,
                    // because allowNoOldPurchase is true.
                    boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                    boolean hasExternalTransaction = !TextUtils.isEmpty(null);
                    if (hasOldPurchase && hasExternalTransaction) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    if (!options.allowNoOldPurchase && !hasOldPurchase && !hasExternalTransaction) {
                        throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                    }
                    // All update fields are empty or zero, so no proration or replacement mode and
                    // no old purchase token is added to the buy-intent extras.
                    UpdateParams updateParams = new UpdateParams();
                    updateParams.oldPurchaseToken = null;
                    updateParams.replacementMode = 0;
                    updateParams.prorationMode = 0;
                    updateParams.originalExternalTransactionId = null;
                    flowParams.updateParams = updateParams;
                    ArrayList skuDetailsCopy = (ArrayList) flowBuilder.skuDetailsList;
                    // The flow parameters get their own copy of the SKU list, or an empty list
                    // when the builder has none, so later changes to the builder do not reach
                    // them.
                    flowParams.skuDetailsList = skuDetailsCopy != null ? new ArrayList<>(skuDetailsCopy) : new ArrayList<>();
                    flowParams.personalizedOffer = flowBuilder.personalizedOffer;
                    List productParamsCopy = (List) flowBuilder.productParamsList;
                    com.google.android.gms.internal.play_billing.e_2 productList;
                    // The product list is stored in the flow parameters; when the builder has no
                    // product list, an empty list is used instead.
                    if (productParamsCopy != null) {
                        productList = com.google.android.gms.internal.play_billing.e_2.y((List) productParamsCopy);
                    } else {
                        com.google.android.gms.internal.play_billing.c_2 emptyListSource = com.google.android.gms.internal.play_billing.e_2.u;
                        productList = com.google.android.gms.internal.play_billing.i_2.x;
                    }
                    flowParams.productParamsList = productList;
                    inAppPurchaseActivity.getWriteLogger();
                    // The "launched" message is written before any launch attempt, so it appears
                    // even when the launch then fails.
                    WriteLog.log(inAppPurchaseActivity, InAppPurchaseActivity.class, "Billing flow launched!");
                    BillingClientWrapper billingClientWrapper = inAppPurchaseActivity.billingClientWrapper;
                    if (billingClientWrapper == null) {
                        Checks.throwUninitialized("billingClientWrapper");
                        throw null;
                    }
                    PlayBillingClient billingClient = PlayBillingClient.of(billingClientWrapper.getBillingClient());
                    BillingResult billingResult;
                    launchFlow: {
                        // The block below is the library's launchBillingFlow copied into this class; it reaches
                        // Play Billing internals that only compile stand-ins carry here. Against the real
                        // BillingClient the library's own launchBillingFlow does the same work.
                        if (billingClient.client != null) {
                            // The result from the library call is used as is and reaches the view
                            // model update after this block, like every other path.
                            billingResult = billingClient.client.launchBillingFlow(inAppPurchaseActivity, flowParams.toBillingFlowParams());
                            break launchFlow;
                        }
                        // The inline path needs a purchases listener registered on the receiver;
                        // without one the result is listenerMissing, logged with event 12, and,
                        // unlike the other failures, not passed to notifyResult.
                        if (billingClient.broadcastManager != null && ((PurchasesReceiver) billingClient.broadcastManager.receiver).listener != null) {
                            // A client that is not ready gives serviceDisconnected before any
                            // product is looked at.
                            if (!billingClient.isReady()) {
                                PlayBillingClient.EventLogger eventLogger = billingClient.eventLogger;
                                billingResult = BillingResults.serviceDisconnected;
                                eventLogger.logEvent(EventFactory.create(2, 2, billingResult));
                                billingClient.notifyResult(billingResult);
                            } else {
                                ArrayList skuDetailsItems = new ArrayList<>();
                                skuDetailsItems.addAll((ArrayList) flowParams.skuDetailsList);
                                com.google.android.gms.internal.play_billing.e_2 productItems = (com.google.android.gms.internal.play_billing.e_2) flowParams.productParamsList;
                                Iterator skuIterator = skuDetailsItems.iterator();
                                g7_2.s(skuIterator.hasNext() ? skuIterator.next() : null);
                                Iterator productIterator = productItems.iterator();
                                // The first product supplies the id and type used for the
                                // buy-intent request; the product list holds exactly one entry
                                // here, so it is present.
                                ProductParams firstProduct = (ProductParams) (productIterator.hasNext() ? productIterator.next() : null);
                                PurchaseInfo firstInfo = firstProduct.product;
                                String productId = firstInfo.productId;
                                String productType = firstInfo.productType;
                                // A subscription product needs subscription support from the
                                // client; this is checked before the extra-params and multi-item
                                // checks.
                                if (productType.equals("subs") && !billingClient.supportsSubscriptions) {
                                    com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Current client doesn't support subscriptions.");
                                    PlayBillingClient.EventLogger eventLogger = billingClient.eventLogger;
                                    billingResult = BillingResults.subscriptionsNotSupported;
                                    eventLogger.logEvent(EventFactory.create(9, 2, billingResult));
                                    billingClient.notifyResult(billingResult);
                                } else {
                                    UpdateParams currentUpdate = (UpdateParams) flowParams.updateParams;
                                    // Any extra parameter, such as an account id, profile id,
                                    // external transaction id, non-zero mode, package name or
                                    // personalized offer, requires extra-params support. With the
                                    // values built above, hasSkuPackageName is the one that can be
                                    // true.
                                    if (((String) flowParams.accountId != null || (String) flowParams.profileId != null
                                            || (String) currentUpdate.originalExternalTransactionId != null || currentUpdate.replacementMode != 0 || currentUpdate.prorationMode != 0
                                            || flowParams.hasSkuPackageName || flowParams.personalizedOffer) && !billingClient.supportsExtraParams) {
                                        com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                                        PlayBillingClient.EventLogger eventLogger = billingClient.eventLogger;
                                        billingResult = BillingResults.extraParamsNotSupported;
                                        eventLogger.logEvent(EventFactory.create(18, 2, billingResult));
                                        billingClient.notifyResult(billingResult);
                                    } else if (skuDetailsItems.size() > 1 && !billingClient.supportsMultiItem) {
                                        com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                        PlayBillingClient.EventLogger eventLogger = billingClient.eventLogger;
                                        billingResult = BillingResults.multiItemNotSupported;
                                        eventLogger.logEvent(EventFactory.create(19, 2, billingResult));
                                        billingClient.notifyResult(billingResult);
                                    } else if (!productItems.isEmpty() && !billingClient.supportsProductDetails) {
                                        com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                        PlayBillingClient.EventLogger eventLogger = billingClient.eventLogger;
                                        billingResult = BillingResults.productDetailsNotSupported;
                                        eventLogger.logEvent(EventFactory.create(20, 2, billingResult));
                                        billingClient.notifyResult(billingResult);
                                    } else {
                                        buyFlow: {
                                            Future future;
                                            int errorEvent;
                                            // Clients with extra-params support get a Bundle of
                                            // options and the newer buy-intent call; the others
                                            // take the legacy call with no extras.
                                            if (billingClient.supportsExtraParams) {
                                                boolean pendingPurchases = billingClient.pendingPurchasesEnabled;
                                                boolean alternativeBilling = billingClient.alternativeBillingEnabled;
                                                String libraryVersion = billingClient.libraryVersion;
                                                Bundle extras = new Bundle();
                                                extras.putString("playBillingLibraryVersion", libraryVersion);
                                                Object update = flowParams.updateParams;
                                                // prorationMode takes precedence over
                                                // replacementMode, and both go under the same
                                                // "prorationMode" key; with both zero the key is
                                                // left out.
                                                if (((UpdateParams) update).prorationMode != 0) {
                                                    extras.putInt("prorationMode", ((UpdateParams) update).prorationMode);
                                                } else if (((UpdateParams) update).replacementMode != 0) {
                                                    extras.putInt("prorationMode", ((UpdateParams) update).replacementMode);
                                                }
                                                if (!TextUtils.isEmpty((String) flowParams.accountId)) {
                                                    extras.putString("accountId", (String) flowParams.accountId);
                                                }
                                                if (!TextUtils.isEmpty((String) flowParams.profileId)) {
                                                    extras.putString("obfuscatedProfileId", (String) flowParams.profileId);
                                                }
                                                if (flowParams.personalizedOffer) {
                                                    extras.putBoolean("isOfferPersonalizedByDeveloper", true);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    List replacedSkus = Arrays.asList(new String[]{null});
                                                    extras.putStringArrayList("skusToReplace", new ArrayList<>(replacedSkus));
                                                }
                                                if (!TextUtils.isEmpty((String) ((UpdateParams) flowParams.updateParams).oldPurchaseToken)) {
                                                    extras.putString("oldSkuPurchaseToken", (String) ((UpdateParams) flowParams.updateParams).oldPurchaseToken);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    extras.putString("oldSkuPurchaseId", null);
                                                }
                                                if (!TextUtils.isEmpty((String) ((UpdateParams) flowParams.updateParams).originalExternalTransactionId)) {
                                                    extras.putString("originalExternalTransactionId", (String) ((UpdateParams) flowParams.updateParams).originalExternalTransactionId);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    extras.putString("paymentsPurchaseParams", null);
                                                }
                                                // The pending-purchases and alternative-billing
                                                // flags are copied from the client, so their values
                                                // come from client setup and not from this purchase.
                                                if (pendingPurchases) {
                                                    extras.putBoolean("enablePendingPurchases", true);
                                                }
                                                if (alternativeBilling) {
                                                    extras.putBoolean("enableAlternativeBilling", true);
                                                }
                                                if (!skuDetailsItems.isEmpty()) {
                                                    ArrayList<String> skuTokens = new ArrayList<>();
                                                    new ArrayList<>();
                                                    new ArrayList<>();
                                                    new ArrayList<>();
                                                    new ArrayList<>();
                                                    Iterator skuItemIterator = skuDetailsItems.iterator();
                                                    if (skuItemIterator.hasNext()) {
                                                        g7_2.s(skuItemIterator.next());
                                                        throw null;
                                                    }
                                                    if (!skuTokens.isEmpty()) {
                                                        extras.putStringArrayList("skuDetailsTokens", skuTokens);
                                                    }
                                                    if (skuDetailsItems.size() > 1) {
                                                        int additionalCount = skuDetailsItems.size() - 1;
                                                        ArrayList<String> additionalSkus = new ArrayList<>(additionalCount);
                                                        int skuCount = skuDetailsItems.size();
                                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuCount - 1);
                                                        if (1 < skuDetailsItems.size()) {
                                                            g7_2.s(skuDetailsItems.get(1));
                                                            throw null;
                                                        }
                                                        extras.putStringArrayList("additionalSkus", additionalSkus);
                                                        extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                    }
                                                } else {
                                                    // For each product the offer token is always added,
                                                    // while the details token and serialized docid are
                                                    // added only when non-empty. Products after the
                                                    // first also add their id and type to the additional
                                                    // lists. With the single product used here the
                                                    // additional lists stay empty and are left out of
                                                    // the extras.
                                                    int additionalCount = productItems.size() - 1;
                                                    ArrayList<String> additionalSkus = new ArrayList<>(additionalCount);
                                                    int additionalTypeCount = productItems.size() - 1;
                                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(additionalTypeCount);
                                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                    ArrayList<String> offerTokens = new ArrayList<>();
                                                    ArrayList<String> serializedDocids = new ArrayList<>();
                                                    for (int index = 0; index < productItems.size(); index++) {
                                                        ProductParams item = (ProductParams) productItems.get(index);
                                                        PurchaseInfo itemInfo = item.product;
                                                        if (!itemInfo.skuDetailsToken.isEmpty()) {
                                                            skuDetailsTokens.add(itemInfo.skuDetailsToken);
                                                        }
                                                        // The offer token cannot be null here, because
                                                        // building ProductParams required it.
                                                        offerTokens.add(item.offerToken);
                                                        if (!TextUtils.isEmpty(itemInfo.serializedDocid)) {
                                                            serializedDocids.add(itemInfo.serializedDocid);
                                                        }
                                                        if (index > 0) {
                                                            additionalSkus.add(((ProductParams) productItems.get(index)).product.productId);
                                                            additionalSkuTypes.add(((ProductParams) productItems.get(index)).product.productType);
                                                        }
                                                    }
                                                    extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                                    if (!skuDetailsTokens.isEmpty()) {
                                                        extras.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                    }
                                                    if (!serializedDocids.isEmpty()) {
                                                        extras.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                                                    }
                                                    if (!additionalSkus.isEmpty()) {
                                                        extras.putStringArrayList("additionalSkus", additionalSkus);
                                                        extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                    }
                                                }
                                                // The offer-token list is present whenever the
                                                // product path ran, so that path also needs
                                                // offer-token support from the client.
                                                if (extras.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.supportsOfferTokens) {
                                                    PlayBillingClient.EventLogger eventLogger = billingClient.eventLogger;
                                                    billingResult = BillingResults.offerTokensNotSupported;
                                                    eventLogger.logEvent(EventFactory.create(21, 2, billingResult));
                                                    billingClient.notifyResult(billingResult);
                                                    break buyFlow;
                                                }
                                                boolean hasPackageName;
                                                // A non-empty package name is sent as
                                                // "skuPackageName", and hasPackageName lets the API
                                                // version choice below pick 15.
                                                if (!TextUtils.isEmpty(firstProduct.product.json.optString("packageName"))) {
                                                    extras.putString("skuPackageName", firstProduct.product.json.optString("packageName"));
                                                    hasPackageName = true;
                                                } else {
                                                    hasPackageName = false;
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    extras.putString("accountName", null);
                                                }
                                                Intent activityIntent = inAppPurchaseActivity.getIntent();
                                                if (activityIntent == null) {
                                                    com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Activity's intent is null.");
                                                } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                                    String stringExtra = activityIntent.getStringExtra("PROXY_PACKAGE");
                                                    extras.putString("proxyPackage", stringExtra);
                                                    try {
                                                        extras.putString("proxyPackageVersion", billingClient.context.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                                    } catch (PackageManager.NameNotFoundException notFound) {
                                                        extras.putString("proxyPackageVersion", "package not found");
                                                    }
                                                }
                                                // Picks the first that applies: 17 when product
                                                // details are supported and products are present, 15
                                                // for package-name support with a package name, 9
                                                // when pending purchases are enabled, otherwise 6.
                                                // The single-product flow built here gets 17 on a
                                                // client with product-details support.
                                                int apiVersion = billingClient.supportsProductDetails && !productItems.isEmpty() ? 17
                                                        : billingClient.supportsSkuPackageName && hasPackageName ? 15 : billingClient.pendingPurchasesEnabled ? 9 : 6;
                                                // The request is submitted with a 5000 ms limit on
                                                // the client's callback handler; errorEvent records
                                                // which call was made (78 here, 80 for the legacy
                                                // call) for use when the response reports an error.
                                                future = billingClient.submit(new BuyIntentCallable(billingClient, apiVersion, productId, productType, flowParams, extras), 5000L, null, billingClient.callbackHandler);
                                                errorEvent = 78;
                                            } else {
                                                future = billingClient.submit(new LegacyBuyIntentCallable(billingClient, productId, productType, 0), 5000L, null, billingClient.callbackHandler);
                                                errorEvent = 80;
                                            }
                                            Exception timeoutError;
                                            timeout: {
                                                try {
                                                    // A null future means the request could not be
                                                    // submitted, and it is reported as
                                                    // serviceDisconnected with event 25.
                                                    if (future == null) {
                                                        PlayBillingClient.EventLogger eventLogger = billingClient.eventLogger;
                                                        billingResult = BillingResults.serviceDisconnected;
                                                        eventLogger.logEvent(EventFactory.create(25, 2, billingResult));
                                                        billingClient.notifyResult(billingResult);
                                                        break buyFlow;
                                                    }
                                                    // Waits up to 5000 ms for the response Bundle on the
                                                    // thread that delivered the click, so that thread is
                                                    // held until the response arrives or the wait times
                                                    // out.
                                                    Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                    int responseCode = com.google.android.gms.internal.play_billing.p_2.a(response, "BillingClient");
                                                    String debugMessage = com.google.android.gms.internal.play_billing.p_2.c(response, "BillingClient");
                                                    // A non-zero response code becomes the result
                                                    // together with its debug message; the event code is
                                                    // 23 when a response Bundle exists and falls back to
                                                    // errorEvent when it does not.
                                                    if (responseCode != 0) {
                                                        com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                        billingResult = BillingResults.fromResponse(responseCode, debugMessage);
                                                        billingClient.eventLogger.logEvent(EventFactory.create(response != null ? 23 : errorEvent, 2, billingResult));
                                                        billingClient.notifyResult(billingResult);
                                                        break buyFlow;
                                                    }
                                                    // On success the PendingIntent from the "BUY_INTENT"
                                                    // key is started through ProxyBillingActivity, and
                                                    // the result returned here is ok; the purchase
                                                    // outcome arrives later through the purchases
                                                    // listener.
                                                    Intent proxyIntent = new Intent(inAppPurchaseActivity, ProxyBillingActivity.class);
                                                    proxyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                                    inAppPurchaseActivity.startActivity(proxyIntent);
                                                } catch (TimeoutException | CancellationException e3) {
                                                    timeoutError = e3;
                                                    break timeout;
                                                } catch (Exception e3) {
                                                    com.google.android.gms.internal.play_billing.p_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e3);
                                                    PlayBillingClient.EventLogger eventLogger = billingClient.eventLogger;
                                                    billingResult = BillingResults.serviceDisconnected;
                                                    eventLogger.logEvent(EventFactory.create(5, 2, billingResult));
                                                    billingClient.notifyResult(billingResult);
                                                    break launchFlow;
                                                }
                                                billingResult = BillingResults.ok;
                                                break launchFlow;
                                            }
                                            com.google.android.gms.internal.play_billing.p_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", timeoutError);
                                            PlayBillingClient.EventLogger eventLogger = billingClient.eventLogger;
                                            billingResult = BillingResults.timedOut;
                                            eventLogger.logEvent(EventFactory.create(4, 2, billingResult));
                                            billingClient.notifyResult(billingResult);
                                        }
                                    }
                                }
                            }
                        } else {
                            PlayBillingClient.EventLogger eventLogger = billingClient.eventLogger;
                            billingResult = BillingResults.listenerMissing;
                            eventLogger.logEvent(EventFactory.create(12, 2, billingResult));
                        }
                    }
                    // Every path above assigns billingResult before reaching this point; the
                    // result is posted to the view model so the screen reacts to the launch
                    // outcome.
                    Checks.checkExpression(billingResult, "launchBillingFlow(...)");
                    inAppPurchaseActivity.getViewModel().billingResult.setValue(billingResult);
                }
                break;
            }
            case 15:
                SipConfig sipConfig = MainActivity.defaultSipConfig;
                MainActivity mainActivity = (MainActivity) this.target;
                Checks.checkParameter(mainActivity, "this$0");
                // An update manager must be obtainable for this activity; otherwise the branch
                // fails as uninitialized.
                UpdateManager updateManager = UpdateManager.of(mainActivity, mainActivity.appUpdateManager);
                if (updateManager != null) {
                    String packageName = updateManager.context.getPackageName();
                    InstallService installService = updateManager.installService;
                    ServiceConnector connector = installService.connector;
                    // Without a service connector, the -9 error is logged and a failed task is
                    // created, and no update step runs.
                    if (connector == null) {
                        Object[] errorArgs = {-9};
                        InstallService.log.error("onError(%d)", errorArgs);
                        Tasks.forException(new InstallException(-9));
                    } else {
                        Object[] infoArgs = {packageName};
                        InstallService.log.info("completeUpdate(%s)", infoArgs);
                        // The two update tasks share one TaskCompletionSource; the complete-update
                        // task is given to the connect task, which is posted to the connector's
                        // handler, so the completion work runs on that handler's thread.
                        TaskCompletionSource taskSource = new TaskCompletionSource();
                        UpdateTask completeTask = new UpdateTask(installService, taskSource, taskSource, packageName, 1);
                        UpdateTask connectTask = new UpdateTask(connector, taskSource, taskSource, completeTask, 2);
                        connector.getHandler().post(connectTask);
                    }
                    break;
                } else {
                    Checks.throwUninitialized("appUpdateManager");
                    throw null;
                }
            case 16:
                int i18 = MultipleLinesScreen.INITIAL_STATE;
                MultipleLinesScreen multipleLinesScreen = (MultipleLinesScreen) this.target;
                Checks.checkParameter(multipleLinesScreen, "this$0");
                CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                // Runs the screen's continuation on the main dispatcher in a new scope that is not
                // tied to the screen's lifecycle.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultipleLinesContinuation(multipleLinesScreen, null));
                break;
            case 17:
                int i19 = NewSms.DEFAULT_FLAG;
                NewSms newSms = (NewSms) this.target;
                Checks.checkParameter(newSms, "this$0");
                // Delegates the click to the screen's reload.
                newSms.reload();
                break;
            case 18:
                int i20 = RechargeWebFragment.DEFAULT_CODE;
                RechargeWebFragment rechargeWebFragment = (RechargeWebFragment) this.target;
                Checks.checkParameter(rechargeWebFragment, "this$0");
                // Delegates the click to the fragment's back-navigation handling.
                rechargeWebFragment.handleBackNavigation();
                break;
            case 19:
                int i21 = SendOneTimePasswordScreen.DEFAULT_STATE;
                SendOneTimePasswordScreen sendOneTimePasswordScreen = (SendOneTimePasswordScreen) this.target;
                Checks.checkParameter(sendOneTimePasswordScreen, "this$0");
                String str5 = sendOneTimePasswordScreen.phoneNumber;
                // Nothing happens when no phone number is set. Otherwise the send runs on the IO
                // dispatcher, and the press is logged and the spinner shown (visibility 0 is
                // View.VISIBLE) right after the launch, without waiting for the send.
                if (str5 != null) {
                    SendOneTimePasswordViewModel sendOneTimePasswordViewModel = (SendOneTimePasswordViewModel) sendOneTimePasswordScreen.viewModel.getValue();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendOneTimePasswordLambda(sendOneTimePasswordViewModel, sendOneTimePasswordScreen, str5, null));
                    if (sendOneTimePasswordScreen.settingsStore != null) {
                        WriteLog.log(sendOneTimePasswordScreen, SendOneTimePasswordScreen.class, "send_otp_sms_btn pressed.");
                        View view2 = sendOneTimePasswordScreen.sendOtpSmsSpinner;
                        if (view2 != null) {
                            view2.setVisibility(0);
                            break;
                        } else {
                            Checks.throwUninitialized("sendOtpSmsSpinner");
                            throw null;
                        }

                    } else {
                        Checks.throwUninitialized("writeLog");
                        throw null;
                    }
                }
                break;
            case 20:
                int i22 = Tutorial.INITIAL_COUNT;
                Tutorial tutorial = (Tutorial) this.target;
                Checks.checkParameter(tutorial, "this$0");
                Intent intent2 = new Intent(tutorial, (Class<?>) StartUp.class);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing StartUp instance in
                // the task is brought forward with the activities above it cleared, and the
                // tutorial then finishes itself.
                intent2.addFlags(67108864);
                tutorial.startActivity(intent2);
                tutorial.finish();
                break;
            case 21:
                int i23 = Tutorial.SixthSlideFragment.INITIAL_COUNT;
                Tutorial.SixthSlideFragment sixthSlideFragment = (Tutorial.SixthSlideFragment) this.target;
                Checks.checkParameter(sixthSlideFragment, "this$0");

                Intent intent3 = new Intent(sixthSlideFragment.slideHelper, (Class<?>) StartUp.class);
                intent3.addFlags(67108864);
                // Does the same as the tutorial case but from a slide fragment: the intent is
                // built from slideHelper and launched through the fragment, and then the host
                // activity is finished.
                sixthSlideFragment.launch(intent3);
                sixthSlideFragment.getHostActivity().finish();
                break;
            case 22:
                int i24 = Welcome.INITIAL_FLAG;
                Welcome welcome = (Welcome) this.target;
                Checks.checkParameter(welcome, "this$0");
                welcome.getWriteLog();
                // The logout press is logged before the confirmation dialog opens; the
                // WelcomeObserver passed with the dialog receives the user's choice, so nothing is
                // logged out on this click itself.
                WriteLog.log(welcome, Welcome.class, "logout button pressed");
                ManageUI uiManager3 = welcome.uiManager;
                if (uiManager3 != null) {
                    String message = welcome.getString(R.string.log_out_confirmation);
                    ManageUI.showCustomDialog(uiManager3, welcome, message, null, null, false, false, null, false, new WelcomeObserver(welcome, 4), 16378);
                    break;
                } else {
                    Checks.throwUninitialized("UIManager");
                    throw null;
                }

            // Any caseId not matched above lands here, so the target must be a ContactInfo;
            // Settings is started before the press is logged.
            default:
                int i25 = ContactInfo.UNSET_STATE;
                ContactInfo contactTab = (ContactInfo) this.target;
                Checks.checkParameter(contactTab, "this$0");
                contactTab.startActivity(new Intent(contactTab, Settings.class));
                contactTab.getWriteLog();
                WriteLog.log(contactTab, ContactInfo.class, "dc_link button pressed - starting Settings activity.");
                break;
        }
    }
}
