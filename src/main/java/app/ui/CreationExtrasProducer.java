/*
 * Supplies view-model creation extras from a lazily resolved owner.
 */
package app.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Creation-extras producer of a fragment's view-model lazy: the owner's default extras, or none.
 */
public final class CreationExtrasProducer implements Function0<CreationExtras> {
    public final Lazy owner;
    public final int kind;

    public CreationExtrasProducer(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public CreationExtras invoke() {
        // Resolving the owner here, not at construction, waits until the extras are needed.
        Object value = owner.getValue();
        // Fragment 1.3.6 supplies no extras, and Hilt's factory needs the owner keys.
        if (value instanceof androidx.fragment.app.Fragment) {
            // This is checked before the general case, because a fragment is also a
            // HasDefaultViewModelProviderFactory and would otherwise get its default extras.
            return ViewModelExtras.creationExtras((androidx.fragment.app.Fragment) value);
        }
        // An owner without a default factory gets empty extras.
        return value instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
