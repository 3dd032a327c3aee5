// Name bridge: the decompiled code calls Hilt's dagger.hilt.android.flags.FragmentGetContextFix under this
// made-up name; usesHiltContext hands on to isFragmentGetContextFixDisabled.
package compat;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class HiltContextCheck {
    private HiltContextCheck() {
    }

    public static boolean usesHiltContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
