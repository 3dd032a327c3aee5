/*
 * Zero-argument producer that feeds ViewModelLazy from a ComponentActivity. type decides whether
 * invoke returns the owner's ViewModelStore or its default factory. Even types 0 to 28 return the
 * factory. Odd types, and any value outside 0 to 28 including negatives, return the store.
 * getStore and getFactory also switch on type, but each of their branches makes the same owner
 * call, so type matters only in invoke.
 */
package app.auth.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreProviderLambda extends Lambda implements Function0 {
    /**
     * For example, ComposeSmsActivityBase passes 1 for its store producer and 0 for its factory
     * producer.
     */
    public final int type;
    /**
     * Queried on every invoke, not cached, so each call returns whatever the activity gives at
     * that moment.
     */
    public final ComponentActivity owner;

    public StoreProviderLambda(ComponentActivity owner, int i) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.type = i;
        this.owner = owner;
    }

    public final ViewModelStore getStore() {
        switch (this.type) {
            // getViewModelStore throws if the activity is not yet attached to its application,
            // whatever the type.
            case 1:   return this.owner.getViewModelStore();
            case 3:   return this.owner.getViewModelStore();
            case 5:   return this.owner.getViewModelStore();
            case 7:   return this.owner.getViewModelStore();
            case 9:   return this.owner.getViewModelStore();
            case 11:   return this.owner.getViewModelStore();
            case 13:   return this.owner.getViewModelStore();
            case 15:   return this.owner.getViewModelStore();
            case 17:   return this.owner.getViewModelStore();
            case 19:   return this.owner.getViewModelStore();
            case 21:   return this.owner.getViewModelStore();
            case 23:   return this.owner.getViewModelStore();
            case 25:   return this.owner.getViewModelStore();
            case 27:   return this.owner.getViewModelStore();
            default:  return this.owner.getViewModelStore();
        }
    }

    public final ViewModelProvider.Factory getFactory() {
        switch (this.type) {
            // Every branch returns the activity's default factory, so callers get the same factory
            // whatever type they passed.
            case 0:   return this.owner.getDefaultViewModelProviderFactory();
            case 2:   return this.owner.getDefaultViewModelProviderFactory();
            case 4:   return this.owner.getDefaultViewModelProviderFactory();
            case 6:   return this.owner.getDefaultViewModelProviderFactory();
            case 8:   return this.owner.getDefaultViewModelProviderFactory();
            case 10:   return this.owner.getDefaultViewModelProviderFactory();
            case 12:   return this.owner.getDefaultViewModelProviderFactory();
            case 14:   return this.owner.getDefaultViewModelProviderFactory();
            case 16:   return this.owner.getDefaultViewModelProviderFactory();
            case 18:   return this.owner.getDefaultViewModelProviderFactory();
            case 20:   return this.owner.getDefaultViewModelProviderFactory();
            case 22:   return this.owner.getDefaultViewModelProviderFactory();
            case 24:   return this.owner.getDefaultViewModelProviderFactory();
            case 26:   return this.owner.getDefaultViewModelProviderFactory();
            default:  return this.owner.getDefaultViewModelProviderFactory();
        }
    }

    @Override
    public final Object invoke() {
        // Traced: type 5 goes to getStore and returns the store, type 6 goes to getFactory and
        // returns the factory, and type 30 hits default and returns the store.
        switch (this.type) {
            case 0:   return getFactory();
            case 1:   return getStore();
            case 2:   return getFactory();
            case 3:   return getStore();
            case 4:   return getFactory();
            case 5:   return getStore();
            case 6:   return getFactory();
            case 7:   return getStore();
            case 8:   return getFactory();
            case 9:   return getStore();
            case 10:   return getFactory();
            case 11:   return getStore();
            case 12:   return getFactory();
            case 13:   return getStore();
            case 14:   return getFactory();
            case 15:   return getStore();
            case 16:   return getFactory();
            case 17:   return getStore();
            case 18:   return getFactory();
            case 19:   return getStore();
            case 20:   return getFactory();
            case 21:   return getStore();
            case 22:   return getFactory();
            case 23:   return getStore();
            case 24:   return getFactory();
            case 25:   return getStore();
            case 26:   return getFactory();
            case 27:   return getStore();
            case 28:   return getFactory();
            default:  return getStore();
        }
    }
}
