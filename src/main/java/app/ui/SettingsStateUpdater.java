/*
 * Updates Settings views from values passed to invoke, with index choosing the view group. Indexes
 * 0 and 2 show an on/off label and set the matching switch for notifications or dial pad sound.
 * Index 1 shows or removes the notification spinner. Any other index treats the value as a
 * CountryCodeClass and shows its name, its prefix in the form "(+prefix)" and a flag drawable.
 * invoke routes 0 to 2 through updateState and handles the country case itself.
 */
package app.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.globotel123.ui.R;
import com.melnerio.model.CountryCodeClass;
import com.melnerio.ui.Settings;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsStateUpdater extends Lambda implements Function1 {
    /**
     * 0 notifications, 1 spinner, 2 dial pad sound, and any other value the default country.
     */
    public final int index;
    public final Settings settings;

    public SettingsStateUpdater(Settings settings, int index) {
        super(1);
        this.index = index;
        this.settings = settings;
    }

    /**
     * Expects index 0, 1 or 2 as routed by invoke; its default branch is the dial pad case.
     */
    public final void updateState(Boolean bool) {
        int index = this.index;
        Settings settings = this.settings;
        switch (index) {
            case 0: {
                // Cases 0 and 2 pass the value through the helper before unboxing it, while case 1
                // unboxes it directly, so a null there throws NullPointerException.
                we.k0_2.f(bool);
                String string;
                if (bool.booleanValue()) {
                    string = settings.getString(R.string.on);
                } else {
                    string = settings.getString(R.string.off);
                }
                we.k0_2.f(string);
                TextView textView = settings.notificationStatusTV;
                if (textView == null) {
                    we.k0_2.E("notificationStatusTV");
                    throw null;
                }
                textView.setText(string);
                SwitchCompat switchCompat = settings.notificationSwitch;
                if (switchCompat == null) {
                    we.k0_2.E("notificationSwitch");
                    throw null;
                }
                // setChecked changes the state without a user click, so no OnClickListener on the
                // switch runs.
                switchCompat.setChecked(bool.booleanValue());
                return;
            }
            case 1:
                if (!bool.booleanValue()) {
                    View view = settings.notificationSpinner;
                    if (view == null) {
                        we.k0_2.E("spinner");
                        throw null;
                    }
                    // False hides the spinner with GONE, so it takes no space; true makes it
                    // visible again.
                    view.setVisibility(8);
                } else {
                    View view2 = settings.notificationSpinner;
                    if (view2 == null) {
                        we.k0_2.E("spinner");
                        throw null;
                    }
                    view2.setVisibility(0);
                }
                return;
            default: {
                we.k0_2.f(bool);
                String string;
                if (bool.booleanValue()) {
                    string = settings.getString(R.string.on);
                } else {
                    string = settings.getString(R.string.off);
                }
                // Same pattern as case 0, applied to the dial pad sound label and switch.
                we.k0_2.f(string);
                TextView textView = settings.dialPadSoundTV;
                if (textView == null) {
                    we.k0_2.E("dialPadSoundTV");
                    throw null;
                }
                textView.setText(string);
                SwitchCompat switchCompat = settings.dialPadSoundSwitch;
                if (switchCompat == null) {
                    we.k0_2.E("dialPadSoundSwitch");
                    throw null;
                }
                switchCompat.setChecked(bool.booleanValue());
                return;
            }
        }
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                updateState((Boolean) obj);
                return unit;
            case 1:
                updateState((Boolean) obj);
                return unit;
            case 2:
                updateState((Boolean) obj);
                return unit;
            default:
                // A null value is ignored, so the country views keep what they showed before.
                CountryCodeClass countryCodeClass = (CountryCodeClass) obj;
                if (countryCodeClass != null) {
                    Settings settings = this.settings;
                    TextView textView = settings.defaultCountryNameText;
                    if (textView == null) {
                        we.k0_2.E("defaultCountryNameTV");
                        throw null;
                    }
                    textView.setText(countryCodeClass.getName());
                    // For example, a prefix of 44 is shown as "(+44)", and a null prefix is shown
                    // as "(+null)".
                    String str = "(+" + countryCodeClass.getPrefix() + ")";
                    TextView textView2 = settings.defaultCountryCodeText;
                    if (textView2 == null) {
                        we.k0_2.E("defaultCountryCodeTV");
                        throw null;
                    }
                    textView2.setText(str);
                    Resources resources = settings.getResources();
                    String flagName;
                    // A missing code uses the "unknown_flag" drawable. Otherwise the code is
                    // lowercased with the default locale and prefixed, so a code of "GB" looks up
                    // "x_gb".
                    if (countryCodeClass.getCode() == null) {
                        flagName = "unknown_flag";
                    } else {
                        String code = countryCodeClass.getCode();
                        flagName = "x_" + (code != null ? code.toLowerCase(Locale.getDefault()) : null);
                    }
                    // getIdentifier returns 0 when no drawable has that name in the app's package.
                    int identifier = resources.getIdentifier(flagName, "drawable", settings.getPackageName());
                    ImageView imageView = settings.countryFlag;
                    if (imageView == null) {
                        we.k0_2.E("countryFlagImg");
                        throw null;
                    }
                    imageView.setImageResource(identifier);
                }
                return unit;
        }
    }
}
