/*
 * Lazily created singleton that writes longs, booleans, doubles and strings to a SharedPreferences
 * instance, removing a key when a null string is written. Each put that finds prefs null calls
 * initPrefs with the application context and returns without writing if prefs is still null
 * afterwards. initPrefs only queues a task on a single-thread executor and does not set prefs
 * itself, so such early writes can be dropped.
 */
package dranetec;

import android.content.Context;
import android.content.SharedPreferences;

import appinstance.AppInstance;
import perf.log.PerfLogger;
import tasks.IndexedRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PrefsStore {
  public static final PerfLogger LOGGER = PerfLogger.getInstance();

  public static PrefsStore instance;

  public final ExecutorService executor;
  public volatile SharedPreferences prefs;

  public PrefsStore(ExecutorService executor) {
    this.executor = executor;
  }

  public static synchronized PrefsStore getInstance() {
    if (instance == null) {
      instance = new PrefsStore(Executors.newSingleThreadExecutor());
    }
    return instance;
  }

  /**
   * Returns null instead of throwing when AppInstance.getInstance() throws IllegalStateException,
   * and a null context makes initPrefs do nothing.
   */
  public static Context getAppContext() {
    try {
      AppInstance.getInstance();
    } catch (IllegalStateException exception) {
      return null;
    }
    AppInstance app = AppInstance.getInstance();
    app.checkNotDeleted();
    return app.applicationContext;
  }

  public final void putString2(String key, String value) {
    if (prefs == null) {
      initPrefs(getAppContext());
      if (prefs == null) {
        return;
      }
    }

    if (value == null) {
      prefs.edit().remove(key).apply();
    } else {
      prefs.edit().putString(key, value).apply();
    }
  }

  /**
   * Value comes before key here and in putDouble, but after the key in putString2 and putBoolean2.
   */
  public final void putLong2(long value, String key) {
    if (prefs == null) {
      initPrefs(getAppContext());
      if (prefs == null) {
        return;
      }
    }

    prefs.edit().putLong(key, value).apply();
  }

  public final void putBoolean2(String key, boolean value) {
    if (prefs == null) {
      initPrefs(getAppContext());
      if (prefs == null) {
        return;
      }
    }

    prefs.edit().putBoolean(key, value).apply();
  }

  public final void putDouble(double value, String key) {
    if (prefs == null) {
      initPrefs(getAppContext());
      if (prefs == null) {
        return;
      }
    }

    // Doubles are stored as their raw long bits.
    prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
  }

  public final synchronized void initPrefs(Context context) {
    // Nothing is queued once prefs is set or when there is no context; otherwise each call made
    // while prefs is null queues another task.
    if (prefs != null || context == null) {
      return;
    }
    executor.execute(new IndexedRunnable(11, this, context));
  }
}
