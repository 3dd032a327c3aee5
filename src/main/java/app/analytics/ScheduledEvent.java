/*
 * Adds an index and a g6_2 filter to BaseEvent and sets the inherited name and id; the session
 * argument is not stored.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.g6_2;

public final class ScheduledEvent extends BaseEvent {
    public final int index;
    public final g6_2 resultFilter;

    public ScheduledEvent(Session session, String name, int id, g6_2 resultFilter, int index) {
        this.index = index;
        this.name = name;
        this.id = id;
        this.resultFilter = resultFilter;
    }
}
