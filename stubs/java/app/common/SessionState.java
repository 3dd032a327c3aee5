// Compile stand-in for the state of a library connection (owner library not identified) that the library
// copy in AutoAdvanceTask (case 5, never created by the app) reads: only the two flags.
package app.common;

public final class SessionState {
    public boolean closing;
    public boolean closed;
}
