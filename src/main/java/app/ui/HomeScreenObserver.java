/*
 * Applies observed values to the dial pad fragment, with caseIndex fixed at construction choosing
 * the reaction. Index 0 copies a picked recent call's number into the dial field and index 2 shows
 * the selected country's name. Index 1 and any index other than 0 and 2 go through onValueChanged,
 * which switches on the same index to either render the registration status or reformat the dialed
 * number.
 */
package app.ui;

import android.util.Log;
import android.widget.TextView;

import com.globotel123.ui.R;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.model.CountryCodeClass;
import com.melnerio.model.RecentCall;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import runtime.KotlinIntrinsics;

public final class HomeScreenObserver extends Lambda implements Function1 {
    public final int caseIndex;
    public final DialPadFragment homeScreen;

    public HomeScreenObserver(DialPadFragment dialPadFragment, int i) {
        // Arity 1: this function takes exactly one argument, the observed value.
        super(1);
        this.caseIndex = i;
        this.homeScreen = dialPadFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        DialPadFragment dialPadFragment = this.homeScreen;
        switch (i) {
            case 0:
                RecentCall recentCall = (RecentCall) obj;
                // A null recent call leaves the dialed number as it is.
                if (recentCall != null) {
                    dialPadFragment.getDialedNumberET().setText(recentCall.number);
                }
                return unit;
            case 1:
                onValueChanged((String) obj);
                return unit;
            case 2:
                CountryCodeClass countryCodeClass = (CountryCodeClass) obj;
                if (countryCodeClass != null) {
                    TextView textView = dialPadFragment.countryNameTV;
                    // countryNameTV must be initialized before a country arrives; a null country
                    // skips this block and changes nothing.
                    if (textView == null) {
                        KotlinIntrinsics.throwUninitialized("countryNameTV");
                        throw null;
                    }
                    textView.setText(countryCodeClass.getName());
                    dialPadFragment.getContext().getResources().getIdentifier(countryCodeClass.getFlag(), "drawable", dialPadFragment.getContext().getPackageName());
                }
                return unit;
            default:
                onValueChanged((String) obj);
                return unit;
        }
    }

    /**
     * Handles the two String-valued cases: index 1 for the registration status and every other
     * index that reaches here for phone number formatting.
     */
    public final void onValueChanged(String str) {
        DialPadFragment dialPadFragment = this.homeScreen;
        int i = this.caseIndex;
        switch (i) {
            default:
                // Input of three characters or fewer is kept as typed; longer input is replaced
                // only when toInternationalFormat returns something different.
                if (str.length() > 3) {
                    if (dialPadFragment.numbersManager == null) {
                        KotlinIntrinsics.throwUninitialized("numbersManager");
                        throw null;
                    }
                    String internationalFormat = ManageNumbers.toInternationalFormat(str);
                    if (!KotlinIntrinsics.areEqual(internationalFormat, str)) {
                        dialPadFragment.getDialedNumberET().setText(internationalFormat);
                        // The caret goes to the end of the reformatted text so further digits
                        // append.
                        dialPadFragment.getDialedNumberET().setSelection(dialPadFragment.getDialedNumberET().getText().length());
                    }
                }
                return;
            case 1:
                Log.d("debug_d", "observe registerStateTextValue " + str);
                TextView textView = dialPadFragment.regStatusTV;
                if (textView == null) {
                    KotlinIntrinsics.throwUninitialized("regStatusTV");
                    throw null;
                }
                textView.setText(str);
                // The status is compared with the localized offline string, so the match follows
                // whatever language that resource resolves to; offline turns red and every other
                // status is dark gray.
                if (KotlinIntrinsics.areEqual(str, dialPadFragment.getString(R.string.offline))) {
                    TextView textView2 = dialPadFragment.regStatusTV;
                    if (textView2 == null) {
                        KotlinIntrinsics.throwUninitialized("regStatusTV");
                        throw null;
                    }
                    textView2.setTextColor(ContextCompat.getColor(dialPadFragment.requireContext(), android.R.color.holo_red_dark));
                    return;
                }
                TextView textView3 = dialPadFragment.regStatusTV;
                if (textView3 != null) {
                    textView3.setTextColor(ContextCompat.getColor(dialPadFragment.requireContext(), R.color.gray_dark));
                    return;
                } else {
                    KotlinIntrinsics.throwUninitialized("regStatusTV");
                    throw null;
                }
        }
    }
}
