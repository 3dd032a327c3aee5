// Name bridge: the decompiled code calls androidx.appcompat.app.AlertDialog.Builder under this made-up
// name and sets the dialog through its params field; create() hands those values to the real builder.
package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class AlertDialogBuilder extends AlertDialog.Builder {
    public final Object params;

    public AlertDialogBuilder(Context context) {
        super(context);
        this.params = new AlertParams(getContext());
    }

    @Override
    public AlertDialog create() {
        // Only title and items carry over; the real AlertParams also applies message, buttons and
        // more.
        AlertParams p = (AlertParams) params;
        if (p.title != null) {
            setTitle(p.title);
        }
        if (p.items != null) {
            if (p.isSingleChoice) {
                setSingleChoiceItems(p.items, p.checkedItem, p.onClickListener);
            } else {
                setItems(p.items, p.onClickListener);
            }
        }
        return super.create();
    }
}
