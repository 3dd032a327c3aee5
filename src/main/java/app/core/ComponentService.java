package app.core;

import android.app.Service;

import componentmanagers.ServiceComponentHolder;
import generated.GeneratedComponentOwner;

/**
 * Service base that builds its injection component lazily on first request.
 */
public abstract class ComponentService extends Service implements GeneratedComponentOwner {
  // Generated component holder that holds the implementation
  public volatile ServiceComponentHolder generatedComponentManager;

  // Object used to synchronize access to generatedComponentManager
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the fast path skip the lock once the holder
    // exists, and the second check stops two threads from each creating one.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new ServiceComponentHolder(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }
}
