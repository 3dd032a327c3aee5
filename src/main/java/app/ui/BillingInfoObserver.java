/*
 * Reacts to values pushed into the billing form and updates the activity's views, with caseIndex,
 * fixed at construction, deciding which reaction runs. Index 0 reformats the typed phone number,
 * index 1 swaps the phone field's flag icon, index 2 fills the country dropdown and any other
 * index fills or hides the state dropdown. invoke unpacks the incoming value and, for list values,
 * hands off to onListLoaded, which switches on the same index again. Every branch reads views
 * through activity.binding, which must be non-null whenever a value arrives.
 */
package app.ui;

import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import collections.CollectionUtils;
import collections.IterableUtils;
import com.globotel123.ui.R;
import com.google.android.material.textfield.TextInputEditText;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.model.CountriesAndStates;
import com.melnerio.model.CountryCodeClass;
import com.melnerio.model.CountryData;
import com.melnerio.model.CountryStates;
import com.melnerio.tools.CustomTextInputLayout;
import com.melnerio.ui.BillingInfoActivity;
import core.Unit;
import functions.OneArgFunction;
import lambdas.LambdaBase;
import runtime.KotlinIntrinsics;
import support.DrawableLoader;
import com.globotel123.ui.databinding.BillingInfoBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class BillingInfoObserver extends LambdaBase implements OneArgFunction {
    /**
     * Fixed per instance, so one observer always runs the same branch of invoke and onListLoaded.
     */
    public final int caseIndex;
    public final BillingInfoActivity activity;

    public BillingInfoObserver(BillingInfoActivity billingInfoActivity, int i) {
        super(1);
        this.caseIndex = i;
        this.activity = billingInfoActivity;
    }

    @Override // OneArgFunction
    public final Object invoke(Object obj) {
        BillingInfoActivity billingInfoActivity = this.activity;
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                String str = (String) obj;
                // Strings of three characters or fewer are left as typed; for example "123" passes
                // through untouched while "1234" is sent to toInternationalFormat.
                if (str.length() > 3) {
                    // numbersManager must be initialized before any phone text arrives, even
                    // though the formatting call below is static.
                    if (billingInfoActivity.numbersManager == null) {
                        KotlinIntrinsics.throwUninitialized("numbersManager");
                        throw null;
                    }
                    String internationalFormat = ManageNumbers.toInternationalFormat(str);
                    // Writing only when the formatted text differs keeps an already formatted
                    // value from being set again and its cursor moved.
                    if (!KotlinIntrinsics.areEqual(internationalFormat, str)) {
                        BillingInfoBinding billingInfoBinding = billingInfoActivity.binding;
                        KotlinIntrinsics.checkNotNull(billingInfoBinding);
                        ((TextInputEditText) billingInfoBinding.phoneInput).setText(internationalFormat);
                        BillingInfoBinding billingInfoBinding2 = billingInfoActivity.binding;
                        KotlinIntrinsics.checkNotNull(billingInfoBinding2);
                        CharSequence text = ((TextInputEditText) billingInfoBinding2.phoneInput).getText();
                        // After setText the caret is moved to the end of the new text, so typing
                        // continues after the reformatted number.
                        if (text != null) {
                            BillingInfoBinding billingInfoBinding3 = billingInfoActivity.binding;
                            KotlinIntrinsics.checkNotNull(billingInfoBinding3);
                            ((TextInputEditText) billingInfoBinding3.phoneInput).setSelection(text.length());
                        }
                    }
                }
                return unit;
            case 1:
                CountryCodeClass countryCodeClass = (CountryCodeClass) obj;
                if (countryCodeClass != null) {
                    // The flag is looked up by resource name among the app's drawables;
                    // getIdentifier returns 0 when no such name exists.
                    int identifier = billingInfoActivity.getResources().getIdentifier(countryCodeClass.getFlag(), "drawable", billingInfoActivity.getPackageName());
                    BillingInfoBinding billingInfoBinding4 = billingInfoActivity.binding;
                    KotlinIntrinsics.checkNotNull(billingInfoBinding4);
                    ((CustomTextInputLayout) billingInfoBinding4.phoneLayout).setStartIconDrawable(DrawableLoader.get(billingInfoActivity, identifier));
                } else {
                    // A null country falls back to the drawable named "blank", replacing whatever
                    // flag was shown before.
                    int identifier2 = billingInfoActivity.getResources().getIdentifier("blank", "drawable", billingInfoActivity.getPackageName());
                    BillingInfoBinding billingInfoBinding5 = billingInfoActivity.binding;
                    KotlinIntrinsics.checkNotNull(billingInfoBinding5);
                    ((CustomTextInputLayout) billingInfoBinding5.phoneLayout).setStartIconDrawable(DrawableLoader.get(billingInfoActivity, identifier2));
                }
                return unit;
            case 2:
                // Index 2 and every index other than 0 and 1 share onListLoaded, which tells
                // countries from states by caseIndex.
                onListLoaded((List) obj);
                return unit;
            case 3:
                onListLoaded((List) obj);
                return unit;
            default:
                onListLoaded((List) obj);
                return unit;
        }
    }

    /**
     * Builds a dropdown adapter from a loaded list; index 2 reads the list as CountriesAndStates
     * entries for countries, any other index reads it as CountryStates entries for states.
     */
    public final void onListLoaded(List list) {
        BillingInfoActivity billingInfoActivity = this.activity;
        switch (this.caseIndex) {
            case 2: {
                // A null country list is rejected here rather than treated as empty.
                KotlinIntrinsics.checkNotNull(list);
                Iterable iterable = (Iterable) list;
                // Presized to the source size; each entry contributes its country, which may be
                // null.
                ArrayList arrayList = new ArrayList(IterableUtils.sizeOf(iterable));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((CountriesAndStates) it.next()).country);
                }
                List set = CollectionUtils.toList(arrayList);
                billingInfoActivity.getClass();
                // countryList keeps the same order as the adapter's names, so dropdown position i
                // maps back to countryList.get(i); a null country shows as a null name at that
                // position.
                billingInfoActivity.countryList = set;
                Iterable iterable2 = (Iterable) set;
                ArrayList arrayList2 = new ArrayList(IterableUtils.sizeOf(iterable2));
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    CountryData countryData = (CountryData) it2.next();
                    arrayList2.add(countryData != null ? countryData.getName() : null);
                }
                List list2 = CollectionUtils.toList(arrayList2);
                ArrayAdapter arrayAdapter = new ArrayAdapter(billingInfoActivity, R.layout.support_simple_spinner_dropdown_item, list2);
                BillingInfoBinding billingInfoBinding6 = billingInfoActivity.binding;
                KotlinIntrinsics.checkNotNull(billingInfoBinding6);
                ((AutoCompleteTextView) billingInfoBinding6.countryInput).setAdapter(arrayAdapter);
                return;
            }
            default: {
                // Null and empty are handled differently: null returns with no view change, while
                // an empty list hides the state field.
                if (((Collection) list) == null || list.isEmpty()) {
                    // Within this branch the list is null or empty, so this early return happens
                    // only for null.
                    if (list == null || !list.isEmpty()) {
                        return;
                    }
                    Log.d("BillingInfoActivity", "onCreate: state List is null or empty");
                    // 8 is View.GONE, so a country with no states removes the field from the
                    // layout instead of showing an empty dropdown.
                    BillingInfoBinding billingInfoBinding = billingInfoActivity.binding;
                    KotlinIntrinsics.checkNotNull(billingInfoBinding);
                    ((CustomTextInputLayout) billingInfoBinding.stateLayout).setVisibility(8);
                    return;
                }
                // 0 is View.VISIBLE; it undoes an earlier hide when a country with states follows
                // one without.
                BillingInfoBinding billingInfoBinding2 = billingInfoActivity.binding;
                KotlinIntrinsics.checkNotNull(billingInfoBinding2);
                ((CustomTextInputLayout) billingInfoBinding2.stateLayout).setVisibility(0);
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList(IterableUtils.sizeOf(iterable));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((CountryStates) it.next()).getName());
                }
                List set = CollectionUtils.toList(arrayList);
                // stateList holds the state names in the same order as the adapter, so a dropdown
                // position indexes it directly.
                billingInfoActivity.stateList = set;
                ArrayAdapter arrayAdapter = new ArrayAdapter(billingInfoActivity, R.layout.support_simple_spinner_dropdown_item, set);
                BillingInfoBinding billingInfoBinding3 = billingInfoActivity.binding;
                KotlinIntrinsics.checkNotNull(billingInfoBinding3);
                ((AutoCompleteTextView) billingInfoBinding3.stateInput).setAdapter(arrayAdapter);
                return;
            }
        }
    }
}
