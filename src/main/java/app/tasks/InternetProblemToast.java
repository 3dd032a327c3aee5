/*
 * Shows a long toast with the internet-connection-problems string on the captured context. a
 * builds a fresh instance for each call, and h runs its o, which returns cg.k_2.a.
 */
package app.tasks;

import android.content.Context;
import android.widget.Toast;

import com.globotel123.ui.R;

public final class InternetProblemToast extends ig.i_2 implements og.p_2 {
    public final Context $context;

    public InternetProblemToast(Context context, gg.g_2 continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final gg.g_2 a(Object obj, gg.g_2 continuation) {
        return new InternetProblemToast(this.$context, continuation);
    }

    @Override
    public final Object h(Object obj, Object continuation) {
        return ((InternetProblemToast) a((yg.y_2) obj, (gg.g_2) continuation)).o(cg.k_2.a);
    }

    @Override
    public final Object o(Object obj) {
        z6.a_2.M(obj);
        // Duration 1 is Toast.LENGTH_LONG, and the toast needs a thread with a Looper, normally
        // the main thread.
        Toast.makeText(this.$context, this.$context.getString(R.string.internet_connection_problems), 1).show();
        return cg.k_2.a;
    }
}
