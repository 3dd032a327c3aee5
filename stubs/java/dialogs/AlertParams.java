// Name bridge: the decompiled code fills androidx.appcompat.app.AlertController.AlertParams (restricted,
// reached through AlertDialog.Builder's private field) under this made-up name; AlertDialogBuilder
// hands these values to the real builder when the dialog is created.
package dialogs;

import android.content.Context;
import android.content.DialogInterface;

public final class AlertParams {
    public final Context context;
    public CharSequence title;
    public CharSequence[] items;
    public DialogInterface.OnClickListener onClickListener;
    public int checkedItem = -1;
    public boolean isSingleChoice;

    public AlertParams(Context context) {
        this.context = context;
    }
}
