/*
 * Declares a callback that takes an event's origin, name and parameter bundle.
 */
package app.analytics;

import android.os.Bundle;

public interface EventListener {
    void logEvent(String origin, String name, Bundle params);
}
