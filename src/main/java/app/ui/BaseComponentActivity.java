/*
 * Base activity that wires Hilt injection into the activity lifecycle. The constructor registers a
 * context-available listener, and componentManager lazily builds the single
 * ActivityComponentManager that generatedComponent delegates to. The default ViewModel factory is
 * wrapped by Hilt's activity factory around the one AppCompatActivity provides. onCreate captures
 * the SavedStateHandleHolder into componentLifecycle and feeds it the default creation extras when
 * it is invalid; onDestroy clears that same holder.
 */
package app.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseComponentActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile so that the unsynchronized first null check in componentManager sees a fully built
    * manager published by another thread.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object lock = new Object();
   public boolean injected = false;

   public BaseComponentActivity() {
      addOnContextAvailableListener(new CallbackRunnable(this, 3));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The holder is only fetched when the application itself is a component holder; otherwise
      // componentLifecycle stays null and onDestroy skips clearing it.
      if (getApplication() instanceof GeneratedComponentManagerHolder
            && (componentLifecycle = componentManager().getSavedStateHandleHolder()).isInvalid()) {
         componentLifecycle.setExtras(getDefaultViewModelCreationExtras());
      }
   }

   /**
    * Double-checked locking on lock: the outer check avoids synchronizing once the manager exists,
    * and the inner check stops two threads that both saw null from creating two managers.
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
      super.onDestroy();
      // Clean up the injected activity
        final SavedStateHandleHolder toClean = componentLifecycle;
        if (toClean != null) {
            toClean.clear();
        }
   }


    public SavedStateHandleHolder componentLifecycle;
}
