/*
 * Measures how long a screen has been shown and logs it as an engagement event carrying the
 * duration in milliseconds. Two elapsed-realtime marks are kept: exposureStart gates exposures
 * that are too short, and lastEngagement is what non-silent calls measure from. Each accepted call
 * restarts the periodic ticker for the configured interval.
 */
package app.analytics;

import android.os.Bundle;
import android.os.SystemClock;

public final class ScreenEngagementTracker {

	public ScreenEngagementTracker(ScreenTrackerHost run)
	{
		this.host = run;
		this.ticker = new PeriodicTask(this, (AppRuntime) run.runtime, 0);
		this.lastEngagement = this.exposureStart = SystemClock.elapsedRealtime();
	}
	
	public final boolean recordEngagement(boolean discard, boolean silent, long elapsed)
	{
		ScreenTrackerHost host = this.host;
		host.verifyThread();
		host.verifyConnected();
		if (((AppRuntime) host.runtime).isDisabled()) {
			// Update the last activity timestamp
			SessionState session = host.getSessionState();
			host.getClock().getClass();
			long now = System.currentTimeMillis();
			session.lastActivity.set(now);
		}
		// elapsed must be on the same clock as SystemClock.elapsedRealtime; for example,
		// exposureStart 4500 and elapsed 5000 give 500, which is rejected unless discard is true.
		long duration = elapsed - this.exposureStart;
		// Check if exposure time is less than 1 second:
		if (!discard && duration < 1000L) {
			host.getLogger().info.log(duration, "Screen exposed for less than 1000 ms. Event not sent. time");
			return false;
		}
		// Calculate and update time of user engagement
		if (!silent) {
			// For example, lastEngagement 2000 and elapsed 7000 report 5000 ms; silent calls keep
			// the exposure-based duration and log no event.
			duration = elapsed - this.lastEngagement;
			this.lastEngagement = elapsed;
		}
		host.getLogger().info.log(duration, 
			"Recording user engagement, ms"
		);
		Bundle data = new Bundle();
		data.putLong("_et", duration);
		boolean unrestricted = !host.getConfig().isRestricted();
		BundleUtils.normalize(host.getEventBuilder().resolve(unrestricted), data, true);
		if (!silent) {
			host.getEvents().logEvent("auto", 
				"_e", data
			);
		}
		// Later short-exposure checks measure from this call.
		this.exposureStart = elapsed;
		PeriodicTask task = this.ticker;
		
		// Reset first, then start the ticker again with the configured interval.
		task.reset();
		task.start((Long) ConfigKeys.ENGAGEMENT_INTERVAL_MS.get(null));
		
		return true;
	}
	
	public long lastEngagement;
	public final PeriodicTask ticker;
	public final ScreenTrackerHost host;
	public long exposureStart;
}
