package ui.binding;

/**
 * Holds typed references to the dial pad's views; the subclass decides which inflated view fills
 * each field, and this class only stores them.
 */
public abstract class AbstractDialPadBinding extends b1.e_2 {

    /**
     * Always 0, set once in the static block and never changed here.
     */
    public static final int DEFAULT_VALUE;

    public final android.widget.ImageView callButton;
    public final android.widget.LinearLayout contactIconLayout;
    public final android.widget.RelativeLayout delNumLayout;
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

    /**
     * Every view comes in already cast from the subclass; none is looked up or checked for null
     * here.
     */
    public AbstractDialPadBinding(android.view.View root_
            , android.widget.ImageView callButton
            , android.widget.LinearLayout contactIconLayout
            , android.widget.RelativeLayout delNumLayout
            , android.widget.TextView dialPadAddToContacts
            , android.widget.TextView dialPadCountryName
            , com.melnerio.tools.KeyPadDigitView dialPadDigit0
            , android.widget.TextView dialPadShowBalance
            , android.widget.EditText dialedNumber
            , android.widget.ImageView sms
            , android.widget.TextView tabTitle
            , android.widget.TextView titleStatus
        ) {
        // Runs first so the base class is given the root before any view field is assigned.
        super(root_);
        this.callButton = callButton;
        this.contactIconLayout = contactIconLayout;
        this.delNumLayout = delNumLayout;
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
