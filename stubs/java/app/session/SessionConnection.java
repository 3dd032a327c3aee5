// Compile stand-in for a library connection (owner library not identified) that the library copy in
// AutoAdvanceTask (case 5, never created by the app) closes: its state and close().
package app.session;

public interface SessionConnection {
    Object getState();

    void close();
}
