/*
 * Decides whether a contact's footer shows the add-to-speed-dial row, and opens the SetSpeedDial
 * screen. showAddToSpeedDial checks a boolean build resource, then compares the contact's numbers
 * with the saved speed dials. If any number lacks one, it shows the row and attaches an
 * AddSpeedDialClickListener. That listener later calls back into openSetSpeedDial or shows a
 * chooser dialog, and it reads manageUI from this instance.
 */
package com.melnerio.managers;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.auth.ui.InjectableActivity;

import com.globotel123.ui.R;
import com.melnerio.model.ContactNumberClass;
import com.melnerio.model.SpeedDialClass;
import com.melnerio.ui.SetSpeedDial;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinsupport.KotlinIntrinsics;

public final class ManageSpeedDials {
    /**
     * AddSpeedDialClickListener reads this before handling each click, which forces this class to
     * be initialized.
     */
    public static final int $stable;
    public static int loadState;
    public final ManageNumbers manageNumbers;
    public final ManageUI manageUI;

    static {
        $stable = 0;
        new Companion(0);
    }

    public ManageSpeedDials(ManageNumbers manageNumbers, ManageUI manageUI) {
        this.manageNumbers = manageNumbers;
        this.manageUI = manageUI;
    }

    /**
     * Set per build by the has_speed_dial boolean resource, not by user settings.
     */
    public static boolean isSpeedDialEnabled(Context context) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        return context.getResources().getBoolean(R.bool.has_speed_dial);
    }

    public static void openSetSpeedDial(Context context, String str, String str2, String str3) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, SetSpeedDial.class);
        intent.putExtra("digit", str);
        intent.putExtra("name", str2);
        intent.putExtra("number", str3);
        intent.putExtra("finishActivityOnSaveCompleted", true);
        context.startActivity(intent);
    }

    /** The call info screen's name for showAddToSpeedDial. */
    public final void setupAddToSpeedDial(ArrayList numbersList, String name, ViewGroup footer, InjectableActivity activity, List speedDials) {
        showAddToSpeedDial(numbersList, name, footer, activity, speedDials);
    }

    public final void showAddToSpeedDial(ArrayList numbersList, String name, ViewGroup footer, InjectableActivity activity, List speedDials) {
        KotlinIntrinsics.checkNotNullParameter(numbersList, "numbersList");
        KotlinIntrinsics.checkNotNullParameter(name, "name");
        KotlinIntrinsics.checkNotNullParameter(footer, "footer");
        KotlinIntrinsics.checkNotNullParameter(activity, "activity");
        KotlinIntrinsics.checkNotNullParameter(speedDials, "speedDials");
        // When speed dial is off nothing changes, so the row keeps its layout visibility.
        if (!isSpeedDialEnabled(activity)) {
            return;
        }
        if (hasNumbersNotInSpeedDials(numbersList, speedDials)) {
            RelativeLayout container = (RelativeLayout) footer.findViewById(R.id.add_to_speed_dial_container);
            // 0 is View.VISIBLE; this method only ever shows the row, never hides it.
            container.setVisibility(0);
            container.setOnClickListener(new AddSpeedDialClickListener(numbersList, this, name, footer, activity));
        }
    }

    // True when one of the contact's numbers has no speed dial yet
    public final boolean hasNumbersNotInSpeedDials(ArrayList arrayList, List list) {
        // Starts true, so an empty numbers list with speed dials present skips the loop and
        // returns false.
        boolean z = true;
        KotlinIntrinsics.checkNotNullParameter(arrayList, "numbersList");
        KotlinIntrinsics.checkNotNullParameter(list, "listSD");
        int size = list.size();
        boolean z2 = true;
        // With no speed dials saved, any number counts as missing, while an empty numbers list
        // returns false.
        if (size == 0) {
            return !arrayList.isEmpty();
        }
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ContactNumberClass contactNumberClass = (ContactNumberClass) it.next();
            int size2 = list.size();
            int i = 0;
            z = false;
            while (true) {
                if (i >= size2 || z) {
                    break;
                }
                String speedDialNumber = ((SpeedDialClass) list.get(i)).getNumber();
                String str = contactNumberClass.type;
                // Only the contact side is normalized, so a stored speed dial number matches only
                // if it is already in normalizeNumber form.
                str = ManageNumbers.normalizeNumber(str);
                if (KotlinIntrinsics.areEqual(speedDialNumber, str)) {
                    z = true;
                }
                i++;
            }
            if (!z) {
                // The first number with no match ends the scan with a true result. Example: with
                // speed dials ["15550100000"], "+1 555 010 0000" matches but "+44 20 7946 0000"
                // does not, so the method returns true.
                break;
            }
        }
        // If z is still true, every number matched, so the result is false.
        if (z) {
            z2 = false;
        }
        return z2;
    }

    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion() {
        }
    }
}
