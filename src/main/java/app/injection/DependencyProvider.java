/*
 * Supplies one dependency per instance, chosen by an integer kind fixed at construction, so one
 * class can serve as many Supplier implementations. Kinds 0 to 6 expect the target to be a
 * Dependencies and return either one of its fields or a library singleton. Any other kind treats
 * the target as a DelegateProvider and forwards to it.
 */
package app.injection;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import delegate.DelegateProvider;

import dranetec.DraneTec;

import v4.ViewModelFactories;

import provider.Supplier;

public final class DependencyProvider implements Supplier {
    public final int kind;
    public final Object target;

    /**
     * The target's required type depends on kind: Dependencies for 0 to 6, DelegateProvider for
     * every other value.
     */
    public DependencyProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // The kind selects which dependency this provider supplies.
    @Override // provider.Supplier
    public final Object get() {
        Object obj;
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            // Kinds 0, 4 and 5 ignore the holder's fields, but the cast and getClass call still
            // run first, so a null or wrongly typed target fails before the singleton is fetched.
            case 0:
                ((Dependencies) obj2).getClass();
                obj = DraneTec.getInstance();
                ViewModelFactories.checkNotNull(obj);
                return obj;
            case 1:
                obj = ((Dependencies) obj2).coreModule;
                ViewModelFactories.checkNotNull(obj);
                return obj;
            case 2:
                obj = ((Dependencies) obj2).networkModule;
                ViewModelFactories.checkNotNull(obj);
                return obj;
            case 3:
                obj = ((Dependencies) obj2).cacheProvider;
                ViewModelFactories.checkNotNull(obj);
                return obj;
            case 4:
                ((Dependencies) obj2).getClass();
                // Kinds 4 and 5 return the Firebase Performance remote-config and session
                // singletons rather than anything stored in the holder.
                obj = RemoteConfigManager.getInstance();
                ViewModelFactories.checkNotNull(obj);
                return obj;
            case 5:
                ((Dependencies) obj2).getClass();
                obj = SessionManager.getInstance();
                ViewModelFactories.checkNotNull(obj);
                return obj;
            case 6:
                obj = ((Dependencies) obj2).fallbackProvider;
                ViewModelFactories.checkNotNull(obj);
                return obj;
            // For example, kind 7 casts the target to DelegateProvider and returns its get result
            // as is, skipping the checkNotNull step the other kinds apply.
            default:
                return ((DelegateProvider) obj2).get();
        }
    }
}
