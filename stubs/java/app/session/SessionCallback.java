// Compile stand-in for a library session callback (owner library not identified) reached by the library copy
// in AutoAdvanceTask (default case, never created by the app): only its manager.
package app.session;

public final class SessionCallback {
    public SessionManager manager;
}
