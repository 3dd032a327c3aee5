/*
 * Supplies the host activity's default ViewModel factory as a zero-argument Kotlin function, the
 * form ViewModelLazy takes for its factory producer. Both index values lead to the same factory.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactorySupplier extends Lambda implements Function0 {
    public final int index;
    public final Fragment owner;

    public DefaultFactorySupplier(Fragment fragment, int index) {
        super(0);
        this.index = index;
        this.owner = fragment;
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so this must
     * only run after attach.
     */
    public final ViewModelProvider.Factory createFactory() {
        int index = this.index;
        Fragment fragment = this.owner;
        switch (index) {
            case 0:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    @Override // Function0
    public final Object invoke() {
        switch (index) {
            case 0:
                return createFactory();
            default:
                return createFactory();
        }
    }
}
