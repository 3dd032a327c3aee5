/*
 * Base service that builds its ServiceComponentManager lazily on the first request and returns
 * that manager's component on every call.
 */
package app.core;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ComponentService extends Service implements GeneratedComponentManager {
  // Generated component holder that holds the implementation
  public volatile ServiceComponentManager generatedComponentManager;

  // Object used to synchronize access to generatedComponentManager
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // The outer check avoids the lock once the manager exists. The inner check stops two threads
    // that both saw null from building two managers.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new ServiceComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }
}
