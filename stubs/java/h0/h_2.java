// Name bridge: the decompiled code calls androidx.core.content.ContextCompat under this made-up name;
// each member hands the call on to the real one (b = getColor, a = checkSelfPermission).
package h0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class h_2 {
    private h_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int b(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
