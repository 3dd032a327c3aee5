/*
 * Shows a long toast with the string resource messageId, resolved through the stored context. h
 * builds a copy through a and runs its o at once, returning cg.k_2.a.
 */
package app.tasks;

import android.content.Context;
import android.widget.Toast;

public final class ToastShower extends ig.i_2 implements og.p_2 {
    public final Context context;
    public final int messageId;

    public ToastShower(Context context, int messageId, gg.g_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.messageId = messageId;
    }

    public final gg.g_2 a(Object obj, gg.g_2 continuation) {
        return new ToastShower(context, messageId, continuation);
    }

    public final Object h(Object obj, Object obj2) {
        ToastShower iVar = (ToastShower) a((yg.y_2) obj, (gg.g_2) obj2);
        cg.k_2 unit = cg.k_2.a;
        iVar.o(unit);
        return unit;
    }

    public final Object o(Object obj) {
        z6.a_2.M(obj);
        int messageId = this.messageId;
        Context context = this.context;
        // messageId must name a string resource or getString throws Resources.NotFoundException;
        // Toast.makeText needs a thread with a Looper.
        Toast.makeText(context, context.getString(messageId), Toast.LENGTH_LONG).show();
        return cg.k_2.a;
    }
}
