/*
 * Callback contract for tracked query events: raising and tagging events by query id, completion,
 * removal, activation with added data, updates and pending changes. It also declares a
 * runSynchronously hook that takes a Callable and returns an Object.
 */
package db.tracking;

import java.util.concurrent.Callable;

import core.EventRegistration;
import core.QueryPath;

import snapshot.DataNode;

import view.QuerySpec;

public interface TrackedQueryListener {

    void onEventRaised(long queryId, EventRegistration eventRegistration, QueryPath dataSnapshot);
    void onEventTagged(QueryPath tag, DataNode node, long queryId);

    Object runSynchronously(Callable callable);

    void onQueryCompleted(long queryId);

    void onQueryRemoved(QueryPath query, EventRegistration eventRegistration);

    void onQueryActivated(QueryPath query, DataNode addedQueryData);

    void onQueryUpdated(QueryPath query, EventRegistration eventRegistration);

    void onQueryChanging(QuerySpec query, DataNode node);
}
