/*
 * The concurrent key set lets any thread add or test names without locking. Nothing removes a
 * name, so it stays known for the life of the process.
 */
package app.ui;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Names of the threads registered with the SIP library; call-quality sampling runs only on them.
 */
public final class ThreadRegistry {
    private static final Set<String> names = ConcurrentHashMap.newKeySet();

    private ThreadRegistry() {
    }

    public static void register(String name) {
        names.add(name);
    }

    public static boolean isKnownThread(String name) {
        return names.contains(name);
    }
}
