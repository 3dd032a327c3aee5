/*
 * Swaps Robolectric's test environment for Environment through the runner's injector.
 * Environment's constructor turns on provider installation. setUpApplicationState clears the
 * process-wide singletons before the superclass creates the application, and fixes the process
 * name afterwards. Tests that enqueue work or depend on startup initializers use this runner so
 * that each one starts from a clean process state.
 */
package server;

import android.app.Application;

import java.lang.reflect.Field;

import javax.inject.Named;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.pluginapi.config.ConfigurationStrategy;

/**
 * Robolectric's runner, starting each test's app as the platform starts a new process: the content
 * providers the manifest declares are installed before Application.onCreate (Robolectric 4.18.1
 * leaves them out unless its environment is told to), and no androidx.startup or WorkManager
 * instance is left over from an earlier test (both are process-wide, and the tests share one JVM).
 */
public class AppProcessRunner extends RobolectricTestRunner {
    public AppProcessRunner(Class<?> testClass) throws InitializationError {
        // Binding TestEnvironmentSpec to Environment makes every sandbox build this environment in
        // place of the default one.
        super(testClass, defaultInjector()
                .bind(AndroidSandbox.TestEnvironmentSpec.class, new AndroidSandbox.TestEnvironmentSpec(Environment.class))
                .build());
    }

    public static class Environment extends AndroidTestEnvironment {
        public Environment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
                ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
            super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
            // Set in the constructor so it is in force before any application is created.
            setInstallContentProviders(true);
        }

        @Override
        public void setUpApplicationState(String tmpDirName, ConfigurationStrategy.Configuration configuration,
                AndroidManifest appManifest) {
            try {
                // Must run before super creates the application; otherwise that application would
                // find and reuse instances built for an earlier test's application.
                clear("androidx.startup.AppInitializer", "sInstance");
                clear("androidx.work.impl.WorkManagerImpl", "sDelegatedInstance", "sDefaultInstance");
            } catch (ReflectiveOperationException e) {
                // A missing class or field fails the setup outright instead of letting tests share
                // state.
                throw new IllegalStateException(e);
            }
            super.setUpApplicationState(tmpDirName, configuration, appManifest);
            // The platform names the app's process after its package unless the manifest says
            // otherwise; WorkManager runs work only in that default process.
            Application application = RuntimeEnvironment.getApplication();
            // Only possible after super, since the application exists from that point.
            application.getApplicationInfo().processName = application.getPackageName();
        }

        private static void clear(String className, String... staticFields) throws ReflectiveOperationException {
            Class<?> type = Class.forName(className);
            for (String name : staticFields) {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                // The receiver is null because the fields are static; the library builds a new
                // instance the next time one is needed.
                field.set(null, null);
            }
        }
    }
}
