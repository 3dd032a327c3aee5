// Compile stand-in for a library session manager (owner library not identified) reached by the library copy
// in AutoAdvanceTask (default case, never created by the app): only the handler it posts to.
package app.session;

public final class SessionManager {
    public SessionHandler poster;
}
