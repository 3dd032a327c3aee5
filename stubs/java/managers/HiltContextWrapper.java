// Name bridge: the decompiled code builds Hilt's ViewComponentManager.FragmentContextWrapper under this
// made-up name. The real class is final with package-private constructors, so this wrapper holds the one that
// FragmentComponentManager.createContextWrapper() builds as its base context: system services (the cloned
// inflater), findActivity() and Hilt's lookup of the fragment wrapper all pass through to it.
package managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class HiltContextWrapper extends ContextWrapper {
    public HiltContextWrapper(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public HiltContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
