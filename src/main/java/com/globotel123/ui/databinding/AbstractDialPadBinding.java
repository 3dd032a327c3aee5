/*
 * Base data-binding class for a dial pad layout: it exposes eleven of the layout's views as public
 * final fields, each filled once by the constructor from references a subclass supplies, and it
 * hands the root view to the androidx ViewDataBinding base class.
 */
package com.globotel123.ui.databinding;

public abstract class AbstractDialPadBinding extends androidx.databinding.ViewDataBinding {

    /**
     * A static final field with no initializer must be assigned exactly once, and the static block
     * below sets it to 0.
     */
    public static final int DEFAULT_VALUE;

    public final android.widget.ImageView call;
    public final android.widget.LinearLayout contactIconLayout;
    public final android.widget.RelativeLayout delNum;
    public final android.widget.TextView dialPadAddToContacts;
    public final android.widget.TextView dialPadCountryName;
    public final com.melnerio.tools.KeyPadDigitView dialPadDigit0;
    public final android.widget.TextView dialPadShowBalance;
    public final android.widget.EditText dialedNumber;
    public final android.widget.ImageView sms;
    public final android.widget.TextView tabTitle;
    public final android.widget.TextView titleStatus;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractDialPadBinding(android.view.View root_
            , android.widget.ImageView call
            , android.widget.LinearLayout contactIconLayout
            , android.widget.RelativeLayout delNum
            , android.widget.TextView dialPadAddToContacts
            , android.widget.TextView dialPadCountryName
            , com.melnerio.tools.KeyPadDigitView dialPadDigit0
            , android.widget.TextView dialPadShowBalance
            , android.widget.EditText dialedNumber
            , android.widget.ImageView sms
            , android.widget.TextView tabTitle
            , android.widget.TextView titleStatus
        ) {
        // No binding component and zero local observable fields are passed, so the base class
        // observes nothing for this layout. Arguments are positional and five of them are
        // TextView, so two swapped TextViews would still compile but bind the wrong views.
        super(null, root_, 0);
        this.call = call;
        this.contactIconLayout = contactIconLayout;
        this.delNum = delNum;
        this.dialPadAddToContacts = dialPadAddToContacts;
        this.dialPadCountryName = dialPadCountryName;
        this.dialPadDigit0 = dialPadDigit0;
        this.dialPadShowBalance = dialPadShowBalance;
        this.dialedNumber = dialedNumber;
        this.sms = sms;
        this.tabTitle = tabTitle;
        this.titleStatus = titleStatus;
    }

}
