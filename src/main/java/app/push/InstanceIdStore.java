/*
 * Keeps push instance tokens in a preference-backed queue, reading only its head entry and
 * removing entries by value. Every method is synchronized on the store, and initialize must run
 * before getToken or deleteToken, since tokenStore stays null until then.
 */
package app.push;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.storage.PreferenceQueue;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

public final class InstanceIdStore {
    /**
     * Weak, so the shared store is reused only while something else still holds it.
     */
    public static WeakReference instance;
    public final Executor executor;
    public final SharedPreferences prefs;
    public PreferenceQueue tokenStore;

    public InstanceIdStore(SharedPreferences prefs, ScheduledExecutorService executor) {
        this.executor = executor;
        this.prefs = prefs;
    }

    public final synchronized QueueEntry getToken() {
        String str = this.tokenStore.peek();
        Pattern format = QueueEntry.FORMAT;
        QueueEntry entry = null;
        // A stored entry consists of exactly two "!"-separated parts
        if (!TextUtils.isEmpty(str)) {
            // The -1 limit keeps trailing empty parts, so "a!" yields two parts and a valid entry,
            // while "a!b!c" yields three and null.
            String[] split = str.split("!", -1);
            if (split.length == 2) {
                entry = new QueueEntry(split[0], split[1]);
            }
        }
        return entry;
    }

    public final synchronized void initialize() {
        this.tokenStore = PreferenceQueue.create(this.prefs, this.executor);
    }

    public final synchronized void deleteToken(QueueEntry entry) {
        this.tokenStore.remove(entry.value);
    }
}
