/*
 * Provides the observer callbacks of the add-pinless-number screen as one Function1, chosen by
 * kind. Kind 0 shows a country flag, 1 fills the number field, 2 and 3 react to a validation
 * result, and any other kind handles the save outcome. Kinds 2 and 3 both go through
 * onNumberValidated, which switches on kind again to split them. Views that were never set abort
 * the branch through throwUninitialized.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.globotel123.ui.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.CountryCodeClass;
import com.melnerio.tools.CustomTextInputLayout;
import com.melnerio.ui.AddNewPinless;

import app.core.NetworkUtils;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import runtime.KotlinIntrinsics;

/**
 * Each instance serves exactly one kind for its whole life, so one class can back several
 * observers on the same screen.
 */
public final class PinlessCallback extends Lambda implements Function1 {

    public final int kind;

    public final AddNewPinless activity;

    public PinlessCallback(AddNewPinless addNewPinless, int i) {
        super(1);
        this.kind = i;
        this.activity = addNewPinless;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kind 0 finds the flag drawable by the resource name the country carries;
            // getIdentifier returns 0 when no drawable has that name.
            case 0:
                CountryCodeClass countryCodeClass = (CountryCodeClass) obj;
                if (countryCodeClass != null) {
                    AddNewPinless addNewPinless = this.activity;
                    addNewPinless.flagImage.setImageResource(addNewPinless.getResources().getIdentifier(countryCodeClass.getFlag(), "drawable", addNewPinless.getPackageName()));
                }
                return unit;
            // Kind 1 ignores null; otherwise it replaces the field text and moves the cursor to
            // the end, so "12345" leaves the selection at 5.
            case 1:
                String str = (String) obj;
                if (str != null) {
                    AddNewPinless addNewPinless = this.activity;
                    TextView textView = addNewPinless.numberEditText;
                    if (textView != null) {
                        textView.setText(str);
                        TextInputEditText editText = addNewPinless.numberEditText;
                        if (editText != null) {
                            editText.setSelection(editText.getText().length());
                        } else {
                            KotlinIntrinsics.throwUninitialized("numberET");
                            throw null;
                        }
                    } else {
                        KotlinIntrinsics.throwUninitialized("numberET");
                        throw null;
                    }
                }
                return unit;
            // Kinds 2 and 3 share this entry point; onNumberValidated tells them apart by kind.
            case 2:
                onNumberValidated((Boolean) obj);
                return unit;
            case 3:
                onNumberValidated((Boolean) obj);
                return unit;
            // Any other kind expects a Pair of a success flag and an error message, and ignores
            // null.
            default:
                Pair pair = (Pair) obj;
                if (pair != null) {
                    boolean booleanValue = ((Boolean) pair.getFirst()).booleanValue();
                    String str2 = (String) pair.getSecond();
                    AddNewPinless addNewPinless = this.activity;
                    View view = addNewPinless.spinner;
                    if (view != null) {
                        // The value 8 is View.GONE, so the spinner is hidden whether saving
                        // succeeded or not.
                        view.setVisibility(8);
                        // Success closes the screen; failure keeps it open and shows the second
                        // Pair value as the field error.
                        if (booleanValue) {
                            addNewPinless.finish();
                        } else {
                            CustomTextInputLayout customTextInputLayout = addNewPinless.numberLayout;
                            if (customTextInputLayout != null) {
                                customTextInputLayout.setErrorEnabled(true);
                                customTextInputLayout.setError(str2);
                            } else {
                                KotlinIntrinsics.throwUninitialized("numberTIL");
                                throw null;
                            }
                        }
                    } else {
                        KotlinIntrinsics.throwUninitialized("spinnerPB");
                        throw null;
                    }
                }
                return unit;
        }
    }

    /**
     * Handles a validation result for kinds 2 and 3 only, because invoke routes nothing else here;
     * any kind other than 2 takes the default branch.
     */
    public final void onNumberValidated(Boolean bool) {
        AddNewPinless addNewPinless = this.activity;
        switch (this.kind) {
            case 2:
                View view = addNewPinless.saveButton;
                if (view != null) {
                    KotlinIntrinsics.checkNotNull(bool);
                    // Kind 2 dims the save button instead of hiding it: true gives alpha 1.0,
                    // false gives 0.5.
                    view.setAlpha(bool.booleanValue() ? 1.0f : 0.5f);
                    return;
                }
                KotlinIntrinsics.throwUninitialized("saveBtn");
                throw null;
            // Kind 3 logs the result, then on true shows the spinner and clears the field error.
            default:
                Log.d("DEBUG_LOG", "numberValidation: " + bool);
                KotlinIntrinsics.checkNotNull(bool);

                if (bool.booleanValue()) {
                    View view2 = addNewPinless.spinner;
                    if (view2 != null) {
                        view2.setVisibility(View.VISIBLE);
                        CustomTextInputLayout customTextInputLayout = addNewPinless.numberLayout;
                        if (customTextInputLayout != null) {
                            customTextInputLayout.setErrorEnabled(false);
                            return;
                        } else {
                            KotlinIntrinsics.throwUninitialized("numberTIL");
                            throw null;
                        }
                    } else {
                        KotlinIntrinsics.throwUninitialized("spinnerPB");
                        throw null;
                    }
                }
                // From here on the result was false; if the device is offline a no-internet dialog
                // is shown first.
                int i = AddNewPinless.initialValue;
                addNewPinless.getViewModel().networkUtils.getClass();
                if (!NetworkUtils.isOnline(addNewPinless)) {
                    ManageUI manageUI = addNewPinless.manageUI;
                    if (manageUI != null) {
                        ManageUI.showCustomDialog(manageUI, addNewPinless, addNewPinless.getString(R.string.no_internet_msg), addNewPinless.getString(R.string.internet_connection_problems_login), null, false, false, null, true, null, 30706);
                    } else {
                        KotlinIntrinsics.throwUninitialized("UIManager");
                        throw null;
                    }
                }
                // The invalid-number error and focus are applied even after the offline dialog,
                // since that branch does not return.
                CustomTextInputLayout customTextInputLayout2 = addNewPinless.numberLayout;
                if (customTextInputLayout2 != null) {
                    customTextInputLayout2.setErrorEnabled(true);
                    TextInputLayout textInputLayout = addNewPinless.numberLayout;
                    if (textInputLayout != null) {
                        textInputLayout.setError(addNewPinless.getString(R.string.invalid_number_entered));
                        View view3 = addNewPinless.numberEditText;
                        if (view3 != null) {
                            view3.requestFocus();
                            return;
                        } else {
                            KotlinIntrinsics.throwUninitialized("numberET");
                            throw null;
                        }
                    }
                    KotlinIntrinsics.throwUninitialized("numberTIL");
                    throw null;
                }
                KotlinIntrinsics.throwUninitialized("numberTIL");
                throw null;
        }
    }
}
