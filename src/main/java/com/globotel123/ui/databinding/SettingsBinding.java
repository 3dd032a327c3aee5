/*
 * Binds the settings layout with androidx view binding. inflate inflates the layout and passes its
 * root to bind, which looks up fifteen child views by id and builds the binding; getRoot returns
 * the ScrollView root. The lookups happen once, and the final fields keep whatever views bind
 * found. A missing id stops bind with a NullPointerException that names the id's resource, so a
 * binding is either fully built or not created at all.
 */
package com.globotel123.ui.databinding;

/**
 * Holds the views of res/layout/settings.xml, the settings screen.
 */
public final class SettingsBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The same object getRoot returns; it is typed as ScrollView because bind casts the root view
     * to that type.
     */
    public final android.widget.ScrollView root;

    /**
     * Declared in a different order from the constructor parameters, and bind passes arguments in
     * parameter order.
     */
    public final android.widget.TextView appVersion;
    public final android.widget.RelativeLayout defaultCountryContainer;
    public final android.widget.TextView defaultCountryCode;
    public final androidx.appcompat.widget.SwitchCompat dialPadSoundSwitch;
    public final android.widget.TextView defaultCountryName;
    public final android.widget.RelativeLayout notificationSection;
    public final android.widget.TextView dialPadSoundStatus;
    public final android.widget.RelativeLayout offlineCallingContainer;
    public final android.widget.RelativeLayout offlineCallingSection;
    public final android.widget.ProgressBar notificationSpinner;
    public final android.widget.TextView notificationStatus;
    public final android.widget.TextView offlineCallingExample;
    public final android.widget.ImageView countryFlag;
    public final androidx.appcompat.widget.SwitchCompat notificationSwitch;
    public final android.widget.TextView offlineCallingStatusState;

    /**
     * Arguments are positional: seven are TextView, four RelativeLayout and two SwitchCompat, so
     * swapping two of one type compiles but binds the wrong views.
     */
    public SettingsBinding(
            android.widget.ScrollView rootView
            , android.widget.TextView appVersion
            , android.widget.ImageView countryFlag
            , android.widget.TextView defaultCountryCode
            , android.widget.RelativeLayout defaultCountryContainer
            , android.widget.TextView defaultCountryName
            , android.widget.TextView dialPadSoundStatus
            , androidx.appcompat.widget.SwitchCompat dialPadSoundSwitch
            , android.widget.RelativeLayout notificationSection
            , android.widget.ProgressBar notificationSpinner
            , android.widget.TextView notificationStatus
            , androidx.appcompat.widget.SwitchCompat notificationSwitch
            , android.widget.RelativeLayout offlineCallingContainer
            , android.widget.TextView offlineCallingExample
            , android.widget.RelativeLayout offlineCallingSection
            , android.widget.TextView offlineCallingStatusState
    ) {
        // rootView is stored under the name root, which getRoot returns.
        this.root = rootView;
        this.appVersion = appVersion;
        this.defaultCountryContainer = defaultCountryContainer;
        this.defaultCountryCode = defaultCountryCode;
        this.dialPadSoundSwitch = dialPadSoundSwitch;
        this.defaultCountryName = defaultCountryName;
        this.notificationSection = notificationSection;
        this.dialPadSoundStatus = dialPadSoundStatus;
        this.offlineCallingContainer = offlineCallingContainer;
        this.offlineCallingSection = offlineCallingSection;
        this.notificationSpinner = notificationSpinner;
        this.notificationStatus = notificationStatus;
        this.offlineCallingExample = offlineCallingExample;
        this.countryFlag = countryFlag;
        this.notificationSwitch = notificationSwitch;
        this.offlineCallingStatusState = offlineCallingStatusState;
    }

    @Override
    public android.widget.ScrollView getRoot() {
        return root;
    }

    public static SettingsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent only supplies layout params; it is attached below only
        // when requested.
        android.view.View root = inflater.inflate(com.globotel123.ui.R.layout.settings, parent, false);
        // parent is used here without a null check, so a caller passing attachToParent true must
        // also pass a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Uses the same lookup path as binding an existing view, so a layout missing an id fails
        // here too.
        return bind(root);
    }

    public static SettingsBinding bind(android.view.View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Each lookup either continues or breaks out of this block. Only the final return leaves
        // it with all fifteen views found.
        missingId: {
            id = com.globotel123.ui.R.id.app_version;
            // findChildViewById searches rootView's children for the id and returns null if none
            // is found. The result takes the variable's type through a generic cast, so a view of
            // a different type fails with ClassCastException.
            android.widget.TextView appVersion = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (appVersion == null) {
                break missingId;
            }
            // The order of these checks decides which id gets reported. If country_flag and
            // notification_switch are both absent, the break happens here and the message names
            // country_flag.
            id = com.globotel123.ui.R.id.country_flag;
            android.widget.ImageView countryFlag = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (countryFlag == null) {
                break missingId;
            }
            id = com.globotel123.ui.R.id.default_country_code;
            android.widget.TextView defaultCountryCode = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (defaultCountryCode == null) {
                break missingId;
            }
            id = com.globotel123.ui.R.id.default_country_container;
            android.widget.RelativeLayout defaultCountryContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (defaultCountryContainer == null) {
                break missingId;
            }
            id = com.globotel123.ui.R.id.default_country_name;
            android.widget.TextView defaultCountryName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (defaultCountryName == null) {
                break missingId;
            }
            id = com.globotel123.ui.R.id.dial_pad_sound_status;
            android.widget.TextView dialPadSoundStatus = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dialPadSoundStatus == null) {
                break missingId;
            }
            id = com.globotel123.ui.R.id.dial_pad_sound_switch;
            androidx.appcompat.widget.SwitchCompat dialPadSoundSwitch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dialPadSoundSwitch == null) {
                break missingId;
            }
            id = com.globotel123.ui.R.id.notification_section;
            android.widget.RelativeLayout notificationSection = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (notificationSection == null) {
                break missingId;
            }
            id = com.globotel123.ui.R.id.notification_spinner;
            android.widget.ProgressBar notificationSpinner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (notificationSpinner == null) {
                break missingId;
            }
            id = com.globotel123.ui.R.id.notification_status;
            android.widget.TextView notificationStatus = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (notificationStatus == null) {
                break missingId;
            }
            id = com.globotel123.ui.R.id.notification_switch;
            androidx.appcompat.widget.SwitchCompat notificationSwitch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (notificationSwitch == null) {
                break missingId;
            }
            id = com.globotel123.ui.R.id.offline_calling_container;
            android.widget.RelativeLayout offlineCallingContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (offlineCallingContainer == null) {
                break missingId;
            }
            id = com.globotel123.ui.R.id.offline_calling_example;
            android.widget.TextView offlineCallingExample = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (offlineCallingExample == null) {
                break missingId;
            }
            id = com.globotel123.ui.R.id.offline_calling_section;
            android.widget.RelativeLayout offlineCallingSection = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (offlineCallingSection == null) {
                break missingId;
            }
            id = com.globotel123.ui.R.id.offline_calling_status_state;
            android.widget.TextView offlineCallingStatusState = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (offlineCallingStatusState == null) {
                break missingId;
            }
            // The cast to ScrollView happens only after every lookup has succeeded, and it throws
            // ClassCastException if the root is another type.
            return new SettingsBinding((android.widget.ScrollView) rootView, appVersion, countryFlag, defaultCountryCode, defaultCountryContainer, defaultCountryName, dialPadSoundStatus, dialPadSoundSwitch, notificationSection, notificationSpinner, notificationStatus, notificationSwitch, offlineCallingContainer, offlineCallingExample, offlineCallingSection, offlineCallingStatusState);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message, and it throws Resources.NotFoundException if
        // the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a partly bound
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
