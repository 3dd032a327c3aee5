// Stand-in for com.google.firebase.perf.session.SessionManager (firebase-perf, not served by the
// registry): only the process-wide instance that the app's Performance module supplies.
package com.google.firebase.perf.session;

public class SessionManager {
    private static final SessionManager instance = new SessionManager();

    public static SessionManager getInstance() {
        return instance;
    }
}
