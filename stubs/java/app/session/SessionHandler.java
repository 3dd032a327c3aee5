// Compile stand-in for a library session handler (owner library not identified) that the library copy in
// AutoAdvanceTask (case 5 and default, never created by the app) uses: only those members.
package app.session;

public abstract class SessionHandler {
    public SessionConnection network;
    public Runnable pendingTask;

    public abstract boolean post(Runnable task);
}
