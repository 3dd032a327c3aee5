/*
 * Owns a store of AutoCloseables, keyed and unkeyed, that b closes in one pass before calling the
 * overridable d hook. a registers a keyed closeable and closes any one it replaces, and c looks
 * one up under the store's lock.
 */
package androidx.lifecycle;

import closeables.CloseableStore;

import java.util.Collection;
import java.util.Iterator;

public abstract class n1_2 {

    public final CloseableStore a = new CloseableStore();

    public final void a(final String key, final AutoCloseable closeable) {
        final CloseableStore store = this.a;
        if (store != null) {
            // Once the store is cleared, a new closeable is closed at once instead of stored.
            if (store.cleared) {
                CloseableStore.closeQuietly(closeable);
            } else {
                AutoCloseable previous;
                synchronized (store.lock) {
                    previous = (AutoCloseable) store.keyed.put(key, closeable);
                }
                // The replaced closeable is closed outside the lock.
                CloseableStore.closeQuietly(previous);
            }
        }
    }

    public final void b() {
        final CloseableStore store = this.a;
        if (store != null && !store.cleared) {
            // cleared is set before closing, so repeated b calls skip the closing pass but still
            // call d each time.
            store.cleared = true;
            synchronized (store.lock) {
                // Keyed closeables are closed but left in the map, while unkeyed ones are closed
                // and then removed.
                for (AutoCloseable closeable : (Collection<AutoCloseable>) store.keyed.values()) {
                    CloseableStore.closeQuietly(closeable);
                }
                final Iterator iterator = store.unkeyed.iterator();
                while (iterator.hasNext()) {
                    CloseableStore.closeQuietly((AutoCloseable) iterator.next());
                }
                store.unkeyed.clear();
            }
        }

        this.d();
    }

    public final AutoCloseable c(final String key) {
        final CloseableStore store = this.a;
        AutoCloseable closeable;
        if (store != null) {
            synchronized (store.lock) {
                closeable = (AutoCloseable) store.keyed.get(key);
            }
        } else {
            closeable = null;
        }
        return closeable;
    }

    public void d() {
    }
}
