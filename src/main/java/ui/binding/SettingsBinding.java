package ui.binding;

/**
 * Holds the settings screen's views; the ScrollView root is taken in but not kept.
 */
public final class SettingsBinding {

    public final android.widget.TextView descriptionText;
    public final android.widget.RelativeLayout rowOne;
    public final android.widget.TextView footerText;
    public final androidx.appcompat.widget.SwitchCompat firstSwitch;
    public final android.widget.TextView titleText;
    public final android.widget.RelativeLayout rowTwo;
    public final android.widget.TextView valueText;
    public final android.widget.RelativeLayout footerLayout;
    public final android.widget.RelativeLayout rowThree;
    public final android.widget.ProgressBar spinner;
    public final android.widget.TextView labelText;
    public final android.widget.TextView statusText;
    public final android.widget.ImageView iconView;
    public final androidx.appcompat.widget.SwitchCompat secondSwitch;
    public final android.widget.TextView versionText;

    /**
     * Argument order differs from field order; since most parameters are TextViews or
     * RelativeLayouts, a swapped pair still compiles, so order must be checked against callers.
     */
    public SettingsBinding(
            android.widget.ScrollView rootView
            , android.widget.TextView descriptionText
            , android.widget.ImageView iconView
            , android.widget.TextView footerText
            , android.widget.RelativeLayout rowOne
            , android.widget.TextView titleText
            , android.widget.TextView valueText
            , androidx.appcompat.widget.SwitchCompat firstSwitch
            , android.widget.RelativeLayout rowTwo
            , android.widget.ProgressBar spinner
            , android.widget.TextView labelText
            , androidx.appcompat.widget.SwitchCompat secondSwitch
            , android.widget.RelativeLayout footerLayout
            , android.widget.TextView statusText
            , android.widget.RelativeLayout rowThree
            , android.widget.TextView versionText
    ) {
        // Fields are assigned as given, with no null checks.
        this.descriptionText = descriptionText;
        this.rowOne = rowOne;
        this.footerText = footerText;
        this.firstSwitch = firstSwitch;
        this.titleText = titleText;
        this.rowTwo = rowTwo;
        this.valueText = valueText;
        this.footerLayout = footerLayout;
        this.rowThree = rowThree;
        this.spinner = spinner;
        this.labelText = labelText;
        this.statusText = statusText;
        this.iconView = iconView;
        this.secondSwitch = secondSwitch;
        this.versionText = versionText;
    }

}
