/*
 * A single shared, stateless Callback instance held in INSTANCE.
 */
package app.ui;

import app.events.Callback;

public final class SingletonFunction implements Callback {
    public static final SingletonFunction INSTANCE = new SingletonFunction();
}
