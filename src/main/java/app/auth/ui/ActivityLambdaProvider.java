/*
 * Supplies an activity's default view-model creation extras on each invoke. It reads them from the
 * owner at call time, not at construction, so the activity must be able to provide them whenever
 * the lazy view model is first created.
 */
package app.auth.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy provider of an activity's default view-model creation extras, the third producer of a
 * ViewModelLazy. The kind only tells the call sites apart; every kind returns the same extras.
 */
public final class ActivityLambdaProvider extends Lambda implements Function0 {
    public final int kind;
    public final ComponentActivity owner;

    public ActivityLambdaProvider(ComponentActivity owner, int kind) {
        // super(0) declares an arity of zero, matching Function0.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return owner.getDefaultViewModelCreationExtras();
    }
}
