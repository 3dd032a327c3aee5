/*
 * Watches text fields of BillingInfoActivity, and index chooses the behaviour. Index 0 copies
 * every change of its field into the view model's inputValue. Any other index clears the country
 * layout's error once the field has text. After each change it also looks the text up in the
 * activity's countryList. On a match it stores the typed text as the view model's country and, for
 * United Kingdom, sets the billing country hint.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.globotel123.ui.R;
import com.melnerio.model.CountryData;
import com.melnerio.tools.CustomTextInputLayout;
import com.melnerio.ui.BillingInfoActivity;
import com.melnerio.ui.viewmodels.BillingInfoViewModel;
import com.globotel123.ui.databinding.BillingInfoBinding;

import java.util.Iterator;
import kotlin.text.StringsKt;

public final class BillingTextWatcher implements TextWatcher {
    /**
     * 0 selects the input-value behaviour; every other value runs the country lookup and error
     * clearing.
     */
    public final int index;
    public final BillingInfoActivity activity;

    public BillingTextWatcher(BillingInfoActivity billingInfoActivity, int index) {
        this.index = index;
        this.activity = billingInfoActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (index) {
            case 0:
                break;
            default:
                // Texts of three characters or fewer are ignored, so only names of four or more
                // characters can match; for example, "Peru" (length 4) is searched and "Fiji" too,
                // but "Iran" typed as "Ira" is not.
                if (editable != null && editable.length() != 0 && editable.length() > 3) {
                    BillingInfoActivity billingInfoActivity = this.activity;
                    // Linear search over the activity's list in order: the first entry whose name
                    // the helper matches wins, and a null entry is compared as a null name.
                    Iterator it = billingInfoActivity.countryList.iterator();
                    Object obj;
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        if (we.k0_2.b(obj != null ? ((CountryData) obj).getName() : null, editable.toString())) {
                            break;
                        }
                    }
                    CountryData countryData = (CountryData) obj;
                    // No match leaves the view model and the hint untouched.
                    if (countryData != null) {
                        BillingInfoViewModel viewModel = billingInfoActivity.getViewModel();
                        String editable2 = editable.toString();
                        we.k0_2.i(editable2, "country");
                        Log.d("BillingInfoViewModel", "setCountryFromEdit: Countryset is " + editable2);
                        // The typed text is stored, not the name held by the matched CountryData.
                        viewModel.country.j(editable2);
                        // Case-insensitive, so "united kingdom" also sets the hint; no branch here
                        // sets the hint back for other countries.
                        if (StringsKt.equals(countryData.getName(), "United Kingdom", true)) {
                            BillingInfoBinding billingInfoBinding = billingInfoActivity.binding;
                            we.k0_2.f(billingInfoBinding);
                            ((CustomTextInputLayout) billingInfoBinding.billingCountryLayout).setHint(billingInfoActivity.getString(R.string.billing_country_hint));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Index 0 forwards every change, including deletions; String.valueOf turns a null sequence
        // into the text "null".
        int index = this.index;
        BillingInfoActivity billingInfoActivity = this.activity;
        switch (index) {
            case 0:
                int defaultFlags = BillingInfoActivity.DEFAULT_FLAGS;
                billingInfoActivity.getViewModel().inputValue.j(String.valueOf(charSequence));
                return;
            default:
                // Only a non-empty field clears the error; emptying the field leaves any existing
                // error as it is.
                if (String.valueOf(charSequence).length() > 0) {
                    BillingInfoBinding billingInfoBinding = billingInfoActivity.binding;
                    we.k0_2.f(billingInfoBinding);
                    ((CustomTextInputLayout) billingInfoBinding.countryInputLayout).setError(null);
                    return;
                }
                return;
        }
    }
}
