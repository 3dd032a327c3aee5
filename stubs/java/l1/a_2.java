// Compile stand-in for androidx.fragment's package-private BackStackRecord under its obfuscated name: it is
// the manager's own transaction; e(...) adds (op 1) or replaces (op 2) a fragment and d(allowStateLoss)
// commits.
package l1;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public final void e(int containerViewId, Fragment fragment, String tag, int op) {
        // Any op other than 2 adds, where the real doAddOp records the op code as given.
        if (op == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
    }

    public final int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
