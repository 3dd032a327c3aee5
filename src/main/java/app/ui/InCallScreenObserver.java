/*
 * Pushes observed call state into the in-call screen, with caseIndex chosen at construction
 * selecting the reaction. invoke handles power saver prompts (0), contact details (4) and signal
 * level (any index outside 0 to 4) directly. Boolean values for indexes 1 to 3 go to
 * onStateChanged, which switches on the same index for hold state, dial keypad visibility and
 * audio output. Several branches require the screen's view fields to be initialized and call
 * throwUninitialized otherwise.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.globotel123.ui.R;
import com.melnerio.model.ContactClass;
import com.melnerio.ui.InCallScreen;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import power.PowerSaverIntents;
import runtime.KotlinIntrinsics;

public final class InCallScreenObserver extends Lambda implements Function1 {
    public final int caseIndex;
    public final InCallScreen screen;

    public InCallScreenObserver(InCallScreen inCallScreen, int i) {
        // Arity 1: invoke receives one observed value.
        super(1);
        this.caseIndex = i;
        this.screen = inCallScreen;
    }

    /**
     * Null Booleans are rejected by checkNotNull in every branch. Index 1 sets the hold flag,
     * index 2 swaps the header for the keypad menu, and any other index switches between speaker
     * and bluetooth controls.
     */
    public final void onStateChanged(Boolean bool) {
        // Holds the keypad icon resource picked in the index 2 branch.
        int i;
        InCallScreen inCallScreen = this.screen;
        switch (this.caseIndex) {
            case 1:
                KotlinIntrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                // The hold flag is applied before logging, and the log line reads "Call is hold"
                // or "Call is unhold".
                InCallScreen.setHoldState(inCallScreen, booleanValue);
                String str = booleanValue ? "hold" : "unhold";
                ActivityTag activityTag = InCallScreen.TAG;
                Log.d(activityTag.getTag(), "Call is ".concat(str));
                return;
            case 2:
                KotlinIntrinsics.checkNotNull(bool);
                boolean booleanValue2 = bool.booleanValue();
                ActivityTag activityTag2 = InCallScreen.TAG;
                // true hides the header (8, View.GONE), shows the dtmfMenu (0, View.VISIBLE) and
                // sets the keypad_on icon; false does the reverse. keypadVisible is then written
                // as the opposite of the value received.
                if (booleanValue2) {
                    View view = inCallScreen.headerRL;
                    if (view == null) {
                        KotlinIntrinsics.throwUninitialized("headerRL");
                        throw null;
                    }
                    view.setVisibility(8);
                    View view2 = inCallScreen.dtmfMenu;
                    if (view2 == null) {
                        KotlinIntrinsics.throwUninitialized("dtmfMenu");
                        throw null;
                    }
                    view2.setVisibility(0);
                    ImageView imageView = inCallScreen.keyPadImg;
                    if (imageView == null) {
                        KotlinIntrinsics.throwUninitialized("keyPadImg");
                        throw null;
                    }
                    i = R.drawable.keypad_on;
                    imageView.setImageDrawable(ContextCompat.getDrawable(inCallScreen, i));
                    inCallScreen.keypadVisible = false;
                } else {
                    View view3 = inCallScreen.headerRL;
                    if (view3 == null) {
                        KotlinIntrinsics.throwUninitialized("headerRL");
                        throw null;
                    }
                    view3.setVisibility(0);
                    View view4 = inCallScreen.dtmfMenu;
                    if (view4 == null) {
                        KotlinIntrinsics.throwUninitialized("dtmfMenu");
                        throw null;
                    }
                    view4.setVisibility(8);
                    ImageView imageView2 = inCallScreen.keyPadImg;
                    if (imageView2 == null) {
                        KotlinIntrinsics.throwUninitialized("keyPadImg");
                        throw null;
                    }
                    i = R.drawable.keypad_off;
                    imageView2.setImageDrawable(ContextCompat.getDrawable(inCallScreen, i));
                    inCallScreen.keypadVisible = true;
                }
                return;
            default:
                KotlinIntrinsics.checkNotNull(bool);
                boolean booleanValue3 = bool.booleanValue();
                // true hides the speaker view and shows the bluetooth row with audioRoute 0; false
                // shows the speaker view, hides the bluetooth row and sets audioRoute 2.
                if (booleanValue3) {
                    inCallScreen.getSpeakerView().setVisibility(8);
                    View view5 = inCallScreen.bluetoothRL;
                    if (view5 == null) {
                        KotlinIntrinsics.throwUninitialized("bluetoothRL");
                        throw null;
                    }
                    view5.setVisibility(0);
                    inCallScreen.audioRoute = 0;
                } else {
                    inCallScreen.getSpeakerView().setVisibility(0);
                    View view6 = inCallScreen.bluetoothRL;
                    if (view6 == null) {
                        KotlinIntrinsics.throwUninitialized("bluetoothRL");
                        throw null;
                    }
                    view6.setVisibility(8);
                    inCallScreen.audioRoute = 2;
                }
                // Runs in both branches after audioRoute and the views are set, with the same
                // Boolean.
                inCallScreen.updateAudioUi(booleanValue3);
                return;
        }
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i2 = this.caseIndex;
        InCallScreen inCallScreen = this.screen;
        switch (i2) {
            case 0:
                // Only 1 and 2 act; any other number leaves the screen unchanged.
                int intValue = ((Number) obj).intValue();
                if (intValue == 1) {
                    // powerSaverHelper must be initialized even though the settings screen is
                    // opened through a static call with the activity and its package name.
                    if (inCallScreen.powerSaverHelper == null) {
                        KotlinIntrinsics.throwUninitialized("powerSaverHelper");
                        throw null;
                    }
                    String packageName = inCallScreen.getPackageName();
                    KotlinIntrinsics.checkNotNullExpression(packageName, "getPackageName(...)");
                    PowerSaverIntents.openPowerSaverSettings(inCallScreen, packageName);
                } else if (intValue == 2) {
                    inCallScreen.statusMessage = "PSM restricts network usage";
                    inCallScreen.refreshCallState(false, false);
                }
                return unit;
            case 1:
                onStateChanged((Boolean) obj);
                return unit;
            case 2:
                onStateChanged((Boolean) obj);
                return unit;
            case 3:
                onStateChanged((Boolean) obj);
                return unit;
            case 4:
                ContactClass contactClass = (ContactClass) obj;
                // A contact whose name is null is only logged and not stored; otherwise it
                // replaces inCallScreen.contact before showContactDetails displays it.
                if (contactClass.getName() == null) {
                    Log.d(InCallScreen.TAG.getTag(), "onCreate: contact is null in Observer");
                } else if (contactClass.getName() != null) {
                    inCallScreen.contact = contactClass;
                    Log.d(InCallScreen.TAG.getTag(), "onCreate: ContactDetails name is " + contactClass.getName());
                    inCallScreen.showContactDetails(contactClass);
                }
                return unit;
            default:
                // A null Long is rejected by checkNotNull.
                Long l2 = (Long) obj;
                KotlinIntrinsics.checkNotNull(l2);
                long longValue = l2.longValue();
                ActivityTag activityTag3 = InCallScreen.TAG;
                // Only one signal indicator is visible at a time, picked by the value's range
                if (longValue < 5) {
                    // Each band rewrites the four views only when its own view is not already
                    // visible (0), so repeated readings in the same band do no view work.
                    if (inCallScreen.getWeakSignalView().getVisibility() != 0) {
                        inCallScreen.getWeakSignalView().setVisibility(0);
                        inCallScreen.getStrongSignalView().setVisibility(8);
                        inCallScreen.getGoodSignalView().setVisibility(8);
                        inCallScreen.getFairSignalView().setVisibility(8);
                    }
                } else if (longValue < 15) {
                    if (inCallScreen.getFairSignalView().getVisibility() != 0) {
                        inCallScreen.getFairSignalView().setVisibility(0);
                        inCallScreen.getWeakSignalView().setVisibility(8);
                        inCallScreen.getStrongSignalView().setVisibility(8);
                        inCallScreen.getGoodSignalView().setVisibility(8);
                    }
                } else if (longValue < 40) {
                    if (inCallScreen.getGoodSignalView().getVisibility() != 0) {
                        inCallScreen.getGoodSignalView().setVisibility(0);
                        inCallScreen.getWeakSignalView().setVisibility(8);
                        inCallScreen.getStrongSignalView().setVisibility(8);
                        inCallScreen.getFairSignalView().setVisibility(8);
                    }
                } else if (inCallScreen.getStrongSignalView().getVisibility() != 0) {
                    inCallScreen.getStrongSignalView().setVisibility(0);
                    inCallScreen.getWeakSignalView().setVisibility(8);
                    inCallScreen.getGoodSignalView().setVisibility(8);
                    inCallScreen.getFairSignalView().setVisibility(8);
                }
                return unit;
        }
    }
}
