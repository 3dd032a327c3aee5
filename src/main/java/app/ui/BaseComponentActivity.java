package app.ui;

import android.os.Bundle;

import components.ComponentProvider;
import factories.ViewModelFactories;
import fragments.ActivityBase;
import managers.ActivityComponentManager;
import managers.ComponentHolder;

/**
 * Activity base that lazily creates one component manager per instance and hands it out through
 * the provider interface.
 */
public abstract class BaseComponentActivity extends ActivityBase implements ComponentProvider {
   public volatile ActivityComponentManager componentManager;
   public final Object lock = new Object();
   public boolean injected = false;

   public BaseComponentActivity() {
      addListener(new ContextAvailableHandler(this, 3));
   }

   @Override
   public final androidx.lifecycle.q1_2 getDefaultViewModelProviderFactory() {
      return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (getApplication() instanceof ComponentProvider
            && (componentLifecycle = componentManager().getComponentHolder()).isReady()) {
         componentLifecycle.activity = getDefaultViewModelCreationExtras();
      }
   }

   /**
    * Double-checked locking: the volatile field plus the lock guarantee that only one manager is
    * ever constructed, even when called from several threads.
    */
   public final ActivityComponentManager componentManager() {
      if (componentManager == null) {
         synchronized (lock) {
            if (componentManager == null) {
               componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return componentManager;
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public final void onDestroy() {
      // The holder's activity reference is cleared after super.onDestroy so the holder keeps no
      // link to a destroyed activity.
      super.onDestroy();
      // Clean up the injected activity
        final ComponentHolder toClean = componentLifecycle;
        if (toClean != null) {
            toClean.activity = null;
        }
   }


    public ComponentHolder componentLifecycle;
}
