// Compile stand-in for a library session task (owner library not identified) that the library copy in
// AutoAdvanceTask (default case, never created by the app) posts: constructor only; it does nothing here.
package app.session;

public final class SessionTask implements Runnable {
    public final SessionManager manager;
    public final int kind;

    public SessionTask(SessionManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
