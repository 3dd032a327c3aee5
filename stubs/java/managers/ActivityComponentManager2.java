// Name bridge: the decompiled code uses Hilt's dagger.hilt.android.internal.managers.FragmentComponentManager
// under this made-up name; it is the real class (constructor, generatedComponent(), static findActivity()).
package managers;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class ActivityComponentManager2 extends FragmentComponentManager {
    public ActivityComponentManager2(Fragment fragment) {
        super(fragment);
    }
}
