// Stand-in for com.google.firebase.perf.config.ConfigResolver (firebase-perf, not served by the
// registry): only the process-wide instance that the app's Performance module supplies.
package com.google.firebase.perf.config;

public class ConfigResolver {
    private static ConfigResolver instance;

    public static synchronized ConfigResolver getInstance() {
        if (instance == null) {
            instance = new ConfigResolver();
        }
        return instance;
    }
}
