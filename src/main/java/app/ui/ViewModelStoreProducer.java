/*
 * Each invoke reads the owner lazy, which is computed on first read and reused after, and returns
 * that owner's store. A value that is not a ViewModelStoreOwner makes the cast throw
 * ClassCastException.
 */
package app.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Store producer of a fragment's view-model lazy: the store of the lazily found owner.
 */
public final class ViewModelStoreProducer implements Function0<ViewModelStore> {
    public final Lazy owner;
    public final int kind;

    public ViewModelStoreProducer(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public ViewModelStore invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
