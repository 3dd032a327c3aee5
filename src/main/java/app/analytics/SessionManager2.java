/*
 * Keeps session and campaign bookkeeping for an AppRuntime. It stores campaign params as a
 * URI-style string along with a wall-clock start time, reports whether the app id is empty while
 * debug logging is on, and decides whether the stored start has aged past the configured timeout.
 * storeCampaignParams writes sessionStart in the runtime's SessionState, and both session checks
 * read it.
 */
package app.analytics;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import java.util.Set;

public final class SessionManager2 {

	public SessionManager2(AppRuntime run) {
		this.app = run;
	}

	/**
	Encodes the params as a query string under the given path, stores it as
	the campaign params and records the current time.
	*/
	public final void storeCampaignParams(Bundle params, String path)
	{
		AppRuntime run = this.app;
		Scheduler scheduler = run.scheduler;
		// The scheduler must be initialized and running before any state is touched; a disabled
		// runtime stores nothing.
		AppRuntime.requireInitialized(scheduler);
		scheduler.assertRunning();
		if (run.isDisabled()) {
			return;
		}
		// Nothing is stored for empty params
		String result = null;
		if (!params.isEmpty()) {
			// A null or empty path falls back to "auto"; for example, path "p" with {a:"1"} builds
			// "p?a=1".
			if (path == null || path.isEmpty()) {
				path = "auto";
			}
			Uri.Builder builder = new Uri.Builder();
			builder.path(path);
			Set<String> keys = params.keySet();
			for (String key : keys) {
				builder.appendQueryParameter(key, params.getString(key));
			}
			result = builder.build().toString();
		}
		if (!TextUtils.isEmpty(result)) {
			SessionState state = run.sessionState;
			AppRuntime.requireComponent(state);
			state.campaignParams.set(result);
			AppRuntime.requireComponent(state);
			run.clock.getClass();
			long now = System.currentTimeMillis();
			// Wall-clock milliseconds, matching the clock isSessionExpired compares against.
			state.sessionStart.set(now); 
		}
	}
	
	public final boolean isAnalyticsEnabled()
	{
		AppRuntime run = this.app;
		// True only when the app id is empty and debug logging is enabled; any other case gives
		// false.
		if (TextUtils.isEmpty(run.appId)) {
			Logger logger = run.logger;
			AppRuntime.requireInitialized(logger);
			if (logger.isLoggable(Log.DEBUG)) {
				return true;
			}
		}
		return false;
	}
	
	public final boolean hasSessionStart()
	{
		SessionState session = this.app.sessionState;
		AppRuntime.requireComponent(session);
		// A zero or negative value means no session has been started.
		return session.sessionStart.get() > 0L;
	}
	
	public final boolean isSessionExpired()
	{
		// Without a recorded start, the session never counts as expired.
		if (!hasSessionStart()) {
			return false;
		}
		AppRuntime run = this.app;
		run.clock.getClass();
		long now = System.currentTimeMillis();
		SessionState session = run.sessionState;
		AppRuntime.requireComponent(session);
		long elapsed = now - session.sessionStart.get();
		// Strictly greater: with a timeout of 1800000, a start of 1000 and now 1801000, the gap
		// equals the timeout, so it is not expired.
		return elapsed > run.config.getLong(null, ConfigKeys.SESSION_TIMEOUT);
	}
	
	/**
	 * Leaves app null, so every method throws NullPointerException until app is assigned.
	 */
	public SessionManager2() {}
	
	public AppRuntime app;
}
