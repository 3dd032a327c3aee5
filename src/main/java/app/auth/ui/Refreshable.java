/*
 * Single-method contract for objects that can be told to refresh.
 */
package app.auth.ui;

public interface Refreshable {
    public abstract void refresh();
}
