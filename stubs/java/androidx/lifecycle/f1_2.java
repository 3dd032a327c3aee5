// Name bridge: the decompiled code calls androidx.lifecycle.ViewModelKt (viewModelScope) under this made-up
// name; each member hands the call on to the real one.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class f1_2 {
    private f1_2() {
    }

    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
