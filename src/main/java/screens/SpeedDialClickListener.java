/*
 * Dispatches a click on the speed dial editor by the kind given at construction: two kinds call
 * the screen's saveOrRemove with a flag, and every other kind starts the contacts picker.
 */
package screens;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.melnerio.ui.SetSpeedDial;
import com.melnerio.ui.contact.ContactsPicker;

/**
 * Click listener of the speed dial editor, chosen by kind: 0 saves the entry, 1 removes it and 2
 * opens the contacts picker, whose single choice fills the name and number fields.
 */
public final class SpeedDialClickListener implements View.OnClickListener {
    public final SetSpeedDial screen;
    public final int kind;

    public SpeedDialClickListener(SetSpeedDial screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                // In saveOrRemove, false saves the entry and true removes it.
                this.screen.saveOrRemove(false);
                return;
            case 1:
                this.screen.saveOrRemove(true);
                return;
            default:
                // The picker's result comes back through the launcher registered in onCreate.
                Intent intent = new Intent(this.screen, ContactsPicker.class);
                ActivityResultLauncher launcher = this.screen.activityLauncher;
                // Until the screen assigns activityLauncher, the click does nothing.
                if (launcher != null) {
                    launcher.launch(intent);
                }
        }
    }
}
